/*
 * Serializable question-and-answer record that also serves as a multi-type list item. getItemType
 * returns listType, which defaults to 0 and changes only through setListType, so one bean can be
 * given different item types. The setters for praiseNum and isPraise let a praise action update
 * the record in place.
 */
package com.bz365.project.beans;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class AskListBean implements Serializable, MultiItemEntity {

    /**
     * askContent : 三机舱保的区别是什么？
     * bestAnswer : {"content":"三机舱保的主要区别在保障海拔，机舱保障海拔2000米以内，而另两种超过2000米的海拔地区也可以获得保障。另外就是发生自然灾害时，三机舱保的保产品不赔付，而另两种超过70万人次将获得延时险赔付。后两款还可以当日办理生效。"}
     * bzId : 316
     * commentId : 1
     * commentNum : 0
     * commentTime : 2018-03-27
     * content : 三机舱保的主要区别在保障海拔，机舱保障海拔2000米以内，而另两种超过2000米的海拔地区也可以获得保障。另外就是发生自然灾害时，三机舱保的保产品不赔付，而另两种超过70万人次将获得延时险赔付。后两款还可以当日办理生效。
     * isBest : 1
     * isPublish : 1
     * isWonder : 1
     * replyContent : 张三丰一刀砍不动，成功被反杀2次。
     * status : 0
     * updateTime : 2018-03-28 14:20:49
     */

    public String askContent;
    /**
     * Nested object that holds only the text of the best answer.
     */
    public BestAnswerBean bestAnswer;
    public int bzId;
    public int commentId;
    public int commentNum;
    public String commentTime;
    public String content;
    public String createTime;
    public String headImg;
    public int isBest;
    public int isPublish;
    public int isWonder;
    public String nickName;
    public String replyContent;
    public int status;
    public String updateTime;
    /**
     * Praise count is held as a long, unlike the int counters beside it.
     */
    public long praiseNum;
    public int isPraise;
    public int viewNum;


    /**
     * Item type reported to the adapter; it stays 0 unless setListType is called.
     */
    public int listType = 0;

    public void setListType(int listType) {

        this.listType = listType;
    }

    @Override
    public int getItemType() {
        return listType;
    }

    public void setPraiseNum(long praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setIsPraise(int isPraise){
        this.isPraise = isPraise;
    }

    public static class BestAnswerBean implements Serializable{
        /**
         * content : 三机舱保的主要区别在保障海拔，机舱保障海拔2000米以内，而另两种超过2000米的海拔地区也可以获得保障。另外就是发生自然灾害时，三机舱保的保产品不赔付，而另两种超过70万人次将获得延时险赔付。后两款还可以当日办理生效。
         */

        public String content;
    }
}
