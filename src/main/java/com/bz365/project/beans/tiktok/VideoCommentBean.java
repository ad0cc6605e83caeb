/*
 * One video comment: author nickName and headImg, the comment text, the loves count and isLove
 * state, and the owning videoId.
 */
package com.bz365.project.beans.tiktok;

import java.io.Serializable;

public class VideoCommentBean implements Serializable {

    public int videoId;
    public int userId;
    public String nickName;
    public String headImg;
    public String comments;
    public int loves;
    public int isLove;
    public String publishTime;
    public int bzId;

}
