/*
 * Renders coupons that can be applied to a payment as list rows. Each row shows an amount or
 * discount label, a name, an end date, and a check mark on the row whose index equals select.
 * getView picks one of two layouts by couponType: r1 for cash amounts with a spend threshold, and
 * r2 for discount, free and fixed-price coupons. ReshData swaps in a new list and selection, then
 * redraws.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.CanUseEcoupon;

import java.util.List;

public class MyCouponAdapter extends BaseAdapter {
    private Context mContext;
    private List<CanUseEcoupon> list;
    /**
     * Index of the selected coupon. A value that matches no position, such as -1, leaves every row
     * unchecked.
     */
    private int select;
    private LayoutInflater inflater;
    private ListView lv;

    /**
     * Overwritten from each coupon as it is bound, so it only holds the type for the duration of a
     * single getView call.
     */
    private int type;

    public MyCouponAdapter(Context mContext, List<CanUseEcoupon> list, int select) {
        this.mContext = mContext;
        // The caller's list is kept by reference, not copied, so changes to it appear on the next
        // redraw.
        this.list = list;
        this.select = select;
        inflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private ShareListener mShareListener;

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_redpacket_pay, null);
            holder.text = (TextView) convertView.findViewById(R.id.text);
            holder.btn_unchoise = (ImageView) convertView.findViewById(R.id.btn_unchoise);
            holder.isused = (ImageView) convertView.findViewById(R.id.isused);
            holder.jjdq = (ImageView) convertView.findViewById(R.id.jjdq);
            holder.lin_bg = (RelativeLayout) convertView.findViewById(R.id.lin_bg);
            holder.text_tiaojiao = (TextView) convertView.findViewById(R.id.text_tiaojiao);
            holder.textview_Name = (TextView) convertView.findViewById(R.id.textview_Name);
            holder.txt_amountmoney = (TextView) convertView.findViewById(R.id.txt_amountmoney);
            holder.textview_type = (TextView) convertView.findViewById(R.id.textview_type);
            holder.text2 = (TextView) convertView.findViewById(R.id.text2);
            holder.text3 = (TextView) convertView.findViewById(R.id.text3);
            holder.textview_ClosingDate = (TextView) convertView.findViewById(R.id.textview_ClosingDate);
            holder.r3 = (RelativeLayout) convertView.findViewById(R.id.r3);
            holder.r2 = (LinearLayout) convertView.findViewById(R.id.r2);
            holder.r1 = (RelativeLayout) convertView.findViewById(R.id.r1);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.btn_unchoise.setVisibility(View.VISIBLE);
        CanUseEcoupon coupon = list.get(position);
        String amount = coupon.couponAmountName;//优惠券金额
        String gtoName = coupon.couponName;//优惠券名称
        String tiaoJiao = coupon.limitAmountName;//满多少元可以使用
        // couponType must be a numeric string, or parseInt throws NumberFormatException.
        type = Integer.parseInt(coupon.couponType);
        if (type == 0) {
            holder.r1.setVisibility(View.VISIBLE);
            holder.r2.setVisibility(View.GONE);
            if (amount != null) {
                // Amounts are in cents and are cut to whole units by integer division: "1550"
                // shows as 15.
                Long a = Long.valueOf(amount) / 100;
                holder.txt_amountmoney.setText(a + "");
            } else {
                holder.txt_amountmoney.setText("");
            }
            if (!StringUtil.isEmpty(tiaoJiao)) {
                Long limit = Long.parseLong(tiaoJiao);
                if (amount != null) {
                    // The threshold line also needs the amount to be present. A limit under 100
                    // cents, for example "50", divides to 0 and shows the no-limit text. "20000"
                    // shows the spend-over-200 text.
                    if (limit / 100 == 0) {
                        holder.text_tiaojiao.setText("无额度限制");
                    } else {
                        holder.text_tiaojiao.setText("满" + limit / 100 + "元可用");
                    }
                } else {
                    holder.text_tiaojiao.setText("");
                }
            } else {
                holder.text_tiaojiao.setText("");
            }
        } else {
            holder.r1.setVisibility(View.GONE);
            holder.r2.setVisibility(View.VISIBLE);
            // Type 1 shows the amount name followed by the discount suffix, and type 2 shows a
            // free label. Neither of them converts cents.
            if (type == 1) {
                holder.text3.setVisibility(View.GONE);
                holder.text2.setText(coupon.couponAmountName + "折");
            }
            if (type == 2) {
                holder.text3.setVisibility(View.GONE);
                holder.text2.setText("免费");
            }
            if (type == 3) {
                // Type 3 divides the cents value by 100. A value of up to four characters, such as
                // "9900", shows "99" with the buy suffix. A longer one, such as "12000", shows
                // "120" and reveals text3 beside it.
                if (coupon.couponAmountName.length() <= 4) {
                    holder.text3.setVisibility(View.GONE);
                    holder.text2.setVisibility(View.VISIBLE);
                    holder.text2.setText(Long.valueOf(coupon.couponAmountName) / 100 + "元购");
                } else {
                    holder.text3.setVisibility(View.VISIBLE);
                    holder.text2.setVisibility(View.VISIBLE);
                    holder.text2.setText(Long.valueOf(coupon.couponAmountName) / 100 + "");
                }
            }
        }
        if (!StringUtil.isEmpty(gtoName)) {
            holder.textview_Name.setText(gtoName);
        } else {
            holder.textview_Name.setText("");
        }
        String closingTime = coupon.couponEndDate;//优惠券到期时间
        if (!StringUtil.isEmpty(closingTime)) {
            holder.textview_ClosingDate.setText(closingTime);
        } else {
            holder.textview_ClosingDate.setText("");
        }
        // Every row's icon is set here, since a recycled view would otherwise keep the previous
        // row's choice.
        if (select == position) {
            holder.btn_unchoise.setBackgroundResource(R.mipmap.choise);
        } else {
            holder.btn_unchoise.setBackgroundResource(R.mipmap.unchoise);
        }
        return convertView;
    }

    /**
     * A null list is ignored, and the old list and selection stay in place.
     */
    public void ReshData(List<CanUseEcoupon> list, int select) {
        if (list != null) {
            this.list = list;
            this.select = select;
            notifyDataSetChanged();
        }
    }

    private class ViewHolder {
        TextView text;
        TextView text_tiaojiao, textview_Name, txt_amountmoney, textview_ClosingDate, textview_type, text2, text3;
        ImageView btn_unchoise;
        RelativeLayout lin_bg;
        ImageView jjdq;
        ImageView isused;
        RelativeLayout r1;
        RelativeLayout r3;
        LinearLayout r2;
    }

    public interface ShareListener {
        void setShareContent(String gtoName);
    }
}
