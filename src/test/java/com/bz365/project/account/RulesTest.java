/*
 * Checks that the sign-in, registration, insured-person, wallet and exchange-code screens refuse
 * bad input. Each test drives a screen to its submit button. It then asserts the message shown, as
 * a toast or an alert, and that the sign-in state or the backend store did not change.
 */
package com.bz365.project.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.NewMainActivity;
import com.bz365.project.activity.userInfo.InsuredInformationActivity;
import com.bz365.project.activity.userInfo.NewQuickLoginActivity;
import com.bz365.project.activity.userInfo.RegisterCompleteMaterialActivity;
import com.bz365.project.activity.userWallet.MyWalletActivity;
import com.bz365.project.activity.userWallet.ExchangeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rules and error paths the account, people and wallet jobs rest on. */
public class RulesTest extends Screens {

    @Test
    public void aWrongSmsCodeDoesNotSignIn() {
        NewMainActivity main = main(R.id.ll_mine);
        NewQuickLoginActivity login = next(main, NewQuickLoginActivity.class);
        type(login, R.id.edt_mobile, "13800138000");
        click(login, R.id.txt_action_verify);
        // smsCode reads the code that was sent to this number. Whichever of 000000 and 111111
        // differs from it gets typed, so the entered code is always wrong.
        type(login, R.id.edt_verify, "000000".equals(smsCode("13800138000")) ? "111111" : "000000");
        // The check box is ticked so that the code is the only thing left wrong.
        click(login, R.id.fl_checkbox);
        click(login, R.id.txt_sure);
        // A refused code leaves the user signed out and keeps the login screen open.
        assertFalse(UserInfoInstance.getInstance().isLogin());
        assertFalse(login.isFinishing());
    }

    /** CheckPasswordUtil wants letters and digits: "abcdef" is refused before any request. */
    @Test
    public void aPasswordWithoutDigitsIsRefused() {
        NewMainActivity main = open(NewMainActivity.class);
        // Starts the profile-completion screen directly for a mobile number that has no account.
        RegisterCompleteMaterialActivity.start(main, "13700137000", "123456", false);
        RegisterCompleteMaterialActivity complete = next(main, RegisterCompleteMaterialActivity.class);
        type(complete, R.id.edt_pwd, "abcdef");
        type(complete, R.id.edt_pwd_again, "abcdef");
        click(complete, R.id.txt_sure);
        assertEquals("密码请输入6-18位数字+字母", toast());
        // No user row exists for that mobile, which shows that no account was created.
        assertNull(find("users", "mobile", "13700137000"));
    }

    @Test
    public void anInsuredPersonNeedsAName() {
        signIn();
        NewMainActivity main = open(NewMainActivity.class);
        InsuredInformationActivity.startAction(main, null, true);
        InsuredInformationActivity form = next(main, InsuredInformationActivity.class);
        // Only the ID number is filled in, which leaves the name empty.
        type(form, R.id.et_idcard, "11010519491231002X");
        click(form, R.id.tv_save);
        assertEquals("姓名不能为空", toast());
        // The insurants list still holds its single existing entry, so nothing was saved.
        assertEquals(1, backend.StandIn.backend().store().list("insurants").size());
    }

    @Test
    public void withdrawalAsksToBindAMobileFirst() {
        // Blanking the mobile on the signed-in user's row is what makes the withdraw button ask
        // for a phone binding.
        find("users", "userId", USER).put("mobile", "");
        MyWalletActivity wallet = next(mineCard("钱包"), MyWalletActivity.class);
        click(wallet, R.id.txt_withdraw);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("为保障您的账户资金安全,提现前请先绑定手机号码", message.getText().toString());
        // Drains every intent the wallet started and requires each to lack a component, so no
        // screen of the app was opened explicitly behind the alert.
        for (Intent started; (started = shadowOf(wallet).getNextStartedActivity()) != null; ) {
            assertNull(started.getComponent());
        }
    }

    @Test
    public void anUnknownExchangeCodeIsRefused() {
        signIn();
        NewMainActivity main = open(NewMainActivity.class);
        ExchangeActivity.startAction(main);
        ExchangeActivity exchange = next(main, ExchangeActivity.class);
        // NOPE matches no code in the store, so submitting it yields the invalid-code toast.
        type(exchange, R.id.amount_edt, "NOPE");
        click(exchange, R.id.txt_withdraw);
        assertEquals("兑换码无效", toast());
    }
}
