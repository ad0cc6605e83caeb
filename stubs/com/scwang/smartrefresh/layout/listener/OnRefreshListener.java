// Stand-in for SmartRefreshLayout 1.1.x (not served): written from this app's callers.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the layout is pulled down far enough and released: reload, then finishRefresh.
 */
public interface OnRefreshListener {

    void onRefresh(RefreshLayout refreshLayout);
}
