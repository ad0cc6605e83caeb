/*
 * BaseParser subclass whose data field is a single UserInfoParse.UserInfo object.
 */
package com.bz365.project.beans;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoParse;

public class RegisterReturnData extends BaseParser {
    public UserInfoParse.UserInfo data;
}
