package com.bz365.project.widgets.staggeredrecycleview.callbacks;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bz365.project.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Staggered grid in a pull-to-refresh layout. Pulling down asks the {@link LoadMoreAndRefresh}
 * callback to refresh and pulling up at the end asks it for more; the caller ends either through
 * {@link #getSmartRefreshLayout()}.
 */
public class StaggerdRecyclerView extends FrameLayout {

    private final SmartRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;

    public StaggerdRecyclerView(Context context) {
        this(context, null);
    }

    public StaggerdRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_staggered_recycler, this);
        mRefreshLayout = findViewById(R.id.staggered_refresh);
        mRecyclerView = findViewById(R.id.staggered_list);
    }

    /**
     * Shows the adapter's items in a vertical staggered grid of spanCount columns.
     */
    public void link(StaggedAdapter adapter, int spanCount) {
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        // Items stay in their columns instead of moving over to close gaps while scrolling.
        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setAdapter(adapter);
    }

    public void addDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public void addCallbackListener(final LoadMoreAndRefresh callback) {
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                callback.onRefresh();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                callback.onLoadMore();
            }
        });
    }

    public SmartRefreshLayout getSmartRefreshLayout() {
        return mRefreshLayout;
    }
}
