package com.bz365.project.widgets.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bz365.project.R;
import com.bz365.project.beans.GoodsPopupClauseVOListBean;

import java.util.List;

/**
 * Shown before opening a product sold by a partner merchant (CPS): the merchant's logo, a tip,
 * the pop-up text and the merchant's notices. Tapping a notice hands it to the listener (its
 * content when memoType is 1, else its link); "I know" closes the dialog and tells the listener
 * to go on to the product. setData must run before the dialog is shown.
 */
public class Dialog_CPSGoodsDetail extends GoodsTipsDialog {

    private String merchantIcon;
    private String cpsTips;
    private List<GoodsPopupClauseVOListBean> clauses;
    private String popupContent;
    private ClickIKnowListener listener;

    public void setData(String merchantIcon, String cpsTips, List<GoodsPopupClauseVOListBean> clauses, String popupContent, ClickIKnowListener listener) {
        this.merchantIcon = merchantIcon;
        this.cpsTips = cpsTips;
        this.clauses = clauses;
        this.popupContent = popupContent;
        this.listener = listener;
        this.iKnowListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cps_goods_detail;
    }

    @Override
    public void create(Bundle savedInstanceState, View view) {
        ImageView ivIcon = view.findViewById(R.id.iv_merchant_icon);
        if (!TextUtils.isEmpty(merchantIcon)) {
            Glide.with(this).load(merchantIcon).into(ivIcon);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        ((TextView) view.findViewById(R.id.tv_cps_tips)).setText(cpsTips);
        ((TextView) view.findViewById(R.id.tv_popup_content)).setText(popupContent);
        LinearLayout llClauses = view.findViewById(R.id.ll_clauses);
        if (clauses != null) {
            for (final GoodsPopupClauseVOListBean clause : clauses) {
                TextView item = new TextView(view.getContext());
                item.setText("《" + clause.title + "》");
                item.setTextColor(Color.parseColor("#497AF5"));
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                int padding = Math.round(4 * getResources().getDisplayMetrics().density);
                item.setPadding(0, padding, 0, padding);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onClickCustomerNoticeListener(clause.title, clause.memoType == 1 ? clause.content : clause.link, clause.memoType);
                        }
                    }
                });
                llClauses.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        bindIKnow(view);
    }

    public interface ClickIKnowListener extends IKnowListener {
        /**
         * A notice was tapped: its title, its HTML content (memoType 1) or address, and memoType.
         */
        void onClickCustomerNoticeListener(String title, String content, int memoType);
    }
}
