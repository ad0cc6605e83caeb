/*
 * Saves a logged-in user's info and then calls the activity's upUserInfo, skipping the whole step
 * when the user or its id is missing.
 */
package com.bz365.project.util.business.userinfo;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzutils.StringUtil;

/**
 * @desc 用户信息逻辑
 */

public class UserInfoAction {

    /**
     * appType 为1时按3保存，其余原样保存
     * @param userInfo
     * @param appType
     */
    public void userLogin(BZBaseActivity mActivity,
                                 UserInfoParse.UserInfo userInfo,
                                 int appType) {
        if (userInfo == null) {
            return;
        } else if (StringUtil.isEmpty(userInfo.getUserId())) {
            return;
        }

        // appType 1 is stored as 3 and every other value unchanged, e.g. 2 stays 2.
        int afterAppType = 3;
        if(appType==1){
            afterAppType=3;
        }else{
            afterAppType = appType;
        }
        SaveInfoUtil.getInstance().saveBoolean(false);
        SaveInfoUtil.saveInfo(userInfo, afterAppType);
        SaveInfoUtil.cleanLogin();
        mActivity.upUserInfo();
    }

}
