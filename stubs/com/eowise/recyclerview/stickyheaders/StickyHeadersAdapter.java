// Stand-in for eowise recyclerview-stickyheaders (the served 0.5.2 is built on android.support
// RecyclerView): written from this app's callers, on androidx RecyclerView.
package com.eowise.recyclerview.stickyheaders;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Tells a StickyHeadersItemDecoration which group each row is in and makes the group's header.
 */
public interface StickyHeadersAdapter<T extends RecyclerView.ViewHolder> {

    T onCreateViewHolder(ViewGroup parent);

    /** Fills the header with the group of the row at this adapter position. */
    void onBindViewHolder(T headerViewHolder, int position);

    /** The group of the row at this adapter position; consecutive rows with one id share a header. */
    long getHeaderId(int position);
}
