package com.dalvirex.shufa.listener;

/**
 * 预警信息Fragment回调所在界面
 */
public interface ClassWarningInfoCall {

    /**
     * 下拉刷新前先问界面: 返回false时Fragment不刷新(界面自己去重新加载班级)
     */
    boolean canRefresh();

    /**
     * 该班级的预警已看过, 去掉它的角标
     */
    void removeBadge(String classId);
}
