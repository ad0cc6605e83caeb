package com.bz365.project.widgets.home;

/**
 * 监听横向滑动
 */
public interface OnScrollListener {
    /**
     * 滑动状态 - 开始、停止
     */
    void onScrollChange(boolean start);
}
