package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Response of /task/getStudyPlan; callers read only what BaseBean carries.
 */
public class FanganListBean extends BaseBean {
}
