/*
 * A sub-category with a name, an id and a selection flag. It implements Parcelable so it can be
 * passed through a Parcel.
 */
package com.bz365.project.api.insurance;

import android.os.Parcel;
import android.os.Parcelable;

public class SubBean implements Parcelable {

    public String categoryName;
    public String categoryId;

    public boolean check;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the name and then the id, and the Parcel constructor reads them back in that same
     * order. check is not written, so a rebuilt copy always has check false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryName);
        dest.writeString(this.categoryId);
    }

    public SubBean() {
    }

    protected SubBean(Parcel in) {
        this.categoryName = in.readString();
        this.categoryId = in.readString();
    }

    /**
     * Android uses this creator to rebuild SubBean objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<SubBean> CREATOR = new Parcelable.Creator<SubBean>() {
        @Override
        public SubBean createFromParcel(Parcel source) {
            return new SubBean(source);
        }

        @Override
        public SubBean[] newArray(int size) {
            return new SubBean[size];
        }
    };
}
