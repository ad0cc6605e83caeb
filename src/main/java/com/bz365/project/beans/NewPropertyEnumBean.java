/*
 * Selectable option of a form property, parcelled as seven strings. writeToParcel and the Parcel
 * constructor use the same order, which ends with isTime even though it is declared earlier.
 * NewPropBean relies on CREATOR to rebuild its list of these options.
 */
package com.bz365.project.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NewPropertyEnumBean implements Parcelable,Serializable {
    /**
     * 无需做任何操作
     */
    public String opt;
    public String enumId;
    public String enumValue;
    /** 如果是1，自定义接口  接口说不用管 */
    public String custom;
    /** 0 不可修改 1 可以修改 */
    public String isTime ;
    public String enumName;
    public String propertyId;

    /**
     * The order here defines the layout that the Parcel constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.opt);
        dest.writeString(this.enumId);
        dest.writeString(this.enumValue);
        dest.writeString(this.custom);
        dest.writeString(this.enumName);
        dest.writeString(this.propertyId);
        dest.writeString(this.isTime);
    }

    public NewPropertyEnumBean() {
    }

    /**
     * Must read in the same order as writeToParcel, ending with isTime.
     */
    protected NewPropertyEnumBean(Parcel in) {
        this.opt = in.readString();
        this.enumId = in.readString();
        this.enumValue = in.readString();
        this.custom = in.readString();
        this.enumName = in.readString();
        this.propertyId = in.readString();
        this.isTime = in.readString();
    }

    /**
     * Called both by Android directly and by NewPropBean through createTypedArrayList.
     */
    public static final Creator<NewPropertyEnumBean> CREATOR = new Creator<NewPropertyEnumBean>() {
        @Override
        public NewPropertyEnumBean createFromParcel(Parcel source) {
            return new NewPropertyEnumBean(source);
        }

        @Override
        public NewPropertyEnumBean[] newArray(int size) {
            return new NewPropertyEnumBean[size];
        }
    };

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }
}
