/*
 * Response holder for goods evaluations: a count kept as a string, and the list of Evaluate
 * entries.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.Evaluate;

import java.util.List;

public class GoodsEvaluatParser extends BaseParser {
    public DataBean data;
    public static class DataBean {
        public String evaluateCount;
        public List<Evaluate> evaluateList;
    }
}
