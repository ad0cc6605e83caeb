package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

/**
 * The payload is a bare string in data, not an object.
 */
public class TidParser extends BaseParser{


    /**
     * errorCode : 001002
     * message : 操作成功
     * reqSeq : 1540372994453.78
     * resSeq : 1540372994455.235
     * serverTime : 2018-10-24 17:49:54.455
     * version : 3.0
     */


    public String data;


}
