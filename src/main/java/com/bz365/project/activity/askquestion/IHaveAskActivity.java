/*
 * Screen where the user writes a question and submits it, choosing with a radio group whether it
 * is public. A text watcher enables the commit button only for 5 to 150 characters; the commit
 * click checks the length again and asks for confirmation before saveAskQuestion sends a signed
 * request tagged "admin/saveAskQuestion". When a response with that tag succeeds, handleResponse
 * posts EventMessage(28) on EventBus, opens IHaveAskSuccessActivity with the publish flag and bzId
 * from the reply, and closes this screen.
 */
package com.bz365.project.activity.askquestion;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.beans.askquestion.SaveAskQuestionParser;

import de.greenrobot.event.EventBus;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class IHaveAskActivity extends BZBaseActivity {

    @BindView(R.id.edt_question)
    EditText edtQuestion;
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.rg_view)
    RadioGroup rgView;


    /**
     * Starts this screen with no extras, since the activity reads nothing from its intent.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, IHaveAskActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_have_ask);
        // Binding must come after setContentView, because the bound views exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("我要提问");
        // Starts disabled because the field is empty, and 0 characters is below the 5-character
        // minimum.
        tvCommit.setEnabled(false);
        edtQuestion.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The length is counted in chars, not words: 4 chars keeps the button disabled, 5
                // or 150 enables it, and 151 disables it again.
                int cnt = s.length();
                if (cnt>=5 && cnt<=150){
                    tvCommit.setEnabled(true);
                }else{
                    tvCommit.setEnabled(false);
                }
            }
        });
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_have_ask;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs an analytics event on every resume, including returns from other screens, not just
        // the first display.
        GrowingIOUtils.publicClick(GrowingIOClickKey.wantQuestion);
    }

    private void saveAskQuestion(){
        GrowingIOUtils.publicClick(GrowingIOClickKey.questionSubmit);
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String,Object> requestMap = builder.getRequestMap();
        requestMap.put("content",edtQuestion.getText().toString());
        // Any selection other than rb_open, including no selection at all, is sent as isPublish 0.
        boolean isOpen = rgView.getCheckedRadioButtonId() == R.id.rb_open;
        if (isOpen){
            requestMap.put("isPublish",1);
        }else{
            requestMap.put("isPublish",0);
        }
        // Assigns the inherited call field, which postData then sends under the given tag; isOpen
        // is passed along as the extra.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).saveAskQuestion(signParameter(builder));
        postData("admin/saveAskQuestion", Boolean.valueOf(isOpen), true);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void onNetFail(String msg) {

    }

    @Override
    public void handleResponse(Call call, Response response, final String requestTag,final Object extra) {
        super.handleResponse(this.call, response, requestTag, extra);
        // Only the save request is handled here; responses with any other tag fall through
        // unchanged.
        if (requestTag.equals("admin/saveAskQuestion")){
            SaveAskQuestionParser parser = (SaveAskQuestionParser) response.body();
            if (parser.isSuccessful()){
                EventBus.getDefault().post(new EventMessage(28));
                // The success screen gets the publish flag and bzId from the server reply, not
                // from the local radio selection.
                IHaveAskSuccessActivity.start(IHaveAskActivity.this,parser.data.isPublish==1,parser.data.bzId);
                finish();
            }
        }

    }

    @OnClick({R.id.toolbar_back, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_commit:
                // Checked again on click so that a too-short or too-long question shows its own
                // toast message instead of being submitted.
                int qCnt = edtQuestion.getText().toString().length();
                if (qCnt<5){
                    showToast("问题描述不少于5个字哦");
                }else if(qCnt>150){
                    showToast("“字数需在5-150个汉字之间");
                }else{
                    // Submission happens only through the positive button; the negative button
                    // just closes the dialog and leaves the text open for editing.
                    new Dialog_BaseAlertDialogBuilder(this).setMessage("问题提交后将不可修改和删除，您确定要提交了吗？")
                            .setPositiveButton("确认提交", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    saveAskQuestion();

                                }
                            }).setNegativeButton("我再改改", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
                break;
        }
    }
}
