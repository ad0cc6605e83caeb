/*
 * Lists saved contacts with the name and ID card number from InsureInfo items. Empty values show
 * "--", and the divider line is hidden on the last row.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.beans.InsureInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ListContactsAdapter extends BaseQuickAdapter<InsureInfo, ListContactsAdapter.ViewHolder> {

    public ListContactsAdapter(Context context) {
        super(R.layout.list_contacts_item);
    }

    @Override
    protected void convert(ListContactsAdapter.ViewHolder helper, InsureInfo item) {
        String name = item.name;
        if(!TextUtils.isEmpty(name)){
            helper.txt_name.setText(name);
        } else {
            helper.txt_name.setText("--");
        }

        String idCard = item.idCard;
        if(!TextUtils.isEmpty(idCard)){
            helper.txt_idcard.setText(idCard);
        } else {
            helper.txt_idcard.setText("--");
        }
        // INVISIBLE keeps the divider's space, so the last row's height matches the others.
        // Comparing with mData.size() - 1 makes the check follow the current list length.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.line.setVisibility(View.INVISIBLE);
        } else {
            helper.line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the row's views once when the holder is created, so convert only sets text and
     * visibility.
     */
    public class ViewHolder extends BaseViewHolder {
        private TextView txt_name;
        private TextView txt_idcard;
        private View line;

        public ViewHolder(View view) {
            super(view);
            txt_idcard = (TextView) view.findViewById(R.id.txt_idcard);
            txt_idcard = view.findViewById(R.id.txt_idcard);
            txt_name = (TextView)view.findViewById(R.id.txt_name);
            line = view.findViewById(R.id.line);
        }
    }
}
