/*
 * Wallet data passed between Android components as a Parcelable. It holds boxed Long and Integer
 * amounts, statuses and flags, plus string fields. writeToParcel writes every field in declaration
 * order. The Parcel constructor, reached through CREATOR, reads them back in that same order.
 */
package com.bz365.project.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletInfo implements Parcelable {

    public Long balance;
    public String code;
    public String createTime;
    public Long expense;
    public Integer flag;
    public Long income;
    public Long profit;
    public Integer status;
    public String updateTime;
    public String userId;
    public String profitNum;
    public String zmScore;
    public String minLimit;
    public String expenseUrl;
    public String zmxyFlag;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields go through writeValue, which records a type tag before the value. Because
        // of this, a null balance, expense, flag, income, profit or status survives the round trip
        // as null.
        dest.writeValue(this.balance);
        dest.writeString(this.code);
        dest.writeString(this.createTime);
        dest.writeValue(this.expense);
        dest.writeValue(this.flag);
        dest.writeValue(this.income);
        dest.writeValue(this.profit);
        dest.writeValue(this.status);
        // All string fields use writeString, and a null string is restored as null by readString.
        dest.writeString(this.updateTime);
        dest.writeString(this.userId);
        dest.writeString(this.profitNum);
        dest.writeString(this.zmScore);
        dest.writeString(this.minLimit);
        dest.writeString(this.expenseUrl);
        dest.writeString(this.zmxyFlag);
    }

    public WalletInfo() {
    }

    protected WalletInfo(Parcel in) {
        // The reads mirror writeToParcel exactly. A new field needs its write and its read
        // inserted at the same position, or every later field is read from the wrong place. Each
        // cast works because readValue returns the Long or Integer that writeValue stored.
        this.balance = (Long) in.readValue(Long.class.getClassLoader());
        this.code = in.readString();
        this.createTime = in.readString();
        this.expense = (Long) in.readValue(Long.class.getClassLoader());
        this.flag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.income = (Long) in.readValue(Long.class.getClassLoader());
        this.profit = (Long) in.readValue(Long.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        this.updateTime = in.readString();
        this.userId = in.readString();
        this.profitNum = in.readString();
        this.zmScore = in.readString();
        this.minLimit = in.readString();
        this.expenseUrl = in.readString();
        this.zmxyFlag = in.readString();
    }

    public static final Parcelable.Creator<WalletInfo> CREATOR = new Parcelable.Creator<WalletInfo>() {
        @Override
        public WalletInfo createFromParcel(Parcel source) {
            return new WalletInfo(source);
        }

        @Override
        public WalletInfo[] newArray(int size) {
            // Allocates an array of nulls of the requested size for the framework to fill.
            return new WalletInfo[size];
        }
    };
}
