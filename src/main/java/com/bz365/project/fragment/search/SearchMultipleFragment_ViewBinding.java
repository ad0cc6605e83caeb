/*
 * Connects and disconnects the fragment's RecyclerView field using Butterknife's Unbinder
 * contract.
 */
package com.bz365.project.fragment.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class SearchMultipleFragment_ViewBinding implements Unbinder {
  private SearchMultipleFragment target;

  public SearchMultipleFragment_ViewBinding(SearchMultipleFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks R.id.recycle or the view isn't a RecyclerView.
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'mRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchMultipleFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycle = null;
  }
}
