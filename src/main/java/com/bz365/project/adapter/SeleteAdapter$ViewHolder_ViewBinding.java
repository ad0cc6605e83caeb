/*
 * Connects SeleteAdapter.ViewHolder's titleTxt and seletImg fields to views in a row using
 * ButterKnife's Utils helper, which throws if a view is missing or has the wrong type. unbind
 * nulls those fields and the target, so a second unbind throws IllegalStateException.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class SeleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SeleteAdapter.ViewHolder target;

  public SeleteAdapter$ViewHolder_ViewBinding(SeleteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'titleTxt'", TextView.class);
    target.seletImg = Utils.findRequiredViewAsType(source, R.id.seletImg, "field 'seletImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    SeleteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTxt = null;
    target.seletImg = null;
  }
}
