/*
 * BaseParser subclass that adds an mqCode and a nested DataBean describing one question: the
 * asker, subject, content, answer, counters and flags.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

public class QuestionInfoParser extends BaseParser {
    public int mqCode;

    public DataBean data;

    /**
     * Flags such as isReply, isAnonymous, liked and commentFlag are plain ints, so an unset flag
     * reads as 0, while unset String fields read as null.
     */
    public static class DataBean {
        public String headImgUrl;
        public int questionId;
        public int isReply;
        public String questionSubject;
        public String answer;
        public int userId;
        public String questionContent;
        public String nickName;
        public String openId;
        public int isAnonymous;
        public int isChoicenessQuestion;
        public String unionId;
        public int commentSum;
        public int commentFlag;
        public String createTime;
        public String mobile;
        public int defaultPageView;
        public int pageView;
        public int queryLiked;
        public String userName;
        public String choicenessType;

        public int liked;
    }
}
