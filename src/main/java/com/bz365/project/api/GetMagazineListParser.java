package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.MagazinesBean;

import java.util.ArrayList;

/**
 errCode    错误码    String  Y
 errMsg    错误信息    String  Y
 responseCode    应答码    String  Y
 data        数据    Array
 id        知识库id    String  Y
 img        图片链接    String  Y
 imgWidth        图片宽度 按比例    String  Y
 imgHeight        图片宽度 按比例    String  Y
 isScreen        是否有水印，0不是1是    String  Y
 url        系列当前文章链接（webview 访问的地址）    String  Y
 type        链接类型    String  Y
 title        系列名称    String  Y
 subTitle        系列简介    String  Y
 publishTime        发布时间    String  Y
 date        月份日期    String  Y
 year        月份年份    String  Y
 */

public class GetMagazineListParser extends BaseParser {
    /**
     * Declared as ArrayList, so Gson builds an ArrayList. Per the doc, imgWidth and imgHeight are
     * proportional sizes, not pixels.
     */
    public ArrayList<MagazinesBean> data;
}
