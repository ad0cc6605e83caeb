/*
 * Collects a star rating, review text and an anonymity choice for an order's goods and submits
 * them as an evaluation. A text watcher deletes characters that isEmojiCharacter rejects. It
 * enables publishing only for content from 10 to 200 units, as measured by
 * StringUtil.getChineseLength. Publishing posts "appAdmin/addEvaluate". On success, handleResponse
 * sets RESULT_OK with the orderId, posts an EventMessage carrying 75 and the rating, and requests
 * the "evaluation" task reward through "userTask/addIntegralByTask". That second response finishes
 * the activity, either directly or when the reward dialog is dismissed. Both requests go through
 * the inherited call field and postData.
 */
package com.bz365.project.activity.policy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzdialog.popwindow.custom.Dialog_Intefral;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.goods.AddEvaluateApiBuilder;
import com.bz365.project.api.integral.AddIntegralByTaskParser;

import de.greenrobot.event.EventBus;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class PolicyEvaluateActivity extends BZBaseActivity {
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.txt_use)
    TextView txtUse;
    @BindView(R.id.txt_limit)
    TextView txtLimit;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.cb_anonymous)
    CheckBox cbAnonymous;
    @BindView(R.id.btn_public)
    Button btnPublic;

    /**
     * Read from the intent in initValues and sent with both the evaluation and the reward request.
     */
    private String orderId;

    @Override
    public int bindLayoutId() {
        return R.layout.activity_policy_evaluate;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        goodsId = getIntent().getStringExtra("goodsId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(bindLayoutId());
        ButterKnife.bind(this);

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Checks the character just before the cursor, which is the one most recently
                // typed; with the cursor at position 0 there is nothing to check.
                int selectEnd = etContent.getSelectionStart() - 1;
                if (selectEnd >= 0) {
                    char end = editable.charAt(selectEnd);
                    // A character outside the ranges accepted by isEmojiCharacter is deleted. That
                    // deletion fires this watcher again with the new text, so returning here skips
                    // a length check on the old text.
                    if (!isEmojiCharacter(end)) {
                        etContent.getText().delete(selectEnd, selectEnd + 1);
                        showToast("禁止输入表情符号");
                        return;
                    }
                }

                String content = editable.toString().trim();
                // The length is measured on the trimmed text; content of 9 units, or of 201 units,
                // turns the counter red and disables the button.
                if (StringUtil.getChineseLength(content) < 10 || StringUtil.getChineseLength(content) > 200) {
                    txtLimit.setTextColor(Color.RED);
                    btnPublic.setBackground(getResources().getDrawable(R.drawable.litter_btn_state));
                    btnPublic.setEnabled(false);
                } else {
                    txtLimit.setTextColor(Color.GRAY);
                    btnPublic.setBackground(getResources().getDrawable(R.drawable.litter_btn_corner_state));
                    btnPublic.setEnabled(true);
                }
            }
        });

        //ratingBar
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // Only whole ratings from 1 to 5 change the label; 0, or any value matching no
                // branch, leaves it as it is.
                float star = ratingBar.getRating();
                if (star == 1.0) {
                    txtUse.setText("一般般");
                } else if (star == 2.0) {
                    txtUse.setText("还行");
                } else if (star == 3.0) {
                    txtUse.setText("有用");
                } else if (star == 4.0) {
                    txtUse.setText("非常有用");
                } else if (star == 5.0) {
                    txtUse.setText("非买不可！");
                }
            }
        });
    }

    /**
     * Returns true for NUL, tab, LF, CR and chars in 0x20–0xD7FF and 0xE000–0xFFFD. Surrogate
     * halves (0xD800–0xDFFF) return false, and that is how characters outside the basic plane,
     * such as most emoji, are caught one half at a time.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA)
                || (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }

    /**
     * Started for a result with request code 200, so the caller receives RESULT_OK together with
     * the orderId after a successful submission.
     */
    public static void startAction(Activity context, String orderId, String goodsId, boolean ispolicy) {
        Intent intent = new Intent(context, PolicyEvaluateActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("goodsId", goodsId);
        context.startActivityForResult(intent, 200);
    }

    @OnClick({R.id.img_back, R.id.btn_public})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_public: //评论发表
                postEventLogAction("dx_evaluate_commit", null);
                toPublicEvaluate();
                break;
        }
    }

    private String goodsId;

    private void toPublicEvaluate() {
        // A rating of 0 means no star has been chosen, so nothing is sent and a toast asks for
        // one.
        if (ratingBar.getRating() == 0) {
            showToast(getString(R.string.toast_evaluate));
            return;
        }

        //评论内容
        String content = etContent.getText().toString().trim();
        //评价等级
        int integralRank = (int) ratingBar.getRating();
        //是否匿名
        int anonymityFlag = 0;
        // Anonymity is sent as the string "1" when checked and "0" otherwise.
        if (cbAnonymous.isChecked()) {
            anonymityFlag = 1;
        }
        //签名
        String sign = "anonymityFlag=" + anonymityFlag + "&evaluateContent=" + content + "&goodsId=" + goodsId + "&orderId=" + orderId +
                "&userId=" + UserInfoInstance.getInstance().getUserId() + "&key=YOUR_SIGN_KEY";

        // The sign string joins the parameters in alphabetical key order, and signParameter
        // receives it together with the same values and the builder.
        showProgress();
        AddEvaluateApiBuilder builder = new AddEvaluateApiBuilder();
        // The request is stored in the inherited call field, and postData is given the URL tag
        // that handleResponse later uses to tell the two responses apart.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).addEvaluate(signParameter(builder,
                goodsId, orderId, content, String.valueOf(anonymityFlag), String.valueOf(integralRank), sign));
        postData("appAdmin/addEvaluate");
    }

    private void addIntegralByTask() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        // Asks for the reward tied to the "evaluation" task for this order; it is sent only after
        // a successful evaluation.
        map.put("taskCode", "evaluation");
        map.put("orderId", orderId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).addIntegralByTask(signParameter(builder));
        postData("userTask/addIntegralByTask");
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object obj) {
        // The activity's own call field is passed up, not the call argument.
        super.handleResponse(this.call, response, url, obj);
        if (url.equals("appAdmin/addEvaluate")) {
            BaseParser parser = (BaseParser) response.body();
            if (parser.isSuccessful()) {
                // Disabling the button blocks a second submission after success; on failure only
                // the progress indicator closes, and the button stays enabled.
                btnPublic.setEnabled(false);
                // The reward request starts before the result is set, and the activity finishes
                // only once that request's response arrives.
                addIntegralByTask();
                Intent intent = new Intent();
                intent.putExtra("orderId", orderId);
                setResult(RESULT_OK, intent);
                EventMessage eventMessage = new EventMessage(75, ratingBar.getRating());
                EventBus.getDefault().post(eventMessage);
            }
            closeProgress();
        } else if (url.equals("userTask/addIntegralByTask")) {
            AddIntegralByTaskParser taskParser = (AddIntegralByTaskParser) response.body();
            // If success is reported but there is no task name, no reward dialog is set up; a
            // plain toast is shown and the activity finishes at once.
            if (taskParser.isSuccessful() && taskParser.data != null && taskParser.data.taskName != null) {
                //积分
                Dialog_Intefral dialog_intefral = new Dialog_Intefral(this);
                dialog_intefral.setData(taskParser.data.taskName, taskParser.data.integral, txtUse);
                dialog_intefral.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Finishing waits for the reward dialog to be dismissed, so the user sees
                        // the points first.
                        PolicyEvaluateActivity.this.finish();
                    }
                });
            } else {
                ToastUtil.showToast(this, "评价成功");
                PolicyEvaluateActivity.this.finish();
            }
        }
    }
}
