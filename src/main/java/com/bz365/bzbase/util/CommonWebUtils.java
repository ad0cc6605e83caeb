/*
 * Builds the headers the app attaches to web page requests, and adds helpers for device info, file
 * paths, random values and query strings. getHeader fills a per-instance map once each with the
 * version, channel and IMEI. It sets a Referer when the decoded URL contains a configured key, and
 * it sets a fresh sign on every call through getSign, which is built from those same three values.
 * The map returned is the instance's own field, so callers share it and can change it.
 */
package com.bz365.bzbase.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzcommon.bean.AppShareListBean;
import com.bz365.bzcommon.bean.GetRefererParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzutils.BzMd5RzUtil;
import com.bz365.bzutils.StatisicsUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.UserAgentUtil;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class CommonWebUtils {
    /**
     * Headers are kept across calls on this instance; entries are only added or overwritten, never
     * removed.
     */
    private Map<String, String> extraHeaders = new HashMap<String, String>();

    public Map<String, String> getHeader(String url, Context context) {
        try {
            // Because of the isEmpty checks, each value is computed once per instance; a value
            // that came back null or empty is tried again on the next call.
            if (TextUtils.isEmpty(extraHeaders.get("android-version"))) {
                this.extraHeaders.put("android-version", getVersionCode());
            }
            if (TextUtils.isEmpty(extraHeaders.get("app-channel"))) {
                this.extraHeaders.put("app-channel", URLEncoder.encode(StatisicsUtil.getChannel(), "UTF-8"));
            }
            if (TextUtils.isEmpty(extraHeaders.get("imei"))) {
                this.extraHeaders.put("imei", UserAgentUtil.getUserAgentUtil().getIMEI());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        try {
            // Decoding first lets percent-encoded URLs match the keys. A decode failure skips the
            // Referer step, but the sign is still set.
            url = URLDecoder.decode(url, "UTF-8");
            GetRefererParser getRefererParser = UserInfoInstance.getInstance().getRefererParser();
            if (getRefererParser != null
                    && getRefererParser.data != null
                    && getRefererParser.data != null
                    && getRefererParser.data.size() > 0) {
                for (GetRefererParser.DataBean dataBean : getRefererParser.data) {
                    // The URL is lowercased but the keys are not, so only lowercase keys can
                    // match; the first matching entry in list order wins.
                    if (url.toLowerCase().contains(dataBean.key)) {
                        this.extraHeaders.put("Referer", dataBean.referer);
                        break;
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Unlike the other headers, the sign is recomputed on every call.
        this.extraHeaders.put("sign", getSign());
        return this.extraHeaders;
    }

    public static String getVersionCode() {

        String versionName = null;

        try {
            // Returns the package's versionName string, or null if the package lookup throws.
            PackageInfo packageInfo = BZApplication.getInstance().getPackageManager().getPackageInfo(
                    BZApplication.getInstance().getPackageName(), 0
            );
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String getIMEI(Context context) {

        String imei = "";

        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                    Context.TELEPHONY_SERVICE
            );
            // Any exception, including a null service or a missing permission, is logged and gives
            // an empty string.
            imei = telephonyManager.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();
            imei = "";
        }
        return imei;
    }

    public static String getABSOLUTEPATH(Context context) {
        String absolutePath = "";
        try {
            // A failure is swallowed, and the empty initial value is returned.
            absolutePath = context.getApplicationContext().getFilesDir().getAbsolutePath();
        } catch (Exception e) {

        }
        return absolutePath;
    }

    public static String getRandom() {
        Random rand = new Random();
        // 在这里声明一个StringBuffer
        StringBuffer sb = new StringBuffer("");
        // 然后用一个循环，把他16个整数连在一起
        for (int i = 0; i < 16; i++) {
            // nextInt(10) gives digits 0 to 9, so the result is always 16 characters.
            sb.append(rand.nextInt(10));
        }
        return sb.toString();

    }

    public static String getSSID(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager.getConnectionInfo();
        String ssid = info.getSSID().toString();
        // An empty value is returned as it is. Otherwise the first and last characters are dropped
        // when the length is over 2, so "\"Home\"" becomes Home; the code does not check that they
        // are quotes.
        if (StringUtil.isEmpty(ssid)) {
            return ssid;
        } else {
            // 去掉SSID两端的引号
            return ssid.length() > 2 ? ssid.substring(1, ssid.length()-1) : ssid;
        }
    }

    public static String getSign() {
        String channel = StatisicsUtil.getChannel();
        String sign = null;
        try {
            // The sign is built from a fixed app key, the version name, the URL-encoded channel
            // and the IMEI. If encoding fails, null is returned.
            sign = BzMd5RzUtil.getSign2(
                    "SIGN_APP_KEY"
                    , getVersionCode()
                    , URLEncoder.encode(channel, "UTF-8")
                    , UserAgentUtil.getUserAgentUtil().getIMEI()
            );
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return sign;
    }


    public static AppShareListBean getRandomScrollV362(List<AppShareListBean> mAppShareListBeans) {
        if(mAppShareListBeans == null || mAppShareListBeans.size() == 0){
            return null;
        }
       // Math.random() is below 1, so the index falls in 0..size-1 with equal chance; a null or
       // empty list gives null.
       return mAppShareListBeans.get((int)(Math.random() * mAppShareListBeans.size()));
    }


    /**
     * 获取get 参数值
     *
     * @param doMain 跳转链接
     * @param key    参数名称
     * @return 返回
     */
    public static String getParamByName(String doMain, String key) {
        // Without a '?', the whole string is searched. Matching is by parameter name, so the first
        // pair whose name equals key is taken. The value is not URL-decoded, and a missing key
        // gives "".
        String[] querys = doMain.substring(doMain.indexOf("?") + 1).split("&");
        String value = "";
        for (String query : querys) {
            if (query.startsWith(key + "=")) {
                value = query.substring(key.length() + 1);
                break;
            }
        }
        return value;
    }

    /**
     * 获取get 参数值
     *
     * @param doMain 跳转链接
     * @param key    参数名称
     * @return 返回
     */
    public static String getParamByName2(String doMain, String key) {
        // This works like getParamByName but cuts at the last '?'. For a nested URL such as
        // a?x=1&u=b?y=2, key y gives 2, while x can no longer be found.
        String[] querys = doMain.substring(doMain.lastIndexOf("?") + 1).split("&");
        String value = "";
        for (String query : querys) {
            if (query.startsWith(key + "=")) {
                value = query.substring(key.length() + 1);
                break;
            }
        }
        return value;
    }
}
