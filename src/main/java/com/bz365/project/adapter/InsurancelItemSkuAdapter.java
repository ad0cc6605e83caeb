/*
 * Lists SKU coverage rows in the view_insure_sku_item layout, each showing one SkuSecurityBean's
 * title and amount as plain text.
 */
package com.bz365.project.adapter;

import com.bz365.project.R;
import com.bz365.project.beans.pk.SkuSecurityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InsurancelItemSkuAdapter extends BaseQuickAdapter<SkuSecurityBean, BaseViewHolder> {
    public InsurancelItemSkuAdapter() {
        super(R.layout.view_insure_sku_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkuSecurityBean item) {
        helper.setText(R.id.sku_title,item.title);
        // amount is shown as given, with no formatting.
        helper.setText(R.id.sku_price,item.amount);
    }
}
