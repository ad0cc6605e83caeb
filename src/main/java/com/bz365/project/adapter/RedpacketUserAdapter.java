/*
 * Binds RedPackUseInfo goods into list rows that show a name, a rounded thumbnail loaded with
 * Glide, an HTML description and a price. getView reuses rows through a ViewHolder kept in the
 * view tag. It sets the image, description and price on every call, either filling or clearing
 * each one, so recycled rows show none of these from an earlier item. setDataChange swaps the list
 * reference and triggers a redraw.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.beans.RedPackUseInfo;

import java.util.List;

public class RedpacketUserAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<RedPackUseInfo> goodsList;
    private Context context;
    public RedpacketUserAdapter(Context context, List<RedPackUseInfo> goodsList) {
        this.goodsList = goodsList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return goodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_search_normal_item, null);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.search_normal_item_img);
            holder.txt_name = (TextView) convertView.findViewById(R.id.search_normal_item_title);
            holder.search_normal_item_content= (TextView) convertView.findViewById(R.id.search_normal_item_content);
            holder.search_normal_item_price= (TextView) convertView.findViewById(R.id.search_normal_item_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RedPackUseInfo goods = goodsList.get(position);

        holder.txt_name.setText(goods.goodsName);
        if (holder.search_normal_item_company != null) {
            holder.search_normal_item_company.setVisibility(View.GONE);
        }
        //图片
        String url=goods.url;
        if (!TextUtils.isEmpty(url)) {
            //图片展示圆角
            RoundedCorners roundedCorners=new RoundedCorners(6);
            int picwidth = (int) ScreenUtils.dp2px(context,74);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(picwidth, picwidth);
            Glide.with(context).load(url).apply(options).into(holder.img);
        } else {
            // Clearing cancels any pending load for this recycled ImageView, so an earlier row's
            // image cannot arrive later and overwrite the blank.
            Glide.with(context).clear(holder.img);
            holder.img.setImageDrawable(null);
        }
        if(TextUtils.isEmpty(goods.goodsDesc)){
            holder.search_normal_item_content.setText("");
        }else{
            // The description is parsed as HTML, so tags in goodsDesc become styled text instead
            // of being shown literally.
            holder.search_normal_item_content.setText(Html.fromHtml(goods.goodsDesc));
        }


        if(!TextUtils.isEmpty(goods.price)){
            // The price arrives as a string in hundredths, so "12345" becomes 123.45 before
            // formatting, and a non-numeric value throws NumberFormatException. A null priceUnit
            // falls back to "元起".
            Double price=(Double.valueOf(goods.price))/100;
            String priceunit=(goods.priceUnit!=null?goods.priceUnit:"元起");
            holder.search_normal_item_price.setText(FloatUtil.toTwoDianString(price)+priceunit);
        } else {
            holder.search_normal_item_price.setText("");
        }

        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter instance.
     */
    private static class ViewHolder {
        ImageView img;
        TextView txt_name;
        TextView search_normal_item_company;
        TextView search_normal_item_content;
        TextView search_normal_item_price;
    }

    public void setDataChange(List<RedPackUseInfo> list) {
        this.goodsList = list;
        notifyDataSetChanged();
    }
}
