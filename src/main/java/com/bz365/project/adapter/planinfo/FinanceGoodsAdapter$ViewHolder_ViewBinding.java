/*
 * Binds the view fields of a finance goods row holder to views in its item layout, and releases
 * them again. The constructor looks up each view by id in the given source view and assigns it to
 * the matching holder field. unbind then nulls every field and drops the holder reference.
 */
package com.bz365.project.adapter.planinfo;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FinanceGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinanceGoodsAdapter.ViewHolder target;

  public FinanceGoodsAdapter$ViewHolder_ViewBinding(FinanceGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing from the layout, so a renamed or removed
    // view fails here at bind time, not later inside convert.
    target.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    target.insureImg = Utils.findRequiredViewAsType(source, R.id.insure_img, "field 'insureImg'", SimpleDraweeView.class);
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_categoryName, "field 'tvCategoryName'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tvGoodsName'", TextView.class);
    target.tvInsuredAmount = Utils.findRequiredViewAsType(source, R.id.tv_insuredAmount, "field 'tvInsuredAmount'", TextView.class);
    target.tvPayLimit = Utils.findRequiredViewAsType(source, R.id.tv_payLimit, "field 'tvPayLimit'", TextView.class);
    target.tvPayLimitLeft = Utils.findRequiredViewAsType(source, R.id.tv_payLimit_left, "field 'tvPayLimitLeft'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.skuList = Utils.findRequiredViewAsType(source, R.id.sku_list, "field 'skuList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FinanceGoodsAdapter.ViewHolder target = this.target;
    // A second unbind call throws instead of quietly doing nothing, because the holder reference
    // was already dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that any later call sees null and hits the
    // check above.
    this.target = null;

    target.viewTop = null;
    target.insureImg = null;
    target.tvCategoryName = null;
    target.tvGoodsName = null;
    target.tvInsuredAmount = null;
    target.tvPayLimit = null;
    target.tvPayLimitLeft = null;
    target.tvPrice = null;
    target.skuList = null;
  }
}
