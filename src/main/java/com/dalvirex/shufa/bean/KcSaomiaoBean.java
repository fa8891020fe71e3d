package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 接口 /api/course/study/scanQrCode 的返回数据
 */
public class KcSaomiaoBean extends BaseBean {
}
