/*
 * Callback reporting the text typed into one form item, with its field name and list position.
 */
package com.bz365.project.listener.neworderview;

import com.bz365.project.beans.FillviewBean;

/**
 * InputCheckClick。
 */
public interface InputCheckClickListener {
    void setInputItemContent(FillviewBean bean, String content, String field, int position);
}
