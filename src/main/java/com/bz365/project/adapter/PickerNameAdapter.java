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
 * Rows of the region and organisation pickers: one name per row (layout sub_address_item). The
 * list is kept by reference, not copied.
 */
public abstract class PickerNameAdapter<T> extends BaseAdapter {

    private LayoutInflater inflater;
    protected List<T> items;

    protected PickerNameAdapter(Context context, List<T> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /** The text shown for one item. */
    protected abstract String nameOf(T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.sub_address_item, null);
        }
        TextView txtCity = convertView.findViewById(R.id.txt_city);
        txtCity.setText(nameOf(items.get(position)));
        return convertView;
    }
}
