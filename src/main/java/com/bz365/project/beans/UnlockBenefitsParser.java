/*
 * BaseParser subclass that adds an mqCode and a nested DataBean of int status fields plus url and
 * share key string pairs.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

public class UnlockBenefitsParser extends BaseParser {

    public int mqCode;

    public DataBean data;

    /**
     * The status fields are ints that read as 0 until set. Each url string sits next to its share
     * key string, such as freeGetUrl with freeGetShareKey.
     */
    public static class DataBean {

        public int registerStatus;
        public int zmxyStatus;
        public int realNameStatus;
        public int locationStatus;
        public int phoneBookStatus;
        public int riskStatus;
        public int totalRate;

        public int isEvaluation;
        public int inviteStatus;

        public int freeStatus;
        public String freeGetUrl;
        public String freeGetShareKey;

        public int rookieStatus;

        public String rookieRunningUrl;
        public String rookieRunningShareKey;

        public String rookieTripUrl;
        public String rookieTripShareKey;


    }
}
