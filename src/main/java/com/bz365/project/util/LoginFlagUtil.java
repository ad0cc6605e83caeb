/*
 * Tells whether a logged-out user must log in before going on: isForcedLogin reads a stored flag,
 * isNeedLogin checks a fixed list of jump codes, and both return false once the user is logged in.
 */
package com.bz365.project.util;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.tencent.mmkv.MMKV;

public class LoginFlagUtil {
    static String FORCEDLOGIN = "1";
    static   int [] jumpList = new int[]{21,35,36,37};

    /**
     * 强制登录
     * @return
     */
    public static boolean isForcedLogin() {
        // A missing key reads as "", which never equals "1", so login is not forced by default.
        String flag = MMKV.defaultMMKV().getString("login_falg", "");
        LogUtils.e("LOGIN_FALG"+ "  flag="+flag+"  isLogin ="+ UserInfoInstance.getInstance().isLogin());
        if (FORCEDLOGIN.equals(flag) && (!UserInfoInstance.getInstance().isLogin()) ) {
            return true;
        }
        return false;
    }

    /**
     * jumpCode 在需登录的列表中且当前未登录时返回 true
     * @return
     */
    public static boolean isNeedLogin(int jumpCode) {
         // Only codes 21, 35, 36 and 37 need login; any other code returns false.
         for (int i= 0 ;i< jumpList.length ;i++){
             if (jumpCode == jumpList[i]){//跳转需要登录,但是当前却没有登录
                 if (!UserInfoInstance.getInstance().isLogin()){
                     return true;
                 }
             }
         }
        return false;
    }

}
