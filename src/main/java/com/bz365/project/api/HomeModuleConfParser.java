package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;

/**
 * 类的用途：首页模块化api接口解析类
 */

public class HomeModuleConfParser extends BaseParser implements Serializable {
    /**
     * Fixed so serialized copies stay readable. Changing it makes reading older copies fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8922320788565476189L;

    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * Same rule as the outer serialVersionUID.
         */
        private static final long serialVersionUID = 4794237290604837110L;
        /**
         * Field names are the module keys in the response, so they must stay as written.
         */
        public String home1002;//banner模块(非刚性) rdb
        public String home3002;//二层入口模块（非刚性） 已取消
        public String home3003;//首购精选模块 精品推荐模块 产品推荐模块（刚性） ccc
        public String home3004;//最男神精选模块（刚性） 已取消
        public String home4002;//热卖模块(非刚性) rds
        public String home5007;//顶部tab特权管家模块 特权管家模块(非刚性) adp
        public String home5008;//顶部tab保镖模块 保镖模块(非刚性) dds
        public String home5009;//顶部tab我的模块（刚性） ys2
        public String home5010;//自定义图文链接模块（非刚性） d72
        public String home5011;//刚性图文链接模块（刚性）dep
        public String home5012;//新手栏 新手引导模块(刚性) 已取消
        public String home5014;//新闻模块 (非刚性) newsList
        public String home6006;//专属tab我的订单 酒店模块（非刚性） 已废弃
        public String home6007;//专属tab10万免费体检模块（非刚性）dpx
        public String home6008;//专属tab人生病知道模块(刚性)已下架
        public String home6009;//专属tab智能健康助手模块（非刚性）已废弃
        public String home6010;//专属tab我的保单模块（刚性）已废弃
        public String home6012;//专属tabs广后聊天窗口(非刚性) 已取消
        public String home7001;//金管家入口（非刚性）已取消
        public String home7002;//新人金管家（非刚性）已下架
        public String home7007;//金管家小管家三小图模块 小管家v1(非刚性) jua
        public String home7008;//非刚性首购精选 (非刚性) 已下架
        public String home70010;//顶部前置tab刚性 前缀： TPZ
        public String home70011;//顶部前置tab 荣智单品 h40
        public String home70014;//顶部前置tab
        public String home70015;//刚性三小图模块 ddd
        public String home70016;//金管家接入模块(刚性) 已删除
        public String home70017;//金管家荣智 jua



    }
}
