/*
 * Lets the user type a new password twice, sends its MD5 digest to the server, and closes the flow
 * on success. The order value, read from the intent in initValues, picks where the mobile number
 * comes from: 1 takes the mobile and verify code passed to startAction, and 2 takes the stored
 * user's mobile. Two text watchers keep the confirm button's look and the canClick flag in step
 * with the fields. A click runs setNewPassword, which validates the input and calls setNewPwd; the
 * server's reply arrives in handleResponse.
 */
package com.bz365.project.activity.userInfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.MD5;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.CheckPasswordUtil;
import com.bz365.project.util.function.MyActivityManager;

import retrofit2.Call;
import retrofit2.Response;

public class NewSettingNewPasswordActivity extends BZBaseActivity implements View.OnClickListener {

  private EditText password;
  private EditText repassword;

  private ImageButton deletePassword;
  private ImageButton deleteRePassword;
  private TextView set_new_password;

  /**
   * True only when, after the latest edit, both fields hold non-blank text; both watchers write
   * it.
   */
  private boolean canClick;
  private String mobile;
  private String verifyCode;
  private String pwd;
  /**
   * 1 or 2 selects the source of mobile in setNewPassword; initValues falls back to 1 when the
   * intent has no order extra.
   */
  private int order;

  public static void startAction(Context context, String verifyCode, String mobile, int order) {
    Intent intent = new Intent(context, NewSettingNewPasswordActivity.class);
    intent.putExtra("verifyCode", verifyCode);
    intent.putExtra("mobile", mobile);
    intent.putExtra("order", order);
    context.startActivity(intent);
  }

  /**
   * Puts only order, so verifyCode is absent; with order 2 the mobile number is taken from the
   * stored user instead.
   */
  public static void startAction(Context context, int order) {
    Intent intent = new Intent(context, NewSettingNewPasswordActivity.class);
    intent.putExtra("order", order);
    context.startActivity(intent);
  }

  @Override public int bindLayoutId() {
    return R.layout.activity_new_setting_new_password;
  }

  @Override public void initValues(Bundle savedInstanceState) {
    order = getIntent().getIntExtra("order", 1);
  }

