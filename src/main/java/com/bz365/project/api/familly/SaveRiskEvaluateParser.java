/*
 * Response holder for one record with an isSelected flag, two ids, a head image, a nickname and a
 * familyNo.
 */
package com.bz365.project.api.familly;

import com.bz365.bzcommon.bean.BaseParser;

public class SaveRiskEvaluateParser extends BaseParser {

    /**
     * data : {"isSelected":"是否自己","insurantId":"","bzId":"","headImg":"","nickName":"","familyNo":""}
     */

    public DataBean data;

    public static class DataBean {
        /**
         * isSelected : 是否自己
         * insurantId :
         * bzId :
         * headImg :
         * nickName :
         * familyNo :
         */

        public boolean isSelected;
        /**
         * insurantId is an int here while bzId and familyNo are strings; isSelected is a boolean
         * that reads false when unset.
         */
        public int insurantId;
        public String bzId;
        public String headImg;
        public String nickName;
        public String familyNo;
    }
}
