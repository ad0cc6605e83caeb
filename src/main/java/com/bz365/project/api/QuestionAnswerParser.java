/*
 * Maps a question and answer list response: listType with listTypeCn, a totalNum count, and
 * separate askList and ansList of the same AskListBean type.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.AskListBean;

import java.io.Serializable;
import java.util.List;

public class QuestionAnswerParser extends BaseParser {

    public DataBean data;

    public static class DataBean implements Serializable{

        public String listType;
        public String listTypeCn;
        public int totalNum;
        public List<AskListBean> askList;
        public List<AskListBean> ansList;
    }
}
