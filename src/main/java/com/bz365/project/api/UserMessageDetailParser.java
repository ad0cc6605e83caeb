package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.MageContentBean;

import java.util.List;

/**
 * Desc:消息详情列表
 */
public class UserMessageDetailParser extends BaseParser{


    /**
     * errorCode : 000000
     * message : 操作成功
     * data : [{"messageId":1,"messageTitle":"系统消息测试1","messageTypeId":1,"messageContent":"测试信息正文","publisherId":4,"sendWay":1,"publishTime":1501491863000,"targetId":"5","createTime":1501491863000,"recipientId":"4","attchUrl":"/test.jpg","messageStatus":0},{"messageId":1,"messageTitle":"系统消息测试1","messageTypeId":1,"messageContent":"测试信息正文","publisherId":4,"sendWay":1,"publishTime":1501491863000,"targetId":"5","createTime":1501491863000,"recipientId":"4","attchUrl":"/test.jpg","messageStatus":0}]
     * reqSeq : 1501489366341.2378
     * resSeq : 1501489368268.225
     * serviceTime : 2017-08-15 10:22:46
     */


    public List<MageContentBean> data;

}
