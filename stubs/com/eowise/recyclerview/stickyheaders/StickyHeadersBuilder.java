// Stand-in for eowise recyclerview-stickyheaders (the served 0.5.2 is built on android.support
// RecyclerView): written from this app's callers.
package com.eowise.recyclerview.stickyheaders;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Collects the list adapter, its RecyclerView and the header adapter, and builds the decoration.
 */
public class StickyHeadersBuilder {
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    private StickyHeadersAdapter headersAdapter;

    /** The list's adapter: the headers are made anew when its data changes. */
    public StickyHeadersBuilder setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        return this;
    }

    /** The list the headers are made for. */
    public StickyHeadersBuilder setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public StickyHeadersBuilder setStickyHeadersAdapter(StickyHeadersAdapter headersAdapter) {
        this.headersAdapter = headersAdapter;
        return this;
    }

    public StickyHeadersItemDecoration build() {
        return new StickyHeadersItemDecoration(headersAdapter, recyclerView, adapter);
    }
}
