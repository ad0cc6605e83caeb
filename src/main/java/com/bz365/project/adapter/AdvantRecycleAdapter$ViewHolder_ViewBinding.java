/*
 * Binds the item title and item content TextViews of an AdvantRecycleAdapter.ViewHolder by id from
 * its row view, failing if either is absent or not a TextView, and nulls both again on unbind.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class AdvantRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdvantRecycleAdapter.ViewHolder target;

  public AdvantRecycleAdapter$ViewHolder_ViewBinding(AdvantRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTitle = Utils.findRequiredViewAsType(source, R.id.itemTitle, "field 'itemTitle'", TextView.class);
    target.itemContent = Utils.findRequiredViewAsType(source, R.id.itemContent, "field 'itemContent'", TextView.class);
  }

  @Override
  public void unbind() {
    AdvantRecycleAdapter.ViewHolder target = this.target;
    // The target reference is cleared on the first unbind, so a second call hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitle = null;
    target.itemContent = null;
  }
}
