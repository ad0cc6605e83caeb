/*
 * Groups InsureBean entries into one section of a list with several row types, and maps its mark
 * string to a view type.
 */
package com.bz365.project.beans.inseure;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class InsureSetionBean implements MultiItemEntity,Serializable {
    public InsureSetionBean(String mark) {
        this.mark = mark;
    }

    /**
     * Returns 1 only when mark equals "fangan"; any other mark, null included, gives 2. Calling
     * equals on the literal keeps a null mark from throwing.
     */
    @Override
    public int getItemType() {
        return "fangan".equals(mark)?1:2;
    }

    public List<InsureBean>insureBeanList;
    public String mark;
    public String isEdit;
}
