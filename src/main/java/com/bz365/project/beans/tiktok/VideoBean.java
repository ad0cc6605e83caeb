/*
 * One short video with its counts, its loves and isLove state, and its attached comments. It can
 * be serialized as a whole because VideoCommentBean is Serializable too.
 */
package com.bz365.project.beans.tiktok;

import java.io.Serializable;
import java.util.List;

public class VideoBean implements Serializable {
    public String publishTime;
    public String description;
    public String cover;
    public int videoId;
    public int watchNum;
    public int comments;
    public int loves;
    public int isLove;
    public String categoryId;
    public String url;
    public List<VideoCommentBean> commentList;
    public String nextDesc;

    public boolean isShowBottom;
    public boolean isShowIcon;

    /**
     * Prints only publishTime, description, videoId, url and nextDesc; the counts, both flags and
     * the comment list are left out.
     */
    @Override
    public String toString() {
        return "VideoBean{" +
                "publishTime='" + publishTime + '\'' +
                ", description='" + description + '\'' +
                ", videoId=" + videoId +
                ", url='" + url + '\'' +
                ", nextDesc='" + nextDesc + '\'' +
                '}';
    }
}
