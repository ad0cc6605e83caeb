/*
 * BaseParser subclass whose data field holds a ShareBean from the share module.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzshare.bean.ShareBean;

public class ShareBaseBean extends BaseParser {
    public ShareBean data;
}
