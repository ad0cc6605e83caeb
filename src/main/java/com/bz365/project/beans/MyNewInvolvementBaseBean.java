/*
 * Wraps a list of MyNewInvolvementBean entries as the data payload of a BaseParser response.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class MyNewInvolvementBaseBean extends BaseParser {
    public List<MyNewInvolvementBean> data;
}
