/*
 * Maps an order statement response. data carries order and merchant ids, insured and policyholder
 * identity fields, dates, a total price and several property lists, each entry built around a tag
 * name with a property name and value. The outer parser and every nested bean are Serializable
 * with fixed serialVersionUIDs, so an instance can go through Java serialization and be read back
 * as long as those ids stay unchanged.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.SkuSecuritysBean;

import java.io.Serializable;
import java.util.List;

/**
 * 投保人信息Json解析类
 */
public class StatementParser extends BaseParser implements Serializable {

    /**
     * Changing this id makes earlier serialized StatementParser data fail to deserialize with
     * InvalidClassException. The same holds for each nested bean's id.
     */
    private static final long serialVersionUID = 2308016675453123863L;

    public DataBean data;

    /**
     * mqCode sits on the parser itself, beside data, not inside DataBean.
     */
    public int mqCode;

    public static class DataBean implements Serializable {

        private static final long serialVersionUID = 7164625488119451020L;

        /**
         * actualAccount and merchantName are typed Object, so callers must check the runtime type
         * before using either one.
         */
        public Object actualAccount;
        public String orderId;
        public int merchantId;
        public Object merchantName;
        public String notifyDesc;
        public String idCard;
        public String name;
        public String effectiveDate;
        public String tmobile;
        public String goodsMemo;
        public String tidCard;
        public String tname;
        public String toTime;
        public String fromTime;
        public String timeValue;//报价页传递
        public String birthday;//被保人出生日期
        public String totalPrice;//总费用
        public String policyBzId;
        /**
         * cesuan, shouyi, fujia, beibao and toubao are parallel lists of property entries, and
         * policyRelationship below is a single entry, not a list.
         */
        public List<CesuanBean> cesuan;
        public List<ShouyiBean> shouyi;
        public String description;
        public String catalogId;
        public List<FujiaBean> fujia;
        public List<BeibaoBean> beibao;
        public List<ToubaoBean> toubao;
        public PolicyRelationshipBean policyRelationship;
        public String insuranceClauses;//投保条款
        public String goodsId;
        public int payMethod;


        public String targetFlag;

        /**
         * sameone and sameOne differ only in case. Java treats them as two separate fields: a
         * wildcard list and a string.
         */
        public List<?> sameone;

        public int groupFlag;
        public String sameOne;

        public String latestEffectiveDate;
        public int modifyDateFlag;

        public String mergeOrderId;

        public int orderType;

        /**
         *保留字段
         */
        public String isCallCenter;

        /**
         * Besides the shared tag, name and value fields, CesuanBean holds an int type, a value, a
         * fromTime and toTime range, and a list of attached SkuSecuritysBean.
         */
        public static class CesuanBean implements Serializable{
            private static final long serialVersionUID = 5325480099482390337L;

            public String tagName;
            public String propertyName;
            public String propertyValue;
            public int type;
            public String value;
            public String fromTime;
            public String toTime;
            public List<SkuSecuritysBean> attachedSecuritys;
        }

        /**
         * ShouyiBean, FujiaBean, BeibaoBean and ToubaoBean share the same four String fields, with
         * type as a String unlike CesuanBean's int. They stay separate classes, each with its own
         * serialVersionUID.
         */
        public static class ShouyiBean implements Serializable{

            private static final long serialVersionUID = -5256482854785445118L;

            public String tagName;
            public String propertyName;
            public String propertyValue;
            public String type;
        }

        public static class FujiaBean implements Serializable{

            private static final long serialVersionUID = -7899186479554517795L;

            public String tagName;
            public String propertyName;
            public String propertyValue;
            public String type;
        }

        public static class BeibaoBean implements Serializable{

            private static final long serialVersionUID = 1872479333012472408L;

            public String tagName;
            public String propertyName;
            public String propertyValue;
            public String type;
        }

        public static class ToubaoBean implements Serializable{

            private static final long serialVersionUID = 9103348852206517341L;

            public String tagName;
            public String propertyName;
            public String propertyValue;
            public String type;
        }

        /**
         * Unlike the list beans, this one has no type field and appears once per statement.
         */
        public static class PolicyRelationshipBean implements Serializable{

            private static final long serialVersionUID = 2844977786794647119L;

            public String tagName;
            public String propertyName;
            public String propertyValue;
        }
    }
}
