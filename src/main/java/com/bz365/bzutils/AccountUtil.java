/*
 * Validates login form input and shows a short Toast with the reason whenever a check fails, then
 * returns false, so callers only decide whether to go on. Every Toast and string lookup uses the
 * Context saved by the static init, so init must run before any check.
 */
package com.bz365.bzutils;

import android.content.Context;
import android.widget.Toast;

import com.bz365.bzbase.R;

public class AccountUtil {
    private static AccountUtil mAccountUtil;
    private static Context mContext;
    /**
     * Creates the single shared instance on first use; the class lock is taken on every call.
     */
    public static AccountUtil getInstance(){
        synchronized(AccountUtil.class)
        {
            if(mAccountUtil==null)
                mAccountUtil = new AccountUtil();
        }
        return mAccountUtil;
    }
    private AccountUtil() {
    }
    public static void init(Context context){
        mContext = context;
    }
    /**
     * 登录验证
     * @param mobile
     * @param pwd
     * @return
     */
    public boolean checkLogin(String mobile, String pwd){
        // The mobile number is checked first and the password only if it passes, so at most one
        // Toast appears per call.
        if(!checkMobile(mobile)) return false;
        return checkPwd(pwd);
    }
    /**
     * 验证密码 6~18位
     * @param pwd
     * @return
     */
    private boolean checkPwd(String pwd){
        if(StringUtil.isEmpty(pwd)){
            Toast.makeText(mContext,"请输入6~18位密码",Toast.LENGTH_SHORT).show();
            return false;
        }
        int length  = pwd.length();
        // Both bounds are inclusive: 6 and 18 characters pass, while 5 or 19 fail with the same
        // message as an empty password.
        if(length>18||length<6) {
            Toast.makeText(mContext,"请输入6~18位密码",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * 验证手机号格式
     * @param mobile
     * @return
     */
    public boolean checkMobile(String mobile){
        if(StringUtil.isEmpty(mobile)){
            Toast.makeText(mContext,mContext.getString(R.string.txt_remind_input_phone),Toast.LENGTH_SHORT).show();
            return false;
        }
        if(!StringUtil.isMobileNO(mobile )){
            Toast.makeText(mContext,"请输入正确的手机号码",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    /**
     * 验证两次输入的密码合法且一致
     * @param pwd
     * @param confirmPwd
     * @return
     */
    private boolean checkPwd(String pwd,String confirmPwd){
        if(!checkPwd(pwd)) return false;
        if(!checkPwd(confirmPwd)) return false;
        // Each entry is checked on its own first, so the mismatch message only appears when both
        // are valid; the comparison is case-sensitive.
        if(!pwd.equals(confirmPwd)){
            Toast.makeText(mContext,"两次密码输入不一致",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
    private boolean checkVerify(String verifyCode){
        if (StringUtil.isEmpty(verifyCode)){
            Toast.makeText(mContext,"验证码不能为空",Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}
