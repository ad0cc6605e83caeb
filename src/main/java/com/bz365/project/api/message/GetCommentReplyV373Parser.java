/*
 * Holds the response for comment replies: data is a top-level JSON array. Each element is one
 * reply with its text, poster details, a time string, integer type and status codes, and an
 * optional MagazinesBean.
 */
package com.bz365.project.api.message;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.MagazinesBean;

import java.util.List;

public class GetCommentReplyV373Parser extends BaseParser {

    public List<DataBean> data;

    public static class DataBean {
        /**
         * title :
         * reply : 非也非也非也
         * pageTitle :
         * headImg :
         * replyTime : 2017-12-29 13:37
         * magazineType : 0
         * commentType : 0
         * targetId : 133
         * officialFlag : 1
         * nickName :
         * replyStatus : 1
         * bzId : G201432
         * templateId : 0
         * onlyUserVisible : 0
         */
        public String bzId;
        /**
         * These are integer codes; a missing key leaves 0, the same value the sample sends, so 0
         * cannot tell missing from set.
         */
        public int magazineType;
        public int commentType;
        public int targetId;
        public int officialFlag;
        public String nickName;
        public int replyStatus;
        public String title;
        public String pageTitle;
        public String reply;
        public String headImg;
        public String replyTime;
        public MagazinesBean magazineBean;
        public int templateId;
        public int onlyUserVisible;
    }
}
