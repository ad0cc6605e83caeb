/*
 * Lets the user edit or delete one saved insured person, passed in as an InduiredBean by
 * InsuredInformationActivity, which starts this screen for result with request code 100. The
 * fields are filled from the bean in initView. On save, canSubmit compares the trimmed inputs with
 * the bean, and getUserInformation validates them before submitMsg posts the update. A successful
 * update or delete, matched by URL in handleResponse, returns result code 101 and closes the
 * screen.
 */
package com.bz365.project.activity.userInfo;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.InsurantApiBuilder;
import com.bz365.project.api.InsureEditApiBuilder;
import com.bz365.project.beans.InduiredBean;

import retrofit2.Call;
import retrofit2.Response;

public class InsureEditActivity extends BZBaseActivity {

    @BindView(R.id.edittext_Name_editinsured)
    EditText mEditTextName;

    @BindView(R.id.edittext_IDNumber_editinsured)
    EditText mEditTextIDNumber;

    @BindView(R.id.edittext_phoneNumber_editinsured)
    EditText mEditTextPhoneNumber;

    @BindView(R.id.et_input_address)
    EditText etInputAddress;
    @BindView(R.id.et_input_height)
    EditText etInputHeight;
    @BindView(R.id.et_input_weight)
    EditText etInputWeight;

    /**
     * Trimmed copies of the inputs, filled by canSubmit and getUserInformation; submitMsg sends
     * whatever they hold at the time it runs.
     */
    private String name;
    private String idNumber;
    private String phoneNumber;
    private String address;
    private String peopleHeight;
    private String bodyWeight;

    private InduiredBean mInduiredBean;

    /**
     * The bean travels as a Serializable extra under "mInduiredBean", and the caller receives the
     * result for request code 100.
     */
    public static void startAction(InsuredInformationActivity insuredInformationActivity, InduiredBean induiredBean) {
        Intent intent = new Intent(insuredInformationActivity, InsureEditActivity.class);
        intent.putExtra("mInduiredBean", induiredBean);
        insuredInformationActivity.startActivityForResult(intent,100);

    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_insureedit);
        ButterKnife.bind(this);

        // Without a bean the fields stay empty, but saving and deleting both read mInduiredBean.
        mInduiredBean = (InduiredBean) getIntent().getSerializableExtra("mInduiredBean");
        if(mInduiredBean!=null) {
            setDataForEdit(mInduiredBean);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The delete is only sent after the confirm dialog in onClick; the screen closes only when the
     * server reports success.
     */
    private void deleteInsured(String insurantId) {
        InsurantApiBuilder apiBuilder = new InsurantApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).
                deleteInsurant(signParameter(apiBuilder, insurantId));
        postData("userApi/deleteInsurant", "", true);
    }

    /**
     * 提交数据
     */
    private void submitMsg() {
        // Sends the insurant id, the edited name and ID number, the original idCard from the bean,
        // and the phone, address, height and weight values last read from the fields.
        InsureEditApiBuilder apiBuilder = new InsureEditApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).
                updateInsurant(signParameter(apiBuilder,
                        mInduiredBean.insurantId,
                        name,
                        idNumber,
                        mInduiredBean.idCard,
                        phoneNumber,
                        address,
                        peopleHeight,
                        bodyWeight
                ));

