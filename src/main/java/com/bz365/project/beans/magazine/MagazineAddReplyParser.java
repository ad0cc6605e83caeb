/*
 * Response wrapper whose data is the one MagazineCommentBean that was added.
 */
package com.bz365.project.beans.magazine;

import com.bz365.bzcommon.bean.BaseParser;

public class MagazineAddReplyParser extends BaseParser {

    public MagazineCommentBean data;
}
