/*
 * One question-and-answer hit in search results, listed by SearchQuestionMapBean and shown as
 * adapter view type 3.
 */
package com.bz365.project.beans.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class QuestionMapResultBean implements Serializable, MultiItemEntity {

    public String id;
    public String question;
    public String answer;
    @Override
    public int getItemType() {
        return 3;
    }

}
