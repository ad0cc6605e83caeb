/*
 * Parsed response for replies: data wraps a total count and a list of replies, each typed as
 * CommentListBean.
 */
package com.bz365.project.beans.vote;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class GetReplyListParser extends BaseParser {

    public DataBean data;

    public static class DataBean{
        public int total;
        public List<CommentListBean> replyList;
    }
}
