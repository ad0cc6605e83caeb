/*
 * Carries two enumeration lists from one response, reporter types and claim causes, where each
 * entry pairs an enumCode with display content.
 */
package com.bz365.project.api.claim;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class ClaimDataParser extends BaseParser {

    /**
     * data : {"reporterType":[{"enumCode":"1","content":"被保人本人"}],"claimCause":[{"enumCode":"01","content":"疾病"}]}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * Each enumCode is a String, so a leading zero in a code such as 01 is kept instead of
         * becoming 1.
         */
        public List<ReporterTypeBean> reporterType;
        public List<ClaimCauseBean> claimCause;

        public static class ReporterTypeBean {
            /**
             * enumCode : 1
             * content : 被保人本人
             */

            public String enumCode;
            public String content;
        }

        public static class ClaimCauseBean {
            /**
             * enumCode : 01
             * content : 疾病
             */

            public String enumCode;
            public String content;
        }
    }
}
