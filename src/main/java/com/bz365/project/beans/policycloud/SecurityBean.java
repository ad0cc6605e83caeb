/*
 * Holds five security amounts as strings and copies them into an Android Parcel and back;
 * ChartBean carries it as nested parcel data. The Parcel constructor reads the strings in the same
 * order writeToParcel writes them, because Parcel values are positional. Adding or reordering a
 * field therefore means changing both places together.
 */
package com.bz365.project.beans.policycloud;

import android.os.Parcel;
import android.os.Parcelable;

public class SecurityBean implements Parcelable{
    public String securityZj;
    public String securitySx;
    public String securityYl;
    public String securityYw;
    public String securityQt;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.securityZj);
        dest.writeString(this.securitySx);
        dest.writeString(this.securityYl);
        dest.writeString(this.securityYw);
        dest.writeString(this.securityQt);
    }

    public SecurityBean() {
    }

    protected SecurityBean(Parcel in) {
        this.securityZj = in.readString();
        this.securitySx = in.readString();
        this.securityYl = in.readString();
        this.securityYw = in.readString();
        this.securityQt = in.readString();
    }

    /**
     * Used by the framework, and by ChartBean through readParcelable, to rebuild instances.
     */
    public static final Creator<SecurityBean> CREATOR = new Creator<SecurityBean>() {
        @Override
        public SecurityBean createFromParcel(Parcel source) {
            return new SecurityBean(source);
        }

        @Override
        public SecurityBean[] newArray(int size) {
            return new SecurityBean[size];
        }
    };
}
