package com.bz365.project.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even spacing of a staggered grid: the same gap at the outer edges, between the columns and
 * between the items of a column.
 */
public class StaggeredDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int interval;
    private final int spanCount;

    /**
     * @param interval  the gap, in dp
     * @param spanCount the number of columns of the grid
     */
    public StaggeredDividerItemDecoration(Context context, float interval, int spanCount) {
        this.interval = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, interval,
                context.getResources().getDisplayMetrics());
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            return;
        }
        StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = params.getSpanIndex();
        // Column c takes interval*(spanCount-c)/spanCount on its left, so all columns keep the
        // same width and every gap is one interval.
        outRect.left = interval * (spanCount - column) / spanCount;
        outRect.right = interval * (column + 1) / spanCount;
        outRect.top = parent.getChildAdapterPosition(view) < spanCount ? interval : 0;
        outRect.bottom = interval;
    }
}
