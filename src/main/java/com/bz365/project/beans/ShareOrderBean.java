/*
 * Carries eCouponAmount, order, position and desc between Android components as a Parcelable.
 * CREATOR rebuilds an instance by calling the Parcel constructor.
 */
package com.bz365.project.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareOrderBean implements Parcelable{

    public String eCouponAmount ;
    public String order;
    public int position;
    public String desc;


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order eCouponAmount, order, position, desc must match the reads in the Parcel
     * constructor. Changing one side without the other corrupts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eCouponAmount);
        dest.writeString(this.order);
        // position is written with writeInt, so the constructor must call readInt at the same
        // point. Being a primitive, it always restores as a number and never as null.
        dest.writeInt(this.position);
        dest.writeString(this.desc);
    }

    public ShareOrderBean() {
    }

    protected ShareOrderBean(Parcel in) {
        // Reads in the same sequence that writeToParcel writes. A null string written by
        // writeString comes back as null from readString.
        this.eCouponAmount = in.readString();
        this.order = in.readString();
        this.position = in.readInt();
        this.desc = in.readString();
    }

    public static final Parcelable.Creator<ShareOrderBean> CREATOR = new Parcelable.Creator<ShareOrderBean>() {
        @Override
        public ShareOrderBean createFromParcel(Parcel source) {
            return new ShareOrderBean(source);
        }

        @Override
        public ShareOrderBean[] newArray(int size) {
            return new ShareOrderBean[size];
        }
    };
}
