package com.bz365.project.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing of a grid list: outer margins on the left and right, gaps between the columns and
 * between the rows. Every column ends up the same width. Built with {@link Builder}.
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private final int leftMargin;
    private final int rightMargin;
    /** Width of the gap between two columns, in pixels. */
    private final int verSize;
    /** Height of the gap between two rows, in pixels. */
    private final int horSize;

    private GridDivider(Builder builder) {
        leftMargin = builder.leftMargin;
        rightMargin = builder.rightMargin;
        verSize = builder.verSize;
        horSize = builder.horSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        GridLayoutManager manager = (GridLayoutManager) parent.getLayoutManager();
        int spanCount = manager.getSpanCount();
        GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
        int column = lookup.getSpanIndex(position, spanCount);
        // Each column gives up the same share of the margins and gaps. With margins 11, gaps 10
        // and two columns each share is 16: column 0 gets 11 and 5, column 1 gets 5 and 11.
        int share = (leftMargin + rightMargin + (spanCount - 1) * verSize) / spanCount;
        outRect.left = leftMargin + column * (verSize - share);
        outRect.right = share - outRect.left;
        outRect.top = lookup.getSpanGroupIndex(position, spanCount) > 0 ? horSize : 0;
    }

    /**
     * Collects the sizes, all in pixels; unset sizes are 0.
     */
    public static class Builder {
        private int leftMargin;
        private int rightMargin;
        private int verSize;
        private int horSize;

        public Builder(Context context) {
        }

        /** Space left of the first column and right of the last. */
        public Builder margin(int leftMargin, int rightMargin) {
            this.leftMargin = leftMargin;
            this.rightMargin = rightMargin;
            return this;
        }

        /** Width of the gap between two columns. */
        public Builder verSize(int verSize) {
            this.verSize = verSize;
            return this;
        }

        /** Height of the gap between two rows. */
        public Builder horSize(int horSize) {
            this.horSize = horSize;
            return this;
        }

        public GridDivider build() {
            return new GridDivider(this);
        }
    }
}
