/*
 * BaseParser subclass that wraps a list of HistoryEcoupon. Its getter and setter hand over the
 * same list reference without copying it.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class HistoryEcouponInfo extends BaseParser {

    private List<HistoryEcoupon> data;

    public List<HistoryEcoupon> getData() {
        return data;
    }

    public void setData(List<HistoryEcoupon> data) {
        this.data = data;
    }
}
