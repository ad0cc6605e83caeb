/*
 * Parsed response whose data holds a single CommentListBean, the same entry type that the comment
 * list parsers use.
 */
package com.bz365.project.beans.vote;

import com.bz365.bzcommon.bean.BaseParser;

public class AddCommentParser extends BaseParser {

    public CommentListBean data;
}
