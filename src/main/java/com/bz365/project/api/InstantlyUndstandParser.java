/*
 * Response holder for a combined content screen. One data object bundles a featured magazine with
 * lists of today's participants, chosen questions, category types, votes, courses and videos. Each
 * field is read on its own, so any of them can be absent from the JSON and stay null.
 */
package com.bz365.project.api;

import com.bz365.bzaudio.bean.CourseListBean;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.api.home.MagazineContentTypeListBean;
import com.bz365.project.beans.AskListBean;
import com.bz365.project.beans.MagazinesBean;
import com.bz365.project.beans.tiktok.VideoBean;
import com.bz365.project.beans.vote.VotingListBean;

import java.io.Serializable;
import java.util.List;

public class InstantlyUndstandParser extends BaseParser {

    public DataBeanX data;

    public static class DataBeanX implements Serializable {
        public MagazinesBean magazine;
        public List<TodayParticipateListBean> todayParticipateList;
        public List<AskListBean> choiceList;
        public List<MagazineContentTypeListBean> magazineCategoryTypeList;
        public List<VotingListBean> voteList;
        public List<CourseListBean> courseList;
        public List<VideoBean> videoList;

        /**
         * One entry of todayParticipateList: a display title, an avatar image, a nickname and an
         * int type whose values are not interpreted in this class.
         */
        public static class TodayParticipateListBean implements Serializable {
            public String title;
            public String headImg;
            public String nickname;
            public int type;
        }

    }
}
