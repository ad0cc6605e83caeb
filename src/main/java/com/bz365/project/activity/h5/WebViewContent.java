package com.bz365.project.activity.h5;

import android.webkit.JavascriptInterface;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.util.business.goods.GoodsAction;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The JavaScript bridge ("Android") of the app's web pages: a page asks the app to open a goods'
 * detail, to sign in, or to show a short message. Each call answers {"isPerformAction": bool}
 * where it returns a value. entranceCode, the channel that led to the page (may be null), goes on
 * with the goods the page opens.
 */
public class WebViewContent {
    private final BZBaseActivity mContext;
    private final String entranceCode;

    public WebViewContent(BZBaseActivity context, String entranceCode) {
        this.mContext = context;
        this.entranceCode = entranceCode;
    }

    /**
     * Opens the customer service page (the consultant's web page) for goodsId from channel
     * yychannels; both may be empty.
     */
    public static void initService(BZBaseActivity activity, String goodsId, String yychannels) {
        activity.getPageInfoWithParameter("客服页面", "163", null);
        WebActivity.startAction(activity, "", String.format("https://m.service.example/alpha/#/alphaIndex?goodsId=%s&yychannels=%s", goodsId, yychannels), "");
    }

    /** {"goodsId", "templateld", "title"}: opens that goods' detail as the goods lists do. */
    @JavascriptInterface
    public String getGoodsInfo(String jsonStr) {
        boolean performed;
        try {
            JSONObject obj = new JSONObject(jsonStr);
            String goodsId = obj.getString("goodsId");
            String templateId = obj.getString("templateld");
            String title = obj.optString("title");
            if (StringUtil.isEmpty(entranceCode)) {
                GoodsAction.startGoodsDetail(templateId, goodsId, mContext, title);
            } else {
                GoodsAction.startGoodsDetailIsCPs(templateId, goodsId, mContext, title, entranceCode);
            }
            performed = true;
        } catch (JSONException e) {
            performed = false;
        }
        return answer(performed);
    }

    /** Opens the sign-in screen when no user is signed in; answers whether it did. */
    @JavascriptInterface
    public String toLogin() {
        boolean performed = !UserInfoInstance.getInstance().isLogin();
        if (performed) {
            mContext.goToQuickLoginActivity();
        }
        return answer(performed);
    }

    /** {"text"}: shows the text as a toast. */
    @JavascriptInterface
    public void showTip(String jsonStr) throws JSONException {
        String text = new JSONObject(jsonStr).optString("text");
        if (!StringUtil.isEmpty(text)) {
            ToastUtil.showToast(mContext, text);
        }
    }

    private static String answer(boolean performed) {
        JSONObject jsObj = new JSONObject();
        try {
            jsObj.put("isPerformAction", performed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsObj.toString();
    }
}
