/*
 * Response holder whose data is a list of VotingListBean entries.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.vote.VotingListBean;

import java.util.List;

public class HomePageVoteListParser extends BaseParser {

    public List<VotingListBean> data;

}
