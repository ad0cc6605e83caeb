/*
 * Maps the message pool response. DataBean carries an unread count, one birthdayTop message, a
 * renewalTop list and the main messagePoolList, all built from MessageBean. In the sample, each
 * message has jump and link fields besides its title and content, and both lists hold several
 * entries.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.MessageBean;

import java.util.List;

public class UserMessagePoolParser extends BaseParser {


    /**
     * errorCode : 000000
     * message : 操作成功
     * data : {"unread":1,"birthdayTop":{"messageId":1,"messageTitle":"系统消息测试1","messageTypeId":1,"messageContent":"测试信息正文","publisherId":4,"sendWay":1,"publishTime":1501491863000,"targetId":"5","createTime":1501491863000,"recipientId":"4","attchUrl":"/test.jpg","jumpType":0,"linkUrl":"www.baidu.com","linkMethod":"GET","messageStatus":0},"renewalTop":[{"messageId":1,"messageTitle":"系统消息测试1","messageTypeId":1,"messageContent":"测试信息正文","publisherId":4,"sendWay":1,"publishTime":1501491863000,"targetId":"5","createTime":1501491863000,"recipientId":"4","attchUrl":"/test.jpg","jumpType":0,"linkUrl":"www.baidu.com","linkMethod":"GET","messageStatus":0},{"messageId":1,"messageTitle":"系统消息测试1","messageTypeId":1,"messageContent":"测试信息正文","publisherId":4,"sendWay":1,"publishTime":1501491863000,"targetId":"5","createTime":1501491863000,"recipientId":"4","attchUrl":"/test.jpg","jumpType":0,"linkUrl":"www.baidu.com","linkMethod":"GET","messageStatus":0}],"messagePoolList":[{"messageId":1,"messageTitle":"系统消息测试1","messageTypeId":1,"messageContent":"测试信息正文","publisherId":4,"sendWay":1,"publishTime":1501491863000,"targetId":"5","createTime":1501491863000,"recipientId":"4","attchUrl":"/test.jpg","jumpType":0,"linkUrl":"www.baidu.com","linkMethod":"GET","messageStatus":0},{"messageId":1,"messageTitle":"系统消息测试1","messageTypeId":1,"messageContent":"测试信息正文","publisherId":4,"sendWay":1,"publishTime":1501491863000,"targetId":"5","createTime":1501491863000,"recipientId":"4","attchUrl":"/test.jpg","jumpType":0,"linkUrl":"www.baidu.com","linkMethod":"GET","messageStatus":0}]}
     * reqSeq : 1501491418381.783
     * resSeq : 1501491420522.2192
     * serviceTime : 2017-08-15 10:43:40
     */

    public DataBean data;

    /**
     * DataBean does not implement Serializable, unlike the data beans of the TPA and lottery
     * responses.
     */
    public static class DataBean {
        /**
         * unread : 1
         * birthdayTop : {"messageId":1,"messageTitle":"系统消息测试1","messageTypeId":1,"messageContent":"测试信息正文","publisherId":4,"sendWay":1,"publishTime":1501491863000,"targetId":"5","createTime":1501491863000,"recipientId":"4","attchUrl":"/test.jpg","jumpType":0,"linkUrl":"www.baidu.com","linkMethod":"GET","messageStatus":0}
         * renewalTop : [{"messageId":1,"messageTitle":"系统消息测试1","messageTypeId":1,"messageContent":"测试信息正文","publisherId":4,"sendWay":1,"publishTime":1501491863000,"targetId":"5","createTime":1501491863000,"recipientId":"4","attchUrl":"/test.jpg","jumpType":0,"linkUrl":"www.baidu.com","linkMethod":"GET","messageStatus":0},{"messageId":1,"messageTitle":"系统消息测试1","messageTypeId":1,"messageContent":"测试信息正文","publisherId":4,"sendWay":1,"publishTime":1501491863000,"targetId":"5","createTime":1501491863000,"recipientId":"4","attchUrl":"/test.jpg","jumpType":0,"linkUrl":"www.baidu.com","linkMethod":"GET","messageStatus":0}]
         * messagePoolList : [{"messageId":1,"messageTitle":"系统消息测试1","messageTypeId":1,"messageContent":"测试信息正文","publisherId":4,"sendWay":1,"publishTime":1501491863000,"targetId":"5","createTime":1501491863000,"recipientId":"4","attchUrl":"/test.jpg","jumpType":0,"linkUrl":"www.baidu.com","linkMethod":"GET","messageStatus":0},{"messageId":1,"messageTitle":"系统消息测试1","messageTypeId":1,"messageContent":"测试信息正文","publisherId":4,"sendWay":1,"publishTime":1501491863000,"targetId":"5","createTime":1501491863000,"recipientId":"4","attchUrl":"/test.jpg","jumpType":0,"linkUrl":"www.baidu.com","linkMethod":"GET","messageStatus":0}]
         */

        public int unread;
        /**
         * birthdayTop is a single object in the sample, while renewalTop is an array, so
         * birthdayTop holds at most one message and is null unless assigned.
         */
        public MessageBean birthdayTop;
        /**
         * data has the DataBean type itself, so one DataBean may contain another of the same
         * shape; the sample has no nested data key, so there it stays null.
         */
        public DataBean data;
        /**
         * renewalTop and messagePoolList share the MessageBean type, so the same item handling can
         * render both lists.
         */
        public List<MessageBean> renewalTop;
        /**
         * messagePoolList is the general list; the sample gives it two entries, identical to the
         * two in renewalTop.
         */
        public List<MessageBean> messagePoolList;

    }


}
