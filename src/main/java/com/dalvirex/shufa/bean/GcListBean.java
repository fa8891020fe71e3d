package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Response of /api/dynamicInfo/getFirstPage; callers read only what BaseBean carries.
 */
public class GcListBean extends BaseBean {
}
