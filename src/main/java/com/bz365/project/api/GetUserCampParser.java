/*
 * Response holder whose data payload is a single ElephantBean.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.ElephantBean;

public class GetUserCampParser extends BaseParser {
    public ElephantBean data;
}
