/*
 * Shows the disease names from a health search result as text rows, passing each bean's name
 * through StringUtil.getNameString and fetching the text view by id from the generic holder on
 * each bind.
 */
package com.bz365.project.adapter;

import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.HealthSearchListParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class HealthSearchItemAdapter extends BaseQuickAdapter<HealthSearchListParser.DataBean.DiseasesBean, BaseViewHolder> {

    public HealthSearchItemAdapter() {
        super(R.layout.app_health_serch_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, HealthSearchListParser.DataBean.DiseasesBean bean) {
        TextView tv_item = (TextView) helper.getView(R.id.tv_item);
        tv_item.setText(StringUtil.getNameString(bean.name));

    }

}
