/*
 * Response holder whose data is a list of VideoBean items.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.tiktok.VideoBean;

import java.util.List;

public class GetVideoListParser extends BaseParser {

    public List<VideoBean> data;

}
