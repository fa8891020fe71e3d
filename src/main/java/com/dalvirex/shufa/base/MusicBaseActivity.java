package com.dalvirex.shufa.base;

/**
 * 音频/课程详情类界面的基类(播放相关的MusicBase2/3Activity也由此派生); 其余同ShufaActivity
 */
public abstract class MusicBaseActivity extends ShufaActivity {
}
