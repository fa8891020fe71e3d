/*
 * Integer request codes, each with a distinct value so results can be told apart.
 */
package com.dalvirex.shufa.constants;

public interface RequestCode {
    int REQUEST_WRITE_SETTINGS = 0;
    int REQUEST_ALBUM = 1;
    //裁剪
    int REQUEST_CORP = 2;
}
