/*
 * Shows a list of profession entries in a classic ListView-style BaseAdapter, one TextView per row
 * holding the entry's parentName. Rows reuse inflated views through a tagged ViewHolder.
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

public class NewProfessionAdapter extends BaseAdapter {
    private List<GetCommonProfessionParser.DataBean> professionInfos;

    private LayoutInflater inflater;

    public NewProfessionAdapter(Context context , List<GetCommonProfessionParser.DataBean> professionInfos) {
        inflater = LayoutInflater.from(context);
        this.professionInfos = professionInfos;
    }

    @Override
    public int getCount() {
        // The list from the constructor or setData must be non-null, or this throws.
        return professionInfos.size();
    }

    @Override
    public Object getItem(int position) {
        return professionInfos.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder {
        private TextView txt_province;
    }

    /**
     * Inflates address_item only when convertView is null and stores the holder as its tag, so
     * recycled rows skip findViewById.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.address_item,null);
            holder.txt_province = (TextView) convertView.findViewById(R.id.txt_province);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        holder.txt_province.setText(professionInfos.get(position).parentName);

        return convertView;
    }

    /**
     * Keeps the caller's list reference rather than a copy. Later changes to that list show up
     * after the next notify.
     */
    public void setData(List<GetCommonProfessionParser.DataBean> provinces){
        this.professionInfos = provinces;
        notifyDataSetChanged();
    }
}
