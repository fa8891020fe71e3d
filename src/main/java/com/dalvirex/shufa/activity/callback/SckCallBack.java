/*
 * Every action is keyed by row position; only review also carries the opinion string.
 */
package com.dalvirex.shufa.activity.callback;

/** Material row actions: delete, review ("2" approve / "3" reject), edit, download. */
public interface SckCallBack {
    void shanchu(int position);

    void shenhe(int position, String yijian);

    void bianji(int position);

    void xiazai(int position);
}
