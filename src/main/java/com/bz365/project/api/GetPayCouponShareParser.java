package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class GetPayCouponShareParser extends BaseParser {

    public DataBean data;

    public static class DataBean {
        /**
         * Primitive int, so a missing key reads as 0.
         */
        public int isCouponShare;//是否是新户有礼分享
        public CouponShareInfoBean couponShareInfo;//新户有礼分享数据
        public UpgradeTipsBean upgradeTips;//签署投保人授权书后，保障升级提示信息
        public ShareAndJumpBean shareAndJump;//支付后送礼咋分享，支付成功后跳转
        public static class CouponShareInfoBean {
            public String wapImgUrl; // 图片路径 wap
            public String appImgUrl;// 图片路径 app
            public String shareUrl; // 跳转路径
            public String shareKey;// 分享标识
            public String memo;// 描述
            public String shareTitle;// 分享标题
            /**
             * Same 0/1 meaning as customFlag in ShareAndJumpBean.
             */
            public int customFlag;//自定义文案类型（0:否 1:是）

        }//新户有礼分享项目

        public static class UpgradeTipsBean {
                /**
                 * Expected range is 1 to 3; a missing key reads as 0, outside that range.
                 */
                public int userLevel;//用户等级：1：初级，2：升级，3：最强王者
                public String include;//插入描述
                public List<String> upgradeGet;
        }//签署投保人授权书后，保障升级提示信息,拼成一句话

        public static class ShareAndJumpBean {
            public int customFlag;//是否自定义：0：否，1：是
            public String memo;//描述
            public String wapImgUrl;// 图片路径 wap
            public String appImgUrl;// 图片路径 app
            public String shareUrl; // 跳转路径
            public String shareKey;// 分享标识
            public String shareTitle;// 分享标题
            public String goodsId;//优惠券id
            public String saleId;//批次id
            public String goodsMemo;//优惠券描述（价格）
            public String successUrl;//支付成功跳转页面
            public String orderType; // 1:单品,2:优惠券
            /**
             * Declared Object because its type is not fixed; check the runtime type before
             * casting.
             */
            public Object saleType;//礼品类型：0：无, 146：万用有限短信券等
        }//支付后送礼咋分享，支付成功后跳转
    }
}
