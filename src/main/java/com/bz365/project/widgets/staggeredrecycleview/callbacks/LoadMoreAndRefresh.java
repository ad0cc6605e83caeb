/*
 * Two callbacks a host implements, one to refresh the list and one to load more.
 */
package com.bz365.project.widgets.staggeredrecycleview.callbacks;

public interface LoadMoreAndRefresh {

    void onRefresh();  //刷新

    void onLoadMore();     //加载更多
}
