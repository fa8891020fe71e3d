package com.dalvirex.shufa.base;

/**
 * 自设状态栏颜色(setStatusBarBgColor)的列表/搜索类界面的基类; 其余同ShufaActivity
 */
public abstract class Shufa4Activity extends ShufaActivity {
}
