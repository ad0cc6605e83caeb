/*
 * Callback reporting a chosen option for a form item: parent and child key-value pairs, list
 * position and policyTs.
 */
package com.bz365.project.listener.neworderview;

import com.bz365.project.beans.FillviewBean;

/**
 * ItemClickListener。
 */
public interface SelectItemClickListener {
    void setSelectItemContent(FillviewBean bean, String parentKey, String parentValue, int position, String childKey, String childValue, String policyTs);
}
