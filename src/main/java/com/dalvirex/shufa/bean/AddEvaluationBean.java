/*
 * Marker subclass of BaseBean that adds no fields or methods of its own.
 */
package com.dalvirex.shufa.bean;

import com.dalvirex.baseproject.BaseBean;

public class AddEvaluationBean extends BaseBean {

}
