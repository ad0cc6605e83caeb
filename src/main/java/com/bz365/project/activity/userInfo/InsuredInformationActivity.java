/*
 * A contact form driven by two values read in initValues: the isAdd flag and the passed bean. When
 * editing, initView fills the fields from bean, and loadData fetches the contact again only to
 * learn its riskId, which labels the questionnaire button. Each network call stores its request in
 * the inherited call field and hands it to postData under a tag. handleResponse switches on that
 * tag to handle the save, bank lookup, riskId and family-number replies. Picked dates come back
 * through setTimeCallback from TimePickerUtil.
 */
package com.bz365.project.activity.userInfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.familly.AppFamilySecurityAnswerActivity;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.StringDataParser;
import com.bz365.project.api.familly.GetFamillyNoParser;
import com.bz365.project.api.familly.GetInsurantByInsurantIdParser;
import com.bz365.project.beans.InduiredBean;
import com.bz365.project.widgets.SwitchView;
import com.bz365.project.widgets.timepicker.TimePickerCallback;
import com.bz365.project.widgets.timepicker.TimePickerUtil;

import java.util.Calendar;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Adds a frequent contact (insured person), or edits one passed in: name, mobile, ID card and its
 * validity (or long-term), e-mail, height, weight, address, bank card and the relation to the
 * user. A real-named contact keeps its name and ID card. An existing contact can also start the
 * family risk questionnaire (tv_to_test).
 */
public class InsuredInformationActivity extends BZBaseActivity implements TimePickerCallback {

