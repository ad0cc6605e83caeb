/*
 * Declares the pay-screen actions a presenter offers: end-date lookup, price lookup and opening
 * payment for an order.
 */
package com.bz365.project.activity.goods.topay.presenter;

public interface ToPayPresenter {
    void start();
    void getToTime(final String policyBzId, String fromTime, String toTime, String oldPremiumKeys);
    void getPrice(String policyBzId, String fromTime,String toTime);
    void gotoPay(String orderId);
}
