/*
 * Lets the user change their nickname. startAction launches this screen for a result with the
 * current nickname as an extra. initValues reads the nickname back, and initView puts it in the
 * edit box with the cursor at the end. Save logs an event, trims the input, rejects empty text
 * with a toast, and posts the new name. handleResponse matches the reply by its action path and,
 * on success, saves the returned user data locally and finishes. The back arrow calls
 * onBackPressed.
 */
package com.bz365.project.activity.userInfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.service.PublicHttpService;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 用户编辑页
 * 用户昵称修改
 */
public class ModifyMailboxActivity extends BZBaseActivity implements View.OnClickListener{
    /**
     * Found with findViewById in initView instead of through a ButterKnife binding.
     */
    private EditText mEditText_NickName;
    private String nickName;

    public static void startAction(UserCenterInfoActivity activity, String nickName) {
        Intent intent = new Intent(activity, ModifyMailboxActivity.class);
        intent.putExtra("nickName", nickName);
        // The caller receives the outcome under request code 1004.
        activity.startActivityForResult(intent,1004);
    }


    @Override
    public void initValues(Bundle savedInstanceState) {
        // getStringExtra returns null when the extra is absent; initView checks for empty before
        // using the value.
        nickName = getIntent().getStringExtra("nickName");
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setContentView(R.layout.activity_modifymailbox);
        ButterKnife.bind(this);
        mEditText_NickName = (EditText) findViewById(R.id.edittext_mdifymailbox);
        if(!StringUtil.isEmpty(nickName)){
            mEditText_NickName.setText(nickName);
            // Puts the cursor after the last character; for example, "Tom" gives position 3.
            mEditText_NickName.setSelection(nickName.length());
        }
        ImageView imageView_LeftBack = (ImageView) findViewById(R.id.imageview_left_back_mdifymailbox);
        TextView textView_Save = (TextView) findViewById(R.id.textview_right_ok_mdifymailbox);
        textView_Save.setOnClickListener(this);
        imageView_LeftBack.setOnClickListener(this);

    }

    private void changeNickName(){
        // Trimming makes whitespace-only input such as "   " count as empty, so it is rejected
        // below.
        String newName = mEditText_NickName.getText().toString().trim();
        if(StringUtil.isEmpty(newName)){
            ToastUtil.showToast(this,"请输入非空昵称");
            return;
        }
        showProgress();
        PublicParamsBuilder paramsBuilder = new PublicParamsBuilder(15);

        // The call goes into the inherited call field, which postData sends; the path passed to
        // postData must match the string that handleResponse compares against.
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.ChangeNickName.class)
                .getParameter(signParameter(paramsBuilder,newName));
        postData("appUser/updateUserInfoV201.action");

    }
    @Override
    public void handleResponse(Call call, Response response, String requestUrl,Object tag) {
        // The activity's own call field is passed to super, not the call parameter.
        super.handleResponse(this.call, response, requestUrl,tag);
        if(requestUrl.equals("appUser/updateUserInfoV201.action")){
            UserInfoParse userInfoParse = (UserInfoParse) response.body();
            // Only a successful reply saves data; any other reply takes no further action here.
            if(userInfoParse.isSuccessful()){
                //保存本地修改过的name;
                SaveInfoUtil.saveUserInfo(userInfoParse.getData());
                // Progress is closed and the screen finished only after the new user data has been
                // saved.
                closeProgress();
                finish();
            }
        }
    }


    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageview_left_back_mdifymailbox:
                this.onBackPressed();
                break;
            case R.id.textview_right_ok_mdifymailbox:
                // The event is logged before validation, so it is recorded even when an empty name
                // is rejected.
                postEventLogAction("dx_userInfo_nickName_save",null);

                changeNickName();
                break;

        }
    }

    @Override
    public int bindLayoutId() {
        // Returns the same layout that initView sets.
        return R.layout.activity_modifymailbox;
    }



}
