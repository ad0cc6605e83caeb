/*
 * Serializable detail record for one goods item: flat strings and numbers for the item itself,
 * plus nested static classes for merchant, coupons, sales, SKUs, FAQ, health notice and media. Two
 * getters turn raw flags into booleans: isShowPk reads the private isPk, and isLoved reads
 * loveFlag. Every nested class is Serializable too, because Java serialization needs that for each
 * non-transient object field; without it, writing the outer object throws
 * NotSerializableException. Some nested classes pin a serialVersionUID so that data serialized
 * earlier stays readable.
 */
package com.bz365.project.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GoodsDescDetailBean implements Serializable {

    /**
     * evaluateCount and lovesNum are held as numbers, while most other values, including
     * eCouponAmount and minPrice, are held as strings and must be parsed before any arithmetic.
     */
    public int evaluateCount;
    public String rootCatalogId;
    public String sellType;
    public ShareCouponInfo shareCouponInfo;
    public String effectiveDate;
    public String memo;
    public String latestEffectiveDate;
    public float evaluateStar;
    public String title;
    public String eCouponAmount;
    public String policyPic;
    public String isNullCard;
    public String goodsScore;
    public String goodsStatus;
    public String goodsAverageScore;
    public String goodsId;
    public String attachedGoodsId;
    public String catalogId;
    public String loveFlag;
    public String skuId;
    public long lovesNum;
    public List<Evaluate> evaluateList;
    public String insuredPersons;
    public String goodsType;
    public String productPic;

    public List<String> clausePoint;
    public List<String> tags;
    public String isLong;
    public String samePerson;
    public String payMethod;
    public String modifyDateFlag;
    public String groupFlag;//1-逐单生效 2-团体投保生效（多人无 0无法投保：出现提保险-即将上线 提示不能购买）
    public String templateId;
    public String direction;
    public String priceUnit;
    public String summary;
    public String insuredAges;
    public String insuredAgesTitle;
    public String insuredAmount;
    public String minPrice;
    public String twoBarCodes;
    public String insuranceClauses;
    public GoodsVideoBean goodsVideo;
    public GoodsAudioBean goodsAudio;
    public GoodsMultimediaBean goodsMultimedia;
    public List<CouponInfoBean> couponInfo;
    public List<String> introduction;
    public List<String> advantage;
    public List<String> virtue;//优势
    public List<String> defect;//瑕疵
    public List<SaleListBean> saleList;
    public FrequentlyAskBean frequentlyAsk;

    /**
     * Whether pk is shown is decided by isShowPk alone, not by whether pk is non-null.
     */
    public GoodsDetailPkBean pk;

    /**
     * This field is private and read only through isShowPk, so callers see a boolean rather than
     * the raw int.
     */
    private int isPk;

    /**
     * Returns true only when isPk equals 1. Zero, which is the default when the value was never
     * set, and any other number give false; for example, isPk 2 returns false.
     */
    public boolean isShowPk() {
        return isPk == 1;
    }

    public MerchantBean merchant;

    public HealthNotifyBean healthNotify;
    public String insureNotice;
    public String snapshotId;
    public String claim;

    public String notifyDesc;
    public List<SkuListBean> skuList;

    /**
     * The constant is on the left so that a null loveFlag yields false rather than a
     * NullPointerException. "1" gives true, while "0" or "true" give false.
     */
    public boolean isLoved() {
        return "1".equals(loveFlag);
    }

    /**
     * Holds the share coupon window and fee as raw strings; nothing here parses fromTime or
     * toTime.
     */
    public static class ShareCouponInfo implements Serializable {
        public String fromTime;
        public String toTime;
        public String couponFee;
        public String couponName;
    }

    public static class MerchantBean implements Serializable{

        public String merchantIcon;
        public String name;
        public String shortName;
        public String intro;
        public String phone;
        public String bindPolicyLogo; //绑保单LOGO
    }
    public static class FrequentlyAskBean implements Serializable{
        public String bzId;
        public String question;
        public String answer;
        public String viewNum;
    }

    public static class HealthNotifyBean implements Serializable {
        /**
         * This fixed id keeps old serialized HealthNotifyBean data readable after field changes.
         * Changing it makes earlier streams fail with InvalidClassException.
         */
        public static final long serialVersionUID = -5784832434817423502L;

        public String effectiveDate;
        public String goodsId;
        public String groupFlag;
        public String health;
        public String insuranceClauses;
        public String insureNotice;
        public String latestEffectiveDate;
        public String modifyDateFlag;
        public String notifyButtonLeft;
        public String notifyButtonRight;
        public String notifyDesc;
        public String notifyTargetUrl;
        public String notifyTitle;
        public String notifyType;
        public String payMethod;
        public String samePerson;
        public String snapshotId;
        public String title;
    }

    /**
     * couponFee is a double and couponType an int, unlike the string fields beside them. getFlag
     * is public and also has a setter, which simply assigns it.
     */
    public static class CouponInfoBean implements Serializable {

        public double couponFee;
        public String couponId;
        public String couponMin;
        public String couponName;
        public String fromTime;
        public String getFlag;
        public int couponType;
        public String toTime;

        public void setGetFlag(String getFlag) {
            this.getFlag = getFlag;
        }
    }

    public static class SaleListBean implements Serializable{
        public String bzId;
        public String memo;
        public String price;//销售价
        public String saleKey;
        public String shareKey;
        public String targetUrl;//优惠券链接
        public String wapImgUrl;//手机广告图片地址1080px*409px
        public String appImgUrl;//app广告图片地址1080px*340px
        public String successUrl;//成功页地址
        public String goodsDescTitle;//商品详情 标题
        public String saleRule;//规则说明

        public String saleType;//1-单品活动  2-微信购买  4-发起砍价 5-参与砍价
        public String flag;//3-标签 4-说明 1-疑问 2-注意 5-免开通
    }

    /**
     * Groups a SKU's security items under a title; minPrice is a primitive double that defaults to
     * 0.0.
     */
    public static class SkuListBean implements Serializable{
        public List<com.bz365.project.beans.SkuSecurityListBean> skuSecurityList;
        public String title; //安全标题

        public String priceUnit; //价格单位

        public double minPrice;
    }

    public static class GoodsVideoBean implements Serializable {
        /**
         * Pinned version id, returned as is by the static getter, so serialized video data stays
         * compatible when fields change.
         */
        public static final long serialVersionUID = 384287511200523716L;

        public String id;
        public String goodsId;
        public String fileName;
        public String fileType;
        public String fileFormat;
        public String fileSize;
        public String fileTime;
        public String fileUrl;
        public String videoImgUrl;
        public String fileSizeShow;
        public String createTime;
        public String editTime;
        public String status;
        public int flag;//0-非预览 1-预览

        public static long getSerialVersionUID() {
            return serialVersionUID;
        }
    }

    /**
     * Has the same fields as GoodsVideoBean, with its own pinned serialVersionUID and a getter
     * that returns it.
     */
    public static class GoodsAudioBean implements Serializable{
        public static final long serialVersionUID = -7657366145062417382L;

        public String id;
        public String goodsId;
        public String fileName;
        public String fileType;
        public String fileFormat;
        public String fileSize;
        public String fileTime;
        public String fileUrl;
        public String videoImgUrl;
        public String fileSizeShow;
        public String createTime;
        public String editTime;
        public String status;
        public int flag;//0-非预览 1-预览

        public static long getSerialVersionUID() {
            return serialVersionUID;
        }
    }

    /**
     * Has the same file fields as the video and audio classes, but flag is a String and no
     * serialVersionUID is pinned. The JVM therefore computes one from the class shape, and any
     * field change alters it.
     */
    public static class GoodsMultimediaBean implements Serializable {

        public String id;
        public String goodsId;
        public String fileName;
        public String fileType;
        public String fileFormat;
        public String fileSize;
        public String fileTime;
        public String fileUrl;
        public String videoImgUrl;
        public String fileSizeShow;
        public String createTime;
        public String editTime;
        /**
         * Gson fills statusX from the JSON key "status" and writes it back under that key.
         */
        @SerializedName("status")
        public String statusX;
        public String flag;
    }

}
