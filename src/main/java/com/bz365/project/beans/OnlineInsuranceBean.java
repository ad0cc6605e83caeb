/*
 * Carries purchase-page choices between screens by Java serialization or by Parcel: SKU, price,
 * dates, shares, birthday, sex and the selected spec indexes. writeToParcel and the protected
 * Parcel constructor walk the same 27 values in the same order, and CREATOR calls that constructor
 * to rebuild instances. The commodity detail object goes into the parcel through Java
 * serialization. The boxed skuId and groupFlag go through writeValue, so a null survives the round
 * trip.
 */
package com.bz365.project.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class OnlineInsuranceBean implements Serializable, Parcelable {

    /**
     * Public fixed version id; changing it makes previously serialized instances unreadable.
     */
    public static final long serialVersionUID = 1L;

    /**
     * No-arg constructor for screens that fill fields by hand; it is separate from the Parcel
     * constructor.
     */
    public OnlineInsuranceBean() {}

    /** 包含截止时间等商品信息 */
    public CommodityDetailsBean mCommodityDetailsBean;
    /**
     * Boxed Long, so it can be null; writeValue and readValue preserve that null in the parcel.
     */
    public Long skuId;//skuId
    public String Price;//价钱
    /** 当商品规格的 appDisplay:SELECT  时，点击对话框选项 冗余对象  */
    public String EnumIdString;
    public String rootCatalogId;//目录id
    /** 投保时间 */
    public String formTime ;
    public String toTime;
    public String allTime;
    /** 份数 */
    public String priceKey;
    /** 保单有效期 */
    public String isOnePay;
    /** 唯一标识目录id */
    public String signCode;
    /** 出生日期 */
    public String birthday;
    /** 性别 */
    public String policy_sex;

    /** 用来唯一性别  男为幼支(成年),女为成年支 */
    public String policy_sex_enumid;

    /** 缓存上次在购买页面选择的规格 */
    public String goodsProps;

    public String isdayorother;
    /** 综合险id  除了综合险是都没有缓存规格的*/
    public Integer groupFlag;
    /** 判断是否有弹框的，只要它是空，其他都可以有弹框，不管他的枚举的值是什么，规格是否显示，都做显示内容处理 */
    public String risk;
    /** 同一投保人 */
    public String sameOne;
    /** 购买份数 */
    public String buyaccount;

    /**选择的购买规格的第几项*/
    public int buyindex;
    /**默认第几项选中,用来更新历史数据*/
    public int policycoverageindex;

    public String exchangeCode;

    public  String currtTime;//当前时间，用来当计算日期的基准数

    public String modifyDateFlag;//判断是否能改
    public String effectiveDate;
    public String latestEffectiveDate;

    /**
     * Returns the same constant as getSerialVersionUID below; the two differ only in
     * capitalisation.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The write sequence must mirror the Parcel constructor one for one; both handle 27 values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable stores the detail bean in Java-serialized form, so everything it
        // references must be Serializable or the write fails.
        dest.writeSerializable(this.mCommodityDetailsBean);
        // writeValue puts a type tag before the number, which lets a null Long round-trip;
        // readValue in the constructor depends on that tag.
        dest.writeValue(this.skuId);
        dest.writeString(this.Price);
        dest.writeString(this.EnumIdString);
        dest.writeString(this.rootCatalogId);
        dest.writeString(this.formTime);
        dest.writeString(this.toTime);
        dest.writeString(this.allTime);
        dest.writeString(this.priceKey);
        dest.writeString(this.isOnePay);
        dest.writeString(this.signCode);
        dest.writeString(this.birthday);
        dest.writeString(this.policy_sex);
        dest.writeString(this.policy_sex_enumid);
        dest.writeString(this.goodsProps);
        dest.writeString(this.isdayorother);
        dest.writeValue(this.groupFlag);
        dest.writeString(this.risk);
        dest.writeString(this.sameOne);
        dest.writeString(this.buyaccount);
        // Primitive ints are written raw and read back with readInt; on a fresh object they are 0.
        dest.writeInt(this.buyindex);
        dest.writeInt(this.policycoverageindex);
        dest.writeString(this.exchangeCode);
        dest.writeString(this.currtTime);
        dest.writeString(this.modifyDateFlag);
        dest.writeString(this.effectiveDate);
        dest.writeString(this.latestEffectiveDate);
    }

    protected OnlineInsuranceBean(Parcel in) {
        // readSerializable returns null when null was written, so an absent detail bean comes back
        // as null.
        this.mCommodityDetailsBean = (CommodityDetailsBean) in.readSerializable();
        // Long's class loader is passed to readValue, and the cast relies on the tag that
        // writeValue wrote.
        this.skuId = (Long) in.readValue(Long.class.getClassLoader());
        this.Price = in.readString();
        this.EnumIdString = in.readString();
        this.rootCatalogId = in.readString();
        this.formTime = in.readString();
        this.toTime = in.readString();
        this.allTime = in.readString();
        this.priceKey = in.readString();
        this.isOnePay = in.readString();
        this.signCode = in.readString();
        this.birthday = in.readString();
        this.policy_sex = in.readString();
        this.policy_sex_enumid = in.readString();
        this.goodsProps = in.readString();
        this.isdayorother = in.readString();
        // Same tagged read as skuId, for the nullable groupFlag.
        this.groupFlag = (Integer) in.readValue(Integer.class.getClassLoader());
        this.risk = in.readString();
        this.sameOne = in.readString();
        this.buyaccount = in.readString();
        this.buyindex = in.readInt();
        this.policycoverageindex = in.readInt();
        this.exchangeCode = in.readString();
        this.currtTime = in.readString();
        this.modifyDateFlag = in.readString();
        this.effectiveDate = in.readString();
        this.latestEffectiveDate = in.readString();
    }

    /**
     * Android calls createFromParcel with the parcel positioned at this object's data; newArray
     * sizes typed arrays.
     */
    public static final Parcelable.Creator<OnlineInsuranceBean> CREATOR = new Parcelable.Creator<OnlineInsuranceBean>() {
        @Override
        public OnlineInsuranceBean createFromParcel(Parcel source) {
            return new OnlineInsuranceBean(source);
        }

        @Override
        public OnlineInsuranceBean[] newArray(int size) {
            return new OnlineInsuranceBean[size];
        }
    };
}
