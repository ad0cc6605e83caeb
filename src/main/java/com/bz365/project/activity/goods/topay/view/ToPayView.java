/*
 * Callbacks a pay-screen view implements to receive the end date, price data and messages from its
 * presenter, plus progress control.
 */
package com.bz365.project.activity.goods.topay.view;

import com.bz365.project.activity.goods.topay.model.ToPayPriceBean;

public interface ToPayView {
    void showMyProgressBar();
    void closeMyProgressBar();
    void resultToTime(String toTime);
    void resultPrice(String price);
    void resultPriceBean(ToPayPriceBean priceBean);
    void showMyToast(String msg);
}
