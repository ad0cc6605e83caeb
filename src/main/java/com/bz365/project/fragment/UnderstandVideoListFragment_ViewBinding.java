/*
 * Connects the fragment's vedioRecycle field to the view with id recyclerview when the view is
 * created, and clears it again when the view is torn down.
 */
package com.bz365.project.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.staggeredrecycleview.callbacks.StaggerdRecyclerView;

public class UnderstandVideoListFragment_ViewBinding implements Unbinder {
  private UnderstandVideoListFragment target;

  public UnderstandVideoListFragment_ViewBinding(UnderstandVideoListFragment target,
      View source) {
    this.target = target;

    // Throws if the view is missing or is not a StaggerdRecyclerView.
    target.vedioRecycle = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'vedioRecycle'", StaggerdRecyclerView.class);
  }

  @Override
  public void unbind() {
    UnderstandVideoListFragment target = this.target;
    // Unbinding a second time throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vedioRecycle = null;
  }
}
