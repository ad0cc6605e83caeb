/*
 * Response holder whose data is a raw string, not a structured bean.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

/**
 * 我的Parser
 */

public class MineParser extends BaseParser {
    public String data;
}
