/*
 * BaseParser subclass whose data field is a list of RedPackUseInfo.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;

import java.util.List;

public class RedPacketUserData extends BaseParser {
    public List<RedPackUseInfo> data;
}
