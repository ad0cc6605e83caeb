/*
 * Holds the response for a reward result: integer experience, showFlag and prestige, each 0 when
 * its key is absent; the sample gives prestige 25.
 */
package com.bz365.project.api.member;

import com.bz365.bzcommon.bean.BaseParser;

public class RewardParser extends BaseParser {


    /**
     * data : {"experience":0,"showFlag":0,"prestige":25}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * experience : 0
         * showFlag : 0
         * prestige : 25
         */

        public int experience;
        public int showFlag;
        public int prestige;
    }
}
