/*
 * Connects the two text fields of a SkuListViewAdapter.ViewHolder to views in a row and later
 * releases them. The constructor looks up each view by id and required type; unbind may follow it
 * only once.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class SkuListViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkuListViewAdapter.ViewHolder target;

  public SkuListViewAdapter$ViewHolder_ViewBinding(SkuListViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.search_result_special_bottom_title, "field 'name'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.search_result_special_bottom_price, "field 'price'", TextView.class);
  }

  @Override
  public void unbind() {
    SkuListViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.price = null;
  }
}
