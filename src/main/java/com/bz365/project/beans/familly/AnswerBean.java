/*
 * Pairs a question number with an answer value for one answered question.
 */
package com.bz365.project.beans.familly;

public class AnswerBean {
    public int questionNo;
    public String answerNo;//1、2、3、4、

    public AnswerBean() {
    }

    /**
     * Sets only questionNo and answerNo1; answerNo keeps its default of null.
     */
    public AnswerBean(int questionNo, String answerNo1) {
        this.questionNo = questionNo;
        this.answerNo1 = answerNo1;
    }

    public String answerNo1;
}
