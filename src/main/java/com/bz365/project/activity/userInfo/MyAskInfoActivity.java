/*
 * Shows one question and its answer. initValues reads the integer "id" extra. initView sets the
 * layout, binds the two text views with ButterKnife and immediately requests the question detail.
 * handleResponse fills the answer with HTML-decoded text and shows the question wrapped in double
 * quotes when the reply succeeds. The back image finishes the activity.
 */
package com.bz365.project.activity.userInfo;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.Utils;
import com.bz365.project.R;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.beans.QuestionInfoParser;
import com.bz365.project.service.PublicHttpService;

import retrofit2.Call;
import retrofit2.Response;

public class MyAskInfoActivity extends BZBaseActivity {
    @BindView(R.id.my_ask_info_question)
    TextView my_ask_info_question;

    @BindView(R.id.my_ask_info_answer)
    TextView my_ask_info_answer;

    /**
     * Stays 0 when there are no extras or no "id" key, and the request is still sent with "0".
     */
    private int questionID;

    @Override
    public void loadData() {

    }

    @OnClick(R.id.img_back)
    public void back(){
        finish();
    }


    @Override
    public int bindLayoutId() {
        return R.layout.activity_my_ask_info;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if(intent!=null){
            Bundle bundle = intent.getExtras();
            if(bundle!=null){
                // getInt returns 0 when the key is missing.
                questionID = bundle.getInt("id");
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_my_ask_info);
        // Binding happens before the request, so both text fields are set before any response can
        // fill them.
        ButterKnife.bind(this);
        getQuestionInfo();
    }

    private void getQuestionInfo(){
        PublicParamsBuilder paramsBuilder = new PublicParamsBuilder(49);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.QuestionInfo.class)
                .getParameter(signParameter(paramsBuilder, String.valueOf(questionID)));
        postData("ask/questionDetail");
    }

    @Override
    public void handleResponse(Call call, Response response, String requestUrl, Object tag) {
        super.handleResponse(this.call, response, requestUrl, tag);
        // Must match the path passed to postData in getQuestionInfo.
        if (requestUrl.equals("ask/questionDetail")) {
            QuestionInfoParser questionInfoParser = (QuestionInfoParser) response.body();
            if (questionInfoParser.isSuccessful()) {
                my_ask_info_answer.setText(Utils.htmlDecode(questionInfoParser.data.answer));
                // The question is wrapped in literal quotes; for example, How much? is shown as
                // "How much?".
                my_ask_info_question.setText("\""+questionInfoParser.data.questionContent+"\"");
            }
        }
    }
}
