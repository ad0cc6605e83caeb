/*
 * Fills the recycleview field of a CustomPublicListDialog from its view tree and clears it again
 * on unbind.
 */
package com.bz365.project.widgets.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class CustomPublicListDialog_ViewBinding implements Unbinder {
  private CustomPublicListDialog target;

  public CustomPublicListDialog_ViewBinding(CustomPublicListDialog target) {
    // With no source given, views are looked up in the dialog window's decor view, which holds the
    // content set in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public CustomPublicListDialog_ViewBinding(CustomPublicListDialog target, View source) {
    this.target = target;

    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CustomPublicListDialog target = this.target;
    // A second unbind throws here because the first call set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleview = null;
  }
}
