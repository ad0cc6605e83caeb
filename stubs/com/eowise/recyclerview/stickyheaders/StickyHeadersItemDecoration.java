// Stand-in for eowise recyclerview-stickyheaders (the served 0.5.2 is built on android.support
// RecyclerView): written from this app's callers, on androidx RecyclerView.
package com.eowise.recyclerview.stickyheaders;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Draws a header above the first row of each group (rows with one header id) and keeps the
 * header of the top row's group stuck to the top of the list until the next group's header
 * pushes it up. Each group's first row is moved down to make room for its header.
 */
public class StickyHeadersItemDecoration extends RecyclerView.ItemDecoration {
    private final StickyHeadersAdapter headersAdapter;
    private final RecyclerView recyclerView;
    private final Map<Long, RecyclerView.ViewHolder> headers = new HashMap<>();

    StickyHeadersItemDecoration(StickyHeadersAdapter headersAdapter, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        this.headersAdapter = headersAdapter;
        this.recyclerView = recyclerView;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    headers.clear();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    headers.clear();
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    headers.clear();
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    headers.clear();
                }
            });
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isGroupStart(position)) {
            outRect.set(0, getHeader(parent, position).getHeight(), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !isGroupStart(position))) {
                continue;
            }
            View header = getHeader(parent, position);
            int top = child.getTop() + (int) child.getTranslationY() - header.getHeight();
            if (i == 0) {
                top = Math.max(parent.getPaddingTop(), top);
                int next = nextGroupTop(parent, i + 1);
                if (next < top + header.getHeight()) {
                    top = next - header.getHeight();
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), top);
            header.draw(canvas);
            canvas.restore();
        }
    }

    /** The top of the next group's header below the child at index from, or no limit. */
    private int nextGroupTop(RecyclerView parent, int from) {
        for (int j = from; j < parent.getChildCount(); j++) {
            View child = parent.getChildAt(j);
            int position = parent.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && isGroupStart(position)) {
                return child.getTop() + (int) child.getTranslationY() - getHeader(parent, position).getHeight();
            }
        }
        return Integer.MAX_VALUE;
    }

    private boolean isGroupStart(int position) {
        return position == 0 || headersAdapter.getHeaderId(position) != headersAdapter.getHeaderId(position - 1);
    }

    /** The measured header of the group of this row, made and bound with the group's first row. */
    @SuppressWarnings("unchecked")
    private View getHeader(RecyclerView parent, int position) {
        long id = headersAdapter.getHeaderId(position);
        RecyclerView.ViewHolder holder = headers.get(id);
        if (holder == null) {
            int start = position;
            while (start > 0 && headersAdapter.getHeaderId(start - 1) == id) {
                start--;
            }
            RecyclerView list = recyclerView != null ? recyclerView : parent;
            holder = headersAdapter.onCreateViewHolder(list);
            headersAdapter.onBindViewHolder(holder, start);
            View view = holder.itemView;
            int width = list.getWidth() - list.getPaddingLeft() - list.getPaddingRight();
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(width > 0 ? View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY) : unspecified,
                    unspecified);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            if (width > 0) {
                // Before the list has its width the header is measured again next time.
                headers.put(id, holder);
            }
        }
        return holder.itemView;
    }
}
