/*
 * Callback for a tapped drop-down form item, passing the item, its list position and string
 * options.
 */
package com.bz365.project.listener.neworderview;

import com.bz365.project.beans.FillviewBean;

/**
 * PullDownClickListener。
 */
public interface PullDownClickListener {
    void setPullDownClick(FillviewBean bean, String string_bznumber, String afterMap, int position, String isCatePopupwindow);
}
