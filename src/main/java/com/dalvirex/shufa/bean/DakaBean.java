package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Response of /api/member/spreadInfo; callers read only what BaseBean carries.
 */
public class DakaBean extends BaseBean {
}
