package com.bz365.project.adapter;

import android.content.Context;

import com.bz365.project.beans.NewCity;

import java.util.List;

/**
 * Rows of the city picker (SubAddressActivity), one city name each.
 */
public class CityAdapter extends PickerNameAdapter<NewCity> {

    public CityAdapter(Context context, List<NewCity> cities) {
        super(context, cities);
    }

    @Override
    protected String nameOf(NewCity item) {
        return item.name;
    }
}
