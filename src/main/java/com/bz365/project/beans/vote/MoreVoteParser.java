/*
 * Parsed response holding two lists of VotingListBean, votingList and finishedVoteList, which
 * share one entry type.
 */
package com.bz365.project.beans.vote;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class MoreVoteParser extends BaseParser {

    public DataBean data;

    public static class DataBean {
        public List<VotingListBean> votingList;
        public List<VotingListBean> finishedVoteList;
    }
}
