/*
 * Receives WeChat SDK callbacks. A mini-program launch result is shown in a long toast with
 * openid, extMsg and errStr, and every other response type goes to the superclass callback
 * handling. Incoming requests are ignored.
 */
package com.bz365.project.wxapi;

import android.util.Log;
import android.widget.Toast;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity implements IWXAPIEventHandler {
    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {

        // Logs errStr, openId and errCode for every response before it is dispatched.
        Log.e(WXEntryActivity.class.getSimpleName(), baseResp.errStr + "    " + baseResp.openId + "     "
                + baseResp.errCode);
        //小程序启动回调
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            // The type check above means this response is a launch response, so the cast holds.
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            Toast.makeText(this, String.format("openid=%s\nextMsg=%s\nerrStr=%s"
                    ,
                    launchMiniProResp.openId, launchMiniProResp.extMsg, launchMiniProResp.errStr), Toast
                    .LENGTH_LONG).show();
        } else {
            super.onResp(baseResp);
        }
    }
}
