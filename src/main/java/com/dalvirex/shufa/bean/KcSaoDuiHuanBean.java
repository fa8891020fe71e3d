package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 接口 /api/course/getCourseListByCoupon 的返回数据
 */
public class KcSaoDuiHuanBean extends BaseBean {
}
