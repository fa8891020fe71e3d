package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Response of /api/nkGroup/getSearchInfo; callers read only what BaseBean carries.
 */
public class BjSsBean extends BaseBean {
}
