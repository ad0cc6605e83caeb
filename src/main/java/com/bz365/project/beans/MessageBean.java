/*
 * Message category entry for a multi-type adapter, with unread held as an int.
 */
package com.bz365.project.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageBean implements MultiItemEntity {
    public String msgId;
    public int categoryId;
    public String categoryTitle;
    public String userId;
    public int unread;
    public String lastTime;
    public String summary;
    public String targetUrl;
    public String poolId;
    public String targetFlag;
    public String appIcon;

    /**
     * This field defaults to 0 and is public, so callers set it after construction to change the
     * item type that getItemType reports for the row.
     */
    public int itemType = 0;
    @Override
    public int getItemType() {
        return itemType;
    }
}
