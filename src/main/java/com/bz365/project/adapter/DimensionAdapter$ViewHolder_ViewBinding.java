/*
 * Binds the four views of a DimensionAdapter row into its holder's fields and clears them again on
 * unbind. Each lookup is required, so a layout missing one of these ids fails at bind time with an
 * error naming the field. unbind may run once; a second call throws because the target has already
 * been set to null.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DimensionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DimensionAdapter.ViewHolder target;

  public DimensionAdapter$ViewHolder_ViewBinding(DimensionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", SimpleDraweeView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtTip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txtTip'", TextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DimensionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHead = null;
    target.txtTitle = null;
    target.txtTip = null;
    target.txtContent = null;
  }
}
