/*
 * Fills recommended-product cards from KnowYouBean items in the app_focusgoods_item layout.
 * convert first resets the decorations that vary by position, then picks a header style by
 * isShowTopType and marks the last card. It then fills picture, name, price and summary, and
 * builds a row of tag labels through addTagsView. Because holders are reused, every view that one
 * branch changes is set back in another branch or before it.
 */
package com.bz365.project.adapter;

import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.api.knowyou.KnowYouParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 首页  小类推荐商品
 */

public class IndexRecommendAdapter extends BaseQuickAdapter<KnowYouParser.DataBean.KnowYouBean, BaseViewHolder> {
    /**
     * Corner radius in pixels for the rounded product picture, 3dp converted at construction.
     */
    private int radius = ScreenUtils.dp2px(mContext, 3);
    /**
     * Header style: 1 shows a category name on each card, 2 marks only the card at layout position
     * 1 with a new-style background, and any other value hides these extras.
     */
    private int isShowTopType;

    public IndexRecommendAdapter(List<KnowYouParser.DataBean.KnowYouBean> data,int isShowTopType) {
        super(R.layout.app_focusgoods_item, data);
        this.isShowTopType = isShowTopType;
    }

    @Override
    protected void convert(BaseViewHolder helper, final KnowYouParser.DataBean.KnowYouBean item) {
        ImageView viewBg = helper.getView(R.id.view_bg);
        helper.getView(R.id.ctl_content);
        // Reset first, since the isShowTopType 2 branch swaps this background for one card and the
        // view may later be reused for another card.
        viewBg.setBackgroundResource(R.drawable.app_focus_goods_bg);
        // Hidden on each bind and shown again below only for the last card.
        helper.setGone(R.id.view_bottom,false);
        if(isShowTopType == 1){
            helper.setVisible(R.id.viewtop,true);
            helper.setVisible(R.id.ll_category_name,true);
            helper.setText(R.id.tv_category_name,item.categoryName);
            if(helper.getLayoutPosition()==1){
                helper.setGone(R.id.viewtop,false);
            }
        }else if(isShowTopType == 2) {
            if(helper.getLayoutPosition()==1){
                helper.setVisible(R.id.iv_bg_new,true);
                viewBg.setBackgroundResource(R.mipmap.app_focus_goods_no_top_shape);
            }else{
                helper.setGone(R.id.iv_bg_new,false);
            }
        }else {
            helper.setGone(R.id.viewtop,false);
            helper.setGone(R.id.ll_category_name,false);
            helper.setGone(R.id.iv_bg_new,false);
        }

        // Compares by goodsId, so any card whose goodsId equals the last item's also gets the
        // bottom view.
        if(item.goodsId.equals(mData.get(mData.size()-1).goodsId)){
            helper.setVisible(R.id.view_bottom,true);
        }

        SimpleDraweeView sdv_goods = (SimpleDraweeView) helper.getView(R.id.sdv_goods);
        if(!TextUtils.isEmpty(item.policyPic)){
            FrescoUtil.setRoundPic(item.policyPic,sdv_goods,radius);
        }else{
            sdv_goods.setImageURI((Uri) null);
        }

        helper.setText(R.id.tv_goods_name, item.memo);
        // Unit text after the price; an empty priceUnit falls back to "起".
        String priceUnit ="起";
        if(TextUtils.isEmpty(item.priceUnit)){
            priceUnit ="起";
        }else{
            priceUnit = item.priceUnit;
        }
        if (!TextUtils.isEmpty(item.minPrice)) {
            // minPrice is in cents: "12900" divided by 100 gives 129.0 before formatting. The
            // formatted number is colored and enlarged 1.2 times, while the unit after it keeps
            // the default style.
            String money = FloatUtil.toTwoDianString(Double.parseDouble(item.minPrice) / 100);
            SpannableString spannableString = new SpannableString(money+priceUnit );
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ff461a)), 0, money.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new RelativeSizeSpan(1.2f), 0, money.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            helper.setText(R.id.tv_price, spannableString);
        }
        helper.setText(R.id.tv_content, item.summary);
        // Made visible first and hidden again when summary is empty, so a reused holder does not
        // keep an earlier state.
        helper.setVisible(R.id.tv_content,true);
        if(TextUtils.isEmpty(item.summary)){
            helper.setGone(R.id.tv_content,false);
        }
        addTagsView(helper,item);
    }

    //添加标签
    private void addTagsView(BaseViewHolder helper, KnowYouParser.DataBean.KnowYouBean item) {
        LinearLayout ll_tags = (LinearLayout) helper.getView(R.id.ll_tags);
        ll_tags.removeAllViews();

        if(null==item.tags||item.tags.size()<=0){
            return;
        }
        for (int i = 0; i < item.tags.size(); i++) {
            TextView tx_tag = new TextView(mContext);
            tx_tag.setTextSize(12);
            tx_tag.setTextColor(Color.parseColor("#FF884F"));
            tx_tag.setText(item.tags.get(i));
            tx_tag.setEllipsize(TextUtils.TruncateAt.END);
            tx_tag.setMaxLines(1);
            ll_tags.addView(tx_tag);
            if(i==item.tags.size()-1){
                break;
            }
            TextView view = new TextView(mContext);
            view.setBackgroundColor(Color.parseColor("#eaeaea"));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.width = ScreenUtils.dp2px(mContext, 1);
            // The divider is 1dp wide and 12dp tall, centered, with 5dp on each side and a 2px top
            // margin.
            layoutParams.height = ScreenUtils.dp2px(mContext, 20 - 8);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.setMargins(ScreenUtils.dp2px(mContext, 5), 2, ScreenUtils.dp2px(mContext, 5), 0);
            view.setLayoutParams(layoutParams);
            ll_tags.addView(view);
        }
    }
}
