/*
 * Response wrapper whose data is a list of VotingListBean.
 */
package com.bz365.project.beans.message;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.vote.VotingListBean;

import java.util.List;

public class MessageVoteParser extends BaseParser{

    public List<VotingListBean> data;


}
