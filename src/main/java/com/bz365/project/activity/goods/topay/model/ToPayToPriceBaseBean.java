/*
 * Extends BaseParser with a single ToPayPriceBean payload and parcels only that payload, using
 * writeParcelable and readParcelable so that the nested bean restores itself through its own
 * CREATOR.
 */
package com.bz365.project.activity.goods.topay.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bz365.bzcommon.bean.BaseParser;

public class ToPayToPriceBaseBean extends BaseParser implements Parcelable {

    private ToPayPriceBean data;

    public ToPayPriceBean getData() {
        return data;
    }

    public void setData(ToPayPriceBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ToPayToPriceBaseBean{" +
                "data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written, so after a round trip through CREATOR only data is restored; no
        // BaseParser state is put in this parcel.
        dest.writeParcelable(this.data, flags);
    }

    public ToPayToPriceBaseBean() {
    }

    protected ToPayToPriceBaseBean(Parcel in) {
        // The ToPayPriceBean class loader resolves the class name recorded by writeParcelable, and
        // a null data reads back as null.
        this.data = in.readParcelable(ToPayPriceBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<ToPayToPriceBaseBean> CREATOR = new Parcelable.Creator<ToPayToPriceBaseBean>() {
        @Override
        public ToPayToPriceBaseBean createFromParcel(Parcel source) {
            return new ToPayToPriceBaseBean(source);
        }

        @Override
        public ToPayToPriceBaseBean[] newArray(int size) {
            return new ToPayToPriceBaseBean[size];
        }
    };
}
