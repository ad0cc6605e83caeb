/*
 * Maps a response whose data holds two PrivateBookItemBean lists, serviceProcess and serviceTeam,
 * which share one item type.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.PrivateBookItemBean;

import java.util.List;

public class PrivateBookParser extends BaseParser {

    public DataBean data;

    public static class DataBean {

        public List<PrivateBookItemBean> serviceProcess;
        public List<PrivateBookItemBean> serviceTeam;
    }

}
