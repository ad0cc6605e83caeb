/*
 * Response shape for a question's detail page. Next to what BaseParser already holds, data carries
 * the question itself, a best answer and the list of comments.
 */
package com.bz365.project.beans.askquestion;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.vote.CommentListBean;

import java.util.List;

public class AskQuestionDetailParser extends BaseParser{

    public DataBean data;

    public static class DataBean {

        public AskQuestionBean askQuestion;
        /**
         * Same CommentListBean type as the commentList entries, so one row layout can show both.
         */
        public CommentListBean bestAnswer;
        public List<CommentListBean> commentList;


    }
}
