/*
 * Maps data straight onto MemberBean: the member's level, sign-in flag, experience, prestige and
 * display texts.
 */
package com.bz365.project.api.member;

import com.bz365.bzcommon.bean.BaseParser;

public class MemberInforParser extends BaseParser {
    /**
     * data : {"experience":"1","userName":"","isSign":1,"userLevel":"Lv3","headImg":"104111231","upgradeText":"再升2次再升级","headText":"再升2次再升级","prestige":"1","nickName":""}
     */

    public MemberBean data;

}
