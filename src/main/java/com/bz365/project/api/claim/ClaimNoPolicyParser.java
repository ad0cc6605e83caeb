/*
 * Response holder for a list of claim entries; each gives descriptive text, goods and template
 * ids, an image reference, a claim count and a position, all kept as strings.
 */
package com.bz365.project.api.claim;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class ClaimNoPolicyParser extends BaseParser {

    /**
     * data : [{"claimDesc":"享有以利益第三方的身份，向保单持有人发起保险索赔或以其他方式维护病患利益","claimTimes":"212","goodsDesc":"医疗保险","goodsId":"10000034","headImg":"headImg","memo":"不填保障类型","position":"2","policyPic":"","templateId":"10000034","userName":"user"}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * claimDesc : 享有以利益第三方的身份，向保单持有人发起保险索赔或以其他方式维护病患利益
         * claimTimes : 212
         * goodsDesc : 医疗保险
         * goodsId : 10000034
         * headImg : headImg
         * memo : 不填保障类型
         * position : 2
         * policyPic :
         * templateId : 10000034
         * userName : user
         */

        public String claimDesc;
        /**
         * The count is text, so it must be parsed before arithmetic, e.g. "212" to 212.
         */
        public String claimTimes;
        public String goodsDesc;
        public String goodsId;
        public String headImg;
        public String memo;
        /**
         * position is text too, so sorting by it compares strings: "10" sorts before "2".
         */
        public String position;
        public String policyPic;
        public String templateId;
        public String userName;
    }
}
