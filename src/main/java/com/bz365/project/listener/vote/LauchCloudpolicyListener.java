package com.bz365.project.listener.vote;

/**
 * 发起新云保的点击事件
 */

public interface LauchCloudpolicyListener {
    /**
     * 发起新云保
     */
    void lauchXcc();
}
