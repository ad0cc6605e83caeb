/*
 * Maps the lottery home page: data groups a showMap, a predraw block and a drawing block, and
 * mqCode sits beside data at the top level.
 */
package com.bz365.project.api.benefit;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.ShowMapBean;

import java.io.Serializable;

public class LotteryHomePageParser extends BaseParser {


    /**
     * data : {"showMap":{},"predraw":{},"drawing":{}}
     */

    public DataBean data;
    public int mqCode;

    public static class DataBean implements Serializable {
        public ShowMapBean showMap;
        public PredrawBean predraw;
        public DrawingBean drawing;
    }

}
