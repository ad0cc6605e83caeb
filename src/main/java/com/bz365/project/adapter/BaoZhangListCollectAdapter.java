/*
 * Lists collected goods in a ListView, each row showing an image, name, category, price with unit
 * and a description. Rows use a tag-stored ViewHolder so child lookups happen only when a row is
 * first inflated. Each row's pay button checks the goods status through PolicyUtil. If the goods
 * is unavailable it shows a notice dialog; otherwise it opens the goods detail page. setData swaps
 * the whole list and redraws.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.Collect;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.function.PolicyUtil;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class BaoZhangListCollectAdapter extends BaseAdapter {
    /**
     * getCount and getView read this list directly, so it must be non-null before the adapter is
     * attached or updated.
     */
    private List<Collect> topicGoodsList;
    private LayoutInflater inflater;
    private Context mContext;

    public BaoZhangListCollectAdapter(Context mContext, List<Collect> topicGoodsList) {
        this.inflater = LayoutInflater.from(mContext);
        this.topicGoodsList = topicGoodsList;
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        return topicGoodsList.size();
    }

    @Override
    public Object getItem(int i) {
        return topicGoodsList.get(i);
    }

    @Override
    public long getItemId(int index) {
        return index;
    }


    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // On first inflation the child views are found once and stored in the tag. Recycled rows
        // read them back from the tag instead.
        ViewHolder holder = null;

        if (view == null) {
            view = inflater.inflate(R.layout.item_baozhang, null);
            holder = new ViewHolder();
            holder.img = view.findViewById(R.id.img_guess_like);
            holder.txt_name = view.findViewById(R.id.txt_guess_like1);
            holder.txt_type = view.findViewById(R.id.txt_type);
            holder.txt_price = view.findViewById(R.id.txt_guess_like3);
            holder.txt_price_unit = view.findViewById(R.id.txt_2);
            holder.txt_content = view.findViewById(R.id.txt_guess_like2);
            holder.line_bottom = view.findViewById(R.id.line_bottom);
            holder.text_immediately_pay = view.findViewById(R.id.text_immediately_pay);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // This is final so the click listener created below captures this row's entry.
        final Collect feature = topicGoodsList.get(i);
        String originalPic = feature.mediumPic;
        // An empty mediumPic clears the image, so a recycled row does not keep the previous one.
        if (!StringUtil.isEmpty(originalPic)) {
            FrescoUtil.setRoundPic(originalPic, holder.img, ScreenUtils.dp2px(mContext, 3));
        } else {
            holder.img.setImageURI((String) null);
        }
        //产品名称
        holder.txt_name.setText(feature.goodsName);
        //产品类型
        holder.txt_type.setText(feature.categoryName);
        // An empty price counts as "0". A non-numeric price makes Double.parseDouble throw
        // NumberFormatException.
        double price = Double.parseDouble(StringUtil.isEmpty(feature.price) ? "0" : feature.price);
        // The price is divided by 100 before formatting. For example, a price string of "12900"
        // becomes 129.0, which is then passed to FloatUtil.toTwoDianString.
        String price2 = FloatUtil.toTwoDianString(price / 100.0);
        holder.txt_price.setText(price2);
        String unit = feature.priceUnit;
        // When no unit is given, the row falls back to "元起".
        if (TextUtils.isEmpty(unit)) {
            unit = "元起";
        }
        holder.txt_price_unit.setText(unit);
        String goodsDesc = feature.goodsDesc;
        // Empty descriptions are shown as an empty string, so text from a recycled row is
        // overwritten.
        goodsDesc = StringUtil.isEmpty(goodsDesc) ? "" : goodsDesc;
        holder.txt_content.setText(goodsDesc);

        // The divider is hidden only on the last row and shown on every other row. This also
        // resets recycled rows.
        if (i == topicGoodsList.size() - 1) {
            holder.line_bottom.setVisibility(View.GONE);
        } else {
            holder.line_bottom.setVisibility(View.VISIBLE);
        }

        // The listener is replaced on every bind, so a recycled button never keeps a previous
        // row's entry.
        holder.text_immediately_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feature != null) {
                    String templateId = feature.templateId;
                    // The raw goodsStatus is turned into an availability flag by PolicyUtil. When
                    // the flag is false, the detail page is not opened.
                    boolean goodsStatus = PolicyUtil.getPolicyUtil().getGoodsStatus(feature.goodsStatus);
                    if (!goodsStatus) {
                        new Dialog_BaseAlertDialogBuilder(mContext)
                                .setMessage(mContext.getResources().getString(R.string.goods_load))
                                .setPositiveButton("我知道啦", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    } else {
                        GoodsAction.startGoodsDetail(templateId, feature.goodsId, mContext, feature.goodsName);
                    }
                }
            }
        });
        return view;
    }

    public void setData(List<Collect> topicGoodsList) {
        // The new list is stored by reference and the view refreshes at once. A null list here
        // would make the next getCount throw.
        this.topicGoodsList = topicGoodsList;
        notifyDataSetChanged();
    }

    /**
     * Holds the row's child views so that getView does not repeat findViewById calls for recycled
     * rows.
     */
    private static class ViewHolder {
        SimpleDraweeView img;
        TextView txt_name;
        TextView txt_type;
        TextView txt_price;
        TextView txt_price_unit;
        TextView txt_content;
        View line_bottom;
        TextView text_immediately_pay;
    }

}
