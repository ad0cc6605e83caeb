package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.api.home.MagazineContentTypeListBean;

import java.util.List;

/**
 errCode	错误码 000	String	Y	不同错误，不同错误码
 errMsg	错误信息描述	String	Y
 responseCode	应答码 0000	String	Y
 */

public class FindAllMagazineContentTypeParser extends BaseParser {
    /**
     * A JSON array of MagazineContentTypeListBean, null when absent.
     */
    public List<MagazineContentTypeListBean> data;
}
