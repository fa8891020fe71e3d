/*
 * Holds one tag string constant so every use spells it the same way.
 */
package com.dalvirex.shufa.constants;

public interface RxBusTags {
    String SCAN_MUSIC = "scan_music";
}
