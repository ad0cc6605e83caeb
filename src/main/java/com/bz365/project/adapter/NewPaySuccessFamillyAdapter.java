/*
 * Binds one insured family member per row of a BaseQuickAdapter list, showing their head image,
 * name and any coupon label. Only the first row shows the view with id "view".
 */
package com.bz365.project.adapter;

import android.text.TextUtils;

import com.bz365.project.R;
import com.bz365.project.api.GetPaySuccessInfoParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class NewPaySuccessFamillyAdapter extends BaseQuickAdapter<GetPaySuccessInfoParser.DataBean.InsurantListBean, BaseViewHolder> {


    public NewPaySuccessFamillyAdapter(List<GetPaySuccessInfoParser.DataBean.InsurantListBean> data) {
        super(R.layout.app_item_pay_success_buy_same_for_familly, data);
    }

    @Override
    protected void convert(BaseViewHolder holder,GetPaySuccessInfoParser.DataBean.InsurantListBean item) {
        SimpleDraweeView net_image = holder.getView(R.id.iv_userself_head);
        // An empty headImg clears the image so a recycled view falls back to its placeholder.
        if(!TextUtils.isEmpty(item.headImg)){
            net_image.setImageURI(item.headImg);
        }else {
            net_image.setImageURI((String) null);
        }
        holder.setText(R.id.tv_familly_name,item.name);

        holder.setText(R.id.tv_discount,item.couponName);

        // The coupon text is set first and then hidden when couponName is empty, so a recycled row
        // never keeps a stale label visible.
        if(!TextUtils.isEmpty(item.couponName)){
            holder.setVisible(R.id.tv_discount,true);
        }else {
            holder.setVisible(R.id.tv_discount,false);
        }

        // Only the top row shows this view. Every later row calls setGone with false, so a
        // recycled row that was once at position 0 hides it again.
        if(holder.getLayoutPosition() == 0){
            holder.setVisible(R.id.view,true);
        }else {
            holder.setGone(R.id.view,false);
        }



    }
}
