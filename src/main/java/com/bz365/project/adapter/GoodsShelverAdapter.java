/*
 * Shows a list of recommended goods, with each row holding an image loaded from a URL, a title, a
 * subtitle and a price. The holder looks up its four views once when the row is created. convert
 * then copies the bean fields into them, turning the price from cents into a formatted amount.
 */
package com.bz365.project.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bz365.bzutils.FloatUtil;
import com.bz365.project.R;
import com.bz365.project.api.goods.RecommendGoodsParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GoodsShelverAdapter extends BaseQuickAdapter<RecommendGoodsParser.DataBean, GoodsShelverAdapter.ViewHolder> {

    public GoodsShelverAdapter(List<RecommendGoodsParser.DataBean> datas) {
        super(R.layout.item_goodsshelve, datas);
    }

    @Override
    protected void convert(ViewHolder helper, RecommendGoodsParser.DataBean bean) {
        // An empty URL, title, subtitle or price clears that view, so a recycled holder does not
        // keep the previous row's value.
        String appImgUrl = bean.appImgUrl;
        if (!TextUtils.isEmpty(appImgUrl)) {
            Uri uri = Uri.parse(appImgUrl);
            helper.img_goods.setImageURI(uri);
        } else {
            // The cast is needed because setImageURI is overloaded for Uri and for String, so a
            // bare null would be ambiguous. Passing null clears the image.
            helper.img_goods.setImageURI((Uri) null);
        }

        String title = bean.title;
        if (!TextUtils.isEmpty(title)){
            helper.goods_name.setText(title);

        } else {
            helper.goods_name.setText("");
        }

        String subhead = bean.subhead;
        if (!TextUtils.isEmpty(subhead)){
            helper.goods_content.setText(subhead);

        } else {
            helper.goods_content.setText("");
        }

        String price = bean.price;
        if (!TextUtils.isEmpty(price)){
            // price is a string of cents: "1999" becomes 19.99 before FloatUtil formats it. A
            // non-numeric string throws NumberFormatException from parseDouble.
            helper.goods_price.setText(FloatUtil.toTwoDianString(Double.valueOf(Double.parseDouble(price) / 100)));
        } else {
            helper.goods_price.setText("");
        }
    }

    /**
     * Views are found once per inflated row and reused on every bind. findViewById returns null
     * for an id that item_goodsshelve lacks, so a missing view fails only when convert uses it.
     */
    public class ViewHolder extends BaseViewHolder {

        private SimpleDraweeView img_goods;
        private TextView goods_name;
        private TextView goods_content;
        private TextView goods_price;

        public ViewHolder(View itemView) {
            super(itemView);
            goods_name = (TextView) itemView.findViewById(R.id.goods_name);
            goods_content = (TextView) itemView.findViewById(R.id.goods_content);
            goods_price = (TextView) itemView.findViewById(R.id.goods_price);

            img_goods = (SimpleDraweeView) itemView.findViewById(R.id.img_goods);

        }
    }
}
