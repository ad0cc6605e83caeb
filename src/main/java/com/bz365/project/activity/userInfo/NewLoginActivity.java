/*
 * Drives a login screen that offers four ways in: phone and password, WX or QQ third-party login
 * through LoginTypeManager, and one-key login through OneKeyLoginManager. Text watchers on the two
 * input fields keep the canClick flag and the submit button's look in step, and onClick starts
 * each path. Every path stores a Retrofit request in the inherited call field and hands a tag to
 * postData. handleResponse then branches on that tag, and for third-party logins also on
 * loginTypeManager's current type, to store the user, post EventMessage(6) and leave the screen.
 * One-key login relies on oneKeyLoginPreInit having set isLoginType, and on a READ_PHONE_STATE
 * permission flow routed through EasyPermissions with request codes 102 and 103.
 */
package com.bz365.project.activity.userInfo;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.IndicatorHelper;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.AccountUtil;
import com.bz365.bzutils.ActivityManager;
import com.bz365.bzutils.MD5;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.LoginTypeManager;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.beans.OneKeyLoginBean;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.LoginFlagUtil;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.ShanyunConfigUtils;
import com.bz365.project.util.business.userinfo.UserInfoAction;
import com.bz365.project.util.function.JsonUtils;
import com.bz365.project.widgets.EventImageView;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.google.gson.reflect.TypeToken;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;
import java.util.Set;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

