/*
 * Binds the two text views of a WarnRecycleAdapter row holder by id and releases them again. The
 * constructor fails if either required view is missing or has the wrong type. unbind clears both
 * fields and may run only once; a second call throws IllegalStateException.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class WarnRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WarnRecycleAdapter.ViewHolder target;

  @UiThread
  public WarnRecycleAdapter$ViewHolder_ViewBinding(WarnRecycleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemIndex = Utils.findRequiredViewAsType(source, R.id.itemIndex, "field 'itemIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WarnRecycleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.itemIndex = null;
  }
}
