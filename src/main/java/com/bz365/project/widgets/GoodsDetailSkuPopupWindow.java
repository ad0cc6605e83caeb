package com.bz365.project.widgets;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.bz365.project.R;
import com.bz365.project.adapter.PopWindowSkuAdapter;
import com.bz365.project.beans.PlanInfoBean;

import java.util.List;

/**
 * Pop-up of a goods detail's coverage item: the title and explanation of each of its plans, in
 * a list that takes at most 60% of the screen height.
 */
public class GoodsDetailSkuPopupWindow extends BottomPopupWindow {

    public GoodsDetailSkuPopupWindow(Activity context, List<PlanInfoBean> list) {
        super(context, R.layout.widget_goods_detail_sku_popup);
        MaxHightListView listView = mMenuView.findViewById(R.id.sku_list);
        listView.setListViewHeight(context.getResources().getDisplayMetrics().heightPixels * 6 / 10);
        listView.setAdapter(new PopWindowSkuAdapter(context, list));
        mMenuView.findViewById(R.id.sku_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Shows the pop-up at the bottom of the window that parent belongs to.
     */
    public void ShowPopup(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
