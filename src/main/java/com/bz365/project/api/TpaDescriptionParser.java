/*
 * Maps the TPA description response into one Serializable DataBean. It holds title texts, image
 * fields, string prices, an exclude block, a GPList of entries and three string lists. Field names
 * copy the JSON keys exactly, including GPList, introduction_GP and introduction_SD, so renaming a
 * field stops it matching the key shown in the sample.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;
import java.util.List;

public class TpaDescriptionParser extends BaseParser {


    /**
     * data : {"title":"TPA","subtitle":"我的保险理赔管家","topImg":"","sdImg":"","tpaDescriptionImg":"","oldPrice":"","price":"","GPList":[{"img":"","name":"","level":"","type":"","introduction":"","specialize":"","tag":""}],"disclaimer":[""],"introduction_GP":[""],"introduction_SD":[""],"exclude":{"title":"","memoList":[""]}}
     */

    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * title : TPA
         * subtitle : 我的保险理赔管家
         * topImg :
         * sdImg :
         * tpaDescriptionImg :
         * oldPrice :
         * price :
         * GPList : [{"img":"","name":"","level":"","type":"","introduction":"","specialize":"","tag":""}]
         * disclaimer : [""]
         * introduction_GP : [""]
         * introduction_SD : [""]
         * exclude : {"title":"","memoList":[""]}
         */

        public String title;
        public String subtitle;
        public String topImg;
        public String sdImg;
        public String tpaDescriptionImg;
        /**
         * oldPrice and price are Strings, as in the sample, so any arithmetic on them needs
         * parsing first.
         */
        public String oldPrice;
        public String price;
        public ExcludeBean exclude;
        public List<GPListBean> GPList;
        public List<String> disclaimer;
        public List<String> introduction_GP;
        public List<String> introduction_SD;
        /**
         * The four share fields do not appear in the sample payload and are null unless assigned.
         */
        public String shareTitle;
        public String shareUrl;
        public String shareContent;
        public String tpaShareImg;


        /**
         * ExcludeBean pairs a title with memoList lines. Both nested beans are Serializable, so
         * every custom type in the DataBean graph can be serialized, while the lists depend on
         * their runtime class.
         */
        public static class ExcludeBean implements Serializable {
            /**
             * title :
             * memoList : [""]
             */

            public String title;
            public List<String> memoList;

        }

        public static class GPListBean implements Serializable {
            /**
             * img :
             * name :
             * level :
             * type :
             * introduction :
             * specialize :
             * tag :
             */

            public String img;
            public String name;
            public String level;
            public String type;
            public String introduction;
            public String specialize;
            public String tag;
        }
    }


}
