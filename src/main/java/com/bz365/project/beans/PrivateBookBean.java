/*
 * Wraps either a PrivateBookItemBean or a section header string as one row of a sectioned
 * multi-type list, and reports the stored type as its item view type.
 */
package com.bz365.project.beans;

import com.chad.library.adapter.base.entity.SectionMultiEntity;

public class PrivateBookBean extends SectionMultiEntity<PrivateBookItemBean> {
    /**
     * ONE and TWO are offered for the type argument, but neither constructor checks that type is
     * one of them.
     */
    public static final int ONE = 1;
    public static final int TWO = 2;

    private int type;

    public PrivateBookBean(boolean isHeader, String header, int type) {
        super(isHeader, header);
        this.type = type;
    }

    public PrivateBookBean(int type, PrivateBookItemBean t) {
        super(t);
        this.type = type;
    }

    @Override
    public int getItemType() {
        return type;
    }
}
