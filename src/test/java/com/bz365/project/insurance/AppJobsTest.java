/*
 * Checks app-wide screens and entry points against StandIn's store. These are the settings pages
 * started from a host activity, a refused real-name check, the session-ended path through
 * ErrorService, opened-notification broadcasts, a push tapped while the app is closed, and a
 * WeChat mini-program reply. openPush builds a JPush NotificationMessage, sends it as an
 * opened-notification broadcast and awaits the backend, so each push test can then read the
 * started activity with next(null, ...).
 */
package com.bz365.project.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandIn;

import com.bz365.bzbase.ErrorService;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.AppCourseDetailActivity;
import com.bz365.project.activity.ErrorDialogActivity;
import com.bz365.project.activity.MainActivity;
import com.bz365.project.activity.PermissionSettingsActivity;
import com.bz365.project.activity.PrivacyAgreementWebActivity;
import com.bz365.project.activity.SDKListActivity;
import com.bz365.project.activity.UserCertificationErrorActivity;
import com.bz365.project.activity.claim.ClaimDetailsActivity;
import com.bz365.project.activity.claim.ClaimsRecordActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.userInfo.UserCertificationActivity;
import com.bz365.project.jpush.OpenClickActivity;
import com.bz365.project.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mmkv.MMKV;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Settings' pages, the refused real-name check, the session-ended dialog, pushes, WeChat's answers. */
@Config(qualifiers = "w360dp-h2400dp")
public class AppJobsTest extends Screens {

