/*
 * Puts the tv_right text view of a PayExtAdapter row into the holder's tvRight field when
 * constructed, and releases it in unbind. The target is nulled before the field is cleared, so
 * unbind works once and a second call throws.
 */
package com.bz365.project.adapter.goods;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class PayExtAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PayExtAdapter.ViewHolder target;

  public PayExtAdapter$ViewHolder_ViewBinding(PayExtAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    PayExtAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
  }
}
