/*
 * Serializable magazine entry that a multi-type adapter can place by item type; readNum and
 * realReadNum are separate long counters.
 */
package com.bz365.project.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class MagazinesBean implements MultiItemEntity, Serializable {

    public int showType;
    public String id;
    public int type;
    public String title;
    public String brandPic;
    public String publishTime;
    public String content;
    public String shareTitle;
    public String imgList;
    public VoteBean vote;
    public String tagdetail;
    public String updateTime;
    public long readNum;
    public String createTime;
    public String imgDay;
    public long realReadNum;
    public int status;
    public int bzId;
    public String author;
    public List<String> tags;

    /**
     * Returns type, not showType, so the adapter's layout choice follows type; an unset type
     * yields 0.
     */
    @Override
    public int getItemType() {
        return type;
    }
}
