/*
 * Shows goods in a list with an image, title, subtitle, price and purchase count, reusing rows
 * through a tagged ViewHolder. Every field is written on each bind, with empty text when data is
 * missing, so a recycled row never keeps values from another item. setData swaps in the caller's
 * list and refreshes.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.ElegoodsBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ElephantcamAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private List<ElegoodsBean> topicGoodsList;

    public  ElephantcamAdapter(Context context, List<ElegoodsBean> data) {
        this.inflater = LayoutInflater.from(context);
        this.topicGoodsList = data;

    }

    @Override
    public int getCount() {
        return topicGoodsList.size();
    }

    @Override
    public Object getItem(int position) {
        return topicGoodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.item_withdraw_goods, null);

            holder = new ViewHolder();
            holder.img=convertView.findViewById(R.id.img_guess_like);
            holder.txt_name=convertView.findViewById(R.id.txt_guess_like1);
            holder.txt_price=convertView.findViewById(R.id.txt_guess_like3);
            holder.txt_love=convertView.findViewById(R.id.txt_love);
            holder.txt_content=convertView.findViewById(R.id.txt_guess_like2);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ElegoodsBean bean=topicGoodsList.get(position);
        String appImgUrl = bean.appImgUrl;
         // The image is set only when a URL is present, and cleared otherwise.
         if(!StringUtil.isEmpty(appImgUrl)){
         Uri uri = Uri.parse(appImgUrl);
         holder.img.setImageURI(uri);
         } else {
         holder.img.setImageURI((Uri) null);
         }
        // The purchase count is the sum of the two sales figures: yySell "120" and realSell "35"
        // show 155. If one figure is empty the other is shown as given. If both are empty, or
        // either is not an integer, 0 is shown.
        String realSell = bean.realSell;
        String yySell = bean.yySell;
        String sumbuy= "0";
        if(!StringUtil.isEmpty(realSell)||!StringUtil.isEmpty(yySell)){
            if(StringUtil.isEmpty(realSell))
                sumbuy = yySell;
            else if(StringUtil.isEmpty(yySell))
                sumbuy = realSell;
            else
                try {
                    sumbuy =  (Integer.parseInt(yySell)+Integer.parseInt(realSell))+"";
                }catch (Exception e){
                    sumbuy="0";
                }
        }
        // The suffix reads "people bought".
        holder.txt_love.setText(sumbuy+"人购买");
        String title = bean.title;
        if(!StringUtil.isEmpty(title))
            holder.txt_name.setText(title);
        else
            holder.txt_name.setText("");
        // Price is divided by 100 before formatting, so "1990" becomes 19.9. A non-empty price
        // must be numeric or parseDouble throws.
        if(!StringUtil.isEmpty(bean.price)){
            String price =bean.price;
            if(StringUtil.isEmpty(price))
                price="0";
            holder.txt_price.setText(FloatUtil.toTwoDianString(Double.parseDouble(price)/100.0));
        } else {
            holder.txt_price.setText("");
        }

        String subhead = bean.subhead;
        if(!StringUtil.isEmpty(subhead))
            holder.txt_content.setText(subhead);
        else
            holder.txt_content.setText("");


        return convertView;


    }



    /**
     * Keeps the given list itself rather than a copy and redraws every visible row.
     */
    public void setData(List<ElegoodsBean> data){
        this.topicGoodsList = data;
        notifyDataSetChanged();
    }

    /**
     * Static holder tied to each row through setTag, so findViewById runs only when a row is first
     * inflated.
     */
    private static class ViewHolder {
        SimpleDraweeView img;

        TextView txt_name;
        TextView txt_price;
        TextView txt_content;
        TextView txt_love;

    }

}
