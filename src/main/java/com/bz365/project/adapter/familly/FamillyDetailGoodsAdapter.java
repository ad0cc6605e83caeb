/*
 * Binds one family-plan row per PlanListBean on the layout_familly_goods layout: the plan name, a
 * description framed by two quote icons, suggested coverage and premium text, a tag icon, and an
 * optional recommended-goods block with picture, memo, joined tags and price. The nested
 * ViewHolder gets its widget fields through ButterKnife when the row is created. Holders are
 * reused, so convert sets each visibility in both directions and no state from a previous row
 * survives.
 */
package com.bz365.project.adapter.familly;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.familly.PlanListBean;
import com.bz365.project.widgets.CenterAlignImageSpan;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FamillyDetailGoodsAdapter extends BaseQuickAdapter<PlanListBean,FamillyDetailGoodsAdapter.ViewHolder>{


    public FamillyDetailGoodsAdapter(List<PlanListBean> list) {
        super(R.layout.layout_familly_goods, list);
    }

    @Override
    protected void convert(ViewHolder helper, PlanListBean item) {
        //collety
        helper.nameCn.setText(item.nameCn);

        //desc
        String desc = "- "+item.desc+"-";

        // Replace the first and last characters with quote icons
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(desc);
        Drawable drawableStart = mContext.getResources().getDrawable(R.mipmap.icon_familly_yinhao);
        int minimumWidthStart = drawableStart.getMinimumWidth();
        int minimumHeightStart = drawableStart.getMinimumHeight();
        // The drawable needs bounds before it can be drawn inside a span; here they are its
        // minimum width and height.
        drawableStart.setBounds(0, 0, minimumWidthStart, minimumHeightStart);
        CenterAlignImageSpan imageSpanStart = new CenterAlignImageSpan(drawableStart);
        spanBuilder.setSpan(imageSpanStart, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // One drawable backs both spans, so a single bounds call serves both. For example, desc
        // "abc" gives "- abc-", which has length 6, so the icons cover index 0 and index 5. The
        // string always has at least three characters, so both ranges stay valid.
        spanBuilder.setSpan(new CenterAlignImageSpan(drawableStart), desc.length() - 1, desc.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        helper.desc.setText(spanBuilder);

        //price
        StringUtil.setFamillyPrice("建议补充保额：",item.minCoverage + item.coverageUnit + " ","建议投入保费：",item.priceTotal + item.priceUtil,helper.tvPrice);
        // Any nonzero isConfig shows the tag icon; only 0 hides it.
        if(item.isConfig==0){
            helper.ivTag.setVisibility(View.GONE);
        }else{
            helper.ivTag.setVisibility(View.VISIBLE);
        }

        // The separator line and the goods group are shown or hidden together, following whether a
        // recommendation exists.
        if(item.recommendGoods==null){
            helper.groupGoods.setVisibility(View.GONE);
            helper.iv_line.setVisibility(View.GONE);
        }else{
            helper.groupGoods.setVisibility(View.VISIBLE);
            helper.iv_line.setVisibility(View.VISIBLE);

            helper.sdv.setImageURI(item.recommendGoods.policyPic);
            helper.tvGoodsTitle2.setText(item.recommendGoods.memo);

            StringBuilder builder = new StringBuilder();
            // Tags are joined with a middle dot, so ["a","b","c"] gives "a·b·c". A null or empty
            // list yields an empty string, which still overwrites the previous row's text.
            if(item.recommendGoods.tags!=null&&item.recommendGoods.tags.size()>0){
                for(int i =0;i<item.recommendGoods.tags.size();i++){
                    builder.append(item.recommendGoods.tags.get(i));
                    if(i!=item.recommendGoods.tags.size()-1)builder.append("·");
                }
            }
            helper.tvGoods.setText(builder.toString());

            // The price is held in hundredths, so "12345" becomes 123.45 before formatting and the
            // priceUnit suffix. A non-empty value that is not numeric makes Double.valueOf throw
            // NumberFormatException.
            if(!TextUtils.isEmpty(item.recommendGoods.price)){
                Double aDouble = Double.valueOf(item.recommendGoods.price) / 100.0;
                helper.tvGoodsPrice.setText(FloatUtil.toTwoDianString(aDouble) + item.recommendGoods.priceUnit);
            }else{
                helper.tvGoodsPrice.setText("");
            }


        }

    }

     static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_goods_collety)
        TextView nameCn;

        @BindView(R.id.tv_goods_desc)
        TextView desc;

        @BindView(R.id.tv_price)
        TextView tvPrice;

        @BindView(R.id.iv_line)
        ImageView iv_line;

        @BindView(R.id.sdv)
        SimpleDraweeView sdv;

        @BindView(R.id.tv_goods_title_2)
        TextView tvGoodsTitle2;

        @BindView(R.id.tv_goods_)
        TextView tvGoods;

        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        @BindView(R.id.ll_goods)
        LinearLayout groupGoods;

        @BindView(R.id.iv_tag)
        ImageView ivTag;

        /**
         * Binding here means every widget field is filled before the first convert call reaches
         * this holder.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
