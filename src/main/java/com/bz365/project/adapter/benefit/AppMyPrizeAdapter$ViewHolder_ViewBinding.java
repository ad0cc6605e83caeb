/*
 * Looks up the five views of a prize row by id and stores them in the row holder's fields. unbind
 * sets those fields back to null.
 */
package com.bz365.project.adapter.benefit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class AppMyPrizeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppMyPrizeAdapter.ViewHolder target;

  public AppMyPrizeAdapter$ViewHolder_ViewBinding(AppMyPrizeAdapter.ViewHolder target, View source) {
    this.target = target;

    // If the id is missing or the view has a different type, the lookup throws. The quoted field
    // name is used in the error message.
    target.tvLottoreyCode = Utils.findRequiredViewAsType(source, R.id.tv_lottorey_code, "field 'tvLottoreyCode'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", SimpleDraweeView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    target.tvGetLottery = Utils.findRequiredViewAsType(source, R.id.tv_get_lottery, "field 'tvGetLottery'", TextView.class);
  }

  @Override
  public void unbind() {
    AppMyPrizeAdapter.ViewHolder target = this.target;
    // A second call to unbind fails here instead of clearing the fields again silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so this binding no longer
    // holds the holder.
    this.target = null;

    target.tvLottoreyCode = null;
    target.ivGoods = null;
    target.tvGoodsDetail = null;
    target.tvOldPrice = null;
    target.tvGetLottery = null;
  }
}
