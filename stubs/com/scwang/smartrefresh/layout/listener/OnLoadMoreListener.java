// Stand-in for SmartRefreshLayout 1.1.x (not served): written from this app's callers.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Called when the content's end is reached (or pulled up): fetch the next page, then
 * finishLoadMore or finishLoadMoreWithNoMoreData.
 */
public interface OnLoadMoreListener {

    void onLoadMore(RefreshLayout refreshLayout);
}
