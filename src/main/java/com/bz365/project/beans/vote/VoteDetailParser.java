/*
 * Parsed response for one vote: data pairs a VotingListBean with a list of CommentListBean
 * comments.
 */
package com.bz365.project.beans.vote;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class VoteDetailParser extends BaseParser {

    public DataBean data;

    public static class DataBean {

        public VotingListBean vote;
        public List<CommentListBean> commentList;
    }
}
