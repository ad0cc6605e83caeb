/*
 * Wires the fields of NewPaySuccessGoodsAdapter.ViewHolder to views in its item layout and later
 * releases them. The ViewHolder constructor's ButterKnife.bind call creates this binding. The
 * binding sets every field once at construction, and unbind clears all of them, so it can run once
 * per binding.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class NewPaySuccessGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private NewPaySuccessGoodsAdapter.ViewHolder target;

    /**
     * Each lookup finds the view by id in source and casts it to the field's type. A missing id or
     * a wrong type fails here, with the quoted field description in the error, rather than leaving
     * the field null.
     */
    public NewPaySuccessGoodsAdapter$ViewHolder_ViewBinding(NewPaySuccessGoodsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.insureImg = Utils.findRequiredViewAsType(source, R.id.insure_img, "field 'insureImg'", SimpleDraweeView.class);
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
        target.tvAddPk = Utils.findRequiredViewAsType(source, R.id.tv_add_pk, "field 'tvAddPk'", TextView.class);
        target.goodsDescTag = Utils.findRequiredViewAsType(source, R.id.goods_descTag, "field 'goodsDescTag'", TextView.class);
        target.recycleInsures = Utils.findRequiredViewAsType(source, R.id.recycle_insures, "field 'recycleInsures'", RecyclerView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvPriceUnit = Utils.findRequiredViewAsType(source, R.id.tv_price_unit, "field 'tvPriceUnit'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.tvBuyUseCoupon = Utils.findRequiredViewAsType(source, R.id.tv_buy_use_coupon, "field 'tvBuyUseCoupon'", TextView.class);
    }

    @Override
    public void unbind() {
        NewPaySuccessGoodsAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of passing silently, because target was cleared by the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views, so the holder no
        // longer keeps them reachable after unbinding.
        target.insureImg = null;
        target.goodsName = null;
        target.tvAddPk = null;
        target.goodsDescTag = null;
        target.recycleInsures = null;
        target.tvPrice = null;
        target.tvPriceUnit = null;
        target.tvDesc = null;
        target.tvBuyUseCoupon = null;
    }
}
