/*
 * Holds one exchange entry as four strings and implements Parcelable, so lists of it can travel
 * inside Android parcels, as ExchangetHostBaseBean does.
 */
package com.bz365.project.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ExchangeHostBean implements Parcelable{
    public ExchangeHostBean(){}
    public String exchangeDate;  //兑换时间(和目前系统时间比对值)
    public String exchangeDesc;//描述
    public String exchangeName;//兑换项目
    public String exchangeCode;//兑换项目code



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the same sequence the Parcel constructor reads them, so a new
        // field must be added at the same position in both places.
        dest.writeString(this.exchangeDate);
        dest.writeString(this.exchangeDesc);
        dest.writeString(this.exchangeName);
        dest.writeString(this.exchangeCode);
    }

     @Override
    public int describeContents() {
        return 0;
    }

    protected ExchangeHostBean(Parcel in) {
        this.exchangeDate = in.readString();
        this.exchangeDesc = in.readString();
        this.exchangeName = in.readString();
        this.exchangeCode = in.readString();
    }

    /**
     * Android looks up this static field to rebuild instances, and it delegates to the Parcel
     * constructor.
     */
    public static final Creator<ExchangeHostBean> CREATOR = new Creator<ExchangeHostBean>() {
        @Override
        public ExchangeHostBean createFromParcel(Parcel source) {
            return new ExchangeHostBean(source);
        }

        @Override
        public ExchangeHostBean[] newArray(int size) {
            return new ExchangeHostBean[size];
        }
    };
}
