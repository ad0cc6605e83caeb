/*
 * Like-state response: data holds isLike and likeNum, with an extra int mqCode at the top level.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

public class MagaineZanNumParser extends BaseParser{


    public DataBean data;
    public int mqCode;


    public static class DataBean {

        public int isLike;
        public int likeNum;


    }
}
