/*
 * Response shape whose data is a single ShareBean from the share module.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzshare.bean.ShareBean;

/**
 * 根据shareKey获取产品分享信息
 */

public class GetGoodsShareByShareKeyParser extends BaseParser {
    public ShareBean data;
}
