/*
 * Holds five premium amounts as strings and copies them into an Android Parcel and back; ChartBean
 * carries it as nested parcel data. The Parcel constructor reads the strings in the same order
 * writeToParcel writes them, because Parcel values are positional. Adding or reordering a field
 * therefore means changing both places together.
 */
package com.bz365.project.beans.policycloud;

import android.os.Parcel;
import android.os.Parcelable;

public class PremiumBean implements Parcelable{
    public String premiumZj;
    public String premiumSx;
    public String premiumYl;
    public String premiumYw;
    public String premiumQt;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.premiumZj);
        dest.writeString(this.premiumSx);
        dest.writeString(this.premiumYl);
        dest.writeString(this.premiumYw);
        dest.writeString(this.premiumQt);
    }

    public PremiumBean() {
    }

    protected PremiumBean(Parcel in) {
        this.premiumZj = in.readString();
        this.premiumSx = in.readString();
        this.premiumYl = in.readString();
        this.premiumYw = in.readString();
        this.premiumQt = in.readString();
    }

    /**
     * Used by the framework, and by ChartBean through readParcelable, to rebuild instances.
     */
    public static final Creator<PremiumBean> CREATOR = new Creator<PremiumBean>() {
        @Override
        public PremiumBean createFromParcel(Parcel source) {
            return new PremiumBean(source);
        }

        @Override
        public PremiumBean[] newArray(int size) {
            return new PremiumBean[size];
        }
    };
}
