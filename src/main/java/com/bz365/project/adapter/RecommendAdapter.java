/*
 * Shows recommended goods, each with an image, a name, a price with its unit, and a list of
 * security rows. convert fills one row from a GoodsBean. addComView rebuilds the nested rows from
 * skuSecurity every time, because the container is reused across items.
 */
package com.bz365.project.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.GoodsRecommendParser;
import com.bz365.project.beans.SkuSecuritysBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<GoodsRecommendParser.DataBean.GoodsBean, BaseViewHolder> {

    public RecommendAdapter(List<GoodsRecommendParser.DataBean.GoodsBean> datas) {
        super(R.layout.module_item_goods_desc_recommend, datas);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, GoodsRecommendParser.DataBean.GoodsBean goodsBean) {


        SimpleDraweeView insure_img = viewHolder.getView(R.id.insure_img);
        // The image is set when a URL is present and cleared otherwise.
        if (!StringUtil.isEmpty(goodsBean.appImgUrl)) {
            Uri uri = Uri.parse(goodsBean.appImgUrl);
            insure_img.setImageURI(uri);
        } else {
            insure_img.setImageURI((Uri) null);
        }
        viewHolder.setText(R.id.insure_name, goodsBean.goodsName);

        TextView textView = viewHolder.getView(R.id.insure_price);
        // price is turned into a string, which is then parsed twice: as a double for display and
        // as an integer for the visibility check below.
        String price = "" + goodsBean.price;
        if (!StringUtil.isEmpty(price)) {
            // The price is in hundredths; for example, 9900 becomes 99.0 before formatting.
            String text = FloatUtil.toTwoDianString(Double.parseDouble(price) / 100);
            textView.setText(text);
        }

        LinearLayout lin = viewHolder.getView(R.id.insure_lin);

        TextView tv_price_unit = viewHolder.getView(R.id.tv_price_unit);

        // If no unit is given, "元" is used.
        String priceUnit = TextUtils.isEmpty(goodsBean.priceUnit) ? "元" : goodsBean.priceUnit;
        StringUtil.priceUnit2(priceUnit, tv_price_unit, mContext.getResources().getColor(R.color.color_666666), 0);

        // A zero price hides both the amount and its unit. INVISIBLE keeps their space, so the row
        // layout stays the same.
        if (Integer.valueOf(price) == 0) {
            textView.setVisibility(View.INVISIBLE);
            tv_price_unit.setVisibility(View.INVISIBLE);
        } else {
            textView.setVisibility(View.VISIBLE);
            tv_price_unit.setVisibility(View.VISIBLE);
        }
        addComView(lin, goodsBean.skuSecurity);

    }


    private void addComView(LinearLayout lin, List<SkuSecuritysBean> skuSecuritysBeans) {

        // Old rows are removed first; otherwise a recycled item would add its entries on top of
        // the ones from the item it showed before.
        lin.removeAllViews();
        if (skuSecuritysBeans == null || skuSecuritysBeans.size() == 0) {
            lin.setVisibility(View.GONE);
            return;
        }
        // the row may have been hidden while bound to an item without entries
        lin.setVisibility(View.VISIBLE);
        for (int i = 0; i < skuSecuritysBeans.size(); i++) {
            // A new row view is inflated for each entry, with its title and amount shown as given.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_insure_sku_item, null);
            TextView sku_title = view.findViewById(R.id.sku_title);
            TextView sku_price = view.findViewById(R.id.sku_price);
            SkuSecuritysBean bean = skuSecuritysBeans.get(i);
            sku_title.setText(bean.title);
            sku_price.setText(bean.amount);
            lin.addView(view);
        }
    }

}
