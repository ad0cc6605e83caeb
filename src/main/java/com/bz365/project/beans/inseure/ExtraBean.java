/*
 * Wraps a list of ProfessionBean behind a getter and a setter.
 */
package com.bz365.project.beans.inseure;

import java.util.List;

public class ExtraBean {

    private List<ProfessionBean> list;

    public List<ProfessionBean> getList() {
        return list;
    }

    /**
     * Keeps the passed list reference as is, without a copy, so later changes made by the caller
     * show through getList.
     */
    public void setList(List<ProfessionBean> list) {
        this.list = list;
    }


}
