/*
 * Binds a list of HistoryEcoupon records into list rows, each showing a coupon amount or discount,
 * a usage threshold, a name, an end date and a status badge. getView inflates or reuses a row and
 * stores that row's view holder and record in the shared holder and historyEcoupon fields. It then
 * picks one of two layouts by couponType: r1 for type 0 and r2 for any other type. getStatus reads
 * those same two fields, so it only acts on the right row when called after getView has set them.
 * setDataChange swaps the list and asks the list view to redraw.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.HistoryEcoupon;

import java.util.List;

public class RedpacketHistoryAdapter extends BaseAdapter {
    /**
     * Holder of the row most recently bound, shared with getStatus instead of being passed as an
     * argument.
     */
    private ViewHolder holder;
    private LayoutInflater inflater;
    private List<HistoryEcoupon> ecoupons;
    /**
     * Record of the row being bound; set in getView and read by getStatus.
     */
    private HistoryEcoupon historyEcoupon;
    private Context mContext;
    /**
     * couponType of the current record: 0 selects the r1 layout, while 1, 2 and 3 fill r2 in
     * different ways.
     */
    private int mType;

    public RedpacketHistoryAdapter(Context mContext, List<HistoryEcoupon> ecoupons) {
        this.ecoupons = ecoupons;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return ecoupons.size();
    }

    @Override
    public Object getItem(int position) {
        return ecoupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row has its child views looked up once and cached in the view's tag; a recycled
        // row reuses the cached holder.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_redpacket_history, null);
            holder.txt_amountmoney = (TextView) convertView.findViewById(R.id.txt_amountmoney);
            holder.text_tiaojiao = (TextView) convertView.findViewById(R.id.text_tiaojiao);
            holder.textview_Name = (TextView) convertView.findViewById(R.id.textview_Name);
            holder.textview_ClosingDate= (TextView) convertView.findViewById(R.id.textview_ClosingDate);
            holder.text= (TextView) convertView.findViewById(R.id.text);
            holder.lin_bg= (RelativeLayout) convertView.findViewById(R.id.lin_bg);
            holder.lin_top= convertView.findViewById(R.id.lin_top);
            holder.jjgq= (ImageView) convertView.findViewById(R.id.jjdq);
            holder.isused= (ImageView) convertView.findViewById(R.id.isused);

            holder.text2= convertView.findViewById(R.id.text2);
            holder.text3= convertView.findViewById(R.id.text3);

            holder.r1 =  convertView.findViewById(R.id.r1);
            holder.r2 =  convertView.findViewById(R.id.r2);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        historyEcoupon = ecoupons.get(position);
        mType = historyEcoupon.couponType;
        if(mType==0) {
            holder.r1.setVisibility(View.VISIBLE);
            holder.r2.setVisibility(View.GONE);

            holder.txt_amountmoney.setTextColor(Color.parseColor("#bbbbbb"));
            holder.text.setTextColor(Color.parseColor("#bbbbbb"));
            holder.text_tiaojiao.setTextColor(Color.parseColor("#d2d2d2"));
            holder.textview_Name.setTextColor(Color.parseColor("#bbbbbb"));
            holder.textview_ClosingDate.setTextColor(Color.parseColor("#bbbbbb"));
            String amountName = historyEcoupon.couponAmountName;
            if (amountName != null) {
                // couponAmountName is parsed as an integer and divided by 100 with integer
                // division. For example "150000" gives 1500, which exceeds 999 and is shown at
                // 29sp, while "5000" gives 50 at 38sp. A non-numeric string throws
                // NumberFormatException out of getView.
                int amount = Integer.valueOf(amountName)/100;
                if(amount>999){
                    holder.txt_amountmoney.setTextSize(TypedValue.COMPLEX_UNIT_SP,29);
                }else{
                    holder.txt_amountmoney.setTextSize(TypedValue.COMPLEX_UNIT_SP,38);
                }
                holder.txt_amountmoney.setText(amount + "");
            }
            //使用条件
            String limitAmountName = historyEcoupon.limitAmountName;
            if (!StringUtil.isEmpty(limitAmountName)) {
                Long limitvalue = Long.parseLong(limitAmountName);
                if (limitAmountName != null) {
                    // The threshold is also divided by 100, so "10000" shows "满100元可用". Any value
                    // under 100, such as "50", truncates to 0 and shows "无额度限制".
                    if (limitvalue / 100 == 0) {
                        holder.text_tiaojiao.setText("无额度限制");
                    } else {
                        holder.text_tiaojiao.setText("满" + limitvalue / 100 + "元可用");
                    }
                } else {
                    holder.text_tiaojiao.setText("");
                }
            } else {
                // An empty threshold clears the text so a recycled row keeps no stale condition.
                holder.text_tiaojiao.setText("");
            }
            // The badge is decided here because getStatus relies on holder and historyEcoupon
            // already pointing at this row.
            getStatus();
        }
        else{
            holder.r1.setVisibility(View.GONE);
            holder.r2.setVisibility(View.VISIBLE);


            holder.text2.setTextColor(Color.parseColor("#bbbbbb"));
            holder.textview_Name.setTextColor(Color.parseColor("#bbbbbb"));

            holder.lin_bg.setBackgroundResource(R.mipmap.coupons_bg_r);

            // Type 1 shows the raw couponAmountName followed by "折" with no division, so "8"
            // becomes "8折".
            if(mType==1&&historyEcoupon.couponAmountName!=null){
                holder.text3.setVisibility(View.GONE);
                holder.text2.setText(historyEcoupon.couponAmountName+"折");
            }
            if(mType==2){
                holder.text3.setVisibility(View.GONE);
                holder.text2.setText("免费");
            }
            if(mType==3){
                if(historyEcoupon.couponAmountName!=null)
                {
                    // Type 3 amounts of at most four characters fit on one line, so "1000" becomes
                    // "10元购". Longer ones such as "12000" show just "120" in text2 and reveal
                    // text3 beside it.
                    if(historyEcoupon.couponAmountName.length()<=4){
                        holder.text3.setVisibility(View.GONE);
                        holder.text2.setVisibility(View.VISIBLE);
                        holder.text2.setText(Long.valueOf(historyEcoupon.couponAmountName)/100+"元购");
                    }else {
                        holder.text3.setVisibility(View.VISIBLE);
                        holder.text2.setVisibility(View.VISIBLE);
                        holder.text2.setText(""+Long.valueOf(historyEcoupon.couponAmountName)/100);
                    }
                }

            }
            getStatus();
        }

        //结束时间
        holder.textview_ClosingDate.setText(
               StringUtil.isEmpty(historyEcoupon.couponEndDate)?"":historyEcoupon.couponEndDate
        );
        //标题
        holder.textview_Name.setText(
                StringUtil.isEmpty(historyEcoupon.couponName)?"":historyEcoupon.couponName
        );
        return convertView;
    }

    /**
     * Picks the badge image from historyEcoupon.status. It reads the shared holder and
     * historyEcoupon fields instead of taking arguments, so calling it outside getView acts on
     * whichever row was bound last.
     */
    public void getStatus(){
        // 状态：1已使用，3已过期，6已过期
        int status = historyEcoupon.status;
        if (status == 1) {
            holder.isused.setVisibility(View.VISIBLE);
            holder.isused.setImageResource(R.mipmap.ysy); //已使用
        } else if (status == 3) {
            holder.isused.setVisibility(View.VISIBLE);
            holder.isused.setImageResource(R.mipmap.ygq);  //已过期
        }
        else if (status == 6) {
            holder.isused.setVisibility(View.VISIBLE);
            holder.isused.setImageResource(R.mipmap.img_expired);  //已过期
        }
        else {
            // Hiding is explicit because a recycled row may still show the previous row's badge.
            holder.isused.setVisibility(View.GONE);//其余状态不显示图标
        }
    }


    /**
     * Stores the given list reference as the backing data, then notifies so the ListView calls
     * getCount and getView again.
     */
    public void setDataChange(List<HistoryEcoupon> list) {
        this.ecoupons = list;
        notifyDataSetChanged();
    }

    /**
     * Cached child views for one row, attached as the row view's tag so findViewById runs only
     * when a row is first inflated.
     */
    private class ViewHolder {
        TextView txt_amountmoney;
        TextView text_tiaojiao;
        TextView textview_Name;
        TextView textview_Limit;
        TextView textview_TypeInsurance;
        TextView textview_ClosingDate;
        TextView textview_goodsdesc;
        TextView text;
        TextView textview_type;
        ImageView jjgq;
        ImageView isused;
        View lin_top;
        RelativeLayout lin_bg;
        TextView text2;
        TextView text3;

        RelativeLayout r1;
        RelativeLayout r2;
    }

}
