/*
 * BaseParser subclass whose nested DataBen carries two string flags, both null when not provided.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

public class MinePolicyParser extends BaseParser{

    public DataBen data;

    public static class DataBen {

        public String isHaveUnReadPolicy;
        public String isNoIdcardOrder;
    }
}
