/*
 * Drives the account screens end to end under Robolectric, mostly entering the way a user would:
 * from the Mine tab, from settings or from the user centre's head image. Private helpers
 * (quickLogin, settings, userCentre) sign in where needed and walk to a starting screen. Each test
 * then types, taps and takes the screen a tap opened through next(...). Results are checked in two
 * places: the StandIn backend's store, read through find(collection, field, value), and the
 * UserInfoInstance session. Tests that need special data change the seeded user record before the
 * first screen starts.
 */
package com.bz365.project.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzutils.MD5;
import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.userInfo.NewLoginActivity;
import com.bz365.project.activity.userInfo.NewQuickLoginActivity;
import com.bz365.project.activity.userInfo.NewRegisterActivity;
import com.bz365.project.activity.userInfo.RegisterCompleteMaterialActivity;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import backend.StandIn;

import com.bz365.project.activity.setting.AboutDaXiangActivity;
import com.bz365.project.activity.setting.FQActivity;
import com.bz365.project.activity.setting.ManagementPwdActivity;
import com.bz365.project.activity.setting.SettingActivity;
import com.bz365.project.activity.userInfo.BindingMobileActivity;
import com.bz365.project.activity.userInfo.BindingPhoneActivity;
import com.bz365.project.activity.userInfo.BingAccountActivity;
import com.bz365.project.activity.userInfo.ChangeBindingMobileActivity;
import com.bz365.project.activity.userInfo.ModifyMailboxActivity;
import com.bz365.project.activity.userInfo.UserCenterInfoActivity;
import com.bz365.project.activity.userInfo.UserCertificationActivity;
import com.bz365.project.activity.userInfo.UserCertificationSuccActivity;
import com.bz365.project.activity.userInfo.NewChangePasswordActivity;
import com.bz365.project.activity.userInfo.NewFindPasswordActivity;
import com.bz365.project.activity.userInfo.NewSettingNewPasswordActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Sign-in and account jobs, each from the way the app opens it. */
public class AccountTest extends Screens {

    /** The Mine tab of a guest opens the SMS-code login. */
    private NewQuickLoginActivity quickLogin() {
        // A guest, with no signIn call, who taps Mine lands on the SMS-code login; next takes that
        // screen from the ones main opened.
        NewMainActivity main = main(R.id.ll_mine);
        return next(main, NewQuickLoginActivity.class);
    }

    private static void agree(NewQuickLoginActivity login) {
        // Taps the container around the agreement checkbox; the tests tick it before pressing
        // submit.
        click(login, R.id.fl_checkbox);
    }

