/*
 * Question section of a search result, holding a hit count and the question hits; the section
 * itself is adapter view type 6.
 */
package com.bz365.project.beans.search;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class SearchQuestionMapBean implements Serializable , MultiItemEntity {
    public int totalHits;
    public List<QuestionMapResultBean> result;

    @Override
    public int getItemType() {
        return 6;
    }
}
