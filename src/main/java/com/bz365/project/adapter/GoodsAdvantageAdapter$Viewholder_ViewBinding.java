/*
 * Looks up the single image view of a GoodsAdvantageAdapter.Viewholder by id on construction,
 * failing if the layout lacks it, and nulls the field on unbind. A second unbind call throws
 * IllegalStateException.
 */
package com.bz365.project.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GoodsAdvantageAdapter$Viewholder_ViewBinding implements Unbinder {
  private GoodsAdvantageAdapter.Viewholder target;

  public GoodsAdvantageAdapter$Viewholder_ViewBinding(GoodsAdvantageAdapter.Viewholder target,
      View source) {
    this.target = target;

    target.imgAdvantage = Utils.findRequiredViewAsType(source, R.id.img_advantage, "field 'imgAdvantage'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    GoodsAdvantageAdapter.Viewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAdvantage = null;
  }
}
