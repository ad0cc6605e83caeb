/*
 * Shows a list of contacts, each row with a name and a phone number. BaseQuickAdapter inflates the
 * row layout and builds the custom ViewHolder, whose ButterKnife binding fills its fields, then
 * calls convert for each item.
 */
package com.bz365.project.adapter.link;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.InduiredBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class TopContactsAdapter extends BaseQuickAdapter<InduiredBean,TopContactsAdapter.ViewHolder> {


    public TopContactsAdapter(){
        super(R.layout.app_top_contacts_item);
    }


    @Override
    protected void convert(ViewHolder helper, InduiredBean item) {
        helper.tvName.setText(item.name);

        // An empty or missing mobile number shows as "--", which also stops a reused row from
        // keeping the previous contact's number.
        if (StringUtil.isEmpty(item.mobile)){
            helper.tvPhone.setText("--");
        }else {
            helper.tvPhone.setText(item.mobile);
        }

    }

   static class ViewHolder extends BaseViewHolder{
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
