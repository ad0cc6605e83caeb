/*
 * Lets the user write a question and submit it, with an optional priority flag. toAsk checks that
 * the trimmed text is 5 to 150 characters long. It then sends the question, with "1" or "0" for
 * the checkbox, under the tag "ask/addQuestion". handleResponse matches that tag, and on success
 * it shows a toast and closes the screen.
 */
package com.bz365.project.activity.useful;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.service.PublicHttpService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 跳转提问
 */

public class ToAskActivity extends BZBaseActivity {
    @BindView(R.id.txt_action_insured)
    TextView txt_action_insured;
    @BindView(R.id.to_ask_checkbox)
    CheckBox to_ask_checkbox;
    @BindView(R.id.edt_name)
    EditText edt_name;

    /**
     * The back button closes the screen and sends nothing.
     */
    @OnClick(R.id.img_back)
    public void back() {
        finish();
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_to_ask;
    }

    /**
     * The content view must be set before ButterKnife.bind, or the required views cannot be found.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_to_ask);
        ButterKnife.bind(this);
    }


    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void loadData() {
    }

    /**
     * The question and the priority are signed into the request in that order. The tag passed to
     * postData is the one that handleResponse checks.
     */
    private void getData(String question, String priority) {
        PublicParamsBuilder builder = new PublicParamsBuilder(36);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.ToAsk.class).getParameter
                (signParameter(builder, question, priority));
        postData("ask/addQuestion");
    }

    /**
     * Only a successful addQuestion response closes the screen. On failure the text stays in place
     * so it can be submitted again.
     */
    @Override
    public void handleResponse(Call call, Response response, String tag,
                               Object paramsObj) {
        super.handleResponse(this.call, response, tag, paramsObj);
        if (tag.equals("ask/addQuestion")) {
            BaseParser baseParser = (BaseParser) response.body();
            if (baseParser.isSuccessful()) {
                // The toast uses the application context, so it stays visible after finish
                // destroys this activity.
                ToastUtil.showToast(BZApplication.getInstance().getApplicationContext(), "提问成功");
                finish();
            }

        }
    }

    /**
     * 提问
     */
    @OnClick(R.id.txt_action_insured)
    public void toAsk() {
        // The length is counted after trimming. For example, "  abcd  " counts as 4 and is
        // rejected, while exactly 5 or exactly 150 characters pass.
        String trim = edt_name.getText().toString().trim();
        if (trim.length() < 5) {
            ToastUtil.showToast(BZApplication.getInstance(), "问题字数太少了");
            return;
        }
        if (trim.length() > 150) {
            ToastUtil.showToast(BZApplication.getInstance(), "问题字数最多150个字哦");
            return;
        }
        // A checked box sends priority "1", and an unchecked box sends "0".
        String priority = to_ask_checkbox.isChecked() ? "1" : "0";
        String question = edt_name.getText().toString().trim();

        if (!TextUtils.isEmpty(question)) {
            GrowingIOUtils.publicClick(GrowingIOClickKey.questionSubmit);
            getData(question, priority);
        }
    }

}
