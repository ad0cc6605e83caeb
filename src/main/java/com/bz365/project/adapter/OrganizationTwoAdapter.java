package com.bz365.project.adapter;

import android.content.Context;

import com.bz365.project.beans.OrganizationTwoBean;

import java.util.List;

/**
 * Rows of the second organisation level (OrganizationLeveActivity), one branch name each.
 */
public class OrganizationTwoAdapter extends PickerNameAdapter<OrganizationTwoBean> {

    public OrganizationTwoAdapter(Context context, List<OrganizationTwoBean> organizations) {
        super(context, organizations);
    }

    @Override
    protected String nameOf(OrganizationTwoBean item) {
        return item.name;
    }
}
