package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Response of /api/goods/saveMemberAddress; callers read only what BaseBean carries.
 */
public class DizhiBean extends BaseBean {
}
