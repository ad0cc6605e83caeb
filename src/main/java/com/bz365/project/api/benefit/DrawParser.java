/*
 * Response whose data is a bare list of MyCodesBean entries.
 */
package com.bz365.project.api.benefit;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class DrawParser extends BaseParser {

    public List<MyCodesBean> data;


}
