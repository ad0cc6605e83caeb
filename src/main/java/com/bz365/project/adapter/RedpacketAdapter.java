/*
 * Shows coupons in a ListView, in one of two display modes chosen by mType: 1 for amount coupons
 * and 2 for coupons with a couponType. getView reuses rows through a tag-held ViewHolder and
 * stores the current row's holder and coupon in the fields holder and ecoupon. getStatus reads
 * those fields to set the status badges, so it must run only after getView has assigned them for
 * the same row. setDataChange swaps the list and the mode, then refreshes the list.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.Ecoupon;

import java.util.List;

public class RedpacketAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Ecoupon> ecoupons;
    private int mType;
    private Context mContext;
    /**
     * ecoupon and holder are working fields for the row being built; getStatus reads them.
     */
    private Ecoupon ecoupon;
    private int couponType;
    private ViewHolder holder;

    @Override
    public int getCount() {
        return ecoupons.size();
    }

    public RedpacketAdapter(Context mContext, List<Ecoupon> ecoupons, int mType) {
        this.ecoupons = ecoupons;
        this.mType = mType;
        this.mContext = mContext;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public Object getItem(int position) {
        return ecoupons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        // A new row is inflated only when there is no view to reuse; otherwise its holder is read
        // back from the tag.
        if (contentView == null) {
            holder = new ViewHolder();
            contentView = inflater.inflate(R.layout.item_redpacket_history, null);
            holder.txt_amountmoney = (TextView) contentView.findViewById(R.id.txt_amountmoney);
            holder.text_tiaojiao = (TextView) contentView.findViewById(R.id.text_tiaojiao);
            holder.textview_Name = (TextView) contentView.findViewById(R.id.textview_Name);
            holder.textview_ClosingDate = (TextView) contentView.findViewById(R.id.textview_ClosingDate);
            holder.textview_type = (TextView) contentView.findViewById(R.id.textview_type);
            holder.text = (TextView) contentView.findViewById(R.id.text);
            holder.lin_bg = contentView.findViewById(R.id.lin_bg);
            holder.lin_top = contentView.findViewById(R.id.lin_top);
            holder.jjgq = (ImageView) contentView.findViewById(R.id.jjdq);
            holder.text2 = (TextView) contentView.findViewById(R.id.text2);
            holder.text3 = (TextView) contentView.findViewById(R.id.text3);
            holder.r1 = (RelativeLayout) contentView.findViewById(R.id.r1);
            holder.r2 = (RelativeLayout) contentView.findViewById(R.id.r2);
            holder.isused = (ImageView) contentView.findViewById(R.id.isused);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        ecoupon = ecoupons.get(position);
        // Mode 1 shows the r1 block with the amount. Mode 2 shows the r2 block with the
        // coupon-type text. Any other mode changes neither block and sets no status badges.
        if (mType == 1) {
            holder.r1.setVisibility(View.VISIBLE);
            holder.r2.setVisibility(View.GONE);
            holder.txt_amountmoney.setTextColor(Color.parseColor("#e72c31"));
            holder.text.setTextColor(Color.parseColor("#e72c31"));
            holder.text_tiaojiao.setTextColor(Color.parseColor("#999999"));
            holder.textview_Name.setTextColor(Color.parseColor("#333333"));
            getStatus();
        }
        else if (mType == 2) {
            holder.r1.setVisibility(View.GONE);
            holder.r2.setVisibility(View.VISIBLE);
            holder.text2.setTextColor(Color.parseColor("#e72c31"));
            holder.textview_Name.setTextColor(Color.parseColor("#333333"));
            couponType = ecoupon.couponType;//折扣 = 1，免费 = 2，一口价 = 3
            // A discount coupon shows couponAmountName followed by "折".
            if (couponType == 1 && ecoupon.couponAmountName != null) {
                holder.text3.setVisibility(View.GONE);
                holder.text2.setText(ecoupon.couponAmountName + "折");
            }
            if (couponType == 2) {
                holder.text3.setVisibility(View.GONE);
                holder.text2.setText("免费");
            }
            // For a fixed-price coupon, the value is in hundredths and integer division drops the
            // remainder. With 4 characters or fewer, for example "9900", it shows "99元购". With
            // more, for example "12800", it shows "128" in text2 and also shows text3.
            if (couponType == 3 && ecoupon.couponAmountName != null) {
                if (ecoupon.couponAmountName.length() <= 4) {
                    holder.text3.setVisibility(View.GONE);
                    holder.text2.setVisibility(View.VISIBLE);
                    long s = Long.valueOf(ecoupon.couponAmountName) / 100;
                    holder.text2.setText(s + "元购");
                } else {
                    holder.text3.setVisibility(View.VISIBLE);
                    holder.text2.setVisibility(View.VISIBLE);
                    long s = Long.valueOf(ecoupon.couponAmountName) / 100;
                    holder.text2.setText(s + "");
                }
            }
            getStatus();
        }
        String limitAmountName = ecoupon.limitAmountName;
        // The threshold is in hundredths. "5000" gives "满50元可用". Any value below 100 divides to 0
        // and gives "无额度限制".
        if (!TextUtils.isEmpty(limitAmountName)) {
            Long s = Long.parseLong(limitAmountName);
            if (s / 100 == 0) {
                holder.text_tiaojiao.setText("无额度限制");
            } else {
                holder.text_tiaojiao.setText("满" + s / 100 + "元可用");
            }
        } else {
            holder.text_tiaojiao.setText("");
        }
        //金额
        if (mType == 1 && !TextUtils.isEmpty(ecoupon.couponAmountName)) {
            try {
                String couponAmountName = StringUtil.isEmpty(ecoupon.couponAmountName) ? "0" : ecoupon.couponAmountName;
                String yuan = FloatUtil.toTwoDianString(Double.parseDouble(couponAmountName) / 100);
                if (yuan.length() >= 4) {
                    holder.txt_amountmoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 27);
                } else {
                    holder.txt_amountmoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38);
                }
                holder.txt_amountmoney.setText(yuan);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

        }

        //名称
        holder.textview_Name.setText(ecoupon.couponName);
        //到期时间
        String couponEndDate = ecoupon.couponEndDate;
        // An empty end date is set to "" so that a reused row does not keep the previous coupon's
        // date.
        holder.textview_ClosingDate.setText(StringUtil.isEmpty(couponEndDate) ? "" : couponEndDate);
        return contentView;
    }

    /**
     * Sets the two status images from ecoupon.status. Status 2 shows only the jjdq image. Statuses
     * 6, 1 and 3 each show isused with their own image. Any other status hides both images.
     */
    public void getStatus() {
        int status = ecoupon.status;

        if (status == 2) {
            holder.jjgq.setVisibility(View.VISIBLE);
            holder.isused.setVisibility(View.GONE);
        } else {
            holder.jjgq.setVisibility(View.GONE);
            if (status == 6) {
                holder.isused.setVisibility(View.VISIBLE);
                holder.isused.setImageResource(R.mipmap.img_expired);
            } else if (status == 1) {
                holder.isused.setVisibility(View.VISIBLE);
                holder.isused.setImageResource(R.mipmap.ysy);
            } else if (status == 3) {
                holder.isused.setVisibility(View.VISIBLE);
                holder.isused.setImageResource(R.mipmap.ygq);
            } else {
                holder.isused.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Changing the mode here also affects rows that are already on screen, because
     * notifyDataSetChanged rebinds them all.
     */
    public void setDataChange(List<Ecoupon> ecoupons, int type) {
        this.mType = type;
        this.ecoupons = ecoupons;
        this.notifyDataSetChanged();
    }

    private class ViewHolder {
        TextView text;
        TextView text2;
        TextView text3;
        TextView text_tiaojiao;
        TextView txt_amountmoney;
        TextView textview_Name;
        TextView textview_ClosingDate;
        TextView textview_type;
        RelativeLayout lin_bg;
        View lin_top;
        ImageView jjgq;
        RelativeLayout r1;
        RelativeLayout r2;
        ImageView isused;
    }
}
