/*
 * Shows a blocking error dialog built from the intent extras "status", "message" and "additions".
 * initValues reads the extras, and initView fills the title, content and button text. loadData
 * starts a logout for statuses 6665 and 6666. The button handler then chooses what follows: the
 * login screen, a web page at additions, or simply closing. The back key is consumed, so the
 * dialog can be left only through its buttons.
 */
package com.bz365.project.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbase.ErrorService;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.userInfo.NewQuickLoginActivity;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.service.PublicHttpService;

import retrofit2.Call;
import retrofit2.Response;

public class ErrorDialogActivity extends BZBaseActivity {

    @Override
    public int bindLayoutId() {
        return R.layout.act_errordialog;
    }

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_content)
    TextView txtContent;
    @BindView(R.id.txt_remove)
    TextView txtRemove;
    @BindView(R.id.txt_ok)
    TextView txtOk;
    private String additions;
    private String message;
    private String status;

    @Override
    public void initValues(Bundle savedInstanceState) {
        status = getIntent().getStringExtra("status");
        message = getIntent().getStringExtra("message");
        // additions is kept only for 9999 and 9998, the statuses whose OK button opens it in
        // WebActivity; every other status gets an empty string.
        if ("9999".equals(status) || "9998".equals(status)) {
            additions = getIntent().getStringExtra("additions");
        } else {
            additions = "";
        }


    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_errordialog);
        ButterKnife.bind(this);
        SaveInfoUtil.getInstance().saveIsShowErrorSignIn(true);
        showErrorDialog(status, message, additions, this);

    }

    @Override
    public void loadData() {
        if ("6665".equals(status) || "6666".equals(status)) {
            // If the user is not logged in, Longout opens quick login and returns. Otherwise it
            // posts client/logout, and the local logout happens only when handleResponse sees a
            // successful reply.
            Longout(this);
        }
    }

    // Message format is "title#content" or just "content"
    private void showErrorDialog(String status, String message, final String additions, Context context) {
        // "Title#Body" splits into two parts and "Body" into one. "#Body" gives an empty title,
        // and "Title#" becomes one part shown as content because trailing empty strings are
        // dropped. "a#b#c" matches neither branch, so both texts keep their layout defaults.
        final String[] spMessage = message.split("#");

        if ("6665".equals(status) || "6666".equals(status)) {
            txtOk.setText("重新登录");
        }

        if (spMessage != null && spMessage.length == 2) {
            String title = spMessage[0];
            String content = spMessage[1];
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setText(title);
            txtContent.setText(content);
            // The remove button appears only when a title is present and the status is 6665 or
            // 9998.
            if ("6665".equals(status) || "9998".equals(status)) {
                txtRemove.setVisibility(View.VISIBLE);
            }
        } else if (spMessage != null && spMessage.length == 1) {
            txtTitle.setVisibility(View.GONE);
            txtContent.setText(spMessage[0]);
        }
    }


    @Override
    public void handleResponse(Call call, Response response, String url, Object t) {
        super.handleResponse(this.call, response, url, t);
        if (url.equals("client/logout")) {
            BaseParser model = (BaseParser) response.body();
            if (model != null && model.isSuccessful()) {
                UserInfoInstance.getInstance().loginOut(this);
            }
        }
    }

    private void Longout(Context mContext) {

        if (!UserInfoInstance.getInstance().isLogin()) {
            NewQuickLoginActivity.startAction(mContext);
            return;
        }

        PublicParamsBuilder builder = new PublicParamsBuilder(10);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.ExitLogin.class).getParameter(signParameter(builder,
                UserInfoInstance.getInstance().gettId()));
        postData("client/logout", null, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back key so the dialog stays open.
            return true;       //禁用返回键功能
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.txt_ok, R.id.txt_remove})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_ok:
                // OK leads to login for 6665 and 6666, and opens the additions URL for 9998 and
                // 9999. Every status then stops ErrorService and closes.
                if ("6665".equals(status) || "6666".equals(status)) {
                    goToQuickLoginActivity();
                    finish();
                } else if ("9998".equals(status) || "9999".equals(status)) {
                    SaveInfoUtil.getInstance().saveBoolean(false);
                    WebActivity.startAction(this, "", additions, "");
                }
                stopService(new Intent(BZApplication.getInstance().getApplicationContext(), ErrorService.class));
                finish();
                break;
            case R.id.txt_remove:
                SaveInfoUtil.getInstance().saveBoolean(false);
                finish();
                break;

        }

    }
}
