// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served): the load-more row that
// BaseQuickAdapter shows at the end of a list; the app's BZLoadMoreView gives its layout.
package com.chad.library.adapter.base.loadmore;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * The load-more row: a layout holding a loading view, a fail view and an end view, one of which
 * shows at a time according to the status the adapter sets.
 */
public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;
    private boolean mLoadMoreEndGone;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /** Shows the view of the current status and hides the others. */
    public void convert(BaseViewHolder holder) {
        holder.setGone(getLoadingViewId(), mLoadMoreStatus == STATUS_LOADING);
        holder.setGone(getLoadFailViewId(), mLoadMoreStatus == STATUS_FAIL);
        holder.setGone(getLoadEndViewId(), mLoadMoreStatus == STATUS_END);
    }

    /** With true, the row goes away at the end instead of showing its end view. */
    public final void setLoadMoreEndGone(boolean loadMoreEndGone) {
        this.mLoadMoreEndGone = loadMoreEndGone;
    }

    public final boolean isLoadEndGone() {
        return mLoadMoreEndGone;
    }

    /** The row's layout. */
    public abstract int getLayoutId();

    /** The id of the view shown while a page loads. */
    protected abstract int getLoadingViewId();

    /** The id of the view shown when a page failed; tapping the row asks again. */
    protected abstract int getLoadFailViewId();

    /** The id of the view shown when there are no more pages. */
    protected abstract int getLoadEndViewId();
}
