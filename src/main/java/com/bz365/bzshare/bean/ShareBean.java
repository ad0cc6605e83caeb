/*
 * Carries share data as thirteen public string fields and lets it travel inside an Android Parcel,
 * for example in an Intent extra. writeToParcel writes the fields one after another, and the
 * Parcel constructor reads them back in the same order, because a Parcel is read by position and
 * not by field name.
 */
package com.bz365.bzshare.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ShareBean implements Parcelable {

    public String appImgUrl;
    public String shareTitle;
    public String shareKey;
    public String shareUrl;
    public String wapImgUrl;
    public String memo;
    public String successUrl;
    public String customFlag;
    public String orderType;
    public String goodsId;
    public String saleType;
    public String saleId;
    public String bzId;

    /**
     * The Android framework uses this to rebuild a ShareBean from a Parcel; it hands the Parcel to
     * the protected constructor.
     */
    public static final Creator<ShareBean> CREATOR = new Creator<ShareBean>() {
        @Override
        public ShareBean createFromParcel(Parcel source) {
            return new ShareBean(source);
        }

        @Override
        public ShareBean[] newArray(int size) {
            return new ShareBean[size];
        }
    };

    /**
     * Adding, removing or reordering a field here must be matched in the Parcel constructor, or
     * every later field is read into the wrong slot. Null strings round-trip, since writeString
     * and readString accept null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.appImgUrl);
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareKey);
        dest.writeString(this.shareUrl);
        dest.writeString(this.wapImgUrl);
        dest.writeString(this.memo);
        dest.writeString(this.successUrl);
        dest.writeString(this.customFlag);
        dest.writeString(this.orderType);
        dest.writeString(this.goodsId);
        dest.writeString(this.saleType);
        dest.writeString(this.saleId);
        dest.writeString(this.bzId);
    }

    /**
     * Builds an empty bean by hand; every field starts as null.
     */
    public ShareBean() {
    }

    protected ShareBean(Parcel in) {
        this.appImgUrl = in.readString();
        this.shareTitle = in.readString();
        this.shareKey = in.readString();
        this.shareUrl = in.readString();
        this.wapImgUrl = in.readString();
        this.memo = in.readString();
        this.successUrl = in.readString();
        this.customFlag = in.readString();
        this.orderType = in.readString();
        this.goodsId = in.readString();
        this.saleType = in.readString();
        this.saleId = in.readString();
        this.bzId = in.readString();
    }

    /**
     * 0 means the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
