/*
 * Response shape for a question's reply list. data pairs a total count with one list of
 * CommentListBean replies.
 */
package com.bz365.project.beans.askquestion;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.vote.CommentListBean;

import java.util.List;

public class GetAskReplyListParser extends BaseParser {

    public DataBean data;

    public static class DataBean {

        /**
         * Filled on its own, apart from replyList, so it need not equal replyList.size().
         */
        public int totalNum;
        public List<CommentListBean> replyList;

    }
}
