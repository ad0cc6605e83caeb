/*
 * Callbacks a payment view sends its host: coverage changes, coverage drawing by policy number,
 * data loading and navigation.
 */
package com.bz365.project.listener.payment;

public interface PaymentTopListener {
    //生效条发生改变
    void updateCoverage();

    void cancledateCoverage();

    //生效日计算方式
    void doCoverageRecord();

    void doLoadData();

    void doDrawCovetage(String policyNum);

    //跳转投保须知
    void jumpDetailPage();
}
