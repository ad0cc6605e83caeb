package com.bz365.project.widgets;

import com.bz365.project.R;
import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * The app's load-more row at the end of a paged list: a spinner while the next page loads, a
 * retry line when it failed and the bottom line when there are no more pages.
 */
public class BZLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.widget_load_more;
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
