package com.bz365.project.adapter;

import android.content.Context;

import com.bz365.project.beans.OrganizationBean;

import java.util.List;

/**
 * Rows of the organisation picker (OrganizationActivity), one organisation name each.
 */
public class OrganizationAdapter extends PickerNameAdapter<OrganizationBean> {

    public OrganizationAdapter(Context context, List<OrganizationBean> organizations) {
        super(context, organizations);
    }

    @Override
    protected String nameOf(OrganizationBean item) {
        return item.name;
    }
}
