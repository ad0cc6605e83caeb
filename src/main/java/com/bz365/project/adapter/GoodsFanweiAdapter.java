/*
 * Lists a SKU's coverage items with a title and an amount. Each title is padded with two copies of
 * the txt_one_Half string. When explainContent is present, the last character of the padded title
 * is replaced by a centered dot image. setData replaces the list and refreshes the view, but only
 * for a non-null list.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.SkuSecurityListBean;
import com.bz365.project.widgets.CenterAlignImageSpan;

import java.util.ArrayList;
import java.util.List;

public class GoodsFanweiAdapter extends BaseAdapter {


    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts empty so that getCount is 0 until setData is called.
     */
    private List<SkuSecurityListBean> data = new ArrayList<>();
    public GoodsFanweiAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context  = context;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = convertView;
        // A recycled row is reused as is; both TextViews are looked up on every call, since there
        // is no holder.
        if (itemView == null) {
            itemView = inflater.inflate(R.layout.view_goods_fanwei_item, null);
        }
        SkuSecurityListBean peFanweiProductBean = data.get(position);
        TextView title = (TextView)itemView.findViewById(R.id.goods_title);
        TextView price = (TextView)itemView.findViewById(R.id.goods_price);
        String explainContent = peFanweiProductBean.explainContent;
        // A null title shows as "null" through string concatenation.
        String titleText = peFanweiProductBean.title + context.getString(R.string.txt_one_Half)
                + context.getString(R.string.txt_one_Half);
        if (!StringUtil.isEmpty(explainContent)) {
            Drawable drawable= context.getResources().getDrawable(R.mipmap.app_goodsdetail_three_dian);
            // An ImageSpan draws nothing sensible without bounds, so the drawable is sized to its
            // minimum width and height.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
            SpannableString spannableString = new SpannableString(titleText);
            // The span covers only the last character, which belongs to the second txt_one_Half
            // copy, so the image stands in for that padding and the item title text itself is left
            // intact.
            spannableString.setSpan(span,titleText.length()-1,titleText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setText(spannableString);
        }else {
            title.setText(titleText);
        }
        price.setText( peFanweiProductBean.amount);
        return itemView;
    }

    public void setData(List<SkuSecurityListBean> data){
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }
}
