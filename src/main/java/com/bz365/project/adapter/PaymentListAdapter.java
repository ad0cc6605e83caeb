/*
 * Fills each row of a task list with an image, a title, a description and an action label chosen
 * by the task's type. BaseQuickAdapter inflates payment_list_item for each row and calls convert
 * with the holder and the TaskListBean at that position. Types 1 and 2 color the task's amount
 * inside the description and show a done or pending label based on isIncrease. Type 3 shows fixed
 * text. Other types set no text, so a reused row keeps whatever it showed last.
 */
package com.bz365.project.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bz365.project.R;
import com.bz365.project.api.TaskListBean;
import com.bz365.project.util.utils.NotificationsUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class PaymentListAdapter extends BaseQuickAdapter<TaskListBean, PaymentListAdapter.ViewHolder> {


    public PaymentListAdapter() {
        super(R.layout.payment_list_item);
    }

    @Override
    protected void convert(ViewHolder holder, TaskListBean item) {

        // Clearing on a null image cancels any pending load and empties the view, so a recycled
        // row does not keep the previous item's picture.
        if (item.img != null) {
            Glide.with(mContext).load(item.img).into(holder.sdvImg);
        } else {
            Glide.with(mContext).clear(holder.sdvImg);
        }

        if (item.type == 1) {
            holder.tvTitle.setText("打开系统消息推送");
            // The template puts two characters before %s, so the span from 2 to 2 + title length
            // covers exactly the inserted title; with title "5万" the title sits at indices 2 and 3
            // and the span is [2, 4).
            SpannableString stType = new SpannableString(String.format("增加%s保额", item.title));
            stType.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FF542C)), 2, 2 + item.title.length()
                    , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvDescribe.setText(stType);

            // Type 1 counts as done only if the server flag is set and notifications are enabled
            // at bind time; if the user turns them off again, the row goes back to the red pending
            // label.
            if (item.isIncrease == 1 && NotificationsUtils.isNotificationEnabled(mContext)) {
                holder.tvOpen.setText("已完成");
                holder.tvOpen.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.tvOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.arrow_right_999999_18dp), null);
            } else {
                holder.tvOpen.setText("去打开");
                holder.tvOpen.setTextColor(mContext.getResources().getColor(R.color.color_FA3C20));
                holder.tvOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.arrow_right_fa3c20_18dp), null);
            }

        } else if (item.type == 2) {
            holder.tvTitle.setText("去示例服务公众号");
            SpannableString stType = new SpannableString(String.format("增加%s保额", item.title));
            stType.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_FF542C)), 2, 2 + item.title.length()
                    , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tvDescribe.setText(stType);
            if (item.isIncrease == 1) {
                holder.tvOpen.setText("已完成");
                holder.tvOpen.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                holder.tvOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.arrow_right_999999_18dp), null);
            } else {
                holder.tvOpen.setText("去领取");
                holder.tvOpen.setTextColor(mContext.getResources().getColor(R.color.color_FA3C20));
                holder.tvOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.arrow_right_fa3c20_18dp), null);
            }

        } else if (item.type == 3) {
            holder.tvTitle.setText("购买保险产品");
            holder.tvDescribe.setText("每购买一份即增加保额");
            holder.tvOpen.setText("了解详情");
            holder.tvOpen.setTextColor(mContext.getResources().getColor(R.color.color_FA3C20));
            holder.tvOpen.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.arrow_right_fa3c20_18dp), null);

        }

        // The last row hides its divider line
        if (holder.getPosition() == getData().size() - 1) {
            holder.viewLine.setVisibility(View.INVISIBLE);
        } else {
            // Visibility must be restored because holders are reused; a row that was once last
            // would otherwise keep its line hidden.
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holds the five views of one row; the constructor binds them through ButterKnife, so they are
     * set before convert runs.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.sdv_img)
        ImageView sdvImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_describe)
        TextView tvDescribe;
        @BindView(R.id.tv_open)
        TextView tvOpen;
        @BindView(R.id.view_line)
        View viewLine;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
