/*
 * A flat record of the to-pay data: twenty-two strings and four lists of DevelopBean, all kept as
 * text with no parsing or checks, and parcelled so it can ride inside ToPayBaseBean. The getters
 * and setters only store and return references, so a list taken from a getter is the same instance
 * the bean holds, and changes to it show in the bean. writeToParcel and ToPayBean(Parcel) walk the
 * same 26 fields in the same order, so any field that is added, removed or moved must be changed
 * in both at once.
 */
package com.bz365.project.activity.goods.topay.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ToPayBean implements Parcelable {

    /**
     * The string sameOne and the list sameone differ only in the case of one letter, as do
     * getSameOne and getSameone; pick the accessor by the type you need.
     */
    private String sameOne;
    /**
     * Each of the four DevelopBean lists may be null; a null list comes back from the parcel as
     * null, and an empty list comes back as an empty ArrayList.
     */
    private List<DevelopBean> beibao;
    private List<DevelopBean> toubao;
    private List<DevelopBean> develop;
    private List<DevelopBean> sameone;
    private String idCard;
    private String targetFlag;
    private String tmobile;
    private String description;
    private String timeValue;
    private String insuranceClauses;
    private String name;
    private String fromTime;
    private String effectiveDate;
    private String toTime;
    private String groupFlag;
    private String tname;
    private String tidCard;
    private String notifyDesc;
    private String orderId;
    private String policyBzId;
    /**
     * Amounts, dates, flags and ids are all held as plain strings, so any arithmetic, date
     * handling or flag test has to be done by the code that reads them.
     */
    private String totalPrice;
    private String modifyDateFlag;
    private String goodsId;
    private String latestEffectiveDate;
    private String isCallCenter;

    public String getSameOne() {
        return sameOne;
    }

    public void setSameOne(String sameOne) {
        this.sameOne = sameOne;
    }

    public List<DevelopBean> getBeibao() {
        return beibao;
    }

    public void setBeibao(List<DevelopBean> beibao) {
        this.beibao = beibao;
    }

    public List<DevelopBean> getToubao() {
        return toubao;
    }

    public void setToubao(List<DevelopBean> toubao) {
        this.toubao = toubao;
    }

    public List<DevelopBean> getDevelop() {
        return develop;
    }

    public void setDevelop(List<DevelopBean> develop) {
        this.develop = develop;
    }

    /**
     * Returns the list field sameone, not the string sameOne above.
     */
    public List<DevelopBean> getSameone() {
        return sameone;
    }

    public void setSameone(List<DevelopBean> sameone) {
        this.sameone = sameone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getTargetFlag() {
        return targetFlag;
    }

    public void setTargetFlag(String targetFlag) {
        this.targetFlag = targetFlag;
    }

    public String getTmobile() {
        return tmobile;
    }

    public void setTmobile(String tmobile) {
        this.tmobile = tmobile;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTimeValue() {
        return timeValue;
    }

    public void setTimeValue(String timeValue) {
        this.timeValue = timeValue;
    }

    public String getInsuranceClauses() {
        return insuranceClauses;
    }

    public void setInsuranceClauses(String insuranceClauses) {
        this.insuranceClauses = insuranceClauses;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getGroupFlag() {
        return groupFlag;
    }

    public void setGroupFlag(String groupFlag) {
        this.groupFlag = groupFlag;
    }

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }

    public String getTidCard() {
        return tidCard;
    }

    public void setTidCard(String tidCard) {
        this.tidCard = tidCard;
    }

    public String getNotifyDesc() {
        return notifyDesc;
    }

    public void setNotifyDesc(String notifyDesc) {
        this.notifyDesc = notifyDesc;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPolicyBzId() {
        return policyBzId;
    }

    public void setPolicyBzId(String policyBzId) {
        this.policyBzId = policyBzId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public String getModifyDateFlag() {
        return modifyDateFlag;
    }

    public void setModifyDateFlag(String modifyDateFlag) {
        this.modifyDateFlag = modifyDateFlag;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getLatestEffectiveDate() {
        return latestEffectiveDate;
    }

    public void setLatestEffectiveDate(String latestEffectiveDate) {
        this.latestEffectiveDate = latestEffectiveDate;
    }

    public String getIsCallCenter() {
        return isCallCenter;
    }

    public void setIsCallCenter(String isCallCenter) {
        this.isCallCenter = isCallCenter;
    }

    /**
     * Prints all 26 fields in declaration order; the lists print through DevelopBean.toString, and
     * a null field prints as the word null.
     */
    @Override
    public String toString() {
        return "ToPayBean{" +
                "sameOne='" + sameOne + '\'' +
                ", beibao=" + beibao +
                ", toubao=" + toubao +
                ", develop=" + develop +
                ", sameone=" + sameone +
                ", idCard='" + idCard + '\'' +
                ", targetFlag='" + targetFlag + '\'' +
                ", tmobile='" + tmobile + '\'' +
                ", description='" + description + '\'' +
                ", timeValue='" + timeValue + '\'' +
                ", insuranceClauses='" + insuranceClauses + '\'' +
                ", name='" + name + '\'' +
                ", fromTime='" + fromTime + '\'' +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", toTime='" + toTime + '\'' +
                ", groupFlag='" + groupFlag + '\'' +
                ", tname='" + tname + '\'' +
                ", tidCard='" + tidCard + '\'' +
                ", notifyDesc='" + notifyDesc + '\'' +
                ", orderId='" + orderId + '\'' +
                ", policyBzId='" + policyBzId + '\'' +
                ", totalPrice='" + totalPrice + '\'' +
                ", modifyDateFlag='" + modifyDateFlag + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", latestEffectiveDate='" + latestEffectiveDate + '\'' +
                ", isCallCenter='" + isCallCenter + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes sameOne first, then the four lists, then the other 21 strings; the Parcel
        // constructor must read in exactly this sequence.
        dest.writeString(this.sameOne);
        // writeTypedList writes the list size, or -1 for a null list, and then each element
        // through DevelopBean.writeToParcel, so no class names are stored for the lists and the
        // reader must supply DevelopBean.CREATOR itself.
        dest.writeTypedList(this.beibao);
        dest.writeTypedList(this.toubao);
        dest.writeTypedList(this.develop);
        dest.writeTypedList(this.sameone);
        dest.writeString(this.idCard);
        dest.writeString(this.targetFlag);
        dest.writeString(this.tmobile);
        dest.writeString(this.description);
        dest.writeString(this.timeValue);
        dest.writeString(this.insuranceClauses);
        dest.writeString(this.name);
        dest.writeString(this.fromTime);
        dest.writeString(this.effectiveDate);
        dest.writeString(this.toTime);
        dest.writeString(this.groupFlag);
        dest.writeString(this.tname);
        dest.writeString(this.tidCard);
        dest.writeString(this.notifyDesc);
        dest.writeString(this.orderId);
        dest.writeString(this.policyBzId);
        dest.writeString(this.totalPrice);
        dest.writeString(this.modifyDateFlag);
        dest.writeString(this.goodsId);
        dest.writeString(this.latestEffectiveDate);
        dest.writeString(this.isCallCenter);
    }

    /**
     * Leaves every field null until the setters fill it; writeToParcel still works on such a bean,
     * because null strings and null lists both have a parcel form.
     */
    public ToPayBean() {
    }

    /**
     * Reads the 26 values back in write order; reading out of order would shift every later value
     * into the wrong field, for example taking a list's size where a string was written.
     */
    protected ToPayBean(Parcel in) {
        this.sameOne = in.readString();
        // createTypedArrayList builds each element with DevelopBean.CREATOR and returns null when
        // the stored size is -1, so a null list stays null.
        this.beibao = in.createTypedArrayList(DevelopBean.CREATOR);
        this.toubao = in.createTypedArrayList(DevelopBean.CREATOR);
        this.develop = in.createTypedArrayList(DevelopBean.CREATOR);
        this.sameone = in.createTypedArrayList(DevelopBean.CREATOR);
        this.idCard = in.readString();
        this.targetFlag = in.readString();
        this.tmobile = in.readString();
        this.description = in.readString();
        this.timeValue = in.readString();
        this.insuranceClauses = in.readString();
        this.name = in.readString();
        this.fromTime = in.readString();
        this.effectiveDate = in.readString();
        this.toTime = in.readString();
        this.groupFlag = in.readString();
        this.tname = in.readString();
        this.tidCard = in.readString();
        this.notifyDesc = in.readString();
        this.orderId = in.readString();
        this.policyBzId = in.readString();
        this.totalPrice = in.readString();
        this.modifyDateFlag = in.readString();
        this.goodsId = in.readString();
        this.latestEffectiveDate = in.readString();
        this.isCallCenter = in.readString();
    }

    /**
     * ToPayBaseBean reaches this CREATOR through readParcelable with the ToPayBean class loader
     * when it rebuilds its data field.
     */
    public static final Parcelable.Creator<ToPayBean> CREATOR = new Parcelable.Creator<ToPayBean>() {
        @Override
        public ToPayBean createFromParcel(Parcel source) {
            return new ToPayBean(source);
        }

        @Override
        public ToPayBean[] newArray(int size) {
            return new ToPayBean[size];
        }
    };
}
