/*
 * Wraps one ToPayBean payload in a response made of status, message and mqCode strings, and
 * parcels the whole tree so it can pass between Android components. The three strings go first and
 * the nested bean follows, so ToPayBean's own field order governs the rest of the parcel.
 */
package com.bz365.project.activity.goods.topay.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ToPayBaseBean implements Parcelable {

    private String status;
    private String message;
    private String mqCode;
    private ToPayBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMqCode() {
        return mqCode;
    }

    public void setMqCode(String mqCode) {
        this.mqCode = mqCode;
    }

    public ToPayBean getData() {
        return data;
    }

    public void setData(ToPayBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ToPayBaseBean{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", mqCode='" + mqCode + '\'' +
                ", data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.message);
        dest.writeString(this.mqCode);
        // writeParcelable records the class name before the fields, and a null data is written as
        // a null marker, so a missing payload reads back as null instead of failing.
        dest.writeParcelable(this.data, flags);
    }

    public ToPayBaseBean() {
    }

    protected ToPayBaseBean(Parcel in) {
        this.status = in.readString();
        this.message = in.readString();
        this.mqCode = in.readString();
        // The three strings are read first, in their write order; the ToPayBean class loader is
        // passed so the class name recorded by writeParcelable can be resolved.
        this.data = in.readParcelable(ToPayBean.class.getClassLoader());
    }

    /**
     * Rebuilds the wrapper, and through readParcelable the nested ToPayBean and its DevelopBean
     * lists, from a parcel written by writeToParcel.
     */
    public static final Parcelable.Creator<ToPayBaseBean> CREATOR = new Parcelable.Creator<ToPayBaseBean>() {
        @Override
        public ToPayBaseBean createFromParcel(Parcel source) {
            return new ToPayBaseBean(source);
        }

        @Override
        public ToPayBaseBean[] newArray(int size) {
            return new ToPayBaseBean[size];
        }
    };
}
