/*
 * Holds the price, totalPrice and priceKey strings and parcels them in that order;
 * ToPayToPriceBaseBean carries one of these as its payload.
 */
package com.bz365.project.activity.goods.topay.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ToPayPriceBean implements Parcelable {

    private String price;
    private String totalPrice;
    private String priceKey;

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getPriceKey() {
        return priceKey;
    }

    public void setPriceKey(String priceKey) {
        this.priceKey = priceKey;
    }

    @Override
    public int describeContents() {
        // Zero means no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order price, totalPrice, priceKey must match the reads in
        // ToPayPriceBean(Parcel); a null string survives the round trip as null.
        dest.writeString(this.price);
        dest.writeString(this.totalPrice);
        dest.writeString(this.priceKey);
    }

    public ToPayPriceBean() {
    }

    protected ToPayPriceBean(Parcel in) {
        this.price = in.readString();
        this.totalPrice = in.readString();
        this.priceKey = in.readString();
    }

    /**
     * readParcelable in ToPayToPriceBaseBean finds this CREATOR through the ToPayPriceBean class
     * loader.
     */
    public static final Parcelable.Creator<ToPayPriceBean> CREATOR = new Parcelable.Creator<ToPayPriceBean>() {
        @Override
        public ToPayPriceBean createFromParcel(Parcel source) {
            return new ToPayPriceBean(source);
        }

        @Override
        public ToPayPriceBean[] newArray(int size) {
            return new ToPayPriceBean[size];
        }
    };

    @Override
    public String toString() {
        return "ToPayPriceBean{" +
                "totalPrice='" + totalPrice + '\'' +
                ", priceKey='" + priceKey + '\'' +
                '}';
    }
}
