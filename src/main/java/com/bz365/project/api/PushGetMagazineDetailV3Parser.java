/*
 * Maps a response whose data is one MagazinesBean.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.MagazinesBean;

public class PushGetMagazineDetailV3Parser extends BaseParser {

    public MagazinesBean data;

}
