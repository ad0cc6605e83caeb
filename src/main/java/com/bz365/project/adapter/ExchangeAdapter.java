/*
 * Fills a ListView with exchange records, one row per ExchangeHostBean showing its name, code,
 * date and description. getView inflates list_exchange_item only when no recycled view is offered,
 * and caches the four TextViews in a ViewHolder tag. It then rebinds each field from the item at
 * that position.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.ExchangeHostBean;

import java.util.List;

public class ExchangeAdapter extends BaseAdapter {

    /**
     * Kept by reference. getCount and getView read it live, so the caller owns any change to it
     * and the matching notification.
     */
    private List<ExchangeHostBean> mList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public ExchangeAdapter(Context context, List<ExchangeHostBean> hostBeanList) {
        this.mList = hostBeanList;
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the row id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // convertView is null only when the ListView has no scrap view to reuse; in that case the
        // row is built once and its holder is attached as the tag.
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = mLayoutInflater.inflate(R.layout.list_exchange_item, null);
            holder.txt_name = (TextView) convertView.findViewById(R.id.txt_name);
            holder.txt_time = (TextView) convertView.findViewById(R.id.txt_time);
            holder.txt_content = (TextView) convertView.findViewById(R.id.txt_content);
            holder.txt_number = (TextView) convertView.findViewById(R.id.txt_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ExchangeHostBean exchangeHostBean = mList.get(position);

        // Each of the four fields falls back to an empty string when StringUtil.isEmpty reports it
        // empty, which also clears text left over from a recycled row.
        String txt_name = exchangeHostBean.exchangeName;
        if (!StringUtil.isEmpty(txt_name))
            holder.txt_name.setText(txt_name);
        else
            holder.txt_name.setText("");

        String txt_number = exchangeHostBean.exchangeCode;
        if (!StringUtil.isEmpty(txt_number))
            holder.txt_number.setText(txt_number);
        else
            holder.txt_number.setText("");

        String txt_time = exchangeHostBean.exchangeDate;
        if (!StringUtil.isEmpty(txt_time))
            holder.txt_time.setText(txt_time);
        else
            holder.txt_time.setText("");

        String txt_content = exchangeHostBean.exchangeDesc;
        if (!StringUtil.isEmpty(txt_content))
            holder.txt_content.setText(txt_content);
        else
            holder.txt_content.setText("");

        return convertView;
    }

    /**
     * Plain holder for the cached TextViews; its private fields are still reachable from the
     * enclosing adapter.
     */
    public class ViewHolder {
        private TextView txt_name;
        private TextView txt_number;
        private TextView txt_time;
        private TextView txt_content;
    }

}
