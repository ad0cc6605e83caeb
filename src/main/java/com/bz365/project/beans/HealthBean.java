/*
 * Carries health-notice text for one goods item as eight strings and moves it between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor process the fields in the
 * same order, and CREATOR hands unparcelling to that constructor.
 */
package com.bz365.project.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthBean implements Parcelable{
    public String notifyTitle ;
    public String  notifyType;
    public String notifyButtonLeft;
    public String notifyButtonRight;
    public String  health;
    public String goodsTitle;
    public String goodsId;
    public String summary;

    public HealthBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence must mirror the constructor's reads one for one, because parcels carry no
        // names. For example, an extra write added only here before goodsTitle would make goodsId
        // receive the title.
        dest.writeString(this.notifyTitle);
        dest.writeString(this.notifyType);
        dest.writeString(this.notifyButtonLeft);
        dest.writeString(this.notifyButtonRight);
        dest.writeString(this.health);
        dest.writeString(this.goodsTitle);
        dest.writeString(this.goodsId);
        dest.writeString(this.summary);
    }

    protected HealthBean(Parcel in) {
        this.notifyTitle = in.readString();
        this.notifyType = in.readString();
        this.notifyButtonLeft = in.readString();
        this.notifyButtonRight = in.readString();
        this.health = in.readString();
        this.goodsTitle = in.readString();
        this.goodsId = in.readString();
        this.summary = in.readString();
    }

    public static final Parcelable.Creator<HealthBean> CREATOR = new Parcelable.Creator<HealthBean>() {
        @Override
        public HealthBean createFromParcel(Parcel source) {
            return new HealthBean(source);
        }

        @Override
        public HealthBean[] newArray(int size) {
            return new HealthBean[size];
        }
    };
}
