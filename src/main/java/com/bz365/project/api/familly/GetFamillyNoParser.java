/*
 * Response holder for one profile summary: head image name, sex, age and a list of FamillyTagsBean
 * entries. DataBean is Serializable, so the summary can be passed on as one object.
 */
package com.bz365.project.api.familly;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.familly.FamillyTagsBean;

import java.io.Serializable;
import java.util.List;

public class GetFamillyNoParser extends BaseParser {

    /**
     * data : {"headImg":"headImg2651486545251931.jpg","sex":0,"age":29,"familyNoList":[{"riskId":"000417a8eea54bb8be4adfe5ed1d4f0ce514","familyNo":4,"insurantIds":[35]},{"riskId":"0004183fd90048cebc2eedc1be6f851dfc82","familyNo":1,"insurantIds":[227]},{"riskId":"000541999aed423c9dd863a757c4c84de958","familyNo":3,"insurantIds":[41,53]},{"riskId":"00054199834b41a88cb4f2225ede3aa2897d","familyNo":2,"insurantIds":[47,50]}]}
     */

    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * headImg : headImg2651486545251931.jpg
         * sex : 0
         * age : 29
         * familyNoList : [{"riskId":"000417a8eea54bb8be4adfe5ed1d4f0ce514","familyNo":4,"insurantIds":[35]},{"riskId":"0004183fd90048cebc2eedc1be6f851dfc82","familyNo":1,"insurantIds":[227]},{"riskId":"000541999aed423c9dd863a757c4c84de958","familyNo":3,"insurantIds":[41,53]},{"riskId":"00054199834b41a88cb4f2225ede3aa2897d","familyNo":2,"insurantIds":[47,50]}]
         */

        public String headImg;
        /**
         * sex is typed String while age is int, so sex is compared as text, e.g. "0", not 0; age
         * reads 0 when unset.
         */
        public String sex;
        public int age;


        /**
         * Serializing DataBean also writes this list, so each FamillyTagsBean must be Serializable
         * as well, or writing fails with NotSerializableException.
         */
        public List<FamillyTagsBean> familyNoList;
    }
}
