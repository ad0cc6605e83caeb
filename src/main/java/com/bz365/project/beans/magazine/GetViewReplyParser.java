/*
 * Response shape for the replies to a view. Each entry holds the reply text, the author name and
 * image, times, praise data, flags and the parent's nickname.
 */
package com.bz365.project.beans.magazine;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class GetViewReplyParser extends BaseParser {
    /**
     * Here data is the list itself, with no wrapper object between, unlike the other parsers in
     * this set.
     */
    public List<DataBean> data;

    public static class DataBean {

        public long praiseNum;
        public int id;
        public String content;
        public String nickName;
        public String headImg;
        public String createTime;
        public int isPraise;
        public String commentTime;
        public int officialFlag;
        public int sameOne;
        public String parentNickName;
    }
}
