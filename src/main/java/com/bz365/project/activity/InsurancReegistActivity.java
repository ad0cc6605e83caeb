/*
 * Runs a sign-up screen for one insurance product. It reads the product id, name and header image
 * from the launching Intent, prefills the phone number of a logged-in user, and sends phone,
 * product id and a text code to the enroll endpoint. A code request first goes through a check
 * call. When the server asks for a picture code, a dialog collects it, and the text message is
 * requested only after that check succeeds. Each request stores its Retrofit call in the inherited
 * call field and is passed to postData under a tag, and handleResponse routes replies by that same
 * tag; a background thread counts down the resend label through a weakly held Handler.
 */
package com.bz365.project.activity;

import android.animation.Animator;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CheckCodeParser;
import com.bz365.project.api.OuterNetGoodsApiBuilder;
import com.bz365.project.api.SendCallMsgApiBuilder;
import com.bz365.project.api.SendQuikMsgApiBuilder;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.util.utils.AnimUtils;
import com.bz365.project.widgets.dialog.DialogPicCode;
import com.facebook.drawee.view.SimpleDraweeView;

import java.lang.ref.WeakReference;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * //爬取险种立即报名页面
 */
public class InsurancReegistActivity extends BZBaseActivity {

    @BindView(R.id.img_top)
    SimpleDraweeView imgTop;
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.img_brack)
    ImageView imgBrack;
    @BindView(R.id.relay_top)
    RelativeLayout relayTop;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rel_content)
    RelativeLayout relContent;
    @BindView(R.id.edt_mobile)
    EditText edtMobile;
    @BindView(R.id.edt_verify)
    EditText edtVerify;
    @BindView(R.id.txt_action_verify)
    TextView txtActionVerify;
    @BindView(R.id.rl_verify)
    RelativeLayout rlVerify;
    @BindView(R.id.rel_bottem)
    RelativeLayout relBottem;
    @BindView(R.id.txt_sure_msg)
    TextView txtSureMsg;
    @BindView(R.id.txt_sure)
    TextView txtSure;
    /**
     * Last trimmed phone number read from the input by one of the send or enroll methods.
     */
    private String mobile;
    private String mVerify;
    /**
     * Set after the first slide of the confirm button, so the slide and the fade-in of the
     * voice-code option run at most once per activity instance.
     */
    private boolean isFirstTranslationY;
    /**
     * Seconds left on the resend countdown. The countdown thread writes it, and it is set back to
     * 60 after each full run.
     */
    private int time = 60;
    private MyHandler handler;
    private Bundle mBundle;
    private String mGoodsId;
    private String mGoodsName;
    private String mGoodsHeadPic;
    /**
     * Built lazily on the first picture-code prompt, then reused for later prompts.
     */
    private DialogPicCode mDialogPicCode;
    /**
     * The current countdown thread. runTime checks it to avoid a second countdown, and onDestroy
     * interrupts it.
     */
    private Thread countThread;

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Missing extras default to empty strings, and initView then leaves the header image and
        // title as the layout defines them.
        mBundle = getIntent().getExtras();
        mGoodsId = mBundle.getString("goodsId", "");
        mGoodsName = mBundle.getString("goodsName", "");
        mGoodsHeadPic = mBundle.getString("img_flag", "");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.module_act_insuranc_regist);
        ButterKnife.bind(this);
        // Must exist before runTime can run, because the countdown thread posts every tick through
        // it.
        handler = new MyHandler(this);
        initLisnter();
        if (!TextUtils.isEmpty(mGoodsHeadPic)) imgTop.setImageURI(Uri.parse(mGoodsHeadPic));
        if (!TextUtils.isEmpty(mGoodsName)) txtTitle.setText(mGoodsName);
    }

    @Override
    public void loadData() {
        // The phone field is prefilled only for a logged-in user whose stored mobile is non-empty.
        // If the watchers from initLisnter are already attached, this setText also runs them and
        // updates both button states.
        if (UserInfoInstance.getInstance().isLogin()) {
            String mobile = UserInfoInstance.getInstance().getUserInfo().getMobile();
            if (!TextUtils.isEmpty(mobile))
                edtMobile.setText(mobile);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a page view with event id 135 and the product id. It repeats on every resume,
        // not only on first display.
        getPageInfoWithParameter("爬取险种立即报名页面", "135", "goodsId=" + mGoodsId);
    }

    @Override
    protected void onDestroy() {
        // The interrupt makes the sleep throw, so the thread returns without posting the final
        // reset message.
        if (countThread != null) countThread.interrupt();
        super.onDestroy();
    }

    /**
     * Both fields get the same watcher logic, so the button states are recomputed after an edit to
     * either field.
     */
    private void initLisnter() {
        edtMobile.addTextChangedListener(new MyTxtWachter());
        edtVerify.addTextChangedListener(new MyTxtWachter());
    }

    /**
     * Message 100 carries the remaining seconds in arg1 for the label. Message 200 restores the
     * send label.
     */
    private void doMessage(Message msg) {
        if (msg.what == 100) {
            txtActionVerify.setText(msg.arg1 + "秒重新发送");
        }
        if (msg.what == 200) {
            txtActionVerify.setText("发送验证码");
        }
    }

    /**
     * 开始执行计时器
     */
    public void runTime() {
        // A countdown that is still running is left alone, so repeated successful sends cannot
        // start a second thread.
        if (countThread != null && countThread.isAlive()) return;
        countThread = new Thread() {
            @Override
            public void run() {
                // The value is posted before it is decremented. With time 60, the label shows 60,
                // 59 … 1 about a second apart, and message 200 then restores the send label.
                while (time > 0) {
                    handler.sendMessage(handler.obtainMessage(100, time, 0));
                    time--;
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                handler.sendEmptyMessage(200);
                // Restored so that the next runTime starts from 60 again.
                time = 60;
            }
        };
        countThread.start();
    }



    /**
     * 获取验证码
     */
    private void getVerifyCode() {
        // The number is validated for emptiness first, then for format. Either failure shows a
        // toast and sends no request.
        mobile = edtMobile.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
            return;
        } else if (!StringUtil.isMobileNO(mobile)) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }

        SendQuikMsgApiBuilder builder = new SendQuikMsgApiBuilder();
        // signParameter turns the builder and phone into the request. The tag given to postData is
        // the one handleSendMsg is routed by.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).sendEnrollMsg(signParameter(builder,mobile));
        postData("outerNetGoods/sendEnrollMsg");
    }

    /**
     * 获取语音验证码
     */
    private void getCallMessage() {
        mobile = edtMobile.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            ToastUtil.showToast(this, "请输入手机号码");
            return;
        } else if (!StringUtil.isMobileNO(mobile)) {
            ToastUtil.showToast(this, "请输入正确的手机号码");
            return;
        }
        SendCallMsgApiBuilder builder = new SendCallMsgApiBuilder();
        // Same validation as the text-message path, but this request also passes a fixed prefix
        // string to signParameter.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).sendVoiceMsg(signParameter(builder,mobile,"OuterNetGoodsEnroll_Pre_"));
        postData("sendVoiceMsg.action");
    }

    /**
     * 爬取险种立即报名接口
     */
    private void outerNetGoods() {
        mobile = edtMobile.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            ToastUtil.showToast(this, "请输入手机号码");
            return;
        } else if (!StringUtil.isMobileNO(mobile)) {
            ToastUtil.showToast(this, "请输入正确的手机号码");
            return;
        }
        // Only emptiness of the code is checked here, after the phone checks pass.
        mVerify = edtVerify.getText().toString().trim();
        if (TextUtils.isEmpty(mVerify)) {
            ToastUtil.showToast(this, "请输入验证码");
            return;
        }
        OuterNetGoodsApiBuilder builder = new OuterNetGoodsApiBuilder();
        // Arguments go to signParameter in the order phone, product id, code.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).enroll(signParameter(builder,mobile,mGoodsId,mVerify));
        postData("outerNetGoods/enroll");
    }



    /**
     * 检测输入验证码次数
     */
    public void checkVerifyCodeNum(String func, String mobileNo) {
        // The click handler passes "sms" as func and the raw trimmed phone text, unvalidated. The
        // reply, tagged img/isDisplay, decides between the picture-code dialog and an immediate
        // text message.
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> requestMap = builder.getRequestMap();
        requestMap.put("func", func);
        requestMap.put("mobile", mobileNo);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).checkVerifyCodeNum(signParameter(builder));
        postData("img/isDisplay");
    }

    /**
     * 验证图形验证码
     */
    public void checkImgCode(String code) {
        // Sends the code typed into the picture dialog. A successful reply, tagged
        // img/checkImgCode, dismisses the dialog and continues in getCode.
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("code", code);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).checkImgCode(signParameter(builder));
        postData("img/checkImgCode");
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object object) {
        super.handleResponse(this.call, response, tag, object);
        // Each tag string here must match the one the sending method passes to postData, or the
        // reply falls through every branch.
        if (tag.equals("outerNetGoods/sendEnrollMsg")) {
            handleSendMsg(response);
        } else if (tag.equals("outerNetGoods/enroll")) {//立即报名
            BaseParser baseParser = (BaseParser) response.body();
            // On failure this branch does nothing, so the screen stays open.
            if (baseParser.isSuccessful()) {
                ToastUtil.showToast(this, baseParser.getMessage());
                finish();
            }
        } else if ("img/isDisplay".equals(tag)) {//验证码的弹窗
            CheckCodeParser baseParser = (CheckCodeParser) response.body();
            if (baseParser.isSuccessful()) {
                CheckCodeParser.DataBean mCodeParserData = baseParser.data;
                if (mCodeParserData != null) {
                    boolean isShow = mCodeParserData.getIsDisplay();
                    if (isShow) {
                        // The first prompt builds the dialog, with a required input, no cancel,
                        // and image URLs carrying the user id and tid. Later prompts only reload
                        // the image so a fresh picture appears.
                        if (mDialogPicCode == null) {
                            mDialogPicCode = new DialogPicCode.Builder(InsurancReegistActivity.this).checkEdittext(true)
                                    .setUrl(String.format("https://api.insure-demo.example/api/img/getImgCode?userId=%s&tid=%s", UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()))
                                    .setIsCancled(false).setRightListener(new NoFastOnClickListener() {
                                        @Override
                                        public void doClick(View v) {
                                            // The confirm button posts whatever code is in the
                                            // dialog's input to checkImgCode.
                                            checkImgCode(mDialogPicCode.getEdtCode());
                                        }
                                    }).setRefreshImageClickListener(new NoFastOnClickListener() {
                                        @Override
                                        public void doClick(View v) {
                                            mDialogPicCode.loadImageUrl(String.format("https://api.insure-demo.example/api/img/getImgCode?userId=%s&tid=%s", UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()));
                                        }
                                    }).createDialog();
                        } else {
                            mDialogPicCode.loadImageUrl(String.format("https://api.insure-demo.example/api/img/getImgCode?userId=%s&tid=%s", UserInfoInstance.getInstance().getUserId(), UserInfoInstance.getInstance().gettId()));
                        }
                        mDialogPicCode.show();
                    } else {
                        // No picture code is needed, so the text message is requested directly
                        // through getVerifyCode rather than getCode. The confirm-button slide
                        // therefore does not run on this path.
                        getVerifyCode();
                    }
                }
            }
        } else if ("img/checkImgCode".equals(tag)) {//验证图形验证码
            BaseParser baseParser = (BaseParser) response.body();
            if (baseParser.isSuccessful()) {
                // The dialog is closed before the text code is requested. getCode then sends the
                // message and, the first time, reveals the voice-code option.
                if (mDialogPicCode.isShowing()) mDialogPicCode.cancel();
                getCode();
            }
        }
    }

    /**
     * The countdown starts only once the server reports the message as sent. A failed send leaves
     * the label clickable as it was.
     */
    private void handleSendMsg(Response response) {
        BaseParser baseParser = (BaseParser) response.body();
        //发送成功
        if (baseParser.isSuccessful()) {
            runTime();
        }
    }

    /**
     * Requests the text code, then on the first call only slides txtSure by 20 dp (in pixels) with
     * duration 350. When the slide ends, it fades in txtSureMsg.
     */
    private void getCode() {
        getVerifyCode();
        if (isFirstTranslationY) return;
        AnimUtils.translationY(txtSure, ScreenUtils.dp2px(this, 20), 350, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                AnimUtils.showAlphaAnimaion(InsurancReegistActivity.this, txtSureMsg, 300);
                // Asks relBottem to measure itself with no size limits after the voice-code option
                // becomes visible.
                int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                relBottem.measure(w, h);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // Set right after starting the animation, not in onAnimationEnd, so a second call during
        // the slide already returns early.
        isFirstTranslationY = true;
    }

    @Override
    public int bindLayoutId() {
        // Returns the same layout that initView passes to setContentView.
        return R.layout.module_act_insuranc_regist;
    }

    @OnClick({R.id.img_brack, R.id.txt_action_verify, R.id.txt_sure_msg, R.id.txt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_brack:
                finish();
                break;
            case R.id.txt_action_verify://验证码
                //到此验证验证码接口
                checkVerifyCodeNum("sms", edtMobile.getText().toString().trim());
                break;
            case R.id.txt_sure_msg://语音验证码
                //获取验证码
                getCallMessage();
                break;
            case R.id.txt_sure://立即报名
                // Reports event 136 before validation runs, so the tap is reported even when
                // outerNetGoods rejects the input.
                getPageInfoWithParameter("爬取险种立即报名页面", "136", "goodsId=" + mGoodsId);
                outerNetGoods();
                break;
        }
    }

    /**
     * Static, so it holds no implicit reference to the activity. Messages still queued after the
     * activity is gone find an empty weak reference and are dropped.
     */
    private static class MyHandler extends Handler {
        WeakReference<InsurancReegistActivity> wrf = null;

        public MyHandler(InsurancReegistActivity activity) {
            wrf = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // Becomes null once the activity has been garbage-collected, which is why the check
            // below exists.
            InsurancReegistActivity activity = wrf.get();
            if (activity == null) return;
            activity.doMessage(msg);
        }
    }

    public class MyTxtWachter implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String strMobile = edtMobile.getText().toString().trim();
            // Only a number that passes the format check switches the send button's background.
            // Nothing in this method switches it back.
            if (StringUtil.isMobileNO(strMobile)) {
                txtActionVerify.setBackgroundResource(R.drawable.btn_22222_2dp);
            }
            // Enables confirm only when the phone field and the code field are both non-empty.
            // Otherwise it greys the text to alpha 0x90 (144 of 255, about 56 %) and disables the
            // button.
            if (!StringUtil.isEmpty(strMobile) && !StringUtil.isEmpty(edtVerify.getText().toString().trim())) {
                txtSure.setBackgroundResource(R.mipmap.btn_bg_login);
                txtSure.setTextColor(Color.parseColor("#ffffff"));
                txtSure.setEnabled(true);
            } else {
                txtSure.setBackgroundResource(R.mipmap.btn_login_enable);
                txtSure.setTextColor(Color.parseColor("#90ffffff"));
                txtSure.setEnabled(false);
            }
        }
    }

}
