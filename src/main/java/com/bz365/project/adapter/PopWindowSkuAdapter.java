/*
 * Feeds a list-style popup with one row per PlanInfoBean, showing its title and explanation text.
 * getView reuses a recycled row when one is passed in, keeping the two TextViews in a ViewHolder
 * stored as the row's tag, so they are looked up only once per inflated row.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.beans.PlanInfoBean;

import java.util.List;

public class PopWindowSkuAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private List<PlanInfoBean> mListSku;
    private Context mContext;

    public PopWindowSkuAdapter(Context context, List<PlanInfoBean> data) {
        // The adapter keeps the caller's list reference rather than its own list, so count and
        // items always come from that list.
        mListSku = data;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mListSku.size();
    }

    @Override
    public Object getItem(int position) {
        return mListSku.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;

            if(convertView==null){
                viewHolder = new ViewHolder();
                // Inflated without a parent, so layout parameters are not resolved against the
                // list at inflation time.
                convertView = mLayoutInflater.inflate(R.layout.pop_sku_item, null);
                viewHolder.txtInfoTitle = (TextView) convertView.findViewById(R.id.txt_info_title);
                viewHolder.txtMemo = (TextView)convertView.findViewById(R.id.txt_memo);
                convertView.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder) convertView.getTag();
            }


        PlanInfoBean bean = mListSku.get(position);

        viewHolder.txtInfoTitle.setText(bean.title);
        viewHolder.txtMemo.setText(bean.explainContent);
        return convertView;
    }

    static class ViewHolder{
        TextView txtInfoTitle;
        TextView txtMemo;

    }
}
