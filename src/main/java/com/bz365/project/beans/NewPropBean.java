/*
 * Form-property record that moves between Android components by Parcel or by Java serialization.
 * writeToParcel and the Parcel constructor must stay in step: both handle the same eleven fields
 * in the same order. The nested PropertyEnum list is written and rebuilt through
 * NewPropertyEnumBean's own Parcel code and CREATOR. Android uses CREATOR as the entry point to
 * rebuild instances.
 */
package com.bz365.project.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class NewPropBean implements Serializable,Parcelable {
    public String propertyName;
    public String propertyType;
    public int custom;
    public List<NewPropertyEnumBean> PropertyEnum;
    public String timeValue;
    /**插入的值  */
    public String customValue;
    /**type赋值为【0|1】;为0  表示个险(显示修改按钮)，不为0，团险(固定值，没有修改按钮)','' */
    public String type;
    public String propertyId;
    public String memo;//配置后台 显示对勾，根据type=0的对勾的值，改变其性别的显示值；
    public String extra; //身高体重的备注
    /**配置后台：【投保人，被保人】用来区分  跳转不同的页面*/
    public String propertyOwner;



    /**
     * No-arg constructor for code that fills fields directly; the Parcel constructor is separate.
     */
    public NewPropBean() {
    }

    @Override
    public int describeContents() {
        // 0 means the parceled data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.propertyName);
        dest.writeString(this.propertyType);
        dest.writeInt(this.custom);
        // writeTypedList writes a size and then each element through its own writeToParcel; a null
        // list reads back as null from createTypedArrayList.
        dest.writeTypedList(this.PropertyEnum);
        dest.writeString(this.timeValue);
        dest.writeString(this.type);
        dest.writeString(this.propertyId);
        dest.writeString(this.memo);
        dest.writeString(this.extra);
        dest.writeString(this.propertyOwner);
        // customValue is written last, though it is declared earlier among the fields; the read
        // side must keep it last too.
        dest.writeString(this.customValue);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; a shift in either method
     * misaligns every later value.
     */
    protected NewPropBean(Parcel in) {
        this.propertyName = in.readString();
        this.propertyType = in.readString();
        this.custom = in.readInt();
        this.PropertyEnum = in.createTypedArrayList(NewPropertyEnumBean.CREATOR);
        this.timeValue = in.readString();
        this.type = in.readString();
        this.propertyId = in.readString();
        this.memo = in.readString();
        this.extra = in.readString();
        this.propertyOwner = in.readString();
        this.customValue = in.readString();
    }

    /**
     * Android calls this to rebuild single instances and typed arrays from a Parcel.
     */
    public static final Creator<NewPropBean> CREATOR = new Creator<NewPropBean>() {
        @Override
        public NewPropBean createFromParcel(Parcel source) {
            return new NewPropBean(source);
        }

        @Override
        public NewPropBean[] newArray(int size) {
            return new NewPropBean[size];
        }
    };
}
