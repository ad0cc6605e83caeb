/*
 * Response shape for guide comments: a total count and a list of MagazineCommentBean.
 */
package com.bz365.project.beans.magazine;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class GetGuideCommentParser extends BaseParser {

    public DataBean data;

    public static class DataBean {
        public int totalComment;
        public List<MagazineCommentBean> commentList;
    }
}
