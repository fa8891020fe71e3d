/*
 * String constants used as action identifiers, one of them copying the platform's volume-change
 * broadcast action text.
 */
package com.dalvirex.shufa.constants;

public interface Actions {

    /**
     * 停止
     */
    String ACTION_STOP = "me.wcy.music.ACTION_STOP";
    /**
     * 刷新首页学校列表
     */
    String REFRESH_HOME_SCHOOL_LIST = "refresh_home_school_list";

    String VOLUME_CHANGED_ACTION = "android.media.VOLUME_CHANGED_ACTION";
    /**
     * 任务反馈
     */
    String ACTION_FEEDBACK = "task_feed_back";

    /**
     * 任务状态
     */
    String ACTION_TASK_STATUS = "task_status";
}
