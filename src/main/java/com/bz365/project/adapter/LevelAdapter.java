package com.bz365.project.adapter;

import android.content.Context;

import com.bz365.project.beans.LevelBean;

import java.util.List;

/**
 * Rows of the third address level (LeveLActivity), one district name each.
 */
public class LevelAdapter extends PickerNameAdapter<LevelBean> {

    public LevelAdapter(Context context, List<LevelBean> levels) {
        super(context, levels);
    }

    @Override
    protected String nameOf(LevelBean item) {
        return item.name;
    }
}
