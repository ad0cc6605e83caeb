/*
 * Response shape for the vote check, where data carries a single integer field, isVote.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

/**
 * 查询投票(额度提升页)
 */

public class CheckVoteParser extends BaseParser {

    /**
     * isVote : 1
     */

    public DataBean data;

    public static class DataBean {
        public int isVote;

    }
}
