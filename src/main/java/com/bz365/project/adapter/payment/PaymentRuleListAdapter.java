/*
 * Lists payment-rule strings, one per row. For each row it can tint a trailing part of the text,
 * using a per-position marker string held in mColor. Markers are supplied later through
 * updataColor. The first row is drawn in fake bold and every other row in normal weight.
 */
package com.bz365.project.adapter.payment;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PaymentRuleListAdapter extends BaseQuickAdapter<String,PaymentRuleListAdapter.ViewHolder> {

    /**
     * Markers indexed by row position. An empty entry, or a position past the end of the list,
     * leaves that row's text untinted.
     */
    private List<String> mColor = new ArrayList<>();
    public PaymentRuleListAdapter() {
        super(R.layout.payment_rule_list_item);
    }

    @Override
    protected void convert(ViewHolder holder, String item) {
        int position = holder.getPosition();
        if (position < mColor.size() && !StringUtil.isEmpty(mColor.get(position))){
            // Tinting starts at the first occurrence of the marker and runs to the end of the
            // item. For "Pay 100 now" with marker "100", the span covers characters 4 to 11.
            int colorindex = item.indexOf(mColor.get(position));
            SpannableString spannableString = new SpannableString(item);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff461a"));
            spannableString.setSpan(colorSpan,colorindex,item.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            holder.tvTitle.setText(spannableString);
        }else {
            holder.tvTitle.setText(item);
        }
        TextPaint paint = holder.tvTitle.getPaint();
        // Bold is reset explicitly on the other rows because the TextPaint stays with a recycled
        // holder and would otherwise stay bold.
        if (position == 0){
            paint.setFakeBoldText(true);
        }else {
            paint.setFakeBoldText(false);
        }
    }

    /**
     * Replaces the marker list outright without refreshing any rows, so it only affects rows bound
     * after the call.
     */
    public void updataColor(List<String> strings){
        mColor = strings;
    }
    class ViewHolder extends BaseViewHolder{

        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
