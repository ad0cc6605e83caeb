/*
 * Response holder with a head image, an int familyNo and a list of AnswerBean answers.
 */
package com.bz365.project.api.familly;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.familly.AnswerBean;

import java.util.List;

public class RiskEvaluateParser extends BaseParser {
    public DataBean data;


    public static class DataBean {
        public String headImg;
        public int familyNo;
        public List<AnswerBean> answerList;
    }
}
