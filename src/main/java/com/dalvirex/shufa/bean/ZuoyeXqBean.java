package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Reply of getMyZuoyeXq/myProgress; only its code and msg are looked at.
 */
public class ZuoyeXqBean extends BaseBean {
}
