/*
 * Message content entry for a multi-type adapter list; jumpFlag is boxed and may be null.
 */
package com.bz365.project.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MageContentBean implements MultiItemEntity {
   public String userId;
   public int msgId;
   public int categoryId;
   public String title;
   public String summary;
   public String targetUrl;
   public String shareKey;
   public String templateId;
   public String content;
   public String createTime;
   public int type;
   public String imgUrl;

   public String isread;

   public Integer jumpFlag;//跳转标识：0、公告非个人消息  1、个人消息

    /**
     * The item type comes straight from type, which defaults to 0 when not set.
     */
    @Override
    public int getItemType() {
        return type;
    }

}
