package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 接口 /api/member/oneClickLogin 的返回数据
 */
public class OneClickLoginBean extends BaseBean {
}
