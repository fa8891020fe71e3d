/*
 * Empty class with no fields or methods that extends only Object.
 */
package com.dalvirex.shufa.bean;

public class MemberSignBean {

}
