/*
 * Binds the content and remind text views of an EdtListAdapter row into its holder and fails at
 * once if either id is absent. unbind nulls both fields, and a second unbind throws.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class EdtListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EdtListAdapter.ViewHolder target;

  public EdtListAdapter$ViewHolder_ViewBinding(EdtListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtRemind = Utils.findRequiredViewAsType(source, R.id.txt_remind, "field 'txtRemind'", TextView.class);
  }

  @Override
  public void unbind() {
    EdtListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.txtRemind = null;
  }
}
