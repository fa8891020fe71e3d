package com.dalvirex.shufa.base;

/**
 * 视频课程详情界面的基类(横竖屏由子类自己处理); 其余同ShufaActivity
 */
public abstract class Shufa2Activity extends ShufaActivity {
}
