/*
 * Shows a list of strings as rows of goods_advantage, putting each string into the row's
 * tv_advantage text view.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bz365.project.R;

import java.util.List;

/**
 * A goods' advantages as a plain list, one line of text each.
 */
public class AdvantageAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<String> data;

    public AdvantageAdapter(Context context, List<String> data) {
        this.inflater = LayoutInflater.from(context);
        // The list is kept by reference, so changes to it appear after notifyDataSetChanged; a
        // null list fails at getCount.
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A recycled row is reused as it is; only its text is set again.
        if (view == null) {
            view = inflater.inflate(R.layout.goods_advantage, parent, false);
        }
        ((TextView) view.findViewById(R.id.tv_advantage)).setText(data.get(position));
        return view;
    }
}
