// Stand-in for SmartRefreshLayout 1.1.x (not served): written from this app's callers.
package com.scwang.smartrefresh.layout.listener;

/**
 * Both the refresh and the load-more listener in one.
 */
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
}
