/*
 * Connects the three text fields of RececordAdapter.ViewHolder to their views in a row, and clears
 * them again on unbind.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class RececordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RececordAdapter.ViewHolder target;

  public RececordAdapter$ViewHolder_ViewBinding(RececordAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or has the wrong type. The string names
    // the field in that error.
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    target.txtCont = Utils.findRequiredViewAsType(source, R.id.txt_cont, "field 'txtCont'", TextView.class);
    target.txtValue = Utils.findRequiredViewAsType(source, R.id.txt_value, "field 'txtValue'", TextView.class);
  }

  @Override
  public void unbind() {
    RececordAdapter.ViewHolder target = this.target;
    // unbind may be called only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtCont = null;
    target.txtValue = null;
  }
}
