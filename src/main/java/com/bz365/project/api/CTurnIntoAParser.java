/*
 * Response model whose data carries a single int flag, cTurnIntoA.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

public class CTurnIntoAParser extends BaseParser {

    public DataBean data;

    public static class DataBean {
        /**
         * 是否需要弹窗标识 1弹窗，0不弹窗
         */
        public int cTurnIntoA;
    }
}
