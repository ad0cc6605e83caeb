/*
 * Renders recommended product rows on the home tab: image, memo as the name, price, price unit,
 * tags and a divider. Prices come in hundredths and are divided by 100 before formatting. An item
 * may override the price colour, so the layout's default colours are saved on the views as tags on
 * a holder's first bind and restored on every bind before any override applies.
 */
package com.bz365.project.adapter.home;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import com.bz365.bzutils.FloatUtil;
import com.bz365.project.R;
import com.bz365.project.api.home.RecommendGoodsBean;
import com.bz365.project.widgets.HomeTabLinearLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AppHomeTabAdapter extends BaseQuickAdapter<RecommendGoodsBean, BaseViewHolder> {

    private int contentColor;

    public AppHomeTabAdapter( List<RecommendGoodsBean> data) {
        super(R.layout.frag_app_home_tab_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final RecommendGoodsBean item) {
        SimpleDraweeView life_bg = helper.getView(R.id.sdv_tab_goods);
        life_bg.setImageURI(item.img);

        helper.setText(R.id.tv_tab_goodsname, item.memo);

        // minPrice becomes a double and is divided by 100 before toTwoDianString. For example,
        // 12990 turns into 129.9.
        helper.setText(R.id.tv_tab_price, "" + FloatUtil.toTwoDianString(Double.valueOf(Double.valueOf(item.minPrice) / 100.0)));
        TextView tvPriceUnit = helper.getView(R.id.tv_tab_price_unit);
        TextView tvPrice = helper.getView(R.id.tv_tab_price);
        // The tag is empty only on a holder's first bind, so the colours saved then are the
        // layout's own. Later binds restore them, which undoes a custom colour left by the
        // previous item in a reused row.
        if (tvPrice.getTag(R.id.tv_tab_price) == null) {
            tvPrice.setTag(R.id.tv_tab_price, tvPrice.getTextColors());
            tvPriceUnit.setTag(R.id.tv_tab_price_unit, tvPriceUnit.getTextColors());
        }
        tvPrice.setTextColor((ColorStateList) tvPrice.getTag(R.id.tv_tab_price));
        tvPriceUnit.setTextColor((ColorStateList) tvPriceUnit.getTag(R.id.tv_tab_price_unit));
        tvPriceUnit.setText(item.priceUnit);
        if (!TextUtils.isEmpty(item.colorGoodsPrice)) {
            //产品自定义 金额颜色
            helper.setTextColor(R.id.tv_tab_price, Color.parseColor(item.colorGoodsPrice));
            helper.setTextColor(R.id.tv_tab_price_unit, Color.parseColor(item.colorGoodsPrice));
        }
        // When the unit contains 起, the span colours only its final character #333333 and bolds
        // everything before it. For a three-character unit, indices 0–2 are bold and 2–3 are
        // coloured, regardless of where the match was found. Other units get the whole view set to
        // bold instead.
        if (!TextUtils.isEmpty(item.priceUnit) && item.priceUnit.contains("起")) {
            SpannableString styledText = new SpannableString(item.priceUnit);
            styledText.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), item.priceUnit.length() - 1, item.priceUnit.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styledText.setSpan(new StyleSpan(Typeface.BOLD), 0, item.priceUnit.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPriceUnit.setText(styledText);
        } else {
            tvPriceUnit.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        HomeTabLinearLayout homeTabLinearLayout = helper.getView(R.id.ll_tab_tags);
        homeTabLinearLayout.setData(item.tags);
        // BaseQuickAdapter's setGone shows the view when the flag is true, so view_line is hidden
        // on the last row and shown on all others.
        if(helper.getLayoutPosition() == mData.size() -1){
            helper.setGone(R.id.view_line,false);
        } else {
            helper.setGone(R.id.view_line,true);
        }
    }
}
