/*
 * Holds three strings, propertyName, propertyValue and tagName, and carries them across an Android
 * Parcel so that lists of them can travel inside ToPayBean. writeToParcel and the Parcel
 * constructor must keep one field order, because a Parcel stores values by position and not by
 * name.
 */
package com.bz365.project.activity.goods.topay.model;

import android.os.Parcel;
import android.os.Parcelable;

public class DevelopBean implements Parcelable {

    private String propertyName;
    private String propertyValue;
    private String tagName;

    public String getPropertyName() {
        return propertyName;
    }

    public void setPropertyName(String propertyName) {
        this.propertyName = propertyName;
    }

    public String getPropertyValue() {
        return propertyValue;
    }

    public void setPropertyValue(String propertyValue) {
        this.propertyValue = propertyValue;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    @Override
    public String toString() {
        return "DevelopBean{" +
                "propertyName='" + propertyName + '\'' +
                ", propertyValue='" + propertyValue + '\'' +
                ", tagName='" + tagName + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // Zero means no field holds a file descriptor, so no special marshalling flag is reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order propertyName, propertyValue, tagName must match the reads in
        // DevelopBean(Parcel); a null string is written as a null marker and read back as null.
        dest.writeString(this.propertyName);
        dest.writeString(this.propertyValue);
        dest.writeString(this.tagName);
    }

    public DevelopBean() {
    }

    protected DevelopBean(Parcel in) {
        this.propertyName = in.readString();
        this.propertyValue = in.readString();
        this.tagName = in.readString();
    }

    /**
     * ToPayBean passes this CREATOR to createTypedArrayList to rebuild each of its DevelopBean
     * lists.
     */
    public static final Parcelable.Creator<DevelopBean> CREATOR = new Parcelable.Creator<DevelopBean>() {
        @Override
        public DevelopBean createFromParcel(Parcel source) {
            return new DevelopBean(source);
        }

        @Override
        public DevelopBean[] newArray(int size) {
            return new DevelopBean[size];
        }
    };
}
