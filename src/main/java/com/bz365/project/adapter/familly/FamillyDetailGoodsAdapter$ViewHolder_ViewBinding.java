/*
 * Wires each widget field of FamillyDetailGoodsAdapter.ViewHolder to the view with the matching id
 * inside a row view, and releases those references on unbind. The constructor runs once per
 * holder. Unbind may then be called once, after which every bound field on the holder is null.
 */
package com.bz365.project.adapter.familly;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FamillyDetailGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. Unbind sets it to null so that a second unbind can be detected.
   */
  private FamillyDetailGoodsAdapter.ViewHolder target;

  public FamillyDetailGoodsAdapter$ViewHolder_ViewBinding(FamillyDetailGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds a view in source by id and checks its type. A missing or wrongly typed
    // view throws, with the quoted field description in the message, so these ids must match both
    // the ViewHolder annotations and the row layout.
    target.nameCn = Utils.findRequiredViewAsType(source, R.id.tv_goods_collety, "field 'nameCn'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'desc'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.iv_line = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
    target.sdv = Utils.findRequiredViewAsType(source, R.id.sdv, "field 'sdv'", SimpleDraweeView.class);
    target.tvGoodsTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_goods_title_2, "field 'tvGoodsTitle2'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods_, "field 'tvGoods'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.groupGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'groupGoods'", LinearLayout.class);
    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
  }

  @Override
  public void unbind() {
    FamillyDetailGoodsAdapter.ViewHolder target = this.target;
    // A repeated call finds target already null and fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameCn = null;
    target.desc = null;
    target.tvPrice = null;
    target.iv_line = null;
    target.sdv = null;
    target.tvGoodsTitle2 = null;
    target.tvGoods = null;
    target.tvGoodsPrice = null;
    target.groupGoods = null;
    target.ivTag = null;
  }
}
