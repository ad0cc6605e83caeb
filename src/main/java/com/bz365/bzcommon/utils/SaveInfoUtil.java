/*
 * Stores login, user, device, location and UI-flag values in the default MMKV key-value store
 * under fixed string keys. Static methods write straight to the store. Some of them also mirror
 * the value into UserInfoInstance. Instance methods, reached through the getInstance singleton,
 * keep a copy in a field and fall back to the store when that copy is unset. The store is opened
 * when the class loads, so MMKV must already be initialized by then.
 */
package com.bz365.bzcommon.utils;

import android.text.TextUtils;

import com.bz365.bzcommon.bean.CacheSchemeParser;
import com.bz365.bzcommon.bean.PayScreen;
import com.bz365.bzcommon.bean.PayShow;
import com.bz365.bzcommon.bean.SearchBehaviorRecord;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class SaveInfoUtil {
    /**
     * Shared by every static and instance method in this class. Because it is created in a static
     * initializer, the first touch of SaveInfoUtil opens the store.
     */
    public static MMKV kv = MMKV.defaultMMKV();
    public static PayShow payShow;

    /**
     * Created once per instance and returned as the same object by getPayScreen, so callers change
     * it in place.
     */
    public PayScreen payScreen = new PayScreen();
    /**
     * Kept in memory only, starting at "0". Like isShow and clickedIds, it is never written to the
     * store.
     */
    public String mType = "0";
    public boolean isShow;
    private static volatile SaveInfoUtil mInstance;

    public List<String> clickedIds = new ArrayList<>();

    public List<String> getClickedIds() {
        return clickedIds;
    }

    public void setClickedIds(List<String> clickedIds) {
        // Keeps the caller's list reference, without copying it.
        this.clickedIds = clickedIds;
    }

    private SaveInfoUtil() {
    }

    public String getmType() {
        return mType;
    }

    public void setmType(String mType) {
        this.mType = mType;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public PayScreen getPayScreen() {
        return payScreen;
    }

    /**
     * Double-checked locking. The volatile field makes a fully built instance visible to other
     * threads, and the lock ensures only one instance is created.
     */
    public static SaveInfoUtil getInstance() {
        if (mInstance == null) {
            synchronized (SaveInfoUtil.class) {
                if (mInstance == null) {
                    mInstance = new SaveInfoUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * 保存用户全部信息
     *
     * @param userInfo entity
     * @param ulogin   登录信息
     */
    public static void saveInfo(UserInfoParse.UserInfo userInfo, int ulogin) {
        // Login status is saved even when saveUserInfo returns early because the user id is empty.
        saveUserInfo(userInfo);
        saveLoginInfo(ulogin);
    }

    public static void saveUserInfo(UserInfoParse.UserInfo userInfo) {
        // An empty user id skips both the in-memory copy and the store.
        if (TextUtils.isEmpty(userInfo.getUserId())) return;
        UserInfoInstance.getInstance().setUserInfo(userInfo);
        String json = new Gson().toJson(userInfo);
        kv.encode("userInfo", json);
    }

    public static void saveLoginInfo(int ulogin) {
        kv.encode("login_status", ulogin);
        UserInfoInstance.getInstance().setLoginInfo(ulogin);
    }


    /**
     * A nullable Boolean, so null means nothing has been saved in this process yet, and getBoolean
     * then reads the store with a default of false.
     */
    private Boolean errorDialogBoolean;

    public void saveBoolean(boolean aBoolean) {
        errorDialogBoolean = aBoolean;
        kv.encode("ErrorDialog", aBoolean);
    }

    public Boolean getBoolean() {
        return errorDialogBoolean == null ? kv.decodeBool("ErrorDialog", false) : errorDialogBoolean;
    }

    private Boolean isShowErrorSignIn;

    public void saveIsShowErrorSignIn(boolean aBoolean) {
        isShowErrorSignIn = aBoolean;
        kv.encode("isShowErrorSignIn", aBoolean);
    }


    private String saveHomeURL;

    public void saveHomeURL(String url) {
        saveHomeURL = url;
        // Persisted under the key homeanmion.
        kv.encode("homeanmion", url);
    }


    private String openId;

    public void saveOpenId(String openId) {
        this.openId = openId;
        kv.encode("openid", openId);
    }

    public String getOpenId() {
        // Null or "" in the field falls back to the stored value, with "" as the default. That
        // result is not cached back, so each such call reads the store. The two getters below
        // follow the same pattern.
        if (TextUtils.isEmpty(openId)) {
            return kv.getString("openid", "");
        }
        return openId;
    }


    private String thirdPartyLogin;

    public void saveThirdPartyLogin(String openId) {
        this.thirdPartyLogin = openId;
        kv.encode("thirdPartyLogin", openId);
    }

    public String getThirdPartyLogin() {
        if (TextUtils.isEmpty(thirdPartyLogin)) {
            return kv.getString("thirdPartyLogin", "");
        }
        return thirdPartyLogin;
    }


    private String unionId;

    public void saveUnionId(String unionId) {
        this.unionId = unionId;
        kv.encode("unionid", unionId);
    }

    public String getUnionId() {
        if (TextUtils.isEmpty(unionId)) {
            return kv.getString("unionid", "");
        }
        return unionId;
    }

    private int versioncode;

    public void saveVersionCode(int unionId) {
        this.versioncode = unionId;
        kv.encode("version_code", unionId);
    }

    public int getVersionCode() {
        // Zero or negative counts as unset, so the stored value is returned. The default is 0.
        if (versioncode <= 0) {
            return kv.getInt("version_code", 0);
        }
        return versioncode;
    }


    private Boolean isSettingPwd;


    private int inlist;

    public void saveInList(int unionId) {
        this.inlist = unionId;
        kv.encode("idList", unionId);
    }

    public int getInList() {
        // Same fallback as getVersionCode, using the key idList.
        if (inlist <= 0) {
            return kv.getInt("idList", 0);
        }
        return inlist;
    }

    public static void saveUserPhone(int open) {
        // Stored as an int under the key open.
        kv.encode("open", open);
    }

    //存到本地的tid 信息
    public static void saveTid(String Tid) {
        UserInfoInstance.getInstance().settId(Tid);
        kv.encode("OneTid", Tid);
    }

    //读取本地的tid 信息
    public static boolean isTidExist() {
        // As a side effect, a non-empty stored tid is loaded back into UserInfoInstance. A missing
        // or empty value returns false.
        String tIdStr = kv.getString("OneTid", "");
        if (!TextUtils.isEmpty(tIdStr)) {
            UserInfoInstance.getInstance().settId(tIdStr);
            return true;
        }
        return false;
    }

    public static void saveClientid(String clientid) {
        kv.encode("cid", clientid);
    }

    public static void saveChannel(String ch) {
        kv.encode("channel", ch);
        kv.encode("channel", ch);
    }

    public static void saveRandomimei(String RandomIMEI) {
        kv.encode("RandomIMEI", RandomIMEI);
    }

    public static void saveRandomimsi(String RandomIMSI) {
        kv.encode("RandomIMSI", RandomIMSI);
    }

    public static void saveRandomKey(String RandomKey) {
        kv.encode("RandomKey", RandomKey);
    }

    // save LatLng
    public static void saveLocationLat(String lat) {
        // Latitude goes under LocationX and longitude under LocationY.
        kv.encode("LocationX", lat);
    }

    public static void saveLocationLng(String lng) {
        kv.encode("LocationY", lng);
    }

    public static void saveWeather(String weahterdata, String temperature, String weathercity) {
        kv.encode("weather", weahterdata);
        kv.encode("temperature", temperature);
        kv.encode("weathercity", weathercity);
    }

    public static void saveWeatherDay(String weahterday) {
        kv.encode("weahterday", weahterday);
    }

    // 以传入的 key 保存当前时间
    public static void savUserPhoneTime(String time) {
        // The argument is used as the key, and the value is the current epoch time in
        // milliseconds, stored as a string.
        kv.encode(time, "" + System.currentTimeMillis());
    }

    public static void saveUpdateType(String updateType) {
        kv.encode("UPDATE_VERSION", updateType);
    }

    public static void clearTopicids() {
        kv.remove("topicIdList");
    }

    /**
     * 存储搜索关键字
     *
     * @param list
     */
    public static void saveGoodsSearchBehavior(List<SearchBehaviorRecord> list) {
        // Replaces any earlier record with the whole list serialized as JSON.
        kv.encode("goodsSearchBehavior_5.3", new Gson().toJson(list));
    }

    /**
     * 获取搜索记录，没有时返回空列表
     */
    public static List<SearchBehaviorRecord> getGoodsSearchBehavior() {
        List<SearchBehaviorRecord> searchBehaviorRecords = null;
        // TextUtils.isEmpty covers both a missing key and an empty string.
        String json = kv.decodeString("goodsSearchBehavior_5.3");
        if (!TextUtils.isEmpty(json)) {
            searchBehaviorRecords = new Gson().fromJson(json, new TypeToken<ArrayList<SearchBehaviorRecord>>() {
            }.getType());
        }
        // Returns a new, empty, mutable list when nothing is stored or the JSON parses to null.
        return searchBehaviorRecords == null ? new ArrayList<>() : searchBehaviorRecords;
    }

    public static void saveLoginPhoneNumber(String phoneNumber) {
        kv.encode("login_phone_number", phoneNumber);
    }

    public static void saveQuickLoginPhoneNumber(String phoneNumber) {
        kv.encode("quick_login_phone_number", phoneNumber);
    }

    /** The password itself is never kept on the device: this only clears login_pwd. */
    public static void saveLoginPwd(String password) {
        kv.removeValueForKey("login_pwd");
    }

    public static void saveLoginVerifycode(String verifycode) {
        kv.encode("login_verifycode", verifycode);
    }

    public static void saveLoginVerifycodeTime(long currentMillis) {
        // Stored as a long number of milliseconds.
        kv.encode("login_verifycode_time", currentMillis);
    }

    public static void cleanLogin() {
        // Overwrites the login fields with empty values and 0 rather than removing their keys.
        kv.encode("login_verifycode", "");
        kv.encode("login_pwd", "");
        kv.encode("login_phone_number", "");
        kv.encode("quick_login_phone_number", "");
        kv.encode("login_verifycode_time", 0L);
    }

    public static void saveLoginFlag(String flag) {
        // The key is spelled login_falg, and any reader must use that exact spelling.
        kv.encode("login_falg", flag);
    }

    /**
     * 判断从哪个页面返回到登录页面
     */
    public static void saveLoginComeFromMineFragmentStatus(boolean status) {
        kv.encode("isComeFromMineFragment", status);
    }

    public static void saveCssAndJsString(String css, String js) {
        kv.encode("MCss", css);
        kv.encode("MJs", js);
    }

    /**
     * 优选 是否显示引导页面
     */
    public static void saveYouxuanGuideView(boolean status) {
        kv.encode("isShowGuideViewYouxuan", status);
    }

    /**
     * 商品详情-测评 是否显示引导页面
     */
    public static void saveGoodsDetailMeasureStatus(boolean status) {
        kv.encode("isShowGuideViewGoodsDetailMeasure", status);
    }

    /**
     * 商品详情-咨询 是否显示引导页面
     */
    public static void saveGoodsDetailConsultativeStatus(boolean status) {
        kv.encode("isShowGuideViewGoodsDetailConsultative", status);
    }

    /**
     * 订单列表是否显示引导页面
     */
    public static void saveOrderStatus(boolean status) {
        kv.encode("isShowGuideViewOrder", status);
    }

    /**
     * 极光推送消息
     */
    public static void saveJpushStatus(boolean status) {
        kv.encode("jpushStatus", status);
    }

    public static void saveMineTopHint(boolean status) {
        kv.encode("isShowMineTopHint", status);
    }

    public static boolean getMineTopHint() {
        return kv.decodeBool("isShowMineTopHint", false);
    }

    public static void saveAppCacheScheme(CacheSchemeParser appCacheScheme) {
        // Serialized as JSON under appCacheScheme_5.3.
        kv.encode("appCacheScheme_5.3", new Gson().toJson(appCacheScheme));

    }

    public boolean isSettingPwd() {
        // Reads the store directly and does not consult the isSettingPwd field.
        return kv.decodeBool("IS_SETTING_PWD", false);
    }

    public void setSettingPwd(boolean isSettingPwd) {
        this.isSettingPwd = isSettingPwd;
        // The value is written both to the field and to the store.
        kv.encode("IS_SETTING_PWD", isSettingPwd);
    }
}
