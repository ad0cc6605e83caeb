/*
 * Maps a response whose data is a list of entries, each with bzId, question, answer and viewNum.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class QuestionsParser extends BaseParser {

    public List<DataBean> data;

    public static class DataBean {

        public int bzId;
        public String question;
        public String answer;
        public int viewNum;
    }
}
