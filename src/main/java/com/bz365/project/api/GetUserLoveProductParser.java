/*
 * Response holder whose data is a plain list of Collect beans.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.Collect;

import java.util.List;

public class GetUserLoveProductParser extends BaseParser {
    public List<Collect> data;
}
