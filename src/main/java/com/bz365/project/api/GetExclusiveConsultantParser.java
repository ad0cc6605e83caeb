/*
 * Response shape whose data is one ExclusiveBean adviser record.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

/**
 * 获取专属顾问
 */


public class GetExclusiveConsultantParser extends BaseParser{

    public ExclusiveBean data;
}
