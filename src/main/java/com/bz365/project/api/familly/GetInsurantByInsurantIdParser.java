/*
 * Response holder that pairs a riskId with an insurantId, both kept as strings even when the id is
 * numeric text such as 13494.
 */
package com.bz365.project.api.familly;

import com.bz365.bzcommon.bean.BaseParser;

public class GetInsurantByInsurantIdParser extends BaseParser {

    /**
     * data : {"riskId":"000bc6df913c4eda807fddffca7471c95400","insurantId":"13494"}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * riskId : 000bc6df913c4eda807fddffca7471c95400
         * insurantId : 13494
         */

        public String riskId;
        public String insurantId;
    }
}
