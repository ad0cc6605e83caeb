/*
 * Wraps a list of ExchangeHostBean entries on top of BaseParser and parcels that list through the
 * element type's CREATOR.
 */
package com.bz365.project.beans;

import android.os.Parcel;
import android.os.Parcelable;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class ExchangetHostBaseBean extends BaseParser implements Parcelable {
    public List<ExchangeHostBean> data;

    public ExchangetHostBaseBean() {
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the size and then each element through its own writeToParcel. A
        // null list is written as a marker and comes back as null, not as an empty list.
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected ExchangetHostBaseBean(Parcel in) {
        data=in.createTypedArrayList(ExchangeHostBean.CREATOR);
    }

    public static final Parcelable.Creator<ExchangetHostBaseBean> CREATOR = new Parcelable.Creator<ExchangetHostBaseBean>() {
        @Override
        public ExchangetHostBaseBean createFromParcel(Parcel source) {
            return new ExchangetHostBaseBean(source);
        }

        @Override
        public ExchangetHostBaseBean[] newArray(int size) {
            return new ExchangetHostBaseBean[size];
        }
    };
}
