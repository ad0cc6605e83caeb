/*
 * Lets the user rate the agent named by the agentUserId extra with stars and a short text, then
 * submits the rating. loadData calls evaluateAgentQuery, and handleResponse fills the rating bar
 * and text box from any earlier evaluation. The rating listener and the text watcher keep
 * ratingBarCount, the character counter and the submit button's enabled state and alpha in step.
 * toPublicEvaluate checks the input and sends evaluateAgentEdit; a successful reply closes the
 * screen. Each request is tagged with a string that handleResponse matches to choose the parser
 * type.
 */
package com.bz365.project.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.EvaluateAgentQueryParser;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class AppAgentEvaluationActivity extends BZBaseActivity {
    /**
     * Stays null when the intent has no extras, and is sent as is in both requests.
     */
    private String agentUserId;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    /**
     * Whole-star rating kept by the rating listener. A value of 0 means no stars are chosen, which
     * blocks both enabling and submitting.
     */
    private int ratingBarCount = 0;
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_content_lnum)
    TextView tvContentLnum;
    @BindView(R.id.tv_evaluation_num)
    TextView tvEvaluationNum;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    public void loadData() {
        evaluateAgentQuery();
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            this.agentUserId = bundle.getString("agentUserId");
        }
    }

    @Override
    public void initView(Bundle bundle) {
        setContentView(R.layout.app_act_agent_evaluation);
        ButterKnife.bind(this);
        this.toolbarTitle.setText("评价顾问");
        this.toolbarBack.setVisibility(View.VISIBLE);
        this.ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
                // The cast drops any fraction, so a rating of 3.5 is stored as 3.
                AppAgentEvaluationActivity.this.ratingBarCount = (int) f;
                AppAgentEvaluationActivity.this.tvEvaluationNum.setText(StringUtil.getEvaluationString(AppAgentEvaluationActivity.this.ratingBarCount));
                // The button is enabled only with a nonzero rating and non-blank text. Alpha 1.0
                // or 0.8 mirrors that state.
                AppAgentEvaluationActivity.this.tvSubmit.setEnabled(AppAgentEvaluationActivity.this.checkIsCanEvaluate());
                if (AppAgentEvaluationActivity.this.checkIsCanEvaluate()) {
                    AppAgentEvaluationActivity.this.tvSubmit.setAlpha(1.0f);
                } else {
                    AppAgentEvaluationActivity.this.tvSubmit.setAlpha(0.8f);
                }
            }
        });
        this.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Index of the character just before the cursor. It is -1 when the cursor sits at
                // the start, for example after the field is cleared, and then the character check
                // is skipped.
                int selectionStart = AppAgentEvaluationActivity.this.etContent.getSelectionStart() - 1;
                // If there is no such character, or StringUtil.isEmojiCharacter returns true for
                // it, the counter and button are refreshed. Otherwise that character is removed
                // and a toast is shown.
                if (selectionStart < 0 || StringUtil.isEmojiCharacter(editable.charAt(selectionStart))) {
                    String trim = editable.toString().trim();
                    // Shows the trimmed length, so "  hello " displays 5/80. The counter is
                    // display only and limits nothing here.
                    AppAgentEvaluationActivity.this.tvContentLnum.setText(trim.length() + "/80");
                    AppAgentEvaluationActivity.this.tvSubmit.setEnabled(AppAgentEvaluationActivity.this.checkIsCanEvaluate());
                    if (AppAgentEvaluationActivity.this.checkIsCanEvaluate()) {
                        AppAgentEvaluationActivity.this.tvSubmit.setAlpha(1.0f);
                        return;
                    } else {
                        AppAgentEvaluationActivity.this.tvSubmit.setAlpha(0.8f);
                        return;
                    }
                }
                // Deleting edits the same Editable, so this watcher runs again, with the cursor
                // one place back, before the toast appears.
                AppAgentEvaluationActivity.this.etContent.getText().delete(selectionStart, selectionStart + 1);
                AppAgentEvaluationActivity.this.showToast("禁止输入表情符号");
            }
        });
    }

    private void evaluateAgentQuery() {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        baseApiBuilder.getRequestMap().put("agentUserId", this.agentUserId);
        // The request map built above goes through signParameter, and the resulting call is kept
        // in the inherited call field.
        this.call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).evaluateAgentQuery(signParameter(baseApiBuilder));
        // This tag is the string handleResponse tests, so the two must change together.
        postData("evaluateAgent/query");
    }

    /**
     * i is the whole-star level from ratingBarCount and str is the trimmed text; toPublicEvaluate
     * has already checked both.
     */
    private void evaluateAgentEdit(int i, String str) {
        BaseApiBuilder baseApiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = baseApiBuilder.getRequestMap();
        requestMap.put("agentUserId", this.agentUserId);
        requestMap.put("evaluateLevel", Integer.valueOf(i));
        requestMap.put("evaluateContent", str);
        this.call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).evaluateAgentEdit(signParameter(baseApiBuilder));
        postData("evaluateAgent/edit");
    }

    @Override
    public void handleResponse(Call call, Response response, String str, Object obj) {
        super.handleResponse(call, response, str, obj);
        if ("evaluateAgent/query".equals(str)) {
            EvaluateAgentQueryParser evaluateAgentQueryParser = (EvaluateAgentQueryParser) response.body();
            // If the query fails or has no data, the form is left blank for a fresh rating.
            if (evaluateAgentQueryParser.isSuccessful()) {
                if (evaluateAgentQueryParser.data == null) {
                    return;
                }
                if (evaluateAgentQueryParser.data.evaluateLevel > 0) {
                    // setRating fires the rating listener, which sets ratingBarCount. A loaded
                    // rating therefore counts if the user submits without changing it.
                    this.ratingBar.setRating(Float.valueOf(evaluateAgentQueryParser.data.evaluateLevel).floatValue());
                }
                if (!TextUtils.isEmpty(evaluateAgentQueryParser.data.evaluateContent)) {
                    this.etContent.setText(evaluateAgentQueryParser.data.evaluateContent);
                    this.etContent.setSelection(this.etContent.getText().toString().trim().length());
                }
                // Runs after the listeners fired by setRating and setText, which may have enabled
                // the button. A loaded evaluation stays unsubmittable until the user changes the
                // stars or the text.
                this.tvSubmit.setEnabled(false);
                this.tvSubmit.setAlpha(0.8f);
            }
        } else if ("evaluateAgent/edit".equals(str)) {
            BaseParser baseParser = (BaseParser) response.body();
            // Only a successful edit shows the toast and closes the screen. On failure the screen
            // stays open.
            if (baseParser.isSuccessful()) {
                ToastUtil.showToast(this.mActivity, "评价成功");
                finish();
            }
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_submit})
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.toolbar_back) {
            if (id == R.id.tv_submit) {
                toPublicEvaluate();
            }
        } else {
            finish();
        }
    }

    /**
     * Stricter than checkIsCanEvaluate. With 3 stars and "good" (4 characters) the button is
     * enabled, but submitting shows the at-least-5 toast and sends nothing.
     */
    private void toPublicEvaluate() {
        if (this.ratingBarCount == 0) {
            showToast("请选择服务星级");
            return;
        }
        String trim = this.etContent.getText().toString().trim();
        if (trim.length() < 5) {
            showToast("请至少输入5个字符");
            return;
        }
        // The analytics event is recorded only once the input passes both checks.
        GrowingIOUtils.publicClick("SubmitAssessAgent");
        evaluateAgentEdit(this.ratingBarCount, trim);
    }

    /**
     * Controls button state only. It returns true when the rating is nonzero and the text has at
     * least one non-space character.
     */
    private boolean checkIsCanEvaluate() {
        if (this.ratingBarCount == 0) {
            return false;
        }
        if (this.etContent.getText().toString().trim().length() <= 0) {
            return false;
        }
        return true;
    }
}
