/*
 * Response shape for the feedback query, where data is a list of FeedBackBean records.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.FeedBackBean;

import java.util.List;

/**
 * 反馈建议查询
 * errCode : 000
 * responseCode : 0000
 * data : [{"memo":"1","userId":"a","type":1,"createTime":1502522081,"done":1,"feedbackId":"37425006"},{"memo":"12","userId":"a","type":1,"createTime":1502522025,"done":1,"feedbackId":"31758248"},{"memo":"1","userId":"a","type":1,"createTime":1502521754,"done":1,"feedbackId":"64936711"},{"memo":"1","userId":"a","type":1,"createTime":1502521573,"done":1,"feedbackId":"92009256"},{"memo":"1","userId":"a","type":1,"createTime":1502521567,"done":1,"feedbackId":"42778966"}]
 */

public class FeedBackParser extends BaseParser {


    /**
     * Null if the response has no data key, while an empty JSON array yields an empty list rather
     * than null.
     */
    public List<FeedBackBean> data;
}