public class NewLoginActivity extends BZBaseActivity implements LoginTypeManager.LoginListener, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.edt_mobile)
    EditText edtMobile;//输入的手机号
    @BindView(R.id.edt_password)
    EditText edtPassword;//输入的密码
    @BindView(R.id.txt_sure)
    TextView txtSure;//登录按钮

    /**
     * Created in initValues. It runs WX and QQ authorization and supplies the openid, the current
     * login type and the share API used by onActivityResult.
     */
    private LoginTypeManager loginTypeManager = null;
    /**
     * True only while both fields hold non-empty trimmed text. The txt_sure click is ignored while
     * it is false, so the button never calls login() with an empty field.
     */
    private boolean canClick;
    /**
     * The only runtime permission checked, both before pre-fetching and before opening the one-key
     * authorization page.
     */
    private String perems = Manifest.permission.READ_PHONE_STATE;
    /**
     * Result of the last phone-info pre-fetch, true only when getPhoneInfo reported code 1022. It
     * starts as true, so startAuthorityPage still tries if no pre-fetch result has arrived yet.
     */
    private boolean isLoginType = true;
    @BindView(R.id.tv_onkey_login)
    TextView tvOnkeyLogin;
    @BindView(R.id.deletePhone)
    ImageButton deletePhone;
    @BindView(R.id.deleteVerify)
    ImageButton deleteVerify;
    @BindView(R.id.img_visbile)
    EventImageView imgVisbile;
    /**
     * Flipped by img_visbile; true means the password is currently shown as plain text.
     */
    private boolean isVisiblePwd;
    @BindView(R.id.left_img)
    ImageView leftImg;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_new_login;
    }

    /**
     * Opens this screen from any Context, with no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, NewLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // The activity is passed both as context and as the LoginListener, so the doQQLogin and
        // doWXLogin callbacks come back to this class.
        loginTypeManager = new LoginTypeManager(this, this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_new_login);
        // Binding must follow setContentView so the @BindView fields are non-null before the
        // watchers below are attached to them.
        ButterKnife.bind(this);
        edtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String phone = s.toString().trim();
                // The clear button follows the raw length, so a field holding only spaces still
                // shows it, while the trimmed check below keeps login disabled.
                if (s.length() > 0) {
                    deletePhone.setVisibility(View.VISIBLE);
                } else {
                    deletePhone.setVisibility(View.GONE);
                }
                // Both fields must be non-empty to enable the button. The password watcher repeats
                // the same rule, so whichever field changed last decides the state.
                if (!StringUtil.isEmpty(phone) && !StringUtil.isEmpty(edtPassword.getText().toString())) {
                    txtSure.setBackgroundResource(R.drawable.selector_login);
                    txtSure.setTextColor(Color.parseColor("#ffffff"));
                    canClick = true;
                } else {
                    txtSure.setBackgroundResource(R.drawable.selector_login_unenable);
                    txtSure.setTextColor(Color.parseColor("#99ffffff"));
                    canClick = false;
                }
                // Persists the trimmed number through SaveInfoUtil on every change, including
                // clearing it to an empty string.
                SaveInfoUtil.saveLoginPhoneNumber(phone);
            }
        });
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Visibility of the password clear button is set here, on each change, rather than
                // in afterTextChanged.
                if (s.length() > 0) {
                    deleteVerify.setVisibility(View.VISIBLE);
                } else {
                    deleteVerify.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String pwds = s.toString().trim();
                if (!StringUtil.isEmpty(pwds) && !StringUtil.isEmpty(edtMobile.getText().toString().trim())) {
                    txtSure.setBackgroundResource(R.drawable.selector_login);
                    txtSure.setTextColor(Color.parseColor("#ffffff"));
                    canClick = true;
                } else {
                    txtSure.setBackgroundResource(R.drawable.selector_login_unenable);
                    txtSure.setTextColor(Color.parseColor("#99ffffff"));
                    canClick = false;
                }
                // Typed password text is never stored here; each edit passes an empty string to
                // saveLoginPwd.
                SaveInfoUtil.saveLoginPwd("");
            }
        });
        // In forced-login mode the back arrow is hidden. Leaving is then only possible through the
        // back key, which closes every activity.
        if (LoginFlagUtil.isForcedLogin()) {
            leftImg.setVisibility(View.GONE);
        } else {
            leftImg.setVisibility(View.VISIBLE);
        }
        // Runs on each view creation so that isLoginType is ready, or the permission request has
        // been raised, before the user taps one-key login.
        oneKeyLoginPreInit();
    }

    @Override
    public void loadData() {
        // Restores saved values from the inherited mmkv store. Setting the text fires the watchers
        // above, so the clear buttons and canClick follow the restored values.
        edtMobile.setText(mmkv.getString("quick_login_phone_number", ""));
        // Places the cursor at the trimmed length. For example, "13800000000" puts it at 11;
        // trailing spaces would leave it before them.
        edtMobile.setSelection(edtMobile.getText().toString().trim().length());
        edtPassword.setText(mmkv.getString("login_pwd", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the one-key token to the core API. handleResponse matches the reply by the
     * "loginTokenV4" tag.
     */
    private void onkeyLogin(OneKeyLoginBean oneKeyLoginBean) {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        baseApiBuilder.getRequestMap().put("token", oneKeyLoginBean.token);
        // The request must sit in the inherited call field before postData is called with the tag.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).onkeLogin(signParameter(baseApiBuilder));
        postData("loginTokenV4");
    }


    /**
     * 常规登录
     */
    private void login() {
        // The raw, untrimmed text is used here, unlike the trimmed checks in the watchers.
        String tel = edtMobile.getText().toString();
        String password = edtPassword.getText().toString();
        // If AccountUtil rejects the pair, no progress is shown and no request is built.
        if (AccountUtil.getInstance().checkLogin(tel, password)) {
            showProgress();
            // Only the digest of the password bytes, encoded in the platform default charset, goes
            // into the signed parameters.
            String encryptPwd = MD5.getMessageDigest(password.getBytes());
            PublicParamsBuilder params = new PublicParamsBuilder(3);
            call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.Login.class).getParameter(signParameter(params, tel, encryptPwd));
            // The builder's black-box value travels as the extra argument and comes back to
            // handleResponse with the reply.
            postData("login.action", params.getBlackBox());
        }
    }

    /**
     * QQ登录
     */
    private void QQloginComplete(Map<String, String> values) {
        // A null map ends this flow with a toast and sends no request.
        if (values == null) {
            ToastUtil.showToast(BZApplication.getInstance(), "获取用户信息失败");
            return;
        }
        showProgress();
        String headimgurl = "";
        String sex = "";
        String nickname = "";
        Set<String> keys = values.keySet();
        // Only three keys are picked up. A gender of "男" becomes "1" and "女" becomes "2"; any
        // other value leaves sex empty.
        for (String key : keys) {
            if (key.equals("profile_image_url")) {
                headimgurl = values.get(key);
            }
            if (key.equals("screen_name")) {
                nickname = values.get(key);
            }
            if (key.equals("gender")) {
                if (values.get(key).equals("男")) {
                    sex = "1";
                }
                if (values.get(key).equals("女")) {
                    sex = "2";
                }

            }
        }
        // The openid is saved before the request. It also goes out as the extra, so handleResponse
        // can pass it to BindingPhoneActivity if the account has no mobile number.
        SaveInfoUtil.getInstance().saveOpenId(loginTypeManager.getOpenid());
        PublicParamsBuilder params = new PublicParamsBuilder(7);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.QQ_Login.class).getParameter(signParameter(params, headimgurl, sex, nickname, loginTypeManager.getOpenid(), "qq"));
        postData("loginOpen/thirdLogin.action", loginTypeManager.getOpenid());

    }

    /**
     * Wx登录
     */
    private void WXloginComplete(Map<String, String> values) {
        // Same flow as QQ, but it reads headimgurl and sex keys and also collects unionid.
        if (values == null) {
            ToastUtil.showToast(this, "获取用户信息失败");
            return;
        }
        showProgress();
        String headimgurl = "";
        String sex = "";
        String nickname = "";
        String unionid = "";
        Set<String> keys = values.keySet();
        for (String key : keys) {
            if (key.equals("headimgurl")) {
                headimgurl = values.get(key);
            }
            if (key.equals("screen_name")) {
                nickname = values.get(key);
            }
            // Sex passes through only when it is exactly "1" or "2"; otherwise it stays empty.
            if (key.equals("sex")) {
                if (values.get(key).equals("1")) {
                    sex = "1";
                }
                if (values.get(key).equals("2")) {
                    sex = "2";
                }

            }
            // The unionid is saved as soon as it is seen. It is also sent as the extra for the
            // binding step.
            if (key.equals("unionid")) {
                unionid = values.get(key);
                SaveInfoUtil.getInstance().saveUnionId(unionid);
            }
        }
        PublicParamsBuilder params = new PublicParamsBuilder(6);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.WX_Login.class).getParameter(signParameter(params, headimgurl, sex, nickname, "wxsession", unionid));
        postData("loginOpen/thirdLogin.action", unionid);


    }


    /**
     * Dispatches on the tag given to postData. WX and QQ share one tag, so a reply is read as
     * whichever type loginTypeManager reports at the moment it arrives.
     */
    @Override
    public void handleResponse(Call call, Response response, String from, Object extra) {
        // Passes this.call, the field set by the last request, to the base class rather than the
        // call parameter.
        super.handleResponse(this.call, response, from, extra);
        // The progress indicator closes for every reply, including failures and tags that match no
        // branch.
        closeProgress();
        if (from.equals("login.action")) {
            boolean fromMineFragment = mmkv.getBoolean("isComeFromMineFragment", false);
            UserInfoParse userInfoParse = (UserInfoParse) response.body();
            // A null body, an unsuccessful result or missing data leaves the user on this screen,
            // with no message shown by this method.
            if (userInfoParse != null && userInfoParse.isSuccessful() && userInfoParse.getData() != null) {
                // userLogin receives 2 for password and one-key login, 6 for WX and 4 for QQ.
                new UserInfoAction().userLogin(this, userInfoParse.getData(), 2);
                EventBus.getDefault().post(new EventMessage(6));
                // Forced login always goes to startNext, even when the user came from the mine
                // tab. Otherwise coming from there returns to that tab.
                if (LoginFlagUtil.isForcedLogin()) {
                    startNext();
                } else if (fromMineFragment) {
                    startNextMineFragment();
                } else {
                    startNext();
                }

            }
        } else if (from.equals("loginOpen/thirdLogin.action") && (loginTypeManager.getLoginType() == LoginTypeManager.ACTION_WX_LOGIN)) {//微信登录
            boolean fromMinefragment = mmkv.getBoolean("isComeFromMineFragment", false);
            UserInfoParse userInfoParse = (UserInfoParse) response.body();
            if (userInfoParse != null && userInfoParse.isSuccessful() && userInfoParse.getData() != null) {
                // Without a mobile number, WX sends the unionid as the third BindingPhoneActivity
                // argument. QQ below sends the openid as the second.
                if (StringUtil.isEmpty(userInfoParse.getData().getMobile())) {//手机号为空 绑定手机号
                    BindingPhoneActivity.startAction(this, userInfoParse.getData().getUserId(), "", (String) extra);
                } else {//手机号不为空
                    new UserInfoAction().userLogin(this, userInfoParse.getData(), 6);
                    EventBus.getDefault().post(new EventMessage(6));
                    if (fromMinefragment) {
                        startNextMineFragment();//来自我的界面
                    } else {
                        startNext();
                    }

                }
            }

        } else if (from.equals("loginOpen/thirdLogin.action") && (loginTypeManager.getLoginType() == LoginTypeManager.ACTION_QQ_LOGIN)) {//QQ登录
            boolean fromMinefragment = mmkv.getBoolean("isComeFromMineFragment", false);
            UserInfoParse userInfoParse = (UserInfoParse) response.body();
            if (userInfoParse != null && userInfoParse.isSuccessful() && userInfoParse.getData() != null) {
                if (StringUtil.isEmpty(userInfoParse.getData().getMobile())) {
                    BindingPhoneActivity.startAction(this, userInfoParse.getData().getUserId(), (String) extra, "");
                } else {
                    new UserInfoAction().userLogin(this, userInfoParse.getData(), 4);
                    EventBus.getDefault().post(new EventMessage(6));
                    if (fromMinefragment) {
                        startNextMineFragment();//来自我的界面
                    } else {
                        startNext();
                    }
                }
            }
        } else if (from.equals("loginTokenV4")) {
            boolean fromMineFragment = mmkv.getBoolean("isComeFromMineFragment", false);
            UserInfoParse userInfoParse = (UserInfoParse) response.body();
            if (userInfoParse != null && userInfoParse.isSuccessful() && userInfoParse.getData() != null) {
                new UserInfoAction().userLogin(this, userInfoParse.getData(), 2);
                // The one-key authorization page stays open until a token login succeeds and is
                // closed only here.
                OneKeyLoginManager.getInstance().finishAuthActivity();
                EventBus.getDefault().post(new EventMessage(6));
                if (LoginFlagUtil.isForcedLogin()) {
                    startNext();
                } else if (fromMineFragment) {
                    startNextMineFragment();
                } else {
                    startNext();
                }
            }
        }
    }

    /**
     * The default handling in super still runs after the branches below, so the back key also goes
     * through normal back behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (LoginFlagUtil.isForcedLogin()) {
                ActivityManager.getActivityManager().finishAllActivity();
            } else {
                // When getHomeActivity() is true, the saved login state is cleared and the screen
                // closes; otherwise it goes to startNext.
                if (getHomeActivity()) {
                    SaveInfoUtil.cleanLogin();
                    finish();
                } else {
                    startNext();
                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Any progress left open by a pending request or by startAuthorityPage is closed once the
        // screen stops being visible.
        closeProgress();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying data are passed to the share API that completes WX or QQ
        // authorization.
        if (data != null) {
            loginTypeManager.getUmShareAPI().onActivityResult(requestCode, resultCode, data);
        }


    }

    /**
     * Called by LoginTypeManager once QQ authorization returns the user's values.
     */
    @Override
    public void doQQLogin(Map<String, String> values) {
        QQloginComplete(values);
    }

    @Override
    public void doWXLogin(Map<String, String> values) {
        WXloginComplete(values);
    }

    @Override
    public boolean isShowFloatWindow() {
        return false;
    }

    @OnClick({R.id.txt_action_quick, R.id.txt_action_register, R.id.txt_sure, R.id.txt_action_findpwd, R.id.wx_login, R.id.left_img, R.id.tv_onkey_login, R.id.deletePhone, R.id.deleteVerify, R.id.img_visbile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_action_register://快速注册
                // Login state is cleared before opening registration.
                SaveInfoUtil.cleanLogin();
                startActivity(NewRegisterActivity.class, null);
                break;
            case R.id.txt_sure://登录
                if (canClick) {
                    login();
                }
                break;
            case R.id.txt_action_quick:// 快速登录
                // Quick login replaces this screen instead of stacking on it.
                startActivity(NewQuickLoginActivity.class, null);
                finish();
                break;
            case R.id.txt_action_findpwd:// 忘记密码
                NewFindPasswordActivity.startAction(this);
                break;
            case R.id.wx_login://微信登录
                loginTypeManager.doLogin(LoginTypeManager.ACTION_WX_LOGIN);
                break;
            // Matches the back-key path, but always clears login state and resets the
            // came-from-mine flag before finishing.
            case R.id.left_img:
                SaveInfoUtil.cleanLogin();
                if (getHomeActivity()) {
                    SaveInfoUtil.saveLoginComeFromMineFragmentStatus(false);
                    finish();
                } else {
                    startNext();
                }
                break;
            case R.id.tv_onkey_login:
                // From API 23, the runtime permission is checked first. A request with code 103
                // makes onPermissionsGranted open the page after the permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (EasyPermissions.hasPermissions(this, perems)) {
                        startAuthorityPage();
                    } else {
                        EasyPermissions.requestPermissions(this, "一键登录需要访问电话权限", 103, perems);
                    }
                } else {
                    startAuthorityPage();
                }
                break;
            case R.id.deletePhone://删除手机号码
                edtMobile.setText("");
                deletePhone.setVisibility(View.GONE);
                break;
            case R.id.deleteVerify://删除输入的密码
                edtPassword.setText("");
                deleteVerify.setVisibility(View.GONE);
                break;
            case R.id.img_visbile:
                //1.显示密文 2.隐藏密文
                if ((isVisiblePwd = !isVisiblePwd)) {
                    imgVisbile.setImageResource(R.mipmap.icon_eye_open);
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密文
                    edtPassword.setSelection(edtPassword.getText().toString().length());
                } else {
                    imgVisbile.setImageResource(R.mipmap.icon_eye_cloose);
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密文
                    edtPassword.setSelection(edtPassword.getText().toString().length());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Selects indicator 3 through IndicatorHelper and then closes this screen.
     */
    public void startNextMineFragment() {
        IndicatorHelper.indicator(3);
        finish();
    }

    /**
     * 一键登录预取号 判断是以哪种方式登录
     */
    public void oneKeyLoginPreInit() {
        // With the permission, the phone info is pre-fetched at once. Without it, a request is
        // made with code 102, and onPermissionsGranted repeats the pre-fetch. Below API 23 the
        // pre-fetch runs directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (EasyPermissions.hasPermissions(this, perems)) {
                OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                    @Override
                    public void getPhoneInfoStatus(int code, String result) {
                        // Only code 1022 marks one-key login as usable; any other code disables it
                        // until the next pre-fetch.
                        if (code == 1022) {
                            isLoginType = true;
                        } else {
                            isLoginType = false;
                        }
                        LogUtils.e("OneKeyLoginManager   预取号  code   " + code + "  result  " + result);
                    }
                });

            } else {
                EasyPermissions.requestPermissions(this, "一键登录需要访问电话权限", 102, perems);
            }
        } else {
            OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                @Override
                public void getPhoneInfoStatus(int code, String result) {
                    if (code == 1022) {
                        isLoginType = true;
                    } else {
                        isLoginType = false;
                    }
                    LogUtils.e("OneKeyLoginManager   预取号  code   " + code + "  result  " + result);
                }
            });

        }
    }

    /**
     * If the last pre-fetch failed, progress is shown and then closed immediately with a toast.
     * Otherwise the UI theme is set and the authorization page opens, with progress kept until
     * getOneKeyLoginStatus fires.
     */
    public void startAuthorityPage() {
        showProgress();
        if (!isLoginType) {
            closeProgress();
            ToastUtil.showToast(this, "一键登录失败");
            return;
        }
        OneKeyLoginManager.getInstance().setAuthThemeConfig(ShanyunConfigUtils.getUiConfig(getApplicationContext(), "一键登录"));
        Log.e("fff", "LoginStart");
        OneKeyLoginManager.getInstance().openLoginAuth(true, new OpenLoginAuthListener() {

            @Override
            public void getOpenLoginAuthStatus(int i, String s) {
                LogUtils.e("OneKeyLoginManager  getOpenLoginAuthStatus    code " + i + "  result   " + s);
            }
        }, new OneKeyLoginListener() {
            @Override
            public void getOneKeyLoginStatus(int i, String s) {
                // a successful result carries the login token, so it is not logged
                LogUtils.e("OneKeyLoginManager  getOneKeyLoginStatus    code " + i + (i == 1000 ? "" : "  result   " + s));
                closeProgress();
                // On code 1000, the page event and click are recorded and the JSON result is
                // parsed into the token bean. onkeyLogin is then queued on a Handler bound to the
                // current thread's Looper, so it runs after this callback returns.
                if (i == 1000) {
                    getPageInfoWithParameter("一键登录", "10041", "");
                    GrowingIOUtils.publicClick(GrowingIOUtils.LoginPageButton);
                    try {
                        final OneKeyLoginBean oneKeyLoginBean = JsonUtils.toBean(s, new TypeToken<OneKeyLoginBean>() {
                        }.getType());
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                onkeyLogin(oneKeyLoginBean);
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (i == 1011) {


                } else {
                    ToastUtil.showToast(NewLoginActivity.this, "一键登录失败");
                }
            }

        });
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        LogUtils.e("aaa--移动一键登录，权限----");
        if (i == 103) {
            startAuthorityPage();
        } else if (i == 102) {
            OneKeyLoginManager.getInstance().getPhoneInfo(new GetPhoneInfoListener() {
                @Override
                public void getPhoneInfoStatus(int code, String result) {
                    isLoginType = code == 1022;
                    LogUtils.e("OneKeyLoginManager   预取号  code   " + code + "  result  " + result);
                }
            });
        }
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        // For either code, a permanent denial on API 23 or later leads to
        // RequestPermissionUtils.askForPermission. Otherwise nothing happens, and isLoginType
        // keeps its last value.
        if (i == 103 || i == 102) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
                    RequestPermissionUtils.askForPermission(this, "需要访问网络运营商权限!");
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result to EasyPermissions is what triggers onPermissionsGranted and
        // onPermissionsDenied above.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }
}
