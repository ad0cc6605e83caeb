/*
 * Runs as a launch screen without a layout that sends a batch of startup requests and then
 * forwards the user. Each request method builds a signed call and posts it under a tag.
 * handleResponse matches that tag and saves successful results to mmkv, SaveInfoUtil,
 * UserInfoInstance or BZUBSUtil for other screens to use. onResume picks the next screen:
 * NewMainActivity when the push flag is set, LoadingActivity when a version code is stored, and
 * BootPageActivity otherwise.
 */
package com.bz365.project.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.appLogInfo.AppLogInfoBean;
import com.bz365.bzbehavior.appLogInfo.BZUBSUtil;
import com.bz365.bzcommon.bean.CacheSchemeParser;
import com.bz365.bzcommon.bean.GetRefererParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StatisicsUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.AppLogInfoParser;
import com.bz365.project.api.GetDxCompanyInfoParser;
import com.bz365.project.api.GetLoginFlagParser;
import com.bz365.project.api.GetMagazineTemplateFilesParser;
import com.bz365.project.api.StringDataParser;
import com.bz365.project.api.user.GetAppTokenParser;
import com.bz365.project.beans.LoadingParser;
import com.bz365.project.service.PublicHttpService;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MainActivity extends BZBaseActivity {
    @Override
    public boolean isShowFloatWindow() {
        return false;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        StatisicsUtil.saveChannel();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only the theme is applied here; this screen sets no layout.
        setTheme(R.style.AppTheme);
    }

    @Override
    public void loadData() {
        // The requests are only started here. Their replies reach handleResponse later, in any
        // order, and onResume may open the next screen before any of them arrive.
        LogUtils.e("HREF =" + HREF);
        getLoadingImage();
        appCacheScheme();
        getMandatoryLogin();
        getRefer();
        getAppLogInfo();
        getDxCompanyInfo();
        getAppToken();
        getMagazineTemplateFilesService();
        getIsACByUserId();
        initNewLogs();
    }

    @Override
    public int bindLayoutId() {
        return 0;
    }

    @Override
    public boolean isInitShot() {
        return false;
    }

    @Override
    public boolean isSetWindowColor() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A stored jpushStatus flag sends the user straight to NewMainActivity, skipping both the
        // splash and the guide.
        if (mmkv.getBoolean("jpushStatus", false)) {
            startActivity(NewMainActivity.class);
            LogUtils.e("MainActivity 从极光推送跳转");
            return;
        }
        int versionCode = mmkv.getInt("version_code", 0);
        LogUtils.e("versionCode= " + versionCode);

        // Any stored version code above 0 leads to the splash. A value of 0, the default when the
        // key is missing, saves the guide flag as true and opens BootPageActivity.
        if (versionCode > 0) {
            LoadingActivity.startAction(this);
        } else {
            SaveInfoUtil.saveYouxuanGuideView(true);
            startActivity(BootPageActivity.class, null);
        }
    }

    public void getLoadingImage() {
        BaseApiBuilder publicApi = new BaseApiBuilder();
        // The reply is cached for LoadingActivity, which reads it only once, in its own initView.
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.AppLoadingImage.class).getParameter(signParameter(publicApi));
        LogUtils.e("loading------start    " + System.currentTimeMillis());
        postData("appAdmin/getAppStart");
    }

    public void getMandatoryLogin() {
        BaseApiBuilder publicApi = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMandatoryLoginFlag(signParameter(publicApi));
        postData("appHomePage/getMandatoryLoginFlag");
    }

    /**
     * ua 日志统计的初始化
     */
    private void initNewLogs() {
        // A throwaway WebView supplies the system's default user agent. For example, an agent "A"
        // becomes "Aapp-channel/ android-version=5.3.5", with no separator after the agent.
        WebView web = new WebView(this);
        String agent = web.getSettings().getUserAgentString();
        String ua = String.format("%sapp-channel/ android-version=%s", agent, "5.3.5");
        LogUtils.i("postEventLogInit   ua  =  " + ua);
        postEventLogInit(ua);
    }

    public void appCacheScheme() {
        BaseApiBuilder publicApi = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).appCacheScheme(signParameter(publicApi));
        postData("client/appCacheScheme");
    }

    public void getRefer() {
        BaseApiBuilder publicApi = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getReferer(signParameter(publicApi));
        postData("pay/getReferer");
    }

    /**
     * 获取app埋点日志
     */
    private void getAppLogInfo() {
        BaseApiBuilder publicApi = new BaseApiBuilder();
        // Sends the current user id along with the public parameters.
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.GetAppLogInfo.class).getParameter(signParameter(publicApi, UserInfoInstance.getInstance().getUserId()));
        postData("getRequestLogPageInfo");
    }

    /**
     * 获取客服信息
     */
    public void getDxCompanyInfo() {
        BaseApiBuilder publicApi = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getDxCompanyInfo(signParameter(publicApi));
        postData("appHomePage/getDxCompanyInfo");
    }

    /**
     * 获取外投token
     */
    private void getAppToken() {
        // Skipped entirely until a tid has been saved.
        if (SaveInfoUtil.isTidExist()) {
            String appToken = mmkv.getString("appToken", "");
            BaseApiBuilder publicApi = new BaseApiBuilder();
            Map<String, Object> map = publicApi.getRequestMap();
            // A stored token is put into the map from getRequestMap before signParameter runs. An
            // empty token is left out, so the first request is sent without one.
            if (!StringUtil.isEmpty(appToken)) {
                map.put("appToken", appToken);
            }
            call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getAppToken(signParameter(publicApi));
            postData("dxOpen/getAppToken");
        }
    }

    public void getMagazineTemplateFilesService() {
        BaseApiBuilder publicApi = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMagazineTemplateFiles(signParameter(publicApi));
        postData("appHomePage/getMagazineTemplateFiles");
    }

    private void getIsACByUserId() {
        BaseApiBuilder publicApi = new BaseApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getIsACByUserId(signParameter(publicApi));
        postData("userApi/getIsACByUserId");
    }

    /**
     * Matches the tag that was passed to postData. Every branch saves only successful results, and
     * unknown tags are ignored.
     */
    @Override
    public void handleResponse(Call call, Response response, String TAG, Object obj) {
        if (TAG.equals("appAdmin/getAppStart")) {
            LoadingParser loadingParser = (LoadingParser) response.body();
            // The whole parser is serialized back to JSON, so LoadingActivity can rebuild it with
            // Gson and check isSuccessful again.
            if (loadingParser.isSuccessful()) {
                /**
                 * 内存 => mmkv
                 */
                mmkv.encode("LoadingData", new Gson().toJson(loadingParser));
            }
        } else if (TAG.equals("appHomePage/getMandatoryLoginFlag")) {
            GetLoginFlagParser loginFlagParser = (GetLoginFlagParser) response.body();
            if (loginFlagParser.isSuccessful()) {
                SaveInfoUtil.saveLoginFlag(loginFlagParser.data.flag);
            }
        } else if (TAG.equals("client/appCacheScheme")) {
            CacheSchemeParser cacheSchemeParser = (CacheSchemeParser) response.body();
            if (null != cacheSchemeParser && cacheSchemeParser.isSuccessful()) {

                SaveInfoUtil.saveAppCacheScheme(cacheSchemeParser);
                // A null thirdPartyLogin is stored as an empty string.
                SaveInfoUtil.getInstance().saveThirdPartyLogin(null == cacheSchemeParser.data.thirdPartyLogin ? "" : cacheSchemeParser.data.thirdPartyLogin);
            }
        } else if (TAG.equals("pay/getReferer")) {
            GetRefererParser referer = (GetRefererParser) response.body();
            if (referer.isSuccessful()) {
                UserInfoInstance.getInstance().setRefer(referer);
            }
        } else if ("getRequestLogPageInfo".equals(TAG)) {
            handleGetAppLoginfo(response);
        } else if (TAG.equals("dxOpen/getAppToken")) {
            GetAppTokenParser parser = (GetAppTokenParser) response.body();
            if (parser.isSuccessful()) {
                mmkv.encode("appToken", parser.data.token);
            }
        } else if ("appHomePage/getMagazineTemplateFiles".equals(TAG)) {
            GetMagazineTemplateFilesParser parser = (GetMagazineTemplateFilesParser) response.body();
            if (parser.isSuccessful()) {
                // Null data leaves the stored CSS and JS unchanged.
                if (null != parser.data) {
                    SaveInfoUtil.saveCssAndJsString(parser.data.mcss, parser.data.mjs);
                }
            }
        } else if (TAG.equals("userApi/getIsACByUserId")) {
            StringDataParser parser = (StringDataParser) response.body();
            if (parser.isSuccessful()) {
                mmkv.encode("isAC", parser.data);
            }
        } else if (TAG.equals("appHomePage/getDxCompanyInfo")) {
            GetDxCompanyInfoParser parser = (GetDxCompanyInfoParser) response.body();
            if (parser.isSuccessful()) {
                mmkv.encode("tel", parser.data.tel);

            }
        }
    }

    /**
     * Turns the list of log pages into a map keyed by page name and hands it to BZUBSUtil.
     */
    private void handleGetAppLoginfo(Response response) {
        AppLogInfoParser parser = (AppLogInfoParser) response.body();
        if (parser.isSuccessful()) {
            Map<String, AppLogInfoBean> map = resetAppLogInfo(parser);
            BZUBSUtil.getInstance().setAppLogInfo(map);
        }
    }

    /**
     * Keys each bean by its page name. A repeated page name keeps the later bean, and an empty
     * list gives an empty map.
     */
    private Map<String, AppLogInfoBean> resetAppLogInfo(AppLogInfoParser parser) {
        Map<String, AppLogInfoBean> appInfoMap = new HashMap<>();
        for (int i = 0; i < parser.data.size(); i++) {
            AppLogInfoBean bullet = parser.data.get(i);
            appInfoMap.put(bullet.getPageName(), bullet);
        }
        return appInfoMap;
    }

}
