/*
 * Response model whose data payload is a single plain string.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;

public class AddEmailParser extends BaseParser {
    public String data;
}