        postData("userApi/updateInsurant.action", null, true);
    }

    @Override
    public void handleResponse(Call call, Response response, String url, final Object tag) {
        // Responses are told apart only by URL. A failed update shows the server's message, while
        // a failed delete has no feedback here.
        super.handleResponse(this.call, response, url, tag);
        if(url.equals("userApi/updateInsurant.action")){
            BaseParser baseParser = (BaseParser)response.body();
            if (baseParser.isSuccessful()) {
                // Result code 101 is what both successful paths return to the caller, so it can
                // reload its data.
                setResult(101,new Intent());
                finish();
            } else {
                ToastUtil.showToast(this, baseParser.getMessage());
            }

        }else if(url.equals("userApi/deleteInsurant")){
            BaseParser resultParser = (BaseParser) response.body();
            if (resultParser.isSuccessful()) {
                setResult(101,new Intent());
                finish();
            }

        }

    }

    private void setDataForEdit(InduiredBean mInduiredBean) {
        mEditTextName.setText(mInduiredBean.name);
        mEditTextIDNumber.setText(mInduiredBean.idCard);

        // A realNameFlag of 1 locks the name and ID number fields, so only phone, address, height
        // and weight can change.
        if(mInduiredBean.realNameFlag==1){
            mEditTextName.setEnabled(false);
            mEditTextIDNumber.setEnabled(false);
        }

        mEditTextPhoneNumber.setText(mInduiredBean.mobile);
        etInputAddress.setText(mInduiredBean.address);
        etInputHeight.setText(mInduiredBean.height);
        etInputWeight.setText(mInduiredBean.weight);
    }

    /**
     * Returns true when any trimmed field differs from the bean, and also fills the value fields
     * as a side effect. A null bean field never equals the input, so it always counts as changed.
     */
    private Boolean canSubmit() {
        name = mEditTextName.getText().toString().trim();
        idNumber = mEditTextIDNumber.getText().toString().trim();
        phoneNumber = mEditTextPhoneNumber.getText().toString().trim();
        address = etInputAddress.getText().toString().trim();
        peopleHeight = etInputHeight.getText().toString().trim();
        bodyWeight = etInputWeight.getText().toString().trim();

        // For example, if only the phone changes from the bean's mobile to another number, this
        // check fails and the method returns true, so the update is sent.
        if (name.equals(mInduiredBean.name)
                && idNumber.equals(mInduiredBean.idCard)
                && phoneNumber.equals(mInduiredBean.mobile)
                && address.equals(mInduiredBean.address)
                && peopleHeight.equals(mInduiredBean.height)
                && bodyWeight.equals(mInduiredBean.weight)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Re-reads every field. Name and ID number must be non-empty. Phone may be empty but must pass
     * isMobileNO if given. Address, height and weight are not checked.
     */
    private Boolean getUserInformation() {
        name = mEditTextName.getText().toString().trim();
        if (StringUtil.isEmpty(name)) {
            ToastUtil.showToast(this, "姓名不能为空");
            return false;
        }

        idNumber = mEditTextIDNumber.getText().toString().trim();
        if (StringUtil.isEmpty(idNumber)) {
            ToastUtil.showToast(this, "身份证号码不能为空");
            return false;
        }

        phoneNumber = mEditTextPhoneNumber.getText().toString().trim();
        // An empty phone number is allowed, and only a non-empty one must match the mobile format.
        if (!StringUtil.isEmpty(phoneNumber) && !StringUtil.isMobileNO(phoneNumber)) {
            ToastUtil.showToast(this, "手机号码格式不正确");
            return false;
        }

        address = etInputAddress.getText().toString().trim();
        peopleHeight = etInputHeight.getText().toString().trim();
        bodyWeight = etInputWeight.getText().toString().trim();

        return true;
    }

    @OnClick({R.id.imageview_left_back_editinsured, R.id.textview_Delet_editinsured, R.id.textview_right_ok_editinsured})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageview_left_back_editinsured:
                finish();
                break;
            case R.id.textview_Delet_editinsured:
                // The delete runs only from the positive button. Cancel just closes the dialog.
                new AlertDialog.Builder(this)
                        .setMessage("确认删除常用被保人？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                deleteInsured(mInduiredBean.insurantId);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.textview_right_ok_editinsured:
                // With no changes, the screen closes without a request; otherwise nothing is sent
                // until validation passes.
                if (canSubmit()) {
                    if (getUserInformation()) {
                        submitMsg();
                    }
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_insureedit;
    }
}
