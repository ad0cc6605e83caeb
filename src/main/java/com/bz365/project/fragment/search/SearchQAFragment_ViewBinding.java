/*
 * Looks up the R.id.recycle RecyclerView in the given root view and assigns it to
 * SearchQAFragment's mRecycle. unbind nulls that field and the stored target, so a second unbind
 * throws IllegalStateException.
 */
package com.bz365.project.fragment.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class SearchQAFragment_ViewBinding implements Unbinder {
    private SearchQAFragment target;

    public SearchQAFragment_ViewBinding(SearchQAFragment target, View source) {
        this.target = target;

        target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchQAFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecycle = null;
    }
}
