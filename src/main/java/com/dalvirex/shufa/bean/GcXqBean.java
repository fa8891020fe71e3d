package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Response of /api/dynamicInfo/getDynamicInfoDetailById; callers read only what BaseBean carries.
 */
public class GcXqBean extends BaseBean {
}
