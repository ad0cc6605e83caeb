// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the load-more row used until a
// list sets its own.
package com.chad.library.adapter.base.loadmore;

import com.bz365.project.R;

/**
 * The default load-more row (layout stubs_ui_load_more): a line of text for each status.
 */
public final class SimpleLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.stubs_ui_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
