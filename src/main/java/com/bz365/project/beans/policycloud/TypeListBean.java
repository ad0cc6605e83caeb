/*
 * A list entry with a name and an id that can pass through an Android Parcel and is shown by a
 * multi-type adapter as view type 5. The Parcel constructor reads name and then bzId, matching the
 * order in which writeToParcel writes them.
 */
package com.bz365.project.beans.policycloud;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TypeListBean implements Parcelable , MultiItemEntity{
    public String name;
    /**
     * Unlike the other type-list beans, this id is a String rather than an int.
     */
    public String bzId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.bzId);
    }

    public TypeListBean() {
    }

    protected TypeListBean(Parcel in) {
        this.name = in.readString();
        this.bzId = in.readString();
    }

    public static final Creator<TypeListBean> CREATOR = new Creator<TypeListBean>() {
        @Override
        public TypeListBean createFromParcel(Parcel source) {
            return new TypeListBean(source);
        }

        @Override
        public TypeListBean[] newArray(int size) {
            return new TypeListBean[size];
        }
    };

    @Override
    public int getItemType() {
        return 5;
    }
}
