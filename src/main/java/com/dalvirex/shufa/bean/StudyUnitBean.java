package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * Reply of getStudyUnit; only its code and msg are looked at.
 */
public class StudyUnitBean extends BaseBean {
}
