/*
 * Callback contract for a goods detail screen. Through it the screen receives quote results and
 * price text, a purchase count, question views created or finished by an int tag, a next-step
 * trigger, insure plan and same-person data. Every value arrives as a String except the View and
 * the int tags.
 */
package com.bz365.project.activity.goods.goodsdetail.view;

import android.view.View;

public interface GoodsDetailView {
    /**
     * 报价结果的返回
     *
     * @param priceByWeb
     */
    void getDateByWeb(String priceByWeb, String checkOrderContent, String calcCheck, String totalPrice);

    /**
     * 设置条数
     *
     * @param count
     */
    void getPurchase(String count);

    /**
     * 设置报价
     *
     * @param price
     */
    void setPrice(String price);

    /**
     * 下一步
     */
    void startOhterActivity();

    /**
     * 问答创建view
     *
     * @param view
     */
    void createView(View view, int tag);

    /**
     * 问答加载完成
     *
     * @param tag
     */
    void closeMeasureView(int tag);

    /**
     * All eleven values arrive in one call: three identity strings, three URLs, two pay values,
     * and the goods, product and snapshot ids.
     */
    void getInsruePlant(String username, String mobileno, String idNo, String quotationUrl, String orderUrl, String payUrl, String enablePayListInfo, String enablePay, String goodsId, String productId, String snapshotId);

    void getSamePerson(String echartInfo, String buttonInfo);

    void saveTestPriceInfo(String str);
}
