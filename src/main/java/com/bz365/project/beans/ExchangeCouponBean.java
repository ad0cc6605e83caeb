/*
 * Carries one exchangeable coupon as seven strings and lets it pass between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor handle the fields in one fixed order, and
 * CREATOR sends unparcelling back to that constructor.
 */
package com.bz365.project.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ExchangeCouponBean implements Parcelable{
    public String couponId;
    public String couponName;
    public String couponEndDate;
    public String couponAmountName;//优惠券面额（已根据优惠券类型拼成字符）
    public String limitAmountName;//使用条件（已根据优惠券类型拼成字符）

    public String couponType;//1专享优惠券 2现金优惠券  3新人专享优惠券  4生日专享优惠券
    public String status;//1- 可以领取 2-领取所中 3-免费领取 4-已兑换优惠券领取
    /**
     * The empty constructor leaves every field null; callers fill the public fields directly.
     */
    public ExchangeCouponBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the reads in the Parcel constructor exactly. The parcel stores no
        // field names, so swapping two writes would put couponName into couponId on the receiving
        // side.
        dest.writeString(this.couponId);
        dest.writeString(this.couponName);
        dest.writeString(this.couponEndDate);
        dest.writeString(this.couponAmountName);
        dest.writeString(this.limitAmountName);
        dest.writeString(this.couponType);
        dest.writeString(this.status);
    }

    protected ExchangeCouponBean(Parcel in) {
        this.couponId = in.readString();
        this.couponName = in.readString();
        this.couponEndDate = in.readString();
        this.couponAmountName = in.readString();
        this.limitAmountName = in.readString();
        this.couponType = in.readString();
        this.status = in.readString();
    }

    public static final Creator<ExchangeCouponBean> CREATOR = new Creator<ExchangeCouponBean>() {
        @Override
        public ExchangeCouponBean createFromParcel(Parcel source) {
            return new ExchangeCouponBean(source);
        }

        @Override
        public ExchangeCouponBean[] newArray(int size) {
            return new ExchangeCouponBean[size];
        }
    };
}
