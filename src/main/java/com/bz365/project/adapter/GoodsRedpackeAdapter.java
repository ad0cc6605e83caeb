/*
 * Fills each row of a coupon list from a CouponInfoBean and reports taps on the row's claim
 * button. convert hands each bean to setDate, which uses couponType to choose between the amount
 * panel r1 and the label panel r2, then writes the minimum-spend condition, the claim state, the
 * validity range and the name. The button's listener passes the row's coupon id to the
 * GoodsRedpackeListener given to the constructor. getStatus separately maps a HistoryEcoupon
 * status to a stamp image on the same kind of holder.
 */
package com.bz365.project.adapter;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.GoodsDescDetailBean;
import com.bz365.project.beans.HistoryEcoupon;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GoodsRedpackeAdapter extends BaseQuickAdapter<GoodsDescDetailBean.CouponInfoBean, GoodsRedpackeAdapter.ViewHolder> {

    /**
     * Set once in the constructor and called directly from each row's claim button.
     */
    private GoodsRedpackeListener mGoodsRedpackeListener;

    public interface GoodsRedpackeListener {
        void resultClick(String couponId);
    }

    public GoodsRedpackeAdapter(List<GoodsDescDetailBean.CouponInfoBean> data,GoodsRedpackeListener goodsRedpackeListener) {
        super(R.layout.recycle_goodsredpack, data);
        mGoodsRedpackeListener = goodsRedpackeListener;
    }

    @Override
    protected void convert(GoodsRedpackeAdapter.ViewHolder helper, GoodsDescDetailBean.CouponInfoBean item) {
        setDate(helper, item);
    }

    /**
     * Type 0 shows r1 with a money amount. Any other type shows r2, and text2 and text3 are filled
     * only for types 1, 2 and 3.
     */
    private void setDate(ViewHolder holder, GoodsDescDetailBean.CouponInfoBean item) {

        int couponType = item.couponType;

        if (couponType == 0) {

            holder.r1.setVisibility(View.VISIBLE);
            holder.r2.setVisibility(View.GONE);

            // couponFee is in cents: 150000 gives 1500.0, which is above 999, so the smaller 29sp
            // size is used for the longer figure, while 5000 gives 50.0 at 38sp.
            double couponFee = item.couponFee / 100.0;
            if (couponFee > 999) {
                holder.txtAmountmoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 29);
            } else {
                holder.txtAmountmoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38);
            }
            holder.txtAmountmoney.setText("" + couponFee);

            // Cleared first so that an empty couponMin leaves no condition text from a recycled
            // row.
            holder.textTiaojiao.setText("");
            String ss = item.couponMin;
            if (!StringUtil.isEmpty(ss)) {
                // couponMin is a string of cents, and a non-numeric value throws
                // NumberFormatException here.
                Long minFee = Long.parseLong(ss);
                if (ss != null) {
                    // This is integer division by 100. "5000" shows the spend-50-yuan condition,
                    // and any value under 100, such as "50", gives 0 and shows the no-limit text.
                    if (minFee / 100 == 0) {
                        holder.textTiaojiao.setText("无额度限制");
                    } else {
                        holder.textTiaojiao.setText("满" + minFee / 100 + "元可用");
                    }
                } else {
                    holder.textTiaojiao.setText("");
                }
            }
        } else {
            holder.r1.setVisibility(View.GONE);
            holder.r2.setVisibility(View.VISIBLE);
            if (couponType == 1) {

                if (item.couponName != null) {
                    holder.text3.setVisibility(View.GONE);
                    // For type 1, couponFee is shown unchanged with the discount suffix, so 85
                    // reads as 85折, with no division by 100.
                    holder.text2.setText(item.couponFee + "折");
                }

            }

            if (couponType == 2) {
                holder.text3.setVisibility(View.GONE);
                holder.text2.setText("免费");
            }

            // Type 3 treats couponFee as cents, so 990 gives 9.9. A name of at most four
            // characters puts the price with the 元购 suffix in text2 and hides text3. A longer name
            // shows the bare price in text2 and makes text3 visible.
            if (couponType == 3) {
                if (item.couponName != null) {
                    // 名字小字长度
                    if (item.couponName.length() <= 4) {
                        holder.text3.setVisibility(View.GONE);
                        holder.text2.setVisibility(View.VISIBLE);
                        holder.text2.setText((item.couponFee / 100.0) + "元购");

                    } else {
                        holder.text3.setVisibility(View.VISIBLE);
                        holder.text2.setVisibility(View.VISIBLE);
                        holder.text2.setText("" + item.couponFee / 100.0);
                    }
                }
            }
        }

        // N:未领取
        String flag = item.getFlag;
        // Only a flag of N, in either case, enables the button with the claim text at full
        // opacity. A null or empty flag, or any other value, shows the already-claimed text,
        // disables the button and dims the row to 0.85.
        if (!TextUtils.isEmpty(flag) && flag.equalsIgnoreCase("N")) {
            holder.txt_btn.setText("点击领取");
            holder.txt_btn.setEnabled(true);
            holder.lin.setAlpha(1);
        } else {
            holder.txt_btn.setText("已经领取");
            holder.txt_btn.setEnabled(false);
            holder.lin.setAlpha(0.85f);
        }
        // The listener is attached even to a disabled button, but a disabled view does not deliver
        // clicks, so only claimable rows reach resultClick.
        holder.txt_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mGoodsRedpackeListener.resultClick(item.couponId);
            }
        });
        //有效期
        String life_time_start = item.fromTime;
        String life_time_end = item.toTime;

        // Keeps only the text before the first space, so a value that holds a date and a time
        // shows only its date part. The start and end parts are then joined with a hyphen.
        if (!TextUtils.isEmpty(life_time_start)) {
            life_time_start = life_time_start.split(" ")[0];
        }
        if (!TextUtils.isEmpty(life_time_end)) {
            life_time_end = life_time_end.split(" ")[0];
        }

        holder.textviewClosingDate.setText(life_time_start+"-"+life_time_end);
        holder.textviewName.setText(StringUtil.isEmpty(item.couponName) ? "" : item.couponName);

    }


    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the matching
     * ViewBinding class, so they are non-null before convert uses them.
     */
    public class ViewHolder extends BaseViewHolder{

        @BindView(R.id.text)
        TextView text;

        @BindView(R.id.txt_amountmoney)
        TextView txtAmountmoney;

        @BindView(R.id.top_tiaojian)
        LinearLayout topTiaojian;

        @BindView(R.id.text_tiaojiao)
        TextView textTiaojiao;

        @BindView(R.id.r1)
        RelativeLayout r1;

        @BindView(R.id.text2)
        TextView text2;

        @BindView(R.id.text3)
        TextView text3;

        @BindView(R.id.r2)
        RelativeLayout r2;

        @BindView(R.id.btn_unchoise)
        Button btnUnchoise;

        @BindView(R.id.r3)
        RelativeLayout r3;

        @BindView(R.id.lin_bg)
        RelativeLayout linBg;

        @BindView(R.id.textview_Name)
        TextView textviewName;

        @BindView(R.id.textview_type)
        TextView textviewType;

        @BindView(R.id.textview_ClosingDate)
        TextView textviewClosingDate;

        @BindView(R.id.isused)
        ImageView isused;

        @BindView(R.id.jjdq)
        ImageView jjdq;

        @BindView(R.id.linearlayout_body)
        RelativeLayout linearlayoutBody;

        @BindView(R.id.lin)
        LinearLayout lin;

        @BindView(R.id.txt_btn)
        TextView txt_btn;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



    /**
     * Shows the isused stamp with a distinct image for status 1, 3 or 6 and hides it for any other
     * status. Setting GONE explicitly keeps a recycled holder from showing a previous row's stamp.
     */
    public void getStatus(ViewHolder holder, HistoryEcoupon data) {

        int status = data.status;

        //已使用
        if (status == 1) {
            holder.isused.setVisibility(View.VISIBLE);
            holder.isused.setImageResource(R.mipmap.ysy);
        } else if (status == 3) {
            holder.isused.setVisibility(View.VISIBLE);
            holder.isused.setImageResource(R.mipmap.ygq);
        } else if (status == 6) {
            holder.isused.setVisibility(View.VISIBLE);
            holder.isused.setImageResource(R.mipmap.img_expired);
        } else {
            holder.isused.setVisibility(View.GONE);
        }
    }
}
