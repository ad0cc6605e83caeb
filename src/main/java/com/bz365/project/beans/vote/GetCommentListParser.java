/*
 * Parsed response whose data is a list of CommentListBean entries.
 */
package com.bz365.project.beans.vote;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class GetCommentListParser extends BaseParser {

    public List<CommentListBean> data;
}
