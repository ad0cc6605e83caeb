/*
 * Serializable product-detail record holding identifiers, sale and notification settings, birthday
 * bounds and marketing text lists. It also nests a base summary (NewGoodsBase) and a video
 * attachment (GoodsMultimediaBean). The fields are plain public data with no logic, so callers
 * read and write them directly. Several flags are boxed Integers that may be null when unset,
 * while evaluateCount is a primitive that defaults to 0.
 */
package com.bz365.project.beans;

import java.io.Serializable;
import java.util.List;

public class NewGoods implements Serializable{

    public String goodsId;
    public String skuId;
    public String merchantId;
    public String merchantName;
    public String url;
    public String modifyDateFlag;
    public Integer rootCatalogId;
    public String goodsStatus;
    public String description;
    public String effectiveDate;
    /** 1 多天  0 单天 */
    public Integer goodsType;
    /** 1 综合险 单选  */
    public Integer groupFlag;
    public Integer sellType;
    public Integer payMethod;
    public String friendlyDesc;
    /**是否需要填写同一人*/
    public String samePerson;
    public String latestEffectiveDate;
    public String templateId;
    /**
     * Boxed Long, so null is possible when no count was given.
     */
    public Long lovesNum;
    public int evaluateCount;
    public List<Evaluate> evaluateList;
    public List<String> tags;
    /**
     * Boxed Double; it may be null rather than 0.
     */
    public Double eCouponAmount;
    public String attachedGoodsId;
    public String notifyType; //通知维度类型
    public String notifyDesc;
    public String notifyButtonLeft;
    public String notifyButtonRight;
    public String notifyTitle;
    public String notifyTargetUrl;
    /**优惠券类型 1 新户  0老用*/
    public String couponInfo;


    /**
     * Nested summary with title, price range and coverage rows.
     */
    public NewGoodsBase goodsBase;

    public String exchangeCode; //兑换码

    public GoodsMultimediaBean goodsMultimedia;//视频介绍

    /**
     * Birthday bounds and default are kept as strings; no parsing happens here.
     */
    public String maximumBirthday;
    public String minimumBirthday;
    public String defaultBirthday;


    public List<String> virtue;
    public List<String> introduction;
    public List<String> careDesc;
    public String risk;
    public String health;
    /** 复选 */
    public List<List<GoodsDiff>> goodsDiff;
    public List<FrequentlyAsk> frequentlyAsk;
    public String insuranceClauses;
    public String memo;


    //视频介绍
    public class GoodsMultimediaBean implements Serializable {
        /**
         * GoodsMultimediaBean is an inner, non-static class, so each instance holds a reference to
         * its enclosing NewGoods, and serializing it also serializes that NewGoods.
         */
        public String id;
        public String goodsId  ;
        public String fileName  ;
        public String fileType  ;
        public String fileFormat  ;
        public String fileTime  ;
        public String fileSize  ;
        public String fileSizeShow  ;
        public String fileUrl  ;
        public String status  ;
        public String createTime  ;
        public String editTime;

    }
}
