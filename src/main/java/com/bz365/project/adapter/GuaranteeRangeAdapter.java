/*
 * Lists the coverage items of a policy, with each row showing an item's title and its amount as
 * text. The holder finds both text views once, and convert copies the two strings into them on
 * each bind.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.api.policy.GetPolicyInfoParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class GuaranteeRangeAdapter extends BaseQuickAdapter<GetPolicyInfoParser.DataBean.PolicySecurityBean, GuaranteeRangeAdapter.ViewHolder> {


    public GuaranteeRangeAdapter(List<GetPolicyInfoParser.DataBean.PolicySecurityBean> data) {
        super(R.layout.listview_guaran_item, data);
    }

    @Override
    protected void convert(GuaranteeRangeAdapter.ViewHolder helper, GetPolicyInfoParser.DataBean.PolicySecurityBean item) {

        String title = item.getTitle();
        // A null title or amount is shown as an empty field instead of
        // throwing.
        helper.title.setText(title == null ? "" : title);

        String amount = item.getAmount();
        // The amount is shown as the raw string, with no unit conversion or formatting.
        helper.content.setText(amount == null ? "" : amount);

    }

    /**
     * Views are found by id in listview_guaran_item when the row is created, so convert only sets
     * their text.
     */
    public class ViewHolder extends BaseViewHolder{
        private TextView title;
        private TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            title=(TextView)itemView.findViewById(R.id.title);
            content=(TextView)itemView.findViewById(R.id.content);
        }
    }
}