    @Test
    public void smsCodeLoginSignsInTheSeededUser() {
        NewQuickLoginActivity login = quickLogin();
        // The code typed below is looked up for the same number that requested it at
        // txt_action_verify, so the two numbers must match.
        type(login, R.id.edt_mobile, "13800138000");
        click(login, R.id.txt_action_verify);
        type(login, R.id.edt_verify, smsCode("13800138000"));
        agree(login);
        click(login, R.id.txt_sure);
        // Success means the session holds the seeded USER's id and the login screen finishes
        // itself.
        assertEquals(USER, UserInfoInstance.getInstance().getUserId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void oneKeyLoginFallsBackWhenTheCarrierServiceIsAbsent() {
        NewQuickLoginActivity login = quickLogin();
        // READ_PHONE_STATE is granted before the tap so the one-key flow gets past its permission
        // step and reaches the absent carrier service, whose failure shows the toast checked next.
        shadowOf(login.getApplication()).grantPermissions(android.Manifest.permission.READ_PHONE_STATE);
        click(login, R.id.tv_onkey_login);
        assertEquals("一键登录获取失败", toast());
        assertFalse(UserInfoInstance.getInstance().isLogin());
    }

    @Test
    public void weChatLoginIsCancelledByTheShareService() {
        NewQuickLoginActivity login = quickLogin();
        // The share service cancels the login, so no user is set and the login screen must stay
        // open rather than finish.
        click(login, R.id.wx_login);
        assertFalse(UserInfoInstance.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void passwordLogin() {
        // The seeded user's stored password is replaced with the MD5 digest of abc123 before any
        // screen starts, so the password screen has a known value to match.
        find("users", "userId", USER).put("password", MD5.getMessageDigest("abc123".getBytes()));
        NewQuickLoginActivity quick = quickLogin();
        click(quick, R.id.txt_action_pwd);
        NewLoginActivity login = next(quick, NewLoginActivity.class);
        type(login, R.id.edt_mobile, "13800138000");
        type(login, R.id.edt_password, "abc123");
        click(login, R.id.txt_sure);
        assertEquals(USER, UserInfoInstance.getInstance().getUserId());
    }

    @Test
    public void registerWithCodePasswordAndNickname() {
        NewQuickLoginActivity quick = quickLogin();
        click(quick, R.id.txt_action_register);
        NewRegisterActivity register = next(quick, NewRegisterActivity.class);
        type(register, R.id.edt_mobile, "13700137000");
        click(register, R.id.txt_action_verify);
        type(register, R.id.edt_verify, smsCode("13700137000"));
        click(register, R.id.fl_checkbox);
        click(register, R.id.txt_sure);
        // After the code step the register screen opens the material screen, where the password
        // twice and a nickname complete the account.
        RegisterCompleteMaterialActivity complete = next(register, RegisterCompleteMaterialActivity.class);
        type(complete, R.id.edt_pwd, "abc123");
        type(complete, R.id.edt_pwd_again, "abc123");
        type(complete, R.id.edt_nickname, "新用户");
        click(complete, R.id.txt_sure);
        // Nickname and password digest are both read from the record found by the new mobile, so
        // the second step must write to the account the first step created.
        assertEquals("新用户", find("users", "mobile", "13700137000").get("nickName"));
        assertEquals(MD5.getMessageDigest("abc123".getBytes()), find("users", "mobile", "13700137000").get("password"));
        assertTrue(UserInfoInstance.getInstance().isLogin());
    }

    @Test
    public void bindPhoneAfterAThirdPartyLoginWithoutMobile() {
        // A third-party account with an id and nickname but no mobile is added straight to the
        // users list.
        Map<String, Object> weChatUser = new HashMap<>();
        weChatUser.put("userId", "20001");
        weChatUser.put("nickName", "微信用户");
        StandIn.backend().store().list("users").add(weChatUser);
        NewQuickLoginActivity login = quickLogin();
        // The bind screen is started directly from the login screen with the new user's id and a
        // union id, as a third-party login would start it.
        BindingPhoneActivity.startAction(login, "20001", "", "union-1");
        BindingPhoneActivity bind = next(login, BindingPhoneActivity.class);
        type(bind, R.id.edt_mobile, "13600136000");
        click(bind, R.id.txt_action_verify);
        type(bind, R.id.edt_verify, smsCode("13600136000"));
        click(bind, R.id.txt_sure);
        // The assertion reads the very map that was added, so it holds only if the backend updates
        // that stored object in place.
        assertEquals("13600136000", weChatUser.get("mobile"));
        assertEquals("20001", UserInfoInstance.getInstance().getUserId());
    }

    @Test
    public void forgottenPasswordIsSetAgainWithAnSmsCode() {
        NewQuickLoginActivity quick = quickLogin();
        click(quick, R.id.txt_action_pwd);
        NewLoginActivity login = next(quick, NewLoginActivity.class);
        click(login, R.id.txt_action_findpwd);
        NewFindPasswordActivity find = next(login, NewFindPasswordActivity.class);
        type(find, R.id.edt_mobile, "13800138000");
        click(find, R.id.txt_action_verify);
        type(find, R.id.edt_verify, smsCode("13800138000"));
        click(find, R.id.txt_sure);
        NewSettingNewPasswordActivity set = next(find, NewSettingNewPasswordActivity.class);
        // Both new-password fields must match; the stored digest becomes that of new2024 only
        // after the SMS step has identified the seeded user's number.
        type(set, R.id.edt_password, "new2024");
        type(set, R.id.edt_re_password, "new2024");
        click(set, R.id.txt_sure);
        assertEquals(MD5.getMessageDigest("new2024".getBytes()), find("users", "userId", USER).get("password"));
    }

    /** Settings of a signed-in user: change the password, about, the FAQ, log out. */
    private SettingActivity settings() {
        // Signs in before opening Mine; without it the tab leads to the SMS login, as in
        // quickLogin.
        signIn();
        NewMainActivity main = main(R.id.ll_mine);
        click(main, R.id.ll_txt_setting);
        return next(main, SettingActivity.class);
    }

    @Test
    public void changePasswordFromSettings() {
        // The old password is made known first; on the change screen it is typed into the field
        // with id edt_mobile.
        find("users", "userId", USER).put("password", MD5.getMessageDigest("abc123".getBytes()));
        signIn();
        SettingActivity settings = settings();
        click(settings, R.id.txt_changepw);
        ManagementPwdActivity passwords = next(settings, ManagementPwdActivity.class);
        click(passwords, R.id.txt_changepw);
        NewChangePasswordActivity change = next(passwords, NewChangePasswordActivity.class);
        type(change, R.id.edt_mobile, "abc123");
        type(change, R.id.edt_password, "xyz789");
        type(change, R.id.edt_re_password, "xyz789");
        click(change, R.id.txt_sure);
        assertEquals(MD5.getMessageDigest("xyz789".getBytes()), find("users", "userId", USER).get("password"));
        // The stored digest moves to that of xyz789, and the change screen closes itself on
        // success.
        assertTrue(change.isFinishing());
    }

    @Test
    public void settingsShowAboutAndFaqAndLogOut() {
        SettingActivity settings = settings();
        // toolbar_right_text3 opens the FAQ list, which must show two entries; txt_fqa then opens
        // the About screen.
        click(settings, R.id.toolbar_right_text3);
        FQActivity faq = next(settings, FQActivity.class);
        assertEquals(2, ((RecyclerView) faq.findViewById(R.id.recycleview)).getAdapter().getItemCount());
        click(settings, R.id.txt_fqa);
        next(settings, AboutDaXiangActivity.class);
        click(settings, R.id.login_out);
        // Logging out asks for confirmation: the positive button of the latest AlertDialog is
        // pressed, after which the session no longer reports a login.
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(UserInfoInstance.getInstance().isLogin());
    }

    /** The Mine tab's head image opens the user centre. */
    private UserCenterInfoActivity userCentre() {
        signIn();
        NewMainActivity main = main(R.id.ll_mine);
        // The head image on the signed-in user's Mine tab leads to the user centre that the
        // profile tests below start from.
        click(main, R.id.sd_imgUrl);
        return next(main, UserCenterInfoActivity.class);
    }

    @Test
    public void changeTheBoundMobile() {
        UserCenterInfoActivity centre = userCentre();
        click(centre, R.id.mobile_re);
        BindingMobileActivity bound = next(centre, BindingMobileActivity.class);
        // The bound-mobile screen sits between the user centre and the change screen; changemobile
        // goes on to the screen that takes the new number.
        click(bound, R.id.changemobile);
        ChangeBindingMobileActivity change = next(bound, ChangeBindingMobileActivity.class);
        type(change, R.id.edtaccount, "13500135000");
        click(change, R.id.identify_code_btn);
        type(change, R.id.identify_code_txt, smsCode("13500135000"));
        click(change, R.id.bindingmobile);
        assertEquals("13500135000", find("users", "userId", USER).get("mobile"));
        // The new number must reach both the stored record and the session's cached user info.
        assertEquals("13500135000", UserInfoInstance.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void linkAnAccountToAMobile() {
        UserCenterInfoActivity centre = userCentre();
        click(centre, R.id.relate_account);
        BingAccountActivity link = next(centre, BingAccountActivity.class);
        type(link, R.id.edtaccount, "13400134000");
        click(link, R.id.identify_code_btn);
        type(link, R.id.identify_code_txt, smsCode("13400134000"));
        click(link, R.id.bangding_txt);
        // Linking updates the mobile held in the session's user info.
        assertEquals("13400134000", UserInfoInstance.getInstance().getUserInfo().getMobile());
    }

    @Test
    public void editTheNickname() {
        UserCenterInfoActivity centre = userCentre();
        click(centre, R.id.txt_nick);
        ModifyMailboxActivity nick = next(centre, ModifyMailboxActivity.class);
        type(nick, R.id.edittext_mdifymailbox, "象迷");
        click(nick, R.id.textview_right_ok_mdifymailbox);
        // Checked in the store and in the session, so the screen must both save the nickname and
        // refresh the cached user.
        assertEquals("象迷", find("users", "userId", USER).get("nickName"));
        assertEquals("象迷", UserInfoInstance.getInstance().getUserInfo().getNickName());
    }

    @Test
    public void changeTheHeadImage() throws Exception {
        UserCenterInfoActivity centre = userCentre();
        // createTempFile gives a real path whose file name later identifies the upload record.
        File picture = File.createTempFile("head", ".png");
        pickHead(centre, picture);
        String seeded = UserInfoInstance.getInstance().getUserInfo().getHeadImgUrl();
        // The upload runs on a thread of the screen's own.
        for (int i = 0; i < 400 && seeded.equals(UserInfoInstance.getInstance().getUserInfo().getHeadImgUrl()); i++) {
            // Polls at most 400 times, 25 ms apart (about 10 s in all), running StandIn.await each
            // round so pending requests complete, until the head URL differs from the seeded one.
            Thread.sleep(25);
            StandIn.await();
        }
        // The expected URL is built from the id of the upload stored under the file's name, so the
        // screen must adopt the URL the upload returned.
        Object upload = find("uploads", "fileName", picture.getName()).get("id");
        assertEquals("https://cdn.service.example/upload/" + upload + "/" + picture.getName(),
                UserInfoInstance.getInstance().getUserInfo().getHeadImgUrl());
    }

    /** A picture gone before its upload: the progress closes and a toast tells. */
    @Test
    public void aFailedHeadImageUploadSaysSo() throws Exception {
        File gone = File.createTempFile("gone", ".png");
        // Deleting the file right after creating it leaves a path that names nothing, so the
        // upload fails.
        gone.delete();
        pickHead(userCentre(), gone);
        // until waits for the failure toast because the upload runs off the main thread; after it,
        // the progress dialog must no longer be showing.
        until(() -> "图片上传失败，请重试".equals(toast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Drives the picture picker: tap the head, choose pick photo in the popup, then hand the
     * screen a result for the intent it just started.
     */
    private static void pickHead(UserCenterInfoActivity centre, File picture) {
        click(centre, R.id.img_head);
        click(popup().findViewById(R.id.btn_pick_photo));
        // Only the cut path is set on the picked item, and that path is what the screen is to
        // upload.
        LocalMedia media = new LocalMedia();
        media.setCutPath(picture.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // receiveResult answers the activity the screen started with RESULT_OK and
        // PictureSelector's result extras, which reaches the screen's onActivityResult.
        shadowOf(centre).receiveResult(shadowOf(centre).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(picked));
    }

    @Test
    public void realNameVerification() {
        // A realNameFlag of 0 marks the seeded user as unverified, so the user centre offers the
        // verification screen.
        find("users", "userId", USER).put("realNameFlag", 0);
        UserCenterInfoActivity centre = userCentre();
        click(centre, R.id.cardId_re);
        UserCertificationActivity verify = next(centre, UserCertificationActivity.class);
        type(verify, R.id.name_edt, "李四");
        type(verify, R.id.card_id, "11010519491231002X");
        click(verify, R.id.sure_button);
        // Submitting asks for confirmation in an AlertDialog; only after its positive button does
        // the success screen open, the flag turn 1 and the name reach userName.
        click(((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        next(verify, UserCertificationSuccActivity.class);
        assertEquals(1, (int) UserInfoInstance.getInstance().getUserInfo().getRealNameFlag());
        assertEquals("李四", find("users", "userId", USER).get("userName"));
    }
}