    @Test
    public void settingsPages() {
        signIn();
        Activity host = host();
        PrivacyAgreementWebActivity.start(host, "https://m.agreement.example/mobile/app/dxbAgreement.html");
        PrivacyAgreementWebActivity privacy = next(host, PrivacyAgreementWebActivity.class);
        // Only the prefix is compared, which leaves room for anything appended after the agreement
        // URL.
        assertTrue(shadowOf((WebView) privacy.findViewById(R.id.webView)).getLastLoadedUrl()
                .startsWith("https://m.agreement.example/mobile/app/dxbAgreement.html"));
        SDKListActivity.start(host);
        SDKListActivity sdks = next(host, SDKListActivity.class);
        assertTrue(((RecyclerView) sdks.findViewById(R.id.rc)).getAdapter().getItemCount() > 3);
        PermissionSettingsActivity.start(host);
        PermissionSettingsActivity permissions = next(host, PermissionSettingsActivity.class);
        // The recycler is taken through laidOut so that a view holder exists at position 0 before
        // its description is tapped; six rules are expected.
        RecyclerView rules = laidOut(permissions, R.id.recycleview);
        assertEquals(6, rules.getAdapter().getItemCount());
        rules.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_des).performClick();
        assertTrue(next(permissions, WebActivity.class).getIntent().getStringExtra("url").endsWith("t1.html"));
    }

    @Test
    public void refusedRealNameCheckShowsWhy() {
        signIn();
        Activity host = host();
        UserCertificationActivity.startAction(host);
        UserCertificationActivity check = next(host, UserCertificationActivity.class);
        ((TextView) check.findViewById(R.id.name_edt)).setText("张三");
        ((TextView) check.findViewById(R.id.card_id)).setText("110101199001011230");
        click(check, R.id.sure_button);
        confirm();
        next(check, UserCertificationErrorActivity.class);
    }

    @Test
    public void endedSessionShowsTheDialogAndSignsOut() {
        signIn();
        // The sessionEnded value holds a title and a content split by #; the dialog must show the
        // part after the #.
        find("users", "userId", "10001").put("sessionEnded", "下线通知#您的账号已在其他设备登录");
        Activity host = host();
        ClaimsRecordActivity.startAction(host);
        next(host, ClaimsRecordActivity.class);
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric only records the ErrorService start, so the test builds the service from
        // that intent and runs startCommand itself to raise the dialog.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ErrorService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(ErrorService.class, service).create().startCommand(0, 1);
        ErrorDialogActivity dialog = next(null, ErrorDialogActivity.class);
        assertEquals("您的账号已在其他设备登录", ((TextView) dialog.findViewById(R.id.txt_content)).getText().toString());
        // After the dialog, the user must be signed out locally and the sessionEnded flag removed
        // from the stored user.
        assertFalse(UserInfoInstance.getInstance().isLogin());
        assertNull(find("users", "userId", "10001").get("sessionEnded"));
    }

    @Test
    public void openedPushOpensItsPage() {
        signIn();
        // The extras are JSON in which jumpFlag selects the page and targetUrl carries its id;
        // flag 7 must open claim 6001 and log the open in pushOpens.
        openPush("p1", "理赔进度更新", "{\"jumpFlag\":7,\"targetUrl\":\"6001\"}");
        ClaimDetailsActivity claim = next(null, ClaimDetailsActivity.class);
        assertEquals("6001", claim.getIntent().getStringExtra("claimId"));
        assertEquals("p1", find("pushOpens", "userId", "10001").get("messageId"));
        // The same message id sent again, now with flag 49, must still open a page, with targetUrl
        // 1 read as the int extra courseId.
        openPush("p1", "理赔进度更新", "{\"jumpFlag\":49,\"targetUrl\":\"1\"}");
        assertEquals(1, next(null, AppCourseDetailActivity.class).getIntent().getIntExtra("courseId", 0));
    }

    @Test
    public void pushToTheRealNameCheckOpensIt() {
        signIn();
        openPush("p3", "请完成实名认证", "{\"jumpFlag\":1}");
        next(null, UserCertificationActivity.class);
    }

    @Test
    public void pushAfterOneWhoseLookupFoundNothingStillOpensItsPage() {
        signIn();
        // A coupon the user no longer has: its lookup fails and no page opens.
        openPush("p4", "优惠券即将过期", "{\"jumpFlag\":28,\"targetUrl\":\"c9\"}");
        // The second push must open claim 6001 even though the push before it opened nothing.
        openPush("p4", "优惠券即将过期", "{\"jumpFlag\":7,\"targetUrl\":\"6001\"}");
        assertEquals("6001", next(null, ClaimDetailsActivity.class).getIntent().getStringExtra("claimId"));
    }

    /** A push notification that the user opens, as JPush hands it to the app. */
    private static void openPush(String id, String title, String extras) {
        NotificationMessage message = new NotificationMessage();
        message.msgId = id;
        message.notificationTitle = title;
        message.notificationExtras = extras;
        Intent opened = new Intent(JPushMessageReceiver.ACTION_NOTIFICATION_OPENED);
        RuntimeEnvironment.getApplication().sendBroadcast(opened.putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
        // Waits for the backend calls the push handling starts, so the caller can read the opened
        // activity right away.
        StandIn.await();
    }

    @Test
    public void pushTappedWhileTheAppIsClosedStartsIt() {
        // The message travels as one JSON string in JMessageExtra, with n_extras nested inside it
        // as an escaped JSON string.
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), OpenClickActivity.class)
                .putExtra("JMessageExtra", "{\"msg_id\":\"p2\",\"n_title\":\"保单生效\",\"n_content\":\"您的保单已生效\","
                        + "\"n_extras\":\"{\\\"jumpFlag\\\":19}\"}");
        OpenClickActivity open = open(OpenClickActivity.class, tapped);
        // OpenClickActivity must keep the message in MMKV under jpushBean_5.3 before it hands over
        // to MainActivity.
        assertTrue(MMKV.defaultMMKV().decodeString("jpushBean_5.3").contains("保单生效"));
        next(open, MainActivity.class);
    }

    @Test
    public void weChatMiniProgramAnswerIsShown() {
        WXEntryActivity entry = open(WXEntryActivity.class, new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class));
        WXLaunchMiniProgram.Resp resp = new WXLaunchMiniProgram.Resp();
        resp.openId = "o1";
        resp.extMsg = "cloud_policy";
        // onResp is called directly with the built response, and the toast it shows must include
        // the extMsg value.
        entry.onResp(resp);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("extMsg=cloud_policy"));
    }
}
