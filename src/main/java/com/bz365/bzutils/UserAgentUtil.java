/*
 * Builds a JSON object of device, app, network and stored identifier fields through the public
 * getJsonObject methods, mostly one field per private getter. A single lazily created instance is
 * shared through getUserAgentUtil. init stores the context that getVersion reads, while the other
 * getters use the context passed to getJsonObject. Three identifier fields are random 16-digit
 * strings kept in MMKV and created on first use. Most getters catch their own exceptions and fall
 * back to "-1" or an empty string, so one failed probe changes only its own field.
 */
package com.bz365.bzutils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.hardware.fingerprint.FingerprintManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.telephony.gsm.GsmCellLocation;

import androidx.core.content.ContextCompat;

import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAgentUtil {

    /**
     * Created on the first getUserAgentUtil call and reused after that.
     */
    private static UserAgentUtil mUserAgentUtil;
    /**
     * Set only by init and read only by getVersion, so init must run before getJsonObject or the
     * version lookup fails inside Util.getVersionCode.
     */
    private static Context mAppContext;
    /**
     * Bound when the instance is built, so MMKV has to be initialized before the first
     * getUserAgentUtil call.
     */
    private MMKV mmkv = MMKV.defaultMMKV();


    public static UserAgentUtil getUserAgentUtil(){

        if (mUserAgentUtil == null) {
            mUserAgentUtil = new UserAgentUtil();
        }
        return mUserAgentUtil;
    }


    /**
     * Stores the context exactly as given; nothing here converts it to the application context.
     */
    public static void init(Context context) {

        mAppContext = context;
    }


    private String getOs() {
        return "1";
    }

    private String getName() {
        String name = "-1";
        try {
            name = Build.PRODUCT;
        } catch (Exception e) {
            name = "-1";
        }
        return name;


    }

    private String getVersion() {
        String version = "-1";
        try {
            version = Util.getVersionCode(mAppContext);
        } catch (Exception e) {
            version = "-1";
        }
        return version;
    }

    private String getOsVersion() {
        String osVersion = "-1";
        try {
            osVersion = Build.VERSION.RELEASE;
        } catch (Exception e) {
            osVersion = "-1";
        }
        return osVersion;
    }

    private String getKernel() {
        return "Linux";
    }

    /**
     * May be null if the JVM does not define this property.
     */
    private String getKernelVersion() {
        return System.getProperty("os.version");
    }

    private String getLocale() {
        String locale = "-1";
        try {
            locale = Locale.getDefault().getLanguage();
        } catch (Exception e) {
            locale = "-1";
        }
        return locale;
    }

    private String getAccessProtocol() {
        return "https";
    }

    private String getScreenSize(Context context) {
        String screenSize = "-1";
        try {
            screenSize = ScreenUtils.getScreenW(context) + "," + ScreenUtils.getScreenH(context);
        } catch (Exception e) {
            screenSize = "-1";
        }
        return screenSize;
    }

    /**
     * Both font fields come from a newly constructed Paint, so they report Paint defaults rather
     * than any text the app draws.
     */
    private String getFontSize() {
        return "" + new Paint().getTextSize();
    }

    private String getFontName() {
        return new Paint().getStyle().name();
    }

    // 0: no network, 1: wifi, 2: 2G, 3: 3G, 4: 4G, 5: other
    private String getNetNode(Context context) {
        String network = "-1";
        // Codes outside the mapped set fall through and keep "-1", the same value used for no
        // network.
        switch (IntenetUtil.getNetworkState(context)) {
            case 1:
                network = "WIFI";
                break;
            case 4:
                network = "4G";
                break;
            case 3:
                network = "3G";
                break;
            case 2:
                network = "2G";
                break;
            case 5:
                network = "other";
                break;
            case 0:
                network = "-1";
                break;
        }
        return network;
    }

    private String getLac() {
        return "-1";
    }

    private String getCellId(Context context) {
        String cellId = "-1";
        try {
            // The permission check runs only from API 23; older releases read the cell location
            // directly. Without coarse location permission the field is "-1". The cast assumes a
            // GSM location; any other kind throws, is caught, and also leaves "-1".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int checkPer = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
                if (checkPer != PackageManager.PERMISSION_GRANTED) {
                    cellId = "-1";
                    return cellId;
                } else {
                    TelephonyManager tm = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    GsmCellLocation location = (GsmCellLocation) tm.getCellLocation();
                    if (location != null) {
                        cellId = location.getCid() + "";
                    }

                }
            } else {

                TelephonyManager tm = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                GsmCellLocation location = (GsmCellLocation) tm.getCellLocation();
                if (location != null) {
                    cellId = location.getCid() + "";
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return cellId;
    }


    @SuppressLint("MissingPermission")
    private String getIMSI() {

        // Reads the persisted value. When it is missing or empty, a fresh 16-digit random string
        // is made and handed to SaveInfoUtil to store, and that string is returned for this call
        // either way.
        String randomimsi = mmkv.getString("RandomIMSI", "");
        if (StringUtil.isEmpty(randomimsi)) {

            randomimsi = Util.getRandom();
            SaveInfoUtil.saveRandomimsi(randomimsi);
        }
        return randomimsi;
    }

    /**
     * Public because Util.getSign also uses it; same read-or-generate flow as getIMSI, with its
     * own key.
     */
    public String getIMEI() {

        String randomimsi = mmkv.getString("RandomIMEI", "");
        if (StringUtil.isEmpty(randomimsi)) {

            randomimsi = Util.getRandom();
            if (randomimsi == null)
                return "";

            SaveInfoUtil.saveRandomimei(randomimsi);
        }
        return randomimsi;
    }

    /**
     * Same read-or-generate flow as getIMSI, under the "RandomKey" entry.
     */
    private String getKey() {
        String randomimsi = mmkv.getString("RandomKey", "");
        if (StringUtil.isEmpty(randomimsi)) {

            randomimsi = Util.getRandom();
            SaveInfoUtil.saveRandomKey(randomimsi);
        }
        return randomimsi;
    }

    private String getManufacturer() {

        String manufacturer = "-1";

        try {
            manufacturer = Build.MANUFACTURER;

        } catch (Exception e) {
            manufacturer = "-1";
        }
        return manufacturer;


    }

    private String getDeviceName() {

        String model = "-1";
        try {
            model = android.os.Build.MODEL;
        } catch (Exception e) {
            model = "-1";
        }
        return model;
    }

    private String getCrack() {

        try {
            // Returns "T" if an su binary exists at either fixed system path, "F" if neither does,
            // and "-1" only if the file checks throw.
            if (new File("/system/bin/su").exists() || new File("/system/xbin/su").exists()) {
                return "T";
            } else {
                return "F";
            }
        } catch (Exception e) {
            return "-1";
        }
    }

    @SuppressLint("MissingPermission")
    private String getMac(Context context) {
        // Stays empty when connection info is null or a call throws, unlike getWifiMac, which
        // falls back to "-1".
        String macAddress = "";
        try {
            WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
            if (wifiInfo != null) {
                macAddress = wifiInfo.getMacAddress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return macAddress;
    }

    /**
     * Longitude is read from "LocationY" and latitude from "LocationX"; both stay "-1" until
     * something has stored them.
     */
    private String longitude() {
        return mmkv.getString("LocationY", "-1");
    }

    private String getLatitude() {
        return mmkv.getString("LocationX", "-1");


    }

    private String getParnerId() {

        return "1";
    }

    private String getWifiName(Context context) {
        String wifiPath = "-1";

        try {
            // Any exception from Util.getSSID, such as one caused by missing connection info,
            // becomes "-1".
            wifiPath = Util.getSSID(context);
        } catch (Exception e) {
            wifiPath = "-1";
        }
        return wifiPath;

    }

    @SuppressLint("MissingPermission")
    private String getWifiMac(Context context) {
        String wifiMac = "-1";
        try {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

            WifiInfo wifiInfo = wifiManager.getConnectionInfo();

            // There is no null check here: a null connection info throws, is caught, and yields
            // "-1".
            wifiMac = wifiInfo.getMacAddress();

        } catch (Exception e) {
            wifiMac = "-1";
        }
        return wifiMac;

    }


    /**
     * Turns the Boolean from getFingerOpen into "T" or "F".
     */
    private String getFinger(Context context) {
        String finger = "";
        if (getFingerOpen(context)) {
            finger = "T";
        } else finger = "F";

        return finger;
    }

    @TargetApi(Build.VERSION_CODES.M)
    private Boolean getFingerOpen(Context context) {

        Boolean finger = false;
        try {


            // Below API 23 the result stays false. From API 23 the checks run in the order
            // permission, sensor present, secure lock screen, enrolled fingerprint; the first one
            // that fails gives false, and so does any exception.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int checkPer = ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT);
                if (checkPer != PackageManager.PERMISSION_GRANTED) {
                    finger = false;
                } else {


                    FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
                    KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
                    //Check whether the device has a fingerprint sensor//检测是否有指纹模块
                    if (!fingerprintManager.isHardwareDetected()) {
                        finger = false;
                    } else if (!keyguardManager.isKeyguardSecure()) {
                        // The lock screen must be secured
                        finger = false;
                    } else {
                        //Check whether at least one fingerprint is enrolled//
                        finger = fingerprintManager.hasEnrolledFingerprints();
                    }


                }
            }
        } catch (Exception e) {
            finger = false;
        }


        return finger;
    }


    /**
     * Fills every field with a string value, in a fixed order. When addinfo is false, mac,
     * wifiName and wifiMac are put as empty strings and their probes are skipped; all other fields
     * are probed on every call.
     */
    public JSONObject getJsonObject(Context context, boolean addinfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("name", getName());
            jsonObject.put("version", getVersion());
            jsonObject.put("os", getOs());
            jsonObject.put("osVersion", getOsVersion());
            jsonObject.put("kernel", getKernel());
            jsonObject.put("kernelVersion", getKernelVersion());
            jsonObject.put("locale", getLocale());
            jsonObject.put("accessProtocol", getAccessProtocol());
            jsonObject.put("screenSize", getScreenSize(context));
            jsonObject.put("fontName", getFontName());
            jsonObject.put("fontSize", getFontSize());
            jsonObject.put("net", getNetNode(context));
            jsonObject.put("lac", getLac());
            jsonObject.put("cellId", getCellId(context));
            jsonObject.put("partnerId", getParnerId());
            jsonObject.put("imsi", getIMSI());
            jsonObject.put("imei", getIMEI());
            jsonObject.put("key", getKey());
            jsonObject.put("manufacturer", getManufacturer());
            jsonObject.put("deviceName", getDeviceName());
            jsonObject.put("crack", getCrack());
            jsonObject.put("mac", addinfo ? getMac(context) : "");
            jsonObject.put("longitude", longitude());
            jsonObject.put("latitude", getLatitude());
            jsonObject.put("wifiName", addinfo ? getWifiName(context) : "");
            jsonObject.put("wifiMac", addinfo ? getWifiMac(context) : "");
            jsonObject.put("finger", getFinger(context));
            // Reuses getIMEI, so when that value is already stored, imei and deviceToken carry the
            // same string.
            jsonObject.put("deviceToken", getIMEI());
            // Always put as an empty string.
            jsonObject.put("installPath", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        return jsonObject;
    }

    /**
     * Same as the two-argument form with addinfo true, so the MAC and Wi-Fi fields are probed.
     */
    public JSONObject getJsonObject(Context context) {


        return getJsonObject(context, true);
    }
}
