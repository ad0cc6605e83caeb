/*
 * Response holder whose data field carries a single comment bean.
 */
package com.bz365.project.api.tiktok;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.tiktok.VideoCommentBean;

public class VideoAddCommentParser extends BaseParser{

    public VideoCommentBean data;

}
