package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Reply of updateRongCloudToken; only its code and msg are looked at.
 */
public class RongImBean extends BaseBean {
}
