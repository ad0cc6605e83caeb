/*
 * Holds two total strings with a SecurityBean and a PremiumBean breakdown, and copies them into an
 * Android Parcel and back. The Parcel constructor must read the four fields in exactly the order
 * writeToParcel writes them, since a Parcel stores values by position rather than by name. CREATOR
 * rebuilds instances from that data.
 */
package com.bz365.project.beans.policycloud;

import android.os.Parcel;
import android.os.Parcelable;

public class ChartBean implements Parcelable{
    public String premiumTotal;
    public String securityTotal;
    public SecurityBean security;
    public PremiumBean premium;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.premiumTotal);
        dest.writeString(this.securityTotal);
        dest.writeParcelable(this.security, flags);
        dest.writeParcelable(this.premium, flags);
    }

    public ChartBean() {
    }

    protected ChartBean(Parcel in) {
        this.premiumTotal = in.readString();
        this.securityTotal = in.readString();
        // Each nested bean is read with its own class's loader so that its CREATOR can be found.
        this.security = in.readParcelable(SecurityBean.class.getClassLoader());
        this.premium = in.readParcelable(PremiumBean.class.getClassLoader());
    }

    public static final Creator<ChartBean> CREATOR = new Creator<ChartBean>() {
        @Override
        public ChartBean createFromParcel(Parcel source) {
            return new ChartBean(source);
        }

        @Override
        public ChartBean[] newArray(int size) {
            return new ChartBean[size];
        }
    };
}
