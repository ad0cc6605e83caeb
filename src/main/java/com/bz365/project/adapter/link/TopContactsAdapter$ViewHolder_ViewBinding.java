/*
 * Wires a TopContactsAdapter.ViewHolder to its two text views and releases them again on unbind.
 * ButterKnife.bind in the holder's constructor creates this object by name.
 */
package com.bz365.project.adapter.link;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class TopContactsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TopContactsAdapter.ViewHolder target;

  public TopContactsAdapter$ViewHolder_ViewBinding(TopContactsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    TopContactsAdapter.ViewHolder target = this.target;
    // target is nulled before the fields, so a second unbind call throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
  }
}
