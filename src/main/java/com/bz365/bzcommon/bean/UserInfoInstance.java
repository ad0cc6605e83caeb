/*
 * Process-wide holder of the signed-in user's profile, a tid, a login state, a city and a referer
 * list. The profile and the referers load lazily from MMKV storage as JSON. getUserInfo falls back
 * from MMKV to SharedPreferencesUtil and then to an empty profile, so it never returns null, and
 * isLogin and getUserId build on it. loginOut clears the stored keys, resets the in-memory state
 * and posts an EventBus message.
 */
package com.bz365.bzcommon.bean;

import android.content.Context;
import android.text.TextUtils;

import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.utils.SharedPreferencesUtil;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.mmkv.MMKV;

import de.greenrobot.event.EventBus;

public class UserInfoInstance {
    /**
     * volatile lets the double-checked lock in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile UserInfoInstance mInstance;
    private UserInfoParse.UserInfo userInfo;
    private String tId;
    /**
     * Kept only in memory; cleanInfo resets it to 0, while loginOut writes a separate login_status
     * key to storage.
     */
    private int loginInfo = 0;//登录状态
    private GetRefererParser parser;
    private MMKV kv = MMKV.defaultMMKV();
    private Gson gson = new Gson();
    private String city;

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    private UserInfoInstance() {
    }

    public static UserInfoInstance getInstance() {
        if (mInstance == null) {
            synchronized (UserInfoInstance.class) {
                if (mInstance == null) {
                    mInstance = new UserInfoInstance();
                }
            }
        }
        return mInstance;
    }


    public UserInfoParse.UserInfo getUserInfo() {
        // Loading runs only while the field is null; after cleanInfo the field holds an empty
        // profile, so storage is not read again in that process.
        if (userInfo == null) {
            try {
                String encodeString = kv.decodeString("userInfo");
                // An empty stored string skips Gson, and malformed JSON is caught, which leaves
                // userInfo null so the older SharedPreferencesUtil copy is tried next.
                if (!TextUtils.isEmpty(encodeString)) {
                    userInfo = gson.fromJson(encodeString,UserInfoParse.UserInfo.class);
                }
            }catch (JsonSyntaxException e) {
                e.printStackTrace();
            }

            if (userInfo == null) {
                try {
                    userInfo = (UserInfoParse.UserInfo) SharedPreferencesUtil.getObj("userInfo");
                } catch (Exception e) {
                    // Any failure while reading the older store yields an empty profile rather
                    // than null.
                    userInfo = new UserInfoParse.UserInfo();
                    e.printStackTrace();
                }
            }

            if (userInfo == null) {
                userInfo = new UserInfoParse.UserInfo();
            }
        }
        return userInfo;
    }

    public void updateNikeName(String name) {
        // If the profile has not been loaded yet the new name is dropped, and in either case it is
        // not written back to storage.
        if (userInfo != null) {
            this.userInfo.setNickName(name);
        }
    }

    public void setUserInfo(UserInfoParse.UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Falls back to the stored OneTid value when the in-memory tId is null or empty; settId does
     * not write that key.
     */
    public String gettId() {
        if (TextUtils.isEmpty(tId)) {
            return kv.decodeString("OneTid");
        }
        return tId;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

    public int getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(int loginInfo) {
        this.loginInfo = loginInfo;
    }

    public void cleanInfo() {
        loginInfo = 0;
        userInfo = new UserInfoParse.UserInfo();
    }

    public String getUserId() {
        // Can trigger the lazy profile load, and returns an empty string rather than null when the
        // id is empty.
        if (TextUtils.isEmpty(getUserInfo().getUserId())) {
            return "";
        }
        return getUserInfo().getUserId();
    }


    public GetRefererParser getRefererParser() {
        if (parser == null) {
            // Returns null when nothing is stored under Referer, and the result is cached only
            // once a value is found.
            String encodeString = MMKV.defaultMMKV().decodeString("Referer");

            if (!TextUtils.isEmpty(encodeString)) {
                parser = new Gson().fromJson(encodeString, GetRefererParser.class);
            }
        }
        return parser;
    }

    public void setRefer(GetRefererParser parser) {
        this.parser = parser;
        // Writes the parser under Referer as JSON so a later getRefererParser, even after a
        // restart, can rebuild it.
        kv.encode("Referer", new Gson().toJson(this.parser));
    }

    /**
     * Logged in here means the loaded profile has a non-empty user id; loginInfo plays no part.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getUserInfo().getUserId());
    }

    /**
     * 退出登录的操作
     * @param context
     */
    public void loginOut(Context context){
        kv.encode("login_status", 0);
        kv.encode("isComeFromMineFragment",false);
        // Removing the stored profile keeps a later process start from reloading it, since
        // cleanInfo only resets memory.
        kv.removeValueForKey("userInfo");
        //退出登录
        UserInfoInstance.getInstance().cleanInfo();
        // Posted after the state is cleared, so subscribers that read this singleton see the
        // logged-out profile.
        EventBus.getDefault().post(new EventMessage(66));

    }

}
