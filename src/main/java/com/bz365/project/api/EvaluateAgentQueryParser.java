/*
 * Response shape for a rating fetched by user and agent ids. The data field holds one record with
 * an int evaluateLevel, text content and timestamps as strings. Its DataBean implements
 * Serializable.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;

/**
 * 通过用户id，代理人id查询评价
 */

public class EvaluateAgentQueryParser extends BaseParser {

    public DataBean data;

    public static class DataBean implements Serializable {
        public int id;
        public String userId;
        public String agentId;
        public String agentUserId;
        public int evaluateLevel;
        public String evaluateContent;
        public String createTime;
        public String updateTime;
        public String agentName;
    }
}
