/*
 * Lists GetCommonProfessionParser ListBean entries by name, one sub_address_item row each. setData
 * swaps the list and tells the list view to redraw; the constructor's list is used as given.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.api.GetCommonProfessionParser;

import java.util.List;

public class SubProfessionAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<GetCommonProfessionParser.DataBean.ListBean> newProfesses;

    public SubProfessionAdapter(Context context, List<GetCommonProfessionParser.DataBean.ListBean> newAddresses) {
        inflater = LayoutInflater.from(context);
        this.newProfesses = newAddresses;
    }

    @Override
    public int getCount() {
        // The list must not be null; an empty list gives no rows.
        return newProfesses.size();
    }

    @Override
    public Object getItem(int position) {
        return newProfesses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Row views are inflated only when none is offered for reuse. The text view is looked up
        // again on every bind, as nothing is cached in a tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sub_address_item, null);
        }
        TextView txt_city = convertView.findViewById(R.id.txt_city);
        txt_city.setText(newProfesses.get(position).name);
        return convertView;
    }

    public void setData(List<GetCommonProfessionParser.DataBean.ListBean> newAddresses){
        this.newProfesses = newAddresses;
        notifyDataSetChanged();
    }
}
