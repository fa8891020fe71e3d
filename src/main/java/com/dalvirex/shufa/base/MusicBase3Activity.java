package com.dalvirex.shufa.base;

/**
 * 音频分类界面(MusicActivity)的基类; 绑定方式同MusicBase2Activity(@BindMusic)
 */
public abstract class MusicBase3Activity extends MusicBase2Activity {
}