  @Override public void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_new_setting_new_password);
    ButterKnife.bind(this);
    // Registered so that handleResponse can count open screens through MyActivityManager;
    // onDestroy removes it again, keeping that count accurate.
    MyActivityManager.addActivity(this);

    ImageView img = (ImageView) findViewById(R.id.left_img);

    password = (EditText) findViewById(R.id.edt_password);
    repassword = (EditText) findViewById(R.id.edt_re_password);
    deletePassword = (ImageButton) findViewById(R.id.delete_password);
    deleteRePassword = (ImageButton) findViewById(R.id.delete_re_password);
    set_new_password = (TextView) findViewById(R.id.txt_sure);

    password.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        String pswd_content = s.toString().trim();
        // The delete button follows the raw length, so spaces alone show it, while the button
        // state below uses the trimmed text.
        if (s.length() > 0) {
          deletePassword.setVisibility(View.VISIBLE);
          deletePassword.setOnClickListener(NewSettingNewPasswordActivity.this);
        } else {
          deletePassword.setVisibility(View.GONE);
        }
        // Example: password "ab1" with a blank repeat field sets canClick to false and dims the
        // button; typing into the repeat field re-runs the same test from the other watcher.
        if (StringUtil.isEmpty(pswd_content) || StringUtil.isEmpty(
            repassword.getText().toString().trim())) {
          set_new_password.setBackgroundResource(R.mipmap.btn_login_enable);
          set_new_password.setTextColor(Color.parseColor("#99ffffff"));
          canClick = false;
        } else {
          set_new_password.setBackgroundResource(R.mipmap.btn_bg_login);
          set_new_password.setTextColor(Color.parseColor("#ffffff"));
          canClick = true;
        }
      }
    });
    repassword.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override public void afterTextChanged(Editable s) {
        String pswd_content = s.toString().trim();
        if (s.length() > 0) {
          deleteRePassword.setVisibility(View.VISIBLE);
          deleteRePassword.setOnClickListener(NewSettingNewPasswordActivity.this);
        } else {
          deleteRePassword.setVisibility(View.GONE);
        }
        if (StringUtil.isEmpty(pswd_content) || StringUtil.isEmpty(
            password.getText().toString().trim())) {
          set_new_password.setBackgroundResource(R.mipmap.btn_login_enable);
          set_new_password.setTextColor(Color.parseColor("#99ffffff"));
          canClick = false;
        } else {
          set_new_password.setBackgroundResource(R.mipmap.btn_bg_login);
          set_new_password.setTextColor(Color.parseColor("#ffffff"));
          canClick = true;
        }
      }
    });

    img.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        NewSettingNewPasswordActivity.this.finish();
      }
    });

    // Clicks do nothing while canClick is false, so validation runs only when both fields hold
    // text.
    set_new_password.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (canClick) {
          setNewPassword();
        }
      }
    });
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Keeps the MyActivityManager list from counting a destroyed screen.
    MyActivityManager.removeActivity(this);
  }

  private void setNewPassword() {
    // Any order other than 1 or 2 leaves mobile and verifyCode unchanged, which is null on first
    // use.
    if (order == 1) {
      verifyCode = getIntent().getStringExtra("verifyCode");
      mobile = getIntent().getStringExtra("mobile");
    }
    if (order == 2) {
      mobile = UserInfoInstance.getInstance().getUserInfo().getMobile();
    }
    // The raw, untrimmed text is validated and sent here, unlike the trimmed text the watchers
    // check.
    pwd = password.getText().toString();
    String rePwd = repassword.getText().toString();

    // Checks run in the order empty, format, match, and the first failure shows its toast and
    // returns; checkPassword is called even for empty input, but its result is read only after the
    // empty check.
    boolean isSuccess = CheckPasswordUtil.checkPassword(pwd);
    if (StringUtil.isEmpty(pwd) || StringUtil.isEmpty(rePwd)) {
      Toast.makeText(this, getString(R.string.txt_remind_input_pwd), Toast.LENGTH_SHORT).show();
      return;
    }
    if (!isSuccess) {
      showToast("密码请输入6-18位数字+字母");
      return;
    }
    if (!pwd.equals(rePwd)) {
      Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_SHORT).show();
      return;
    } else {
      setNewPwd();
    }
  }

  private void setNewPwd() {
    // pwd is overwritten with its digest; setNewPassword refills it from the field before every
    // request, so a retry does not hash the digest again.
    pwd = MD5.getMessageDigest(pwd.getBytes());
    PublicParamsBuilder builder = new PublicParamsBuilder(13);
    // The request is stored in the inherited call field and posted under the same url string that
    // handleResponse matches.
    call = RetrofitUtil.getInstance()
        .createCoreApi(PublicHttpService.SetNewPassword.class)
        .getParameter(signParameter(builder, mobile, pwd, verifyCode));
    postData("userApi/updateNewPasswd.action", builder.getBlackBox());
  }

  @Override public void loadData() {

  }

  @Override
  public void handleResponse(Call call, Response response, String url, Object result) {
    // The progress indicator is closed for every reply, whatever its url or outcome.
    super.handleResponse(this.call, response, url, result);
    closeProgress();
    if (url.equals("userApi/updateNewPasswd.action")) {
      // The body is cast to UserInfoParse for this url; an unsuccessful reply leads to no action
      // here beyond the base class handling.
      UserInfoParse userInfoParse = (UserInfoParse) response.body();
      if (userInfoParse.isSuccessful()) {
        UserInfoParse.UserInfo userInfo = userInfoParse.getData();
        if (userInfo != null) {
          UserInfoInstance.getInstance().setUserInfo(userInfo);
        }

        // A login screen still open behind this one is closed.
        if (ActivityManager.getActivityManager()
            .isTheAcitvity(NewLoginActivity.class.getSimpleName())) {
          ActivityManager.getActivityManager().finishActivity(NewLoginActivity.class);
        }

        // With exactly two tracked screens, all of them are finished; otherwise the indicator is
        // reset to 0 and only this screen closes.
        if (MyActivityManager.getListSize() == 2) {
          MyActivityManager.finishAllActivity();
        } else {
          IndicatorHelper.indicator(0);
          finish();
        }
      }
    }
  }

  @Override public void onClick(View view) {
    switch (view.getId()) {
      case R.id.delete_password:
        // setText("") also fires the watcher, which hides the button and sets canClick to false.
        password.setText("");
        deletePassword.setVisibility(View.GONE);
        break;
      case R.id.delete_re_password:
        repassword.setText("");
        deleteRePassword.setVisibility(View.GONE);
        break;
    }
  }
}
