/*
 * Maps a response whose data field is read as a plain string.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

/**
 * 解析数据成String类型
 */
public class StringDataParser extends BaseParser {

    public String data;

}
