// Stand-in for SmartRefreshLayout 1.1.x (not served; 2.x renamed its package): written from this
// app's callers.
package com.scwang.smartrefresh.layout.api;

/**
 * A layout that refreshes its content when pulled down and loads more when pulled up; handed to
 * the refresh and load-more listeners.
 */
public interface RefreshLayout {

    /** The refresh is done: the header closes and load-more may ask again. */
    void finishRefresh();

    /** The page asked for has arrived: the footer closes. */
    void finishLoadMore();

    /** The last page has arrived: the footer says so and load-more asks no more. */
    void finishLoadMoreWithNoMoreData();
}
