package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Reply of getLiveNotice; only its code and msg are looked at.
 */
public class ZhiboYgBean extends BaseBean {
}
