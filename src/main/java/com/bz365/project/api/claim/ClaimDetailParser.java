/*
 * Response holder for a list of entries, each with an id, a title and an image, all typed as
 * String.
 */
package com.bz365.project.api.claim;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class ClaimDetailParser extends BaseParser {

    /**
     * data : [{"magazineId":1,"magazineTitle":"资源合","magazineImg":""},{"magazineId":2,"magazineTitle":"健康小常识","magazineImg":""},{"magazineId":3,"magazineTitle":"疾病","magazineImg":""}]
     */

    public List<DataBean> data;

    public static class DataBean {
        /**
         * magazineId : 1
         * magazineTitle : 资源合
         * magazineImg :
         */

        public String magazineId;
        public String magazineTitle;
        public String magazineImg;
    }
}
