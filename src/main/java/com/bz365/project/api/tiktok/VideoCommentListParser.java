/*
 * Describes a comment-list response: a total count plus the list of comment beans, wrapped in a
 * serializable holder.
 */
package com.bz365.project.api.tiktok;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.tiktok.VideoCommentBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VideoCommentListParser extends BaseParser{

    /**
     * Maps the JSON key data onto the Java field dataX.
     */
    @SerializedName("data")
    public DataBean dataX;

    public static class DataBean  implements Serializable{

        public int total;
        public List<VideoCommentBean> commentList;

    }

}
