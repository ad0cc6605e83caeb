/*
 * Renders a ListView of coupons and chooses, from couponType, which parts of a row are visible,
 * how the amount is shown and at what text size. Each getView call first resolves or builds the
 * cached ViewHolder. It then resets the dashed line color and the row margins, applies the branch
 * for the coupon type, and finally fills in the name and end date. Because rows are recycled, each
 * type branch sets the visibility of linlay_youhui, txt_zige and txt_zigem itself.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.ExchangeCouponBean;
import com.bz365.project.widgets.DashedLine_H;

import java.util.List;

public class ExchangeitemAdapter extends BaseAdapter {

    private Context mContext;
    private List<ExchangeCouponBean> mList;
    private LayoutInflater mLayouytInflater;

    //券类型：0 代金券，1 折扣券，2 体验券，3 N元购

    public ExchangeitemAdapter(Context context, List<ExchangeCouponBean> couponList) {
        this.mContext = context;
        this.mList = couponList;
        this.mLayouytInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mLayouytInflater.inflate(R.layout.exhange_item, null);
            holder.line_h = (DashedLine_H) convertView.findViewById(R.id.line_h);
            holder.txt_money = (TextView) convertView.findViewById(R.id.txt_money);
            holder.txt_xianzhi = (TextView) convertView.findViewById(R.id.txt_xianzhi);
            holder.txt_zige = (TextView) convertView.findViewById(R.id.txt_zige);
            holder.txt_zigem = (TextView) convertView.findViewById(R.id.txt_zigem);
            holder.txt_type = (TextView) convertView.findViewById(R.id.txt_type);
            holder.txt_name = (TextView) convertView.findViewById(R.id.txt_name);
            holder.txt_time = (TextView) convertView.findViewById(R.id.txt_time);
            holder.linlay_youhui = (LinearLayout) convertView.findViewById(R.id.linlay_youhui);
            holder.linlay_item = (LinearLayout) convertView.findViewById(R.id.linlay_item);


            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Set on every bind, so the line color is the same whichever row view is reused.
        holder.line_h.setColor(Color.parseColor("#999999"));

        // Only the first row gets a top margin of ScreenUtils.dp2px(mContext, 12). Later rows rely
        // on the previous row's bottom margin of the same size, so each gap holds one margin, not
        // two. Both branches rewrite all four margins because a recycled view may still carry the
        // other branch's values.
        if (position == 0) {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.linlay_item.getLayoutParams();
            // The left and right margins come from the lr_margin dimension in both branches.
            param.setMargins(mContext.getResources().getDimensionPixelOffset(R.dimen.lr_margin), ScreenUtils.dp2px(mContext, 12), mContext.getResources().getDimensionPixelOffset(R.dimen.lr_margin), ScreenUtils.dp2px(mContext, 12));
            holder.linlay_item.setLayoutParams(param);
        } else {
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.linlay_item.getLayoutParams();
            param.setMargins(mContext.getResources().getDimensionPixelOffset(R.dimen.lr_margin), 0, mContext.getResources().getDimensionPixelOffset(R.dimen.lr_margin), ScreenUtils.dp2px(mContext, 12));
            holder.linlay_item.setLayoutParams(param);
        }

        ExchangeCouponBean exchangeCouponBean = mList.get(position);

        String type = exchangeCouponBean.couponType;
        String txtzige = exchangeCouponBean.couponAmountName; //金额（分）或折扣
        // Type 0 shows the money figure in the linlay_youhui block and hides both txt_zige views.
        if ("0".equals(type)) {
            holder.linlay_youhui.setVisibility(View.VISIBLE);
            holder.txt_zige.setVisibility(View.GONE);
            holder.txt_zigem.setVisibility(View.GONE);
            if (!StringUtil.isEmpty(txtzige)) {
                // The amount is parsed as an integer and divided by 100 with integer division, so
                // "2550" shows as 25. Text that fails to parse leaves a at 0, and the row shows 0.
                int a = 0;
                try {
                    a = Integer.parseInt(txtzige);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String b = a / 100 + "";
                holder.txt_money.setText(b);
            } else {
                holder.txt_money.setText("");
            }

            String txtxianzhi = exchangeCouponBean.limitAmountName;   //限制梯度  --满几可用
            // The threshold is handled the same way: "10000" gives 100, which is placed inside the
            // threshold text.
            if (!StringUtil.isEmpty(txtxianzhi)) {
                int aa = 0;
                try {
                    aa = Integer.parseInt(txtxianzhi);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String bb = aa / 100 + "";
                holder.txt_xianzhi.setText("满" + bb + "元可用");
            } else {
                holder.txt_xianzhi.setText("");
            }

            holder.txt_type.setText("代金券");

        } else if ("1".equals(type)) {
            // Type 1 shows couponAmountName unchanged, followed by the suffix in txt_zigem, both
            // at 21sp.
            holder.linlay_youhui.setVisibility(View.GONE);
            holder.txt_zige.setVisibility(View.VISIBLE);
            holder.txt_zigem.setVisibility(View.VISIBLE);

            holder.txt_type.setText("折扣券");
            holder.txt_zige.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f);
            holder.txt_zige.setText(txtzige);

            holder.txt_zigem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f);
            holder.txt_zigem.setText("折");

        } else if ("2".equals(type)) {
            // Type 2 shows only txt_zige, holding fixed text at a larger 38sp, and reads no
            // amount.
            holder.linlay_youhui.setVisibility(View.GONE);
            holder.txt_zige.setVisibility(View.VISIBLE);
            holder.txt_zigem.setVisibility(View.GONE);

            holder.txt_type.setText("体验券");
            holder.txt_zige.setTextSize(TypedValue.COMPLEX_UNIT_SP, 38f);
            holder.txt_zige.setText("免费");
        } else if ("3".equals(type)) {
            // Type 3 converts the amount the same way as type 0, with integer division by 100, and
            // puts the result in txt_zige with a suffix in txt_zigem.
            holder.linlay_youhui.setVisibility(View.GONE);
            holder.txt_zige.setVisibility(View.VISIBLE);
            holder.txt_zigem.setVisibility(View.VISIBLE);

            holder.txt_type.setText("N元购");
            holder.txt_zige.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f);
            if (!StringUtil.isEmpty(txtzige)) {
                int a = 0;
                try {
                    a = Integer.parseInt(txtzige);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                int b = a / 100;
                holder.txt_zige.setText("" + b);

                // Results above 99 shrink the suffix to 14sp: "15000" gives 150 and 14sp, while
                // "5000" gives 50 and 21sp.
                if (b > 99) {
                    holder.txt_zigem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                } else {
                    holder.txt_zigem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21f);
                }

                holder.txt_zigem.setText("元购");
            } else {
                // An empty amount clears both texts.
                holder.txt_zige.setText("");
                holder.txt_zigem.setText("");
            }

        }


        // The name falls back to an empty string when StringUtil.isEmpty reports it empty.
        String txt_name = exchangeCouponBean.couponName;
        if (!StringUtil.isEmpty(txt_name))
            holder.txt_name.setText(txt_name);
        else
            holder.txt_name.setText("");

        String txt_time = exchangeCouponBean.couponEndDate;
        // A missing end date shows a fixed label instead of an empty text.
        if (!StringUtil.isEmpty(txt_time))
            holder.txt_time.setText(txt_time);
        else
            holder.txt_time.setText("截止日期 ");

        return convertView;
    }

    /**
     * Caches a row's views; it is stored as the convertView tag and cast back on reuse.
     */
    private class ViewHolder {
        LinearLayout linlay_youhui;   //优惠 布局
        LinearLayout linlay_item;   //item 布局
        DashedLine_H line_h;
        TextView txt_money;
        TextView txt_xianzhi;
        TextView txt_zige;
        TextView txt_zigem;
        TextView txt_type;
        TextView txt_name;
        TextView txt_time;
    }

}
