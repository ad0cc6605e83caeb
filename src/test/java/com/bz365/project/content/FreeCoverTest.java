/*
 * Covers the free critical-illness cover. The tests open its page from a message link or from the
 * home pop-up ad, share it, activate it through the ID form and health declaration, and raise the
 * cover. Most tests start from coverPage(). The ad test first puts an ad list into the store's
 * settings and sets MMKV's open_screen flag, both before signing in, so that the home screen shows
 * the ad dialog. Results are read from the next activity started, from Robolectric's latest
 * dialog, popup window and toast, and from orders in StandIn's backend store.
 */
package com.bz365.project.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bz365.bzdialog.dialog.Dialog_AdListDialog;
import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.operation.ReceiverecordsActivity;
import com.bz365.project.activity.payment.PaymentInsuranceActivity;
import com.bz365.project.activity.small.ActivationSupportActivity;
import com.bz365.project.activity.small.RaiseInsuredActivity;
import com.bz365.project.activity.small.StrichenDetailsActivity;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import backend.StandIn;

/** The free critical-illness cover, as its activity message links to it, and its activation. */
@Config(qualifiers = "w360dp-h2000dp")
public class FreeCoverTest extends Screens {

    private static StrichenDetailsActivity coverPage() {
        return messageLink("大象活动", "免费领取重疾保障", StrichenDetailsActivity.class);
    }

    @Test
    public void coverPageShowsTheCoverNotYetActivated() {
        String shown = shown(coverPage());
        assertTrue(shown.contains("重大疾病"));
        assertTrue(shown.contains("马上激活保障"));
    }

    @Test
    public void homeAdOfTheCoverLeadsToItsPage() {
        Map<String, Object> ad = new HashMap<>();
        ad.put("bzId", 1);
        ad.put("title", "免费领取重疾保障");
        ad.put("appImgUrl", "https://cdn.insurer.example/ad/1.png");
        ad.put("targetUrl", "https://m.insurer.example/#/Introduce");
        // The ad is stored under that settings key as a one-element list, so at most this one ad
        // can be offered.
        StandIn.backend().store().settings().put("appHomePage/getPopActivityList/v418", Collections.singletonList(ad));
        // A start after the first: the terms were accepted and the splash has run (BootPageActivity).
        MMKV.defaultMMKV().encode("open_screen", true);
        signIn();
        Activity home = main(R.id.ll_home);
        // Only the newest dialog is checked, so any dialog shown after the ad list would make this
        // fail.
        Dialog ads = ShadowDialog.getLatestDialog();
        assertTrue(ads instanceof Dialog_AdListDialog);
        ads.findViewById(R.id.img_content).performClick();
        StandIn.await();
        assertTrue(shown(next(home, StrichenDetailsActivity.class)).contains("马上激活保障"));
    }

    @Test
    public void coverIsSharedAsAPictureToWeChat() {
        StrichenDetailsActivity page = coverPage();
        page.findViewById(R.id.img_share).performClick();
        // The share choices are in a popup window, which is found as the application's latest
        // popup.
        shadowOf(page.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.ll_share_img_to_wx).performClick();
        StandIn.await();
        // The share goes to WeChat (not installed here), as the popup's picture entry says.
        assertEquals("微信分享失败啦", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void activationGivesThePolicy() {
        StrichenDetailsActivity page = coverPage();
        ActivationSupportActivity form = tap(page, R.id.tv_activation, ActivationSupportActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_idcard)).setText("110101199001011234");
        ((CheckBox) form.findViewById(R.id.check)).setChecked(true);
        form.findViewById(R.id.txt_sure).performClick();
        // Confirming the form opens a health declaration dialog. Tapping its none-apply option
        // submits the activation.
        TextView noneApply = ShadowDialog.getLatestDialog().findViewById(R.id.txt_health);
        assertEquals("以上皆否", noneApply.getText().toString());
        noneApply.performClick();
        StandIn.await();
        next(form, PaymentInsuranceActivity.class);
        // The activated order is looked up by goodsId 5001 and must carry the name typed into the
        // form.
        Map<String, Object> policy = StandIn.backend().store().find("orders", "goodsId", "5001");
        assertEquals("张三", policy.get("name"));
        assertEquals("10001", policy.get("userId"));
    }

    @Test
    public void activationTakesSomeoneTurning51Tomorrow() {
        StrichenDetailsActivity page = coverPage();
        ActivationSupportActivity form = tap(page, R.id.tv_activation, ActivationSupportActivity.class);
        // One day is added and then 51 years are taken away, so the birthday falls tomorrow. The
        // holder is 50 today and turns 51 tomorrow.
        Calendar born = Calendar.getInstance();
        born.add(Calendar.DAY_OF_MONTH, 1);
        born.add(Calendar.YEAR, -51);
        ((EditText) form.findViewById(R.id.et_name)).setText("张三");
        ((EditText) form.findViewById(R.id.et_idcard)).setText("110101" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(born.getTime()) + "1234");
        ((CheckBox) form.findViewById(R.id.check)).setChecked(true);
        // The ID is six digits, the birth date as yyyyMMdd and four more digits, 18 characters in
        // all. Locale.US keeps the date digits ASCII.
        form.findViewById(R.id.txt_sure).performClick();
        // Passing needs the latest toast to differ from the age message and the health dialog to
        // have opened.
        assertNotEquals(form.getString(R.string.ID_age), ShadowToast.getTextOfLatestToast());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txt_health));
    }

    /** RaiseInsuredActivity (nothing opens it): a way taken raises the cover and joins its records. */
    @Test
    public void raisingTheCoverJoinsItsRecords() {
        signIn();
        // Opens the screen directly, with type passed as the string 1.
        RaiseInsuredActivity raise = open(RaiseInsuredActivity.class, new Intent().putExtra("type", "1"));
        RecyclerView ways = raise.findViewById(R.id.raiseInsuredRecyclerView);
        // Takes the first raise option in the list.
        ways.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.raise_button).performClick();
        StandIn.await();
        // After one raise the page must show 3100 against 10000, and the records screen the same
        // total.
        assertTrue(shown(raise).contains("3100/10000"));
        ReceiverecordsActivity records = tap(raise, R.id.receiveList, ReceiverecordsActivity.class);
        assertTrue(shown(records).contains("当前累计保额3100元"));
    }
}
