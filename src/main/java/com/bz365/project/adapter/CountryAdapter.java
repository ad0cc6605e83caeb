/*
 * Lists country names, one text row per CountryInfo, inflating sub_address_item only when no row
 * is recycled and looking up txt_city on every bind.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.beans.CountryInfo;

import java.util.List;

public class CountryAdapter extends BaseAdapter {

    private LayoutInflater  inflater;
    /**
     * Holds the caller's list itself, not a copy. setData swaps the reference and refreshes, so
     * changes made to the held list appear at the next notify.
     */
    private List<CountryInfo> countryInfos;
    public CountryAdapter(Context context,List<CountryInfo> subAresInfos) {
        this.inflater = LayoutInflater.from(context);
        this.countryInfos = subAresInfos;

    }

    @Override
    public int getCount() {
        return countryInfos.size();
    }

    @Override
    public Object getItem(int i) {
        return countryInfos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sub_address_item, null);
        }
        TextView str = convertView.findViewById(R.id.txt_city);
        str.setText(countryInfos.get(position).countryName);
        return convertView;
    }
    public void setData(List<CountryInfo> subAresInfos){
        this.countryInfos = subAresInfos;
        notifyDataSetChanged();
    }
}
