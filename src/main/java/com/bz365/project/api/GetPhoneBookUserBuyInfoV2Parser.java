/*
 * Response holder whose whole data payload is one FriendProtectionBean.
 */
package com.bz365.project.api;

import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.project.beans.FriendProtectionBean;

public class GetPhoneBookUserBuyInfoV2Parser extends BaseParser {

    public FriendProtectionBean data;

}
