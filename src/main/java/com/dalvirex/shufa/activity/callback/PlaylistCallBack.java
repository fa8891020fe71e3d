/*
 * Passes the free course data, a type, a cover image, two nested song lists and songId; no row
 * position is given.
 */
package com.dalvirex.shufa.activity.callback;

import com.dalvirex.shufa.bean.FreeCourseListBean;
import com.dalvirex.shufa.bean.NkWalkmanListBean;

import java.util.List;

/** Play-list row tap. */
public interface PlaylistCallBack {
    void play(FreeCourseListBean mData, int type, String image, List<NkWalkmanListBean.ResultBean.ResultZhidingBean.SonListBean> StList, List<NkWalkmanListBean.ResultBean.ResultTuijianBean.SonListBeanX> stList, int songId);
}