    /** Relation codes 1 to 5, in the order of InduiredBean.relation. */
    private static final String[] RELATIONS = {"本人", "配偶", "父亲", "母亲", "子女"};
    /**
     * Entrance codes are passed to the date picker and returned to setTimeCallback, which uses
     * them to tell the start field from the end field.
     */
    private static final int START_DATE = 1;
    private static final int END_DATE = 2;
    /**
     * Stored in idCardEnd in place of a date when the ID card does not expire; fillForm and save
     * both test for it.
     */
    private static final String LONG_TERM = "长期";

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.select_start_date)
    TextView selectStartDate;
    @BindView(R.id.switch_view)
    SwitchView switchView;
    @BindView(R.id.tv_long_short)
    TextView tvLongShort;
    @BindView(R.id.select_end_date)
    TextView selectEndDate;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    @BindView(R.id.et_bank_number)
    EditText etBankNumber;
    @BindView(R.id.rl_bank_parent)
    RelativeLayout rlBankParent;
    @BindView(R.id.tv_relationship)
    TextView tvRelationship;
    @BindView(R.id.rl_relationship)
    View rlRelationship;
    @BindView(R.id.tv_to_test)
    TextView tvToTest;

    /**
     * The contact being edited. It is read only when isAdd is false.
     */
    private InduiredBean bean;
    private boolean isAdd;
    /** Relation code "1".."5", or null while none is chosen. */
    private String relation;
    /**
     * Set from the getInsurantByInsurantId reply. Empty or null means the contact has no
     * questionnaire yet. It is handed on to the questionnaire screen.
     */
    private String riskId;
    private TimePickerUtil timePickerUtil;

    /**
     * isAdd true opens an empty form for a new contact (bean may be null); false edits bean.
     */
    public static void startAction(Context context, InduiredBean bean, boolean isAdd) {
        Intent intent = new Intent(context, InsuredInformationActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("isAdd", isAdd);
        context.startActivity(intent);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_insuredinformation;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        bean = (InduiredBean) getIntent().getSerializableExtra("bean");
        // The extra defaults to add mode, and a null bean forces add mode, so every edit path can
        // use bean. For example, startAction(ctx, null, false) still opens an empty add form.
        isAdd = getIntent().getBooleanExtra("isAdd", true) || bean == null;
        timePickerUtil = new TimePickerUtil();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_insuredinformation);
        // Binding must follow setContentView so that the @BindView ids exist in the inflated
        // layout.
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText(isAdd ? "添加常用联系人" : "编辑常用联系人");
        // The questionnaire needs an existing insurantId, so the button is hidden while adding.
        // getFamilyNoByInsurant can therefore only run in edit mode.
        tvToTest.setVisibility(isAdd ? View.GONE : View.VISIBLE);
        if (!isAdd) {
            fillForm(bean);
        }
        // The watcher is attached after fillForm, so filling a saved card number sends no lookup
        // and the stored bankName stays shown.
        etBankNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A bank card number has 16 to 19 digits; the bank is looked up once it has 16 or more.
                if (s.length() >= 16) {
                    // Each change while the text has 16 or more characters sends a new lookup. For
                    // example, typing a 19-digit number sends four.
                    getBankName(s.toString());
                } else if (s.length() < 16) {
                    // Below 16 characters, any earlier bank name is cleared, so a shortened number
                    // never keeps a stale name.
                    tvBankName.setText("");
                }
            }
        });
    }

    private void fillForm(InduiredBean bean) {
        etName.setText(bean.name);
        etPhone.setText(bean.mobile);
        etIdcard.setText(bean.idCard);
        // A real-named contact keeps its name and ID card.
        if (bean.realNameFlag != null && bean.realNameFlag == 1) {
            etName.setEnabled(false);
            etIdcard.setEnabled(false);
        }
        selectStartDate.setText(bean.idCardStart);
        // The switch and the end-date field show long-term when idCardEnd holds the marker;
        // otherwise the date itself is shown. A null idCardEnd counts as not long-term, because
        // LONG_TERM.equals(null) is false.
        setLongTerm(LONG_TERM.equals(bean.idCardEnd));
        if (!LONG_TERM.equals(bean.idCardEnd)) {
            selectEndDate.setText(bean.idCardEnd);
        }
        etEmail.setText(bean.email);
        etHeight.setText(bean.height);
        etWeight.setText(bean.weight);
        etAddress.setText(bean.address);
        etBankNumber.setText(bean.bankCard);
        tvBankName.setText(bean.bankName);
        // setRelation stores the code for save and also shows its label.
        setRelation(bean.relation);
        // The account holder's own entry has no relation to choose.
        rlRelationship.setVisibility(bean.isCreater == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void loadData() {
        if (!isAdd) {
            BaseApiBuilder builder = new BaseApiBuilder();
            // The reply to this request only updates riskId and the questionnaire button label;
            // the form keeps the values from the intent's bean.
            builder.getRequestMap().put("insurantId", bean.insurantId);
            call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getInsurantByInsurantId(signParameter(builder));
            postData("userApi/getInsurantByInsurantId.action", null, false);
        }
    }

    /**
     * Long-term hides the end-date field; save then sends the marker instead of that field's text.
     */
    private void setLongTerm(boolean longTerm) {
        switchView.setOpened(longTerm);
        selectEndDate.setVisibility(longTerm ? View.GONE : View.VISIBLE);
    }

    private void setRelation(String code) {
        relation = code;
        // Maps code "1".."5" to RELATIONS[0..4]. indexOf on "12345" also matches longer substrings
        // such as "23", so the length check keeps only single characters. For example, "3" gives
        // index 2 (父亲), while null, "", "6" or "23" give an empty label. relation still keeps the
        // raw code in every case.
        int index = StringUtil.isEmpty(code) ? -1 : "12345".indexOf(code);
        tvRelationship.setText(index >= 0 && code.length() == 1 ? RELATIONS[index] : "");
    }

    private void getBankName(String card) {
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("bankCard", card);
        // The reply comes back under the tag userApi/getBankNameByCard, and only a successful
        // reply replaces the shown bank name.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getBankNameByCard(signParameter(builder));
        postData("userApi/getBankNameByCard", null, false);
    }

    private void getFamilyNoByInsurant() {
        BaseApiBuilder builder = new BaseApiBuilder();
        builder.getRequestMap().put("insurantId", bean.insurantId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getFamilyNoByInsurant(signParameter(builder));
        // The reply opens the family questionnaire with riskId and this contact's insurantId.
        postData("riskEvaluate/getFamilyNoByInsurant");
    }

    /**
     * Name, ID card and mobile are required; the mobile and e-mail must have their formats. Shows
     * the first failure and returns false.
     */
    private boolean checkForm() {
        if (StringUtil.isEmpty(etName.getText().toString().trim())) {
            ToastUtil.showToast(this, "姓名不能为空");
            return false;
        }
        if (StringUtil.isEmpty(etIdcard.getText().toString().trim())) {
            ToastUtil.showToast(this, "身份证号码不能为空");
            return false;
        }
        String mobile = etPhone.getText().toString().trim();
        if (StringUtil.isEmpty(mobile)) {
            ToastUtil.showToast(this, "手机号码不能为空");
            return false;
        }
        if (!StringUtil.isMobileNO(mobile)) {
            ToastUtil.showToast(this, "手机号码格式不正确");
            return false;
        }
        String email = etEmail.getText().toString().trim();
        if (!StringUtil.isEmpty(email) && !email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            ToastUtil.showToast(this, "邮箱格式不正确");
            return false;
        }
        return true;
    }

    /**
     * Sends the form to userApi/addInsurant.action for a new contact, or with its insurantId to
     * userApi/updateInsurant.action.
     */
    private void save() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("name", etName.getText().toString().trim());
        map.put("mobile", etPhone.getText().toString().trim());
        map.put("idCard", etIdcard.getText().toString().trim());
        // Sent as "1" on every save; the form offers no other identity type.
        map.put("identityType", "1");
        map.put("idCardStart", selectStartDate.getText().toString());
        // Long-term sends the marker instead of a date, whatever the hidden end field still holds.
        map.put("idCardEnd", switchView.isOpened() ? LONG_TERM : selectEndDate.getText().toString());
        map.put("email", etEmail.getText().toString().trim());
        map.put("height", etHeight.getText().toString().trim());
        map.put("weight", etWeight.getText().toString().trim());
        map.put("address", etAddress.getText().toString().trim());
        map.put("bankCard", etBankNumber.getText().toString().trim());
        map.put("bankName", tvBankName.getText().toString());
        // relation is null when none was chosen, and it goes into the map as is.
        map.put("relation", relation);
        AApiService api = RetrofitUtil.getInstance().createCoreApi(AApiService.class);
        if (isAdd) {
            call = api.addInsurant(signParameter(builder));
            postData("userApi/addInsurant.action", null, true);
        } else {
            // An update also needs the contact's id. In this branch bean is non-null, because of
            // the rule set in initValues.
            map.put("insurantId", bean.insurantId);
            call = api.updateInsurant(signParameter(builder));
            postData("userApi/updateInsurant.action", null, true);
        }
    }

    @Override
    public void handleResponse(Call call, Response response, String tag, Object extra) {
        // The base class sees the reply first. The tag given to postData then decides which parser
        // class the body is cast to.
        super.handleResponse(call, response, tag, extra);
        // On success the screen closes. On failure the server's message is shown and the form
        // stays open for another try.
        if ("userApi/addInsurant.action".equals(tag) || "userApi/updateInsurant.action".equals(tag)) {
            BaseParser parser = (BaseParser) response.body();
            if (parser.isSuccessful()) {
                ToastUtil.showToast(this, "保存成功");
                finish();
            } else {
                ToastUtil.showToast(this, parser.getMessage());
            }
        } else if ("userApi/getBankNameByCard".equals(tag)) {
            StringDataParser parser = (StringDataParser) response.body();
            if (parser.isSuccessful()) {
                tvBankName.setText(parser.data);
            }
        } else if ("userApi/getInsurantByInsurantId.action".equals(tag)) {
            GetInsurantByInsurantIdParser parser = (GetInsurantByInsurantIdParser) response.body();
            if (parser.isSuccessful() && parser.data != null) {
                riskId = parser.data.riskId;
                // An empty riskId means no questionnaire has been done, labelled 去评测; otherwise
                // the label is 重新评测.
                tvToTest.setText(StringUtil.isEmpty(riskId) ? "去评测" : "重新评测");
            }
        } else if ("riskEvaluate/getFamilyNoByInsurant".equals(tag)) {
            GetFamillyNoParser parser = (GetFamillyNoParser) response.body();
            if (parser.isSuccessful() && parser.data != null) {
                // The whole family-number parser is passed to the questionnaire screen, together
                // with riskId and insurantId.
                AppFamilySecurityAnswerActivity.start(this, riskId, bean.insurantId, parser);
            }
        }
    }

    /**
     * Picked dates are written as yyyy-MM-dd into the start or end field.
     */
    @Override
    public void setTimeCallback(int entrance, int year, int month, int day, int hour, int minute, String contentId) {
        // %02d pads month and day to two digits (for example, 3 becomes 03). month is formatted as
        // received, with nothing added.
        String date = String.format("%d-%02d-%02d", year, month, day);
        (entrance == START_DATE ? selectStartDate : selectEndDate).setText(date);
    }

    private void showDatePicker(int entrance) {
        // The picker opens on today and allows dates from 30 years before to 30 years after.
        Calendar start = Calendar.getInstance();
        start.add(Calendar.YEAR, -30);
        Calendar end = Calendar.getInstance();
        end.add(Calendar.YEAR, 30);
        timePickerUtil.setDatePicker(this, Calendar.getInstance(), start, end, this);
        timePickerUtil.showTimePicker(entrance);
    }

    private void chooseRelation() {
        new AlertDialog.Builder(this).setItems(RELATIONS, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item positions 0 to 4 become codes "1" to "5". For example, tapping 母亲 at index
                // 3 stores "4".
                setRelation(String.valueOf(which + 1));
            }
        }).show();
    }

    @OnClick({R.id.toolbar_back, R.id.select_start_date, R.id.switch_view, R.id.select_end_date, R.id.et_bank_number,
            R.id.tv_relationship, R.id.relationship, R.id.tv_to_test, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.select_start_date:
                showDatePicker(START_DATE);
                break;
            case R.id.select_end_date:
                showDatePicker(END_DATE);
                break;
            case R.id.switch_view:
                // The switch's state is read back here to show or hide the end-date field.
                setLongTerm(switchView.isOpened());
                break;
            case R.id.et_bank_number:
                etBankNumber.requestFocus();
                break;
            case R.id.tv_relationship:
            // Both the label and the relationship row open the same relation dialog.
            case R.id.relationship:
                chooseRelation();
                break;
            case R.id.tv_to_test:
                getFamilyNoByInsurant();
                break;
            case R.id.tv_save:
                // Nothing is sent unless every check in checkForm passes.
                if (checkForm()) {
                    save();
                }
                break;
        }
    }
}
