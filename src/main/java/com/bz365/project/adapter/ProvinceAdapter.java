/*
 * Fills the shared picker rows with each province's parentName, and lets the screen swap in a
 * whole new list, which setData then redraws.
 */
package com.bz365.project.adapter;

import android.content.Context;

import com.bz365.project.beans.NewProvince;

import java.util.List;

/**
 * Rows of the province picker (AddressActivity), one province name each.
 */
public class ProvinceAdapter extends PickerNameAdapter<NewProvince> {

    public ProvinceAdapter(Context context, List<NewProvince> provinces) {
        super(context, provinces);
    }

    @Override
    protected String nameOf(NewProvince item) {
        return item.parentName;
    }

    public void setData(List<NewProvince> provinces) {
        // The new list is stored by reference; passing null would make getCount throw.
        this.items = provinces;
        notifyDataSetChanged();
    }
}
