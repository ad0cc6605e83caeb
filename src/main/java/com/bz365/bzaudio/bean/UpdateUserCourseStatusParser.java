package com.bz365.bzaudio.bean;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;

/**
 * Reply of course/updateUserCourseStatus: the course's learn progress in percent after the
 * update (100 when every lesson is learnt).
 */
public class UpdateUserCourseStatusParser extends BaseParser {

    public DataBean data;

    public static class DataBean implements Serializable {
        public int learnProgress;
    }
}
