/*
 * Runs a login screen with five routes: SMS code, voice code, WX login, QQ login, and a one-key
 * login through the carrier SDK. Each action builds a signed request, stores it in the inherited
 * call field and posts it with a tag string, and handleResponse dispatches on that tag. The SMS
 * route runs checkVerifyCodeNum, then an optional picture-code dialog and checkImgCode, then
 * getVerifyCode and handleSendQuikMsg, and ends in a runTime countdown that reports back through
 * MyHandler. The submit button is usable only while the phone field, the code field and the
 * agreement box are all filled, as tracked in canClick. The countdown thread and the UI thread
 * share time and isGetVerifyCode.
 */
package com.bz365.project.activity.userInfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CheckCodeParser;
import com.bz365.project.api.LoginTypeManager;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.api.SendCallMsgApiBuilder;
import com.bz365.project.api.SendQuikMsgApiBuilder;
import com.bz365.project.beans.OneKeyLoginBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.LoginFlagUtil;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.ShanyunConfigUtils;
import com.bz365.project.util.business.userinfo.UserInfoAction;
import com.bz365.project.util.function.JsonUtils;
import com.bz365.project.widgets.dialog.DialogPicCode;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 快捷登录
 */
public class NewQuickLoginActivity extends BZBaseActivity
    implements LoginTypeManager.LoginListener, EasyPermissions.PermissionCallbacks {

  /**
   * The view fields below are injected by ButterKnife.bind in initView and stay unset before that
   * call.
   */
  @BindView(R.id.deletePhone)
  ImageButton deletePhone;
  @BindView(R.id.edt_mobile)
  EditText edtMobile;
  @BindView(R.id.txt_action_verify)
  TextView txtActionVerify;
  @BindView(R.id.deleteVerify)
  ImageButton deleteVerify;
  @BindView(R.id.edt_verify)
  EditText edtVerify;
  @BindView(R.id.txt_sure_msg)
  TextView txtSureMsg;
  @BindView(R.id.txt_sure)
  TextView txtSure;
  @BindView(R.id.rel_login)
  RelativeLayout relLogin;
  @BindView(R.id.wx_login)
  ImageView wxLogin;
  @BindView(R.id.cbox)
  CheckBox cbox;
  @BindView(R.id.left_img)
  ImageView leftImg;
  @BindView(R.id.tv_onkey_login)
  TextView tvOnkeyLogin;
  /**
   * True only when the trimmed phone and code are both non-empty and the agreement box is checked.
   * The two afterTextChanged watchers and the checkbox listener recompute it, and the txt_sure
   * click reads it.
   */
  private boolean canClick;

  /**
   * Adds no "erroractivity" extra, so the back key and the left arrow both fall back to the
   * default of true.
   */
  public static void startAction(Context context) {
    Intent intent = new Intent(context, NewQuickLoginActivity.class);
    context.startActivity(intent);
  }

  /**
   * @param before 判断登轮里面的账户登录是否失败情况
   */
  public static void startAction(Context context, Boolean before) {
    Intent intent = new Intent(context, NewQuickLoginActivity.class);
    // Read back with getBooleanExtra in onKeyDown and in the left_img click, where false only
    // switches the indicator instead of finishing.
    intent.putExtra("erroractivity", before);
    context.startActivity(intent);
  }

  /**
   * Gates SMS sending. It is cleared when a request goes out, and set again after a failed send or
   * when the countdown thread ends. It is volatile because that worker thread writes it.
   */
  private volatile boolean isGetVerifyCode = true;
  /**
   * Seconds left in the resend countdown. The value 60 means idle, which the txt_action_verify
   * click checks before starting a new request. The worker thread counts it down and resets it to
   * 60.
   */
  private volatile int time = 60;
  private String mobile;
  private LoginTypeManager loginTypeManager = null;
  private Handler handler;
  private DialogPicCode mDialogPicCode;

  @Override
  public void initValues(Bundle savedInstanceState) {
    // The login helper reports third-party results back to this activity through doWXLogin and
    // doQQLogin.
    loginTypeManager = new LoginTypeManager(this, this);
    // Built without a Looper argument, so it binds to the thread that creates it. That thread
    // receives the countdown ticks and the one-key results.
    handler = new MyHandler(this);
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_new_quick_login);
    ButterKnife.bind(this);
    // Starts the number pre-fetch early so that isLoginType is settled before the user taps the
    // one-key button.
    oneKeyLoginPreInit();
    // These two watchers only toggle the clear buttons. The anonymous watchers below handle the
    // button state and saving.
    edtMobile.addTextChangedListener(phoneWatcher);
    edtVerify.addTextChangedListener(textWatcher);
    edtMobile.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Trimmed so that a field holding only spaces counts as empty for enabling the button.
        String phone = s.toString().trim();
        if (!StringUtil.isEmpty(phone) && !StringUtil.isEmpty(
            edtVerify.getText().toString().trim()) && cbox.isChecked()) {
          txtSure.setBackgroundResource(R.drawable.selector_login);
          txtSure.setTextColor(Color.parseColor("#ffffff"));
          canClick = true;
        } else {
          txtSure.setBackgroundResource(R.drawable.selector_login_unenable);
          txtSure.setTextColor(Color.parseColor("#90ffffff"));
          canClick = false;
        }
        // Saves every edit through SaveInfoUtil. loadData later refills the field from mmkv.
        SaveInfoUtil.saveQuickLoginPhoneNumber(phone);
      }
    });

    edtVerify.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // Despite the variable name, this holds the trimmed verify code.
        String phone = s.toString().trim();
        if (!StringUtil.isEmpty(phone) && !StringUtil.isEmpty(
            edtMobile.getText().toString().trim()) && cbox.isChecked()) {
          txtSure.setBackgroundResource(R.drawable.selector_login);
          txtSure.setTextColor(Color.parseColor("#ffffff"));
          canClick = true;
        } else {
          txtSure.setBackgroundResource(R.drawable.selector_login_unenable);
          txtSure.setTextColor(Color.parseColor("#90ffffff"));
          canClick = false;
        }
        // Saves the code on every edit, so loadData can restore it together with the phone number.
        SaveInfoUtil.saveLoginVerifycode(phone);
      }
    });

    // Sets the enabled state for content that is already present when the view is built. If this
    // check fails, the layout's default look stays.
    if (!StringUtil.isEmpty(edtMobile.getText().toString().trim()) && !StringUtil.isEmpty(
        edtVerify.getText().toString().trim()) && cbox.isChecked()) {
      txtSure.setBackgroundResource(R.drawable.selector_login);
      txtSure.setTextColor(Color.parseColor("#ffffff"));
      canClick = true;
    }

    // Toggling the box reruns the same three-way check, so ticking it after both fields are filled
    // enables the button.
    cbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!StringUtil.isEmpty(edtVerify.getText().toString().trim()) && !StringUtil.isEmpty(
            edtMobile.getText().toString().trim()) && cbox.isChecked()) {
          txtSure.setBackgroundResource(R.drawable.selector_login);
          txtSure.setTextColor(Color.parseColor("#ffffff"));
          canClick = true;
        } else {
          txtSure.setBackgroundResource(R.drawable.selector_login_unenable);
          txtSure.setTextColor(Color.parseColor("#90ffffff"));
          canClick = false;
        }
      }
    });
    // Under forced login the back arrow is hidden. The back key also closes every activity instead
    // of returning.
    if (LoginFlagUtil.isForcedLogin()) {
      leftImg.setVisibility(View.GONE);
    } else {
      leftImg.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void loadData() {

    // Setting the text fires the watchers above, which recompute canClick and save the value
    // again.
    edtMobile.setText(mmkv.getString("quick_login_phone_number", ""));
    // Places the cursor after the restored number.
    edtMobile.setSelection(edtMobile.getText().toString().trim().length());
    edtVerify.setText(mmkv.getString("login_verifycode", ""));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  public int bindLayoutId() {
    return R.layout.activity_new_quick_login;
  }

  /**
   * Runs on the UI thread through MyHandler. Message 100 carries the seconds left in arg1, so arg1
   * 45 shows "45秒重新发送". Message 200 restores the send label, and message 3 carries the parsed
   * one-key result into onkeyLogin.
   */
  private void doMessage(Message msg) {
    if (msg.what == 100) {
      txtActionVerify.setText(msg.arg1 + "秒重新发送");
    } else if (msg.what == 200) {
      txtActionVerify.setText("发送验证码");
    } else if (msg.what == 3) {
      if (msg.obj != null) {
        OneKeyLoginBean loginBean = (OneKeyLoginBean) msg.obj;
        onkeyLogin(loginBean);
      }
    }
  }

  @Override
  public void onEvent(EventMessage message) {
    super.onEvent(message);
  }

  /**
   * Holds the activity only weakly, so a queued countdown message does not keep a closed screen in
   * memory. Messages that arrive after the activity is collected are dropped.
   */
  private static class MyHandler extends Handler {

    WeakReference<NewQuickLoginActivity> activityRef = null;

    public MyHandler(NewQuickLoginActivity activity) {
      activityRef = new WeakReference<NewQuickLoginActivity>(activity);
    }

    @Override
    public void handleMessage(Message msg) {
      NewQuickLoginActivity activity = activityRef.get();
      if (activity == null) {
        return;
      }
      activity.doMessage(msg);
    }
  }

  @Override
  public boolean isShowFloatWindow() {
    return false;
  }

  /**
   * Shows the clear button for the code field only while that field has text.
   */
  TextWatcher textWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (s.length() > 0) {
        deleteVerify.setVisibility(View.VISIBLE);
      } else {
        deleteVerify.setVisibility(View.GONE);
      }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  /**
   * Shows the clear button for the phone field only while that field has text.
   */
  TextWatcher phoneWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (s.length() > 0) {
        deletePhone.setVisibility(View.VISIBLE);
      } else {
        deletePhone.setVisibility(View.GONE);
      }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  };

  @Override
  protected void onStop() {
    super.onStop();
    // Dismisses the progress indicator so it does not stay up if the screen stops during a
    // request.
    closeProgress();
  }

  @Override
  public void doQQLogin(Map<String, String> data) {

    // Called by LoginTypeManager with the QQ profile map.
    QQloginComplete(data);
  }

  @Override
  public void doWXLogin(Map<String, String> data) {

    // Called by LoginTypeManager with the WX profile map.
    WXloginComplete(data);
  }

  /**
   * Sends the token from the one-key SDK to the server. The reply comes back to handleResponse
   * under the tag loginTokenV4.
   */
  private void onkeyLogin(OneKeyLoginBean loginBean) {
    BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
    baseApiBuilder.getRequestMap().put("token", loginBean.token);
    call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).onkeLogin(signParameter(baseApiBuilder));
    postData("loginTokenV4");
  }

  private void QQloginComplete(Map<String, String> data) {
    // A missing profile map stops here, before any progress is shown.
    if (data == null) {
      ToastUtil.showToast(BZApplication.getInstance(), "获取用户信息失败");
      return;
    }
    showProgress();
    LogUtils.e("qq_login", "QQloginComplete");
    String headImgUrl = "";
    String sex = "";
    String userName = "";

    // Copies avatar, name and gender from the map. The gender text "男" becomes "1" and "女" becomes
    // "2", and any other value leaves sex empty.
    for (String key : data.keySet()) {
      if (key.equals("profile_image_url")) {
        headImgUrl = data.get(key);
      }
      if (key.equals("screen_name")) {
        userName = data.get(key);
      }
      if (key.equals("gender")) {
        if (data.get(key).equals("男")) {
          sex = "1";
        }
        if (data.get(key).equals("女")) {
          sex = "2";
        }
      }
    }

    // Saves the openid before the request, using the same value that is signed into it.
    SaveInfoUtil.getInstance().saveOpenId(loginTypeManager.getOpenid());

    PublicParamsBuilder builder = new PublicParamsBuilder(7);
    call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.QQ_Login.class)
        .getParameter(signParameter(builder, headImgUrl, sex, userName, loginTypeManager.getOpenid(), "qq"));
    // The openid goes along as the extra value. handleResponse receives it as exp and forwards it
    // to the phone-binding screen when the account has no mobile.
    postData("loginOpen/thirdLogin.action", loginTypeManager.getOpenid());
  }

  private void WXloginComplete(Map<String, String> data) {
    if (data == null) {
      ToastUtil.showToast(this, "获取用户信息失败");
      return;
    }
    showProgress();
    String headImgUrl = "";
    String sex = "";
    String userName = "";
    String unionid = "";
    // The WX map already gives sex as "1" or "2", and only those two values are copied.
    for (String key : data.keySet()) {
      if (key.equals("headimgurl")) {
        headImgUrl = data.get(key);
      }
      if (key.equals("screen_name")) {
        userName = data.get(key);
      }
      if (key.equals("sex")) {
        if (data.get(key).equals("1")) {
          sex = "1";
        }
        if (data.get(key).equals("2")) {
          sex = "2";
        }
      }
      if (key.equals("unionid")) {
        unionid = data.get(key);
        // Saves the unionid as soon as it is read, even if the server request later fails.
        SaveInfoUtil.getInstance().saveUnionId(unionid);
      }
    }

    PublicParamsBuilder builder = new PublicParamsBuilder(6);
    call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.WX_Login.class)
        .getParameter(signParameter(builder, headImgUrl, sex, userName, "wxsession", unionid));
    // The unionid becomes exp, which feeds the binding-phone step in handleResponse.
    postData("loginOpen/thirdLogin.action", unionid);
  }

  private void toLogin() {
    mobile = edtMobile.getText().toString();
    String verify = edtVerify.getText().toString();
    // Checks run in this order: empty phone, phone format, then empty code. Each failure shows a
    // toast and returns before any progress is shown.
    if (StringUtil.isEmpty(mobile)) {
      Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
      return;
    } else if (!StringUtil.isMobileNO(mobile)) {
      Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
      return;
    } else if (StringUtil.isEmpty(verify)) {
      Toast.makeText(this, getString(R.string.txt_remind_input_identify), Toast.LENGTH_SHORT).show();
      return;
    }
    showProgress();
    // Saves the phone number before the reply arrives, so it is kept whatever the outcome.
    SaveInfoUtil.saveLoginPhoneNumber(mobile);
    PublicParamsBuilder builder = new PublicParamsBuilder(8);
    call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.QuickLogin.class)
        .getParameter(signParameter(builder, mobile, verify));
    postData("loginQuik.action");
  }

  /**
   * Checks only the phone number, then hands off to getVerifyCodeFromNet, which enforces the
   * resend gate.
   */
  private void getVerifyCode() {
    mobile = edtMobile.getText().toString();
    if (StringUtil.isEmpty(mobile)) {
      Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
      return;
    } else if (!StringUtil.isMobileNO(mobile)) {
      Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
      return;
    }
    getVerifyCodeFromNet();
  }

  private void getVerifyCodeFromNet() {
    // Returns silently while a send or countdown is running. The flag is cleared before the
    // request, so a double tap sends only once.
    if (!isGetVerifyCode) return;
    edtVerify.requestFocus();
    isGetVerifyCode = false;
    SendQuikMsgApiBuilder baseApiBuilder = new SendQuikMsgApiBuilder();
    call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).sendQuikMsg(signParameter(baseApiBuilder, mobile));
    // The reply is routed to handleSendQuikMsg under the tag sendQuickMsgV2.
    postData("sendQuickMsgV2");
  }

  /**
   * Requests a voice code. It goes through neither the isGetVerifyCode gate nor the countdown, and
   * no branch of handleResponse handles its tag.
   */
  private void getCallMessage() {
    mobile = edtMobile.getText().toString();
    if (StringUtil.isEmpty(mobile)) {
      Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
      return;
    } else if (!StringUtil.isMobileNO(mobile)) {
      Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
      return;
    }
    SendCallMsgApiBuilder baseApiBuilder = new SendCallMsgApiBuilder();
    call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
        .sendVoiceMsg(signParameter(baseApiBuilder, mobile, "Quick_Pre_"));
    postData("sendVoiceMsg.action");
  }


  /**
   * 获取是否显示图形验证码
   */
  public void checkVerifyCodeNum(String verifyType, String phone) {
    BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
    Map<String, Object> builder = baseApiBuilder.getRequestMap();
    builder.put("func", verifyType);
    builder.put("mobile", phone);
    call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).checkVerifyCodeNum(signParameter(baseApiBuilder));
    postData("img/isDisplay");
  }

  /**
   * 校验图形验证码
   */
  public void checkImgCode(String code) {
    BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
    Map<String, Object> builder = baseApiBuilder.getRequestMap();
    builder.put("code", code);
    call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).checkImgCode(signParameter(baseApiBuilder));
    postData("img/checkImgCode");
  }

  /**
   * Dispatches on the tag given to postData. Both third-party logins share one tag, so the login
   * type held by loginTypeManager chooses between WX and QQ. Replies that are failed or empty in
   * the login branches do nothing beyond closing the progress indicator.
   */
  @Override
  public void handleResponse(Call call, Response response, String url, Object exp) {
    super.handleResponse(this.call, response, url, exp);
    closeProgress();
    if (url.equals("loginOpen/thirdLogin.action") && loginTypeManager.getLoginType() == LoginTypeManager.ACTION_WX_LOGIN) {
      // When set, a successful login returns to tab 3 through startNextMineFragment instead of
      // calling startNext.
      boolean comeFromMine = mmkv.getBoolean("isComeFromMineFragment", false);
      UserInfoParse userInfoParse = (UserInfoParse) response.body();
      if (userInfoParse != null && userInfoParse.isSuccessful() && userInfoParse.getData() != null) {
        // The account has no mobile yet, so it moves to BindingPhoneActivity. The exp value goes
        // in the third argument for WX and the second for QQ.
        if (StringUtil.isEmpty(userInfoParse.getData().getMobile())) {
          BindingPhoneActivity.startAction(this, userInfoParse.getData().getUserId(), "", (String) exp);
        } else {
          UserInfoAction userInfoAction = new UserInfoAction();
          // The login kind passed to userLogin is 6 for WX, 4 for QQ and 2 for SMS and token
          // login. Each of these four branches then posts EventMessage(6).
          userInfoAction.userLogin(this, userInfoParse.getData(), 6);
          EventBus.getDefault().post(new EventMessage(6));
          if (comeFromMine){
            startNextMineFragment();
          }else{
            startNext();
          }
        }
      }
    } else if (url.equals("loginOpen/thirdLogin.action") && loginTypeManager.getLoginType() == LoginTypeManager.ACTION_QQ_LOGIN) {
      boolean comeFromMine = mmkv.getBoolean("isComeFromMineFragment", false);
      UserInfoParse userInfoParse = (UserInfoParse) response.body();
      if (userInfoParse != null && userInfoParse.isSuccessful() && userInfoParse.getData() != null) {
        if (StringUtil.isEmpty(userInfoParse.getData().getMobile())) {
          BindingPhoneActivity.startAction(this, userInfoParse.getData().getUserId(), (String) exp, "");
        } else {
          UserInfoAction userInfoAction = new UserInfoAction();
          userInfoAction.userLogin(this, userInfoParse.getData(), 4);
          EventBus.getDefault().post(new EventMessage(6));
          if (comeFromMine){
            startNextMineFragment();
          }else{
            startNext();
          }

        }
      }
    } else if (url.equals("loginQuik.action")) {
      boolean comeFromMine = mmkv.getBoolean("isComeFromMineFragment", false);

      UserInfoParse userInfoParse = (UserInfoParse) response.body();
      if (userInfoParse != null && userInfoParse.isSuccessful() && userInfoParse.getData() != null) {

        UserInfoAction userInfoAction = new UserInfoAction();
        userInfoAction.userLogin(this, userInfoParse.getData(), 2);
        EventBus.getDefault().post(new EventMessage(6));
        // A flag of 1 opens RegisterCompleteMaterialActivity with the phone number instead of
        // leaving the screen.
        if (userInfoParse.getData().loginQuickUserFlag == 1) {
          RegisterCompleteMaterialActivity.start(this, mobile, "", true);
        } else {
          // Under forced login the mine-fragment flag is ignored and startNext runs.
          if (LoginFlagUtil.isForcedLogin()) {
            startNext();
          } else {
            if (comeFromMine){
              startNextMineFragment();
            }else{
              startNext();
            }
          }
        }
      }
    } else if (url.equals("sendQuickMsgV2")) {
      handleSendQuikMsg(response);
    } else if (url.equals("loginTokenV4")) {
      boolean comeFromMine = mmkv.getBoolean("isComeFromMineFragment", false);
      UserInfoParse userInfoParse = (UserInfoParse) response.body();
      if (userInfoParse != null && userInfoParse.isSuccessful() && userInfoParse.getData() != null) {
        UserInfoAction userInfoAction = new UserInfoAction();
        userInfoAction.userLogin(this, userInfoParse.getData(), 2);
        EventBus.getDefault().post(new EventMessage(6));
        if (LoginFlagUtil.isForcedLogin()) {
          startNext();
        } else {
          if (comeFromMine){
            startNextMineFragment();
          }else{
            startNext();
          }
        }
      }
    } else if ("img/isDisplay".equals(url)) {
      CheckCodeParser checkCodeParser = (CheckCodeParser) response.body();
      // An unsuccessful reply or missing data ends the route here, so neither the dialog nor the
      // SMS follows.
      if (!checkCodeParser.isSuccessful()) return;
      if (checkCodeParser.data == null) return;
      if (checkCodeParser.data.getIsDisplay()) {
        // The dialog is built once and reused, and later displays only reload the image. Both
        // image requests carry the current user id and tid.
        if (mDialogPicCode == null) {
          mDialogPicCode = new DialogPicCode.Builder(this).checkEdittext(true)
              .setTitle("请在下方输入图形验证码")
              .setUrl(String.format("https://api.service.example/api/img/getImgCode?userId=%s&tid=%s",
                  UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance()
                      .gettId()))
              .setIsCancled(false)
              .setRightListener(new NoFastOnClickListener() {
                @Override
                public void doClick(View v) {
                  // The confirm button submits the typed code to checkImgCode.
                  checkImgCode(mDialogPicCode.getEdtCode());
                }
              })
              .setRefreshImageClickListener(new NoFastOnClickListener() {
                @Override
                public void doClick(View v) {
                  mDialogPicCode.loadImageUrl(String.format(
                      "https://api.service.example/api/img/getImgCode?userId=%s&tid=%s",
                      UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance()
                          .gettId()));
                }
              })
              .createDialog();
        } else {
          mDialogPicCode.loadImageUrl(String.format(
              "https://api.service.example/api/img/getImgCode?userId=%s&tid=%s",
              UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()));
        }
        // Touching outside cannot dismiss the dialog, so the user has to submit a code to
        // continue.
        mDialogPicCode.setCanceledOnTouchOutside(false);
        mDialogPicCode.show();
      } else {
        // No picture code is needed, so it goes straight to the SMS send, which still checks the
        // number format.
        getVerifyCode();
      }
    } else if ("img/checkImgCode".equals(url)) {
      BaseParser baseParser = (BaseParser) response.body();
      // A rejected code returns early and leaves the dialog open for another try.
      if (!baseParser.isSuccessful()) return;
      if (mDialogPicCode.isShowing()) {
        mDialogPicCode.cancel();
      }
      getVerifyCode();
    }
  }

  private void handleSendQuikMsg(Response response) {
    // On success the countdown starts and the voice-code link becomes visible. isGetVerifyCode
    // stays false until runTime finishes.
    BaseParser baseParser = (BaseParser) response.body();
    boolean issuccess = baseParser.isSuccessful();
    if (issuccess) {
      runTime();
      txtSureMsg.setVisibility(View.VISIBLE);
    } else {
      // A failed send reopens the gate so the user can retry at once.
      isGetVerifyCode = true;
    }
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    switch (keyCode) {
      case KeyEvent.KEYCODE_BACK:
        // Under forced login the back key closes every activity.
        if (LoginFlagUtil.isForcedLogin()) {
          ActivityManager.getActivityManager().finishAllActivity();
        } else {
          // Defaults to true when the extra is missing. With false, only the indicator switches to
          // 0 and nothing is finished here.
          boolean boolean_intnt = getIntent().getBooleanExtra("erroractivity", true);
          if (boolean_intnt) {
            if (getHomeActivity()) {
              SaveInfoUtil.cleanLogin();
              finish();
            } else {
              startNextSelf();
            }
          } else {
            IndicatorHelper.indicator(0);
          }
        }
        break;
    }
    // Returns super's result, so the default key handling still runs after the branches above.
    return super.onKeyDown(keyCode, event);
  }


  /**
   * Each call starts a new worker thread. It sends one message 100 per second with time in arg1,
   * from the current value down to 1, then sends message 200. Starting from 60 that is 60 ticks,
   * about a minute.
   */
  public void runTime() {
    new Thread() {
      @Override
      public void run() {
        while (time > 0) {
          handler.sendMessage(handler.obtainMessage(100, time, 0));
          time--;
          try {
            Thread.sleep(1000);
          } catch (InterruptedException e) {
            e.printStackTrace();
          }
        }
        handler.sendEmptyMessage(200);
        // The gate reopens and time returns to 60 only after the loop, which also makes the time
        // == 60 check in the verify click pass again.
        isGetVerifyCode = true;
        time = 60;
      }
    }.start();
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data != null) {
      // Passes the result on to the share API held by loginTypeManager so it can finish
      // third-party login. Results with no data are skipped.
      loginTypeManager.getUmShareAPI().onActivityResult(requestCode, resultCode, data);
    }
  }

  public void startNextSelf() {
    // Switches to indicator 0 and closes the screen.
    IndicatorHelper.indicator(0);
    finish();
  }

  public void startNextMineFragment() {
    // Switches to indicator 3 and closes the screen.
    IndicatorHelper.indicator(3);
    finish();
  }

  @Override
  public void onBackPressed() {

    // Under forced login leaving is not allowed, so every activity is closed instead.
    if (LoginFlagUtil.isForcedLogin()) {
      ActivityManager.getActivityManager().finishAllActivity();
    } else {
      // The screen finishes first, and then SaveInfoUtil.cleanLogin runs.
      super.onBackPressed();
      SaveInfoUtil.cleanLogin();
    }
  }

  /**
   * Result of the number pre-fetch. It is true until the callback runs and after code 1022, and
   * false after any other code. While it is false, startAuthorityPage refuses to open the auth
   * page.
   */
  private boolean isLoginType = true;
  /**
   * The permission requested with code 103 before one-key login.
   */
  private String perems = Manifest.permission.READ_PHONE_STATE;

  public void oneKeyLoginPreInit() {
    // Only the code reported to this callback sets isLoginType. The result text is only logged.
    OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
      @Override
      public void getPhoneInfoStatus(int i, String s) {
        if (i == 1022) {
          //此时，预取号结果成功，可以调用拉起授权页方法
          isLoginType = true;
        } else {
          //预取号失败，不可以调用授权页
          isLoginType = false;
        }
        LogUtils.e("OneKeyLoginManager   " + "预取号  code   " + i + "  result  " + s);
      }
    });
  }

  public void startAuthorityPage() {
    showProgress();
    // A failed pre-fetch closes the progress indicator that was just shown and warns the user,
    // without opening the SDK page.
    if (!isLoginType) {
      closeProgress();
      ToastUtil.showToast(this, "一键登录获取失败");
      return;
    }

    // The auth page's look is rebuilt from ShanyunConfigUtils each time, titled "一键登录".
    OneKeyLoginManager.getInstance()
        .setAuthThemeConfig(ShanyunConfigUtils.getUiConfig(getApplicationContext(), "一键登录"));
    Log.e("fff", "LoginStart");
    // The first listener ignores its status. The second receives the final result, and each of its
    // cases closes the progress indicator.
    OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {
      @Override
      public void getOpenLoginAuthStatus(int i, String s) {
      }
    }, new OneKeyLoginListener() {
      @Override
      public void getOneKeyLoginStatus(int i, String s) {
        // 成功时结果中带有登录 token，不写入日志
        LogUtils.e("OneKeyLoginManager  " + "getOneKeyLoginStatus    code " + i
            + (i == 1000 ? "" : "  result   " + s));
        closeProgress();
        switch (i) {
          case 1000:
            //一键登录成功，用返回的 token 登录
            getPageInfoWithParameter("一键登录", "10041", "");
            GrowingIOUtils.publicClick(GrowingIOUtils.LoginPageButton);

            try {
              // The JSON result is parsed into OneKeyLoginBean and sent as message 3, so
              // onkeyLogin runs on the handler's thread. A parse failure is only printed, and the
              // auth page still closes.
              OneKeyLoginBean loginBean = JsonUtils.toBean(s, new TypeToken<OneKeyLoginBean>() {
              }.getType());
              Message message = Message.obtain();
              message.what = 3;
              message.obj = loginBean;
              handler.sendMessage(message);
            } catch (Exception e) {
              e.printStackTrace();
            }
            //关闭授权页面
            OneKeyLoginManager.getInstance().finishAuthActivity();
            break;
          // Closing the page needs no toast. Any other code falls to the default case and shows
          // the failure toast.
          case 1011:
            //用户关闭授权页面
            break;

          default:
            ToastUtil.showToast(NewQuickLoginActivity.this, "一键登录失败");
            break;
        }
      }
    });
  }


  @OnClick({
      R.id.txt_niming_static, R.id.txt_action_register, R.id.txt_action_pwd, R.id.txt_pretice,
      R.id.txt_sure_msg, R.id.txt_sure, R.id.left_img, R.id.txt_action_verify,
      R.id.wx_login, R.id.fl_checkbox, R.id.deletePhone, R.id.deleteVerify,R.id.tv_onkey_login
  })
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.fl_checkbox:
        // The tap area around the box toggles cbox, which fires the checked listener and updates
        // canClick.
        cbox.setChecked(!cbox.isChecked());
        break;
      case R.id.txt_niming_static:
        WebActivity.startAction(this, "用户注册及使用协议",
            "https://cdn.service.example/v5/userAgreement.html", "");
        break;
      case R.id.txt_action_register:
        SaveInfoUtil.cleanLogin();
        startActivity(NewRegisterActivity.class, null);
        break;
      case R.id.txt_action_pwd:
        // Hands the remaining countdown to the password screen as an absolute deadline. For
        // example, with time 42 at 1,000,000 ms the saved value is 1,042,000.
        SaveInfoUtil.saveLoginVerifycodeTime(System.currentTimeMillis() + time * 1000);
        startActivity(NewLoginActivity.class, null);
        finish();
        break;
      case R.id.txt_pretice:
        WebActivity.startAction(this, "隐私政策",
            "https://m.partner.example/mobile/app/dxbAgreement.html", "");
        break;
      case R.id.txt_sure_msg:
        getCallMessage();
        break;
      case R.id.txt_sure:
        // Does nothing while either field is blank. With both filled, canClick can be false only
        // because the box is unchecked, so the agreement toast is shown.
        if (!StringUtil.isEmpty(edtMobile.getText()
            .toString()
            .trim()) && !StringUtil.isEmpty(edtVerify.getText().toString().trim())) {
          if (canClick) {
            toLogin();
          } else {
            showToast("登录前请勾选《用户协议》与《隐私政策》");
          }
        }
        break;
      case R.id.left_img:
        SaveInfoUtil.cleanLogin();
        // Runs after cleanLogin, and defaults to true when the extra is missing.
        boolean boolean_intnt = getIntent().getBooleanExtra("erroractivity", true);
        if (boolean_intnt) {
          if (getHomeActivity()) {
            // Saves false for the mine-fragment status before finishing, so the next login does
            // not return to tab 3.
            SaveInfoUtil.saveLoginComeFromMineFragmentStatus(false);
            finish();
          } else {
            startNextSelf();
          }
        } else {
          IndicatorHelper.indicator(0);
        }

        break;
      case R.id.txt_action_verify:
        // Acts only when idle, because taps during a countdown find time below 60. Here the phone
        // is checked only for emptiness, and the format check comes later in getVerifyCode.
        if (time == 60) {
          if (!TextUtils.isEmpty(edtMobile.getText().toString())) {
            checkVerifyCodeNum("sms", edtMobile.getText().toString());
          } else {
            ToastUtil.showToast(this, "请输入手机号");
          }
        }
        break;
      case R.id.wx_login:
        // The profile map comes back through doWXLogin, which goes on to WXloginComplete.
        loginTypeManager.doLogin(LoginTypeManager.ACTION_WX_LOGIN);
        break;
      case R.id.deletePhone:
        edtMobile.setText("");
        deletePhone.setVisibility(View.GONE);
        break;
      case R.id.deleteVerify:
        edtVerify.setText("");
        deleteVerify.setVisibility(View.GONE);
        break;
      case R.id.tv_onkey_login:
        // Below API 23 no runtime request is needed. Otherwise READ_PHONE_STATE is requested with
        // code 103, and onPermissionsGranted resumes the flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          if (!EasyPermissions.hasPermissions(this, perems)) {
            //申请权限
            EasyPermissions.requestPermissions(this, "一键登录需要访问电话权限", 103, perems);
          } else {
            startAuthorityPage();
          }
        } else {
          startAuthorityPage();
        }
        break;
    }
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    LogUtils.e("aaa--移动一键登录，权限----");
    // Code 103 continues to the auth page. Code 102 only reruns the pre-fetch with logging and
    // does not update isLoginType.
    if (requestCode == 103) {
      startAuthorityPage();
    }else if (requestCode == 102){
      OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
        @Override
        public void getPhoneInfoStatus(int i, String s) {
          LogUtils.e("OneKeyLoginManager   " + "预取号  code   " + i + "  result  " + s);
        }
      });
    }
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    // The prompt is shown only for a permission that is permanently denied. A plain refusal does
    // nothing.
    if (requestCode == 103 || requestCode == 102) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
          RequestPermissionUtils.askForPermission(this, "需要访问网络运营商权限!");
        }
      }
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes the system result into EasyPermissions so that the two callbacks above fire.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }
}
