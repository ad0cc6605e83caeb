/*
 * Backs a ListView of example cards, each showing a bold title above an introduction text taken
 * from one ExamplesData entry. Row views are recycled: the first time a row is inflated, a
 * CardHolder caching its two TextViews is stored as the view's tag, and later reuses read it back.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.beans.ExamplesData;

import java.util.List;

public class ExamplesAdapter extends BaseAdapter {

    /**
     * Read on each call rather than copied, so changes to this list appear after the owner calls
     * notifyDataSetChanged.
     */
    List<ExamplesData> incomeList;
    Context context;
    LayoutInflater inflater;

    public ExamplesAdapter(Context context, List<ExamplesData> dataList) {
        this.incomeList = dataList;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return incomeList.size();
    }

    @Override
    public ExamplesData getItem(int position) {
        return incomeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an entry when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardHolder holder = null;
        if (null == convertView) {
            holder = new CardHolder();
            convertView = inflater.inflate(R.layout.item_examples_card, null);
            holder.txt = (TextView) convertView.findViewById(R.id.txt);
            holder.title = (TextView) convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (CardHolder) convertView.getTag();
        }
        ExamplesData item = incomeList.get(position);
        // Set on every bind rather than once at inflation; the flag stays on the reused paint
        // either way.
        holder.title.getPaint().setFakeBoldText(true);

        // Null fields become empty strings, so a recycled row never keeps a previous card's text.
        holder.txt.setText(null != item.introduction ? item.introduction : "");
        holder.title.setText(null != item.title ? item.title : "");
        return convertView;
    }

    class CardHolder {
        TextView txt;
        TextView title;
    }

}
