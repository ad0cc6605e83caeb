/*
 * Mutable holder for what a payment page shows: goods name, price, discount, payment method,
 * policy and order ids, merchant, email, description, and further links and flags. Every field is
 * set and read through plain accessors with no validation, and all fields but payWay are strings
 * that stay null until set.
 */
package com.bz365.bzcommon.bean;

public class PayShow {
    private String goodsName; //商品名称
    private String goodsPrice; //商品价格
    private String favourable; //优惠
    /**
     * The only primitive field, so it reads 0 rather than null when never set; this class does not
     * define what each value means.
     */
    private int payWay; //支付方式
    //保单编号
    private String plicyBzId;
    //订单编号
    private String orderId;
    //e单
    private String ePolicyFlag;
    //商户名称
    private String merchantName;
    //商品id
    private String goodsId;
    //邮箱
    private String email;
    //描述
    private String goodsMemo;

    //风险等级
    private String tpaSubMemo;
    //支付成功对外商户链接
    private String returnUrl;
    //隐私支付
    private String privatePayment;
    /**
     * Left out of toString together with tpaSubMemo, returnUrl and privatePayment, so those four
     * never appear in the printed text.
     */
    private String payImgUrl;

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public String getTpaSubMemo() {
        return tpaSubMemo;
    }

    public void setTpaSubMemo(String tpaSubMemo) {
        this.tpaSubMemo = tpaSubMemo;
    }

    public String getPayImgUrl() {
        return payImgUrl;
    }

    public void setPayImgUrl(String payImgUrl) {
        this.payImgUrl = payImgUrl;
    }

    public String getPrivatePayment() {
        return privatePayment;
    }

    public void setPrivatePayment(String privatePayment) {
        this.privatePayment = privatePayment;
    }

    public String getGoodsMemo() {
        return goodsMemo;
    }

    public void setGoodsMemo(String goodsMemo) {
        this.goodsMemo = goodsMemo;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    /**
     * The accessor names keep the field's leading lowercase e after get and set, so renaming the
     * field means renaming both methods as well.
     */
    public String getePolicyFlag() {
        return ePolicyFlag;
    }

    public void setePolicyFlag(String ePolicyFlag) {
        this.ePolicyFlag = ePolicyFlag;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getFavourable() {
        return favourable;
    }

    public void setFavourable(String favourable) {
        this.favourable = favourable;
    }

    public int getPayWay() {
        return payWay;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    /**
     * The spelling plicyBzId is used the same way in the field, both accessors and toString, so
     * callers must use these exact names.
     */
    public String getPlicyBzId() {
        return plicyBzId;
    }

    public void setPlicyBzId(String plicyBzId) {
        this.plicyBzId = plicyBzId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * payWay is printed without quotes because it is an int; a null string field prints as 'null'
     * inside quotes, for example goodsName='null'.
     */
    @Override
    public String toString() {
        return "PayShow{" +
                "goodsName='" + goodsName + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", favourable='" + favourable + '\'' +
                ", payWay=" + payWay +
                ", plicyBzId='" + plicyBzId + '\'' +
                ", orderId='" + orderId + '\'' +
                ", ePolicyFlag='" + ePolicyFlag + '\'' +
                ", merchantName='" + merchantName + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", email='" + email + '\'' +
                ", goodsMemo='" + goodsMemo + '\'' +
                '}';
    }
}
