/*
 * Response holder for an insurance form. data carries four InsureBean lists (toubao, beibao,
 * fujia, shouyi) plus temporaryData, a stored set of order values. temporaryData holds prices,
 * flags, per-section property values and pricing params. Nothing here converts or validates
 * values, so consumers read the strings exactly as the server sent them.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.inseure.InsureBean;

import java.io.Serializable;
import java.util.List;

public class InsuresParser extends BaseParser implements Serializable {

    public DataBean data;

    public static class DataBean {

        public String autoEmail;

        public List<InsureBean> toubao;

        public List<InsureBean> beibao;

        public List<InsureBean> fujia;

        public List<InsureBean> shouyi;

        /**
         * Every scalar here, prices and timeStamp included, is a plain string, so any numeric
         * handling is left to whoever reads this object.
         */
        public TemporaryDataBean temporaryData;

        public static class TemporaryDataBean {
            public String goodsId;
            public String fromTime;
            public String toTime;
            public String skuId;
            public String snapshotId;
            public String price;
            public String totalPrice;
            public String anonymous;
            public String groupFlag;
            public String sameOne;
            public String orderType;
            public String blackBox;
            public String tid;
            public String userId;

            /**
             * Groups property entries under section names like the outer lists, but the
             * beneficiary-style list here is named shouyiren rather than shouyi. All four sections
             * share BeibaoBean.
             */
            public PolicyPropsBean policyProps;
            public String timeStamp;
            public List<ParamsBean> params;
            public List<String> addGoodsId;

            public static class PolicyPropsBean {
                public List<BeibaoBean> toubao;
                public List<BeibaoBean> beibao;
                public List<BeibaoBean> shouyiren;
                public List<BeibaoBean> fujia;

                /**
                 * One property entry as a name/value pair. extra optionally holds a list of id,
                 * name and professionLevel choices, and extraIndex is an int kept alongside it.
                 */
                public static class BeibaoBean {
                    public String propertyName;
                    public String propertyValue;
                    public ExtraBean extra;
                    public int extraIndex;
                    public String tagName;

                    public static class ExtraBean {

                        public List<ExtraItemBean> list;

                        public static class ExtraItemBean {

                            public String id;
                            public String name;
                            public String professionLevel;
                        }
                    }
                }
            }

            /**
             * A pricing parameter with enumId, type and birthday as strings and an int extraIndex.
             */
            public static class ParamsBean {

                public String enumId;
                public String type;
                public String birthday;
                public int extraIndex;
            }
        }
    }
}
