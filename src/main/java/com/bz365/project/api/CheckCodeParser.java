/*
 * Response model whose data holds an int isDisplay. getIsDisplay turns it into a boolean that is
 * true only when the value is exactly 1.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

import java.io.Serializable;

public class CheckCodeParser extends BaseParser {

    public DataBean data;

    public static class DataBean implements Serializable{

        public int isDisplay;

        /**
         * true 展示
         * false  不展示
         * 1 展示
         * 0 不展示
         */
        public boolean getIsDisplay() {
            return 1 == isDisplay;
        }


    }
}
