/*
 * Shows the details of one insurance policy, loaded from the server by the bzId passed in the
 * fragment's arguments. The private initView reads that id, makes the send button follow the email
 * field, and starts the policy request. handleResponse matches the request path, and
 * handleResponsePolicy stores the result in mDatabean and fills the views through setData. Most
 * actions in onClick return early while mDatabean is null. From that data they open clauses,
 * claims, evaluation, the electronic policy or goods detail, send the policy by email, copy the
 * policy number, or dial the hotline once CALL_PHONE is granted. onEvent refreshes the rating row
 * when an evaluation result arrives.
 */
package com.bz365.project.fragment;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.PdfActivity;
import com.bz365.project.activity.claim.ClaimsRecordActivity;
import com.bz365.project.activity.claim.OnlineClaimsActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.policy.AppPolicyLookEpolicyActivity;
import com.bz365.project.activity.policy.PolicyEvaluateActivity;
import com.bz365.project.activity.small.StrichenDetailsActivity;
import com.bz365.project.activity.tellhim.TellTemplateActivity;
import com.bz365.project.adapter.GuaranteeRangeAdapter;
import com.bz365.project.adapter.ListContactsAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.AddEmailApiBuilder;
import com.bz365.project.api.AddEmailParser;
import com.bz365.project.api.policy.GetPolicyInfoApiBuilder;
import com.bz365.project.api.policy.GetPolicyInfoParser;
import com.bz365.project.beans.DisplayListBean;
import com.bz365.project.beans.InsureInfo;
import com.bz365.project.beans.PolicyBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.countdown.CountDown;
import com.bz365.project.util.function.PhoneUtil;
import com.bz365.project.util.utils.AnimUtils;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.bz365.project.widgets.dialog.DialogAppPolicyDetailIClause;
import com.bz365.project.widgets.dialog.DialogCustomerNotice;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * @desc 传递参数bzid 获取 保险信息
 */
public class PolicyDetailsFragment extends BZBaseFragment implements EasyPermissions.PermissionCallbacks {

    /**
     * Seal image: hidden when sealPic is empty, otherwise loaded with Glide in setData.
     */
    @BindView(R.id.img_status)
    ImageView imgStatus;

    /**
     * Customer-service row, hidden in setData when the merchant phone is empty.
     */
    @BindView(R.id.ll_service)
    RelativeLayout llService;
    @BindView(R.id.txt_see)
    TextView txtSee;
    @BindView(R.id.linlay_bottom)
    LinearLayout linlayBottom;
    @BindView(R.id.rl_)
    RelativeLayout rl;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.relay_goodsdetil)
    RelativeLayout relayGoodsdetil;
    @BindView(R.id.img_insuranceIcon)
    SimpleDraweeView imgInsuranceIcon;
    @BindView(R.id.txt_insuranceName)
    TextView txtInsuranceName;
    @BindView(R.id.rc_guaranteeRange)
    RecyclerView rcGuaranteeRange;
    @BindView(R.id.relay_goods_title)
    View relayGoodsTitle;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.relay_guaranteeRange)
    RelativeLayout relayGuaranteeRange;
    @BindView(R.id.linlay_guaranteeRange)
    LinearLayout linlayGuaranteeRange;

    @BindView(R.id.ll_policyDetails_static)
    LinearLayout llPolicyDetailsStatic;
    @BindView(R.id.img_policyholder_down)
    ImageView imgPolicyholderDown;

    @BindView(R.id.ll_policy_toubao)
    LinearLayout llolicyT;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.txt_PolicyNumber)
    TextView txtPolicyNumber;
    @BindView(R.id.txt_guaranteeFromeTime)
    TextView txtGuaranteeFromeTime;
    @BindView(R.id.txt_guaranteeToTime)
    TextView txtGuaranteeToTime;
    @BindView(R.id.txt_guaranteeRange)
    TextView txtGuaranteeRange;
    @BindView(R.id.txt_paymentAmount)
    TextView txtPaymentAmount;
    @BindView(R.id.txt_paymentTime)
    TextView txtPaymentTime;
    @BindView(R.id.txt_policyholder)
    TextView txtPolicyholder;
    @BindView(R.id.txt_hotline)
    TextView txtHotline;
    @BindView(R.id.txt_policyunit)
    TextView txtPolicyunit;
    @BindView(R.id.txt_policyDetails_static)
    TextView txtPolicyDetailsStatic;

    @BindView(R.id.txt_claim)
    TextView txtClaim;
    @BindView(R.id.iv_pay_down)
    ImageView ivPayDown;
    @BindView(R.id.relay_policyunit)
    RelativeLayout relayPolicyunit;
    @BindView(R.id.iv_callhe_down)
    ImageView ivCallheDown;
    @BindView(R.id.rl_txt_callhe)
    RelativeLayout rlTxtCallhe;
    @BindView(R.id.iv_to_elaluat_down)
    ImageView ivToElaluatDown;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.rl_to_evaluat)
    View rlToEvaluat;
    @BindView(R.id.txt_insuranceClauses)
    TextView txtInsuranceClauses;

    @BindView(R.id.rel_insuranceClauses)
    RelativeLayout relInsuranceClauses;

    @BindView(R.id.tv_evaluate_title)
    TextView tvEvaluateTitle;

    @BindView(R.id.ll_payment)
    LinearLayout llPayment;
    @BindView(R.id.relay_contacts)
    RelativeLayout relayContacts;
    @BindView(R.id.img_contacts_down)
    ImageView imgContactsDown;
    @BindView(R.id.linlay_contacts)
    LinearLayout linlayContacts;
    @BindView(R.id.rc_contacts)
    RecyclerView rcContacts;
    @BindView(R.id.ll_online_return_visit)
    LinearLayout llOnlineReturnVisit;
    /**
     * Prefilled from the server email in setData; its text watcher enables txtSend only while the
     * trimmed text is non-empty.
     */
    @BindView(R.id.edt_email)
    EditText edtEmail;
    @BindView(R.id.tv_email_desc)
    TextView tvEmailesc;
    @BindView(R.id.txt_send)
    TextView txtSend;
    /**
     * Send-by-email row, made visible only when ePolicyStatus is "0".
     */
    @BindView(R.id.ll_send_policy)
    View llSendPolicy;
    @BindView(R.id.ll_email)
    LinearLayout llEmail;

    @BindView(R.id.tv_email_look)
    TextView tvEmailLook;
    @BindView(R.id.iv_email_look)
    ImageView ivEmailLook;
    @BindView(R.id.rel_email)
    RelativeLayout relEmail;
    @BindView(R.id.tv_get_email)
    TextView tvGetEmail;
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Copy button for the policy number; setData hides it together with txtPolicyNumber when the
     * policy id is empty.
     */
    @BindView(R.id.tv_copy_policy_num)
    TextView tvCopyPolicyNum;
    @BindView(R.id.view1)
    View view1;

    /**
     * 发送邮件按钮倒计时
     */
    private CountDown mCountDownTimer;
    /**
     * 视图是否已经初始化
     */
    private boolean isCreated;
    /**
     * 保险条款 弹框
     */
    private DialogAppPolicyDetailIClause dialogAppPolicyDetailIClause;
    /**
     * 拨打电话
     */
    String mPhone;

    /**
     * Goods name taken from getGoodsMemo in setData and handed to GoodsAction.startGoodsDetail
     * when the goods detail row is tapped.
     */
    private String policyname;
    /**
     * 当前bzId
     */
    private String mBzId = "";
    /**
     * 缓存 bzId
     */
    private final String KEY_BZID = "bzId";

    /**
     * Null until the first successful policy response, so click handlers that need policy data
     * check it first.
     */
    private GetPolicyInfoParser.DataBean mDatabean;

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_policytrack;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    /**
     * Copies the bzId argument into the saved state when present, although initView reads the id
     * from getArguments rather than from this bundle.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(KEY_BZID)) {
            outState.putString(KEY_BZID, bundle.getString(KEY_BZID));
        }
    }

    /**
     * Base setup runs first so the bound views exist before the private initView wires them and
     * starts the network request.
     */
    @Override
    public void initView(View mRoot, Bundle savedInstanceState) {
        super.initView(mRoot, savedInstanceState);
        initView(mRoot);
    }

    @Override
    public boolean isCanGetPageInfo() {
        return false;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isCreated) {
        }
    }

    /**
     * Stops the send-button countdown if initCountDownTimer ever created one, so the timer does
     * not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    /**
     * 初始化view
     */
    private void initView(View mRoot) {
        // Without arguments mBzId keeps its empty default and the request below is sent with an
        // empty id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBzId = bundle.getString(KEY_BZID);
        }
        isCreated = true;
        // Only afterTextChanged acts. Whitespace counts as empty, so "   " disables sending.
        // setData's setText also passes through here, so a prefilled address enables the button.
        edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 0) {
                    txtSend.setEnabled(false);
                } else {
                    txtSend.setEnabled(true);
                }

            }
        });
        // The policy request is issued once for each view creation; its result comes back through
        // handleResponse.
        getDateByWeb(mBzId);
    }

    /**
     * Request code 2 is the one the hotline click passes to RequestPermissionUtils; the first
     * granted permission must be CALL_PHONE before mPhone is dialed.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 2 && perms.get(0).equals(
                Manifest.permission.CALL_PHONE)) {
            PhoneUtil.doCallPhone(getActivity(), mPhone);
        }
    }

    /**
     * For request 2 on API 23 and above, the user is sent to a settings prompt only when the
     * permission was permanently denied; an ordinary denial does nothing.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                    RequestPermissionUtils.askForPermission(getActivity(), "需要拨打电话权限!");
                }
            }
        }
    }

    /**
     * Hands the raw result to EasyPermissions, which then calls onPermissionsGranted or
     * onPermissionsDenied on this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults, this);
    }

    /**
     * 初始化数据
     */
    private void setData(GetPolicyInfoParser.DataBean dataBean) {
        // ePolicyStatus is mapped to an index: "1" to 0, "2" to 1, "3" to 2, "0" to 3. A null,
        // empty or unknown status keeps -1, and the email area is then left as it was.
        int policyStatusIndex = -1;
        String policyStatus;
        if (TextUtils.isEmpty(dataBean.ePolicyStatus)) {
            policyStatus = "";
        } else {
            policyStatus = dataBean.ePolicyStatus;
        }
        switch (policyStatus) {
            case "1":
                policyStatusIndex = 0;
                break;
            case "2":
                policyStatusIndex = 1;
                break;
            case "3":
                policyStatusIndex = 2;
                break;
            case "0":
                policyStatusIndex = 3;
                break;
            default:
                break;
        }
        // Indexes 0 and 1 hide the send row and show a message. Index 2 hides the send row and
        // offers online viewing. Index 3 shows the send row and offers viewing only when
        // ePolicyUrl has at least one entry.
        switch (policyStatusIndex) {
            case 0:
                showTvEmailDesc();
                llSendPolicy.setVisibility(View.GONE);
                tvEmailesc.setText("请登录保险公司官网进行查询");
                break;
            case 1:
                showTvEmailDesc();
                llSendPolicy.setVisibility(View.GONE);
                tvEmailesc.setText("暂未生成，请稍后");
                break;
            case 2:
                llSendPolicy.setVisibility(View.GONE);
                showTvEmailLook();
                break;
            case 3:
                llSendPolicy.setVisibility(View.VISIBLE);
                if (dataBean.ePolicyUrl != null && dataBean.ePolicyUrl.size() > 0) {
                    //支持在线查看电子保单
                    showTvEmailLook();
                } else {
                    //不支持在线查看电子保单
                    showTvEmailDesc();
                    tvEmailesc.setText("该保单暂不支持在线查看");
                }
                break;
            default:
                break;
        }
        // Setting the text fires the email watcher, so a non-empty server address enables txtSend.
        String setmailaddress = dataBean.getEmailValue();
        edtEmail.setText(setmailaddress);

        // "0" hides the goods detail entry and "1" shows it; any other value leaves the visibility
        // from the layout.
        String goodsDetailsEntryFlag = dataBean.getPolicyDetailEntranceFlag();
        if ("0".equals(goodsDetailsEntryFlag)) {
            relayGoodsdetil.setVisibility(View.GONE);
        } else if ("1".equals(goodsDetailsEntryFlag)) {
            relayGoodsdetil.setVisibility(View.VISIBLE);
        }
        //保险logo
        String goodsIcon = dataBean.getMerchantIcon();
        // The icon URL is handed to the Fresco view through a Uri, and Fresco does the loading.
        if (!StringUtil.isEmpty(goodsIcon)) {
            Uri uri = Uri.parse(goodsIcon);
            imgInsuranceIcon.setImageURI(uri);
        }
        //设置保险名称
        policyname = dataBean.getGoodsMemo();
        if (!StringUtil.isEmpty(policyname)) {
            txtInsuranceName.setText(policyname);
        }
        //保险单号
        String policyId = dataBean.getPolicyId();
        // With no policy id, both the number and its copy button are hidden.
        if (StringUtil.isEmpty(policyId)) {
            txtPolicyNumber.setVisibility(View.GONE);
            tvCopyPolicyNum.setVisibility(View.GONE);
        } else {
            txtPolicyNumber.setVisibility(View.VISIBLE);
            txtPolicyNumber.setText(policyId);
        }
        //保障开始时间
        String guaranteeFromeTime = dataBean.getFromTime();
        if (!StringUtil.isEmpty(guaranteeFromeTime)) {
            txtGuaranteeFromeTime.setText(guaranteeFromeTime);
        }
        //保障结束时间
        String guaranteeToTime = dataBean.getToTime();
        if (!StringUtil.isEmpty(guaranteeToTime)) {
            txtGuaranteeToTime.setText(guaranteeToTime);
        }
        //保障范围
        if (null != dataBean.getPolicyPropsList()) {
            // The adapter is built from getPolicySecurity, and a new adapter and layout manager
            // replace the old ones on every setData call.
            List<GetPolicyInfoParser.DataBean.PolicySecurityBean> list = dataBean.getPolicySecurity();
            GuaranteeRangeAdapter guaranteeRangeAdapter = new GuaranteeRangeAdapter(list);
            rcGuaranteeRange.setLayoutManager(new LinearLayoutManager(mActivity));
            rcGuaranteeRange.setAdapter(guaranteeRangeAdapter);
        }

        // The insured contacts list is passed to the adapter without a null check and rebuilt on
        // each call.
        List<InsureInfo> otherInsurantList = dataBean.getOtherInsurantList();
        ListContactsAdapter listContactsAdapter = new ListContactsAdapter(getActivity());
        listContactsAdapter.setNewData(otherInsurantList);
        rcContacts.setLayoutManager(new LinearLayoutManager(mActivity));
        rcContacts.setAdapter(listContactsAdapter);

        //支付money
        String paymentAmount = dataBean.getPrice();
        // The price string is divided by 100 before formatting, so "12345" becomes 123.45. A
        // non-numeric value makes Double.parseDouble throw NumberFormatException, which is not
        // caught here.
        if (!StringUtil.isEmpty(paymentAmount)) {
            double temp = Double.parseDouble(paymentAmount);
            temp = temp / 100;
            txtPaymentAmount.setText(FloatUtil.toTwoDianString(temp) + "元");
        }
        //支付时间
        String paymentTime = dataBean.getPayTime();
        if (!StringUtil.isEmpty(paymentTime)) {
            txtPaymentTime.setText(paymentTime);
        }
        //投保人
        String policyholder = dataBean.getTname();
        if (!StringUtil.isEmpty(policyholder)) {
            txtPolicyholder.setText(policyholder);
        }

        //客服电话
        String hotline = dataBean.getMerchantPhone();
        // The hotline text set here is what the txt_hotline click later reads and splits to dial.
        if (StringUtil.isEmpty(hotline)) {
            llService.setVisibility(View.GONE);
        } else {
            txtHotline.setText(hotline);
            llService.setVisibility(View.VISIBLE);
        }
        //投保单位
        String policyunit = dataBean.getMerchantName();
        if (!StringUtil.isEmpty(policyunit)) {
            txtPolicyunit.setText(policyunit);
            relayPolicyunit.setVisibility(View.VISIBLE);
        } else {
            relayPolicyunit.setVisibility(View.GONE);
        }
        // The bottom bar and seal are shown by default; the checks below may hide them again.
        linlayBottom.setVisibility(View.VISIBLE);
        imgStatus.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(dataBean.sealPic)) {
            imgStatus.setVisibility(View.GONE);
        } else {
            Glide.with(mActivity).asBitmap().load(dataBean.sealPic).into(imgStatus);
        }
        //设置状态图片和 btn
        String status = dataBean.getStatusX();
        // Order statuses "3", "1", "201" and "101" disable the claim button. gotoClaim applies its
        // own list ("2", "1000", "11", "101") when the button is tapped.
        if ("3".equals(status) || "1".equals(status) || "201".equals(status) || "101".equals(status)) {
            txtClaim.setEnabled(false);
        } else {
            txtClaim.setEnabled(true);
        }

        //控制底部是否显示
        if ("5".equals(status) || "301".equals(status) || "201".equals(status) || "101".equals(status)) {
            linlayBottom.setVisibility(View.GONE);
            rlTxtCallhe.setVisibility(View.GONE);
        } else {
            linlayBottom.setVisibility(View.VISIBLE);
            rlTxtCallhe.setVisibility(View.VISIBLE);
        }
        //设置评价
        ratingBar.setRating(dataBean.star);
        rlToEvaluat.setEnabled(true);
        if (dataBean.star == 0) {
            tvEvaluateTitle.setText("评价");
            ratingBar.setVisibility(View.GONE);
            ivToElaluatDown.setVisibility(View.VISIBLE);
        } else {
            tvEvaluateTitle.setText("已评价");
            rlToEvaluat.setEnabled(false);
            ratingBar.setVisibility(View.VISIBLE);
            ivToElaluatDown.setVisibility(View.GONE);
        }

        // Old rows are removed first so that calling setData again does not duplicate the
        // return-visit entries.
        llOnlineReturnVisit.removeAllViews();
        final List<DisplayListBean> displayList = dataBean.displayList;
        if (displayList == null || displayList.size() <= 0) {
            llOnlineReturnVisit.setVisibility(View.GONE);
        } else {
            llOnlineReturnVisit.setVisibility(View.VISIBLE);
            // One row is inflated per entry, and the first row hides its divider. Status "0" gets
            // dark text and an arrow, other statuses grey text. The "" + prefix turns a null title
            // or desc into the text null.
            for (int i1 = 0; i1 < displayList.size(); i1++) {
                final DisplayListBean displayListBean = displayList.get(i1);
                View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_online_return_visit, null);
                TextView txtOnLineReturnVisit = view.findViewById(R.id.txt_online_return_visit);
                TextView tvOnLineReturnVisitStatus = view.findViewById(R.id.tv_online_return_visit_status);
                ImageView imgOnLineReturnVisitRight = view.findViewById(R.id.iv_online_return_visit_down);
                View viewLine = view.findViewById(R.id.view_line_online_return_visit);
                if (i1 == 0) {
                    viewLine.setVisibility(View.GONE);
                } else {
                    viewLine.setVisibility(View.VISIBLE);
                }
                txtOnLineReturnVisit.setText("" + displayListBean.title);
                tvOnLineReturnVisitStatus.setText("" + displayListBean.desc);
                if ("0".equals(displayListBean.status)) {
                    imgOnLineReturnVisitRight.setVisibility(View.VISIBLE);
                    tvOnLineReturnVisitStatus.setTextColor(Color.parseColor("#333333"));
                } else {
                    imgOnLineReturnVisitRight.setVisibility(View.GONE);
                    tvOnLineReturnVisitStatus.setTextColor(Color.parseColor("#888888"));
                }
                // Only status "0" entries with a non-empty targetUrl become clickable; they open
                // the URL in WebActivity with the entry title.
                if (!TextUtils.isEmpty(displayListBean.status) && "0".equals(displayListBean.status)
                        && !TextUtils.isEmpty(displayListBean.targetUrl)) {
                    //通用跳转H5页面
                    view.setOnClickListener(new NoFastOnClickListener() {
                        @Override
                        public void doClick(View v) {
                            WebActivity.startAction(mActivity, displayListBean.title, displayListBean.targetUrl, "");
                        }
                    });
                }

                llOnlineReturnVisit.addView(view);
            }
        }
    }


    /**
     * Shows the message text and hides the view link and icon; showTvEmailLook does the reverse,
     * so only one of the two is visible at a time.
     */
    private void showTvEmailDesc() {
        tvEmailLook.setVisibility(View.GONE);
        ivEmailLook.setVisibility(View.GONE);
        tvEmailesc.setVisibility(View.VISIBLE);
    }

    private void showTvEmailLook() {
        tvEmailLook.setVisibility(View.VISIBLE);
        ivEmailLook.setVisibility(View.VISIBLE);
        tvEmailesc.setVisibility(View.GONE);
    }

    /**
     * 开启倒计时
     */
    public void initCountDownTimer() {
        // The button is disabled and greyed at once. The timer is built once with 3000 ms and a
        // 1000 ms interval, and each call replaces its listener and restarts it. Typing in the
        // email field during the countdown re-enables the button through the watcher.
        txtSend.setEnabled(false);
        txtSend.setTextColor(Color.parseColor("#999999"));
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDown();
            mCountDownTimer.setMillisInFuture(3000);
            mCountDownTimer.setCountdownInterval(1000);
        }
        mCountDownTimer.setCountDownListener(new CountDown.CountDownListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onTick(long millis) {

            }

            @Override
            public void onFinish() {
                // When the countdown finishes, the button is re-enabled and its accent color
                // restored.
                txtSend.setEnabled(true);
                txtSend.setTextColor(Color.parseColor("#ff461a"));
            }
        });
        mCountDownTimer.restart();
    }

    /**
     * 向后台获取数据
     */
    private void getDateByWeb(String bzId) {
        // The signed parameters are built from the builder and bzId and assigned to the inherited
        // call. The path string given to postData is the key that handleResponse matches on.
        GetPolicyInfoApiBuilder getPolicyInfoApiBuilder = new GetPolicyInfoApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class)
                .getPolicyInfo(signParameter(getPolicyInfoApiBuilder, bzId));
        postData("appOrder/getPolicyInfo.action", this);
    }

    /**
     * 发送Email 保单信息
     */
    private void sendEmailPolicy(String orderId, String email, String bzId, String merchantName, String goodsMemo, String goodsId) {
        // Follows the same pattern as getDateByWeb; the "appOrder/sendEmail" path must match the
        // check in handleResponse.
        AddEmailApiBuilder addEmailApiBuilder = new AddEmailApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).addEmail(signParameter(addEmailApiBuilder, orderId, email, bzId, merchantName, goodsMemo, goodsId));
        postData("appOrder/sendEmail", this);
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object tag) {
        // The base class receives this.call rather than the call argument, and routing then
        // depends only on exact equality of url with the two paths used in postData.
        super.handleResponse(this.call, response, url, tag);
        if (url.equals("appOrder/sendEmail")) {
            handleResponseEmail(response);
        } else if (url.equals("appOrder/getPolicyInfo.action")) {
            handleResponsePolicy(response);
        }
    }

    private void handleResponsePolicy(Response response) {
        GetPolicyInfoParser parser = (GetPolicyInfoParser) response.body();
        // The isAdded check keeps a late response from filling views after the fragment is
        // detached; an unsuccessful result leaves the screen and mDatabean unchanged.
        if (parser.isSuccessful() && isAdded()) {
            mDatabean = parser.getData();
            setData(mDatabean);
        }
    }

    private void handleResponseEmail(Response response) {
        AddEmailParser parser = (AddEmailParser) response.body();
        if (parser.isSuccessful()) {
            // On success, the server's data text is shown as a toast; a failure shows nothing from
            // this method.
            ToastUtil.showToast(getActivity(), parser.data);
        }
    }

    /**
     * 跳转至保单条款，需要根据list的size来判断跳转样式
     */
    private void gotoInsuranceClauses(List<GetPolicyInfoParser.DataBean.ClausesListBean> clausesList) {
        // A null or empty list does nothing, and a single clause opens directly. With several
        // clauses a reused dialog lists them: a tap while it is already added dismisses it,
        // otherwise it gets the list and is shown.
        if (clausesList == null || clausesList.size() <= 0) return;
        if (clausesList.size() == 1) {
            GetPolicyInfoParser.DataBean.ClausesListBean policyDetailClauseItemBean = clausesList.get(0);
            if (policyDetailClauseItemBean != null) {
                gotoInsuranceClauses(policyDetailClauseItemBean);
            }

        } else {
            if (dialogAppPolicyDetailIClause == null) {
                dialogAppPolicyDetailIClause = new DialogAppPolicyDetailIClause();
                dialogAppPolicyDetailIClause.setClauseItemClickListener(new DialogAppPolicyDetailIClause.DialogAppPolicyDetaillClauseItemClickListener() {
                    @Override
                    public void onDialogAppPolicyDetaillClauseItemClickListener(GetPolicyInfoParser.DataBean.ClausesListBean policyDetailClauseItemBean) {
                        // Picking a clause in the dialog opens it through the single-clause
                        // overload, then closes the dialog.
                        gotoInsuranceClauses(policyDetailClauseItemBean);
                        dialogAppPolicyDetailIClause.dismiss();
                    }
                });
            }
            if (dialogAppPolicyDetailIClause.isAdded()) {
                dialogAppPolicyDetailIClause.dismiss();
            } else {
                dialogAppPolicyDetailIClause.setNewData(clausesList);
                dialogAppPolicyDetailIClause.show(getFragmentManager(), "dialog");
            }
        }
    }

    private void gotoInsuranceClauses(GetPolicyInfoParser.DataBean.ClausesListBean clausesListBean) {
        //保险条款
        if ("1".equals(clausesListBean.memoType)) {
            // Inside this branch memoType equals "1", so type always comes out as 1.
            int type = TextUtils.isEmpty(clausesListBean.memoType) ? 1 : Integer.valueOf(clausesListBean.memoType);
            DialogCustomerNotice.newInstance(clausesListBean.content, clausesListBean.title, type).
                    show(getChildFragmentManager(), "dialogCustomerNotice");
        } else if ("2".equals(clausesListBean.memoType)) {
            //保险条款
            if (clausesListBean.link != null && clausesListBean.link.endsWith(".html")) {
                WebActivity.startAction(mActivity, clausesListBean.title, clausesListBean.link, "");
            } else if (clausesListBean.link != null && clausesListBean.link.contains(".pdf")) {
                Bundle bundle = new Bundle();
                bundle.putString("USEFUL", clausesListBean.link);
                bundle.putString("title", clausesListBean.title);
                startActivity(PdfActivity.class, bundle);
            } else {
                if (!TextUtils.isEmpty(clausesListBean.link)) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(clausesListBean.link));
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * 告诉他：跳转模板页
     */
    private void gotoTellOthre(String profitFlag, String bzid, String orderStatus, String url) {
        // Of the four parameters only bzid is used, passed to TellTemplateActivity under the key
        // "bzIds".
        Bundle bundle = new Bundle();
        bundle.putString("bzIds", bzid);
        startActivity(TellTemplateActivity.class, bundle);

    }

    /**
     * 理赔依据状态跳转至理赔记录页，or 材料上传
     */
    private void gotoClaim(
            String goodsId,
            String orderStatus,
            String claimButtonFlag,
            String name,
            String idCard,
            String goodsMetmo,
            String mobile,
            String policyId,
            String bzId,
            String tmobile,
            String claimTemplateId) {
        // Only order statuses "2", "1000", "11" and "101" continue; any other status returns
        // without opening a screen.
        if (!("2".equals(orderStatus) || "1000".equals(orderStatus) || "11".equals(orderStatus) || "101".equals(orderStatus))) {
            return;
        }
        PolicyBean policyBean = new PolicyBean();
        policyBean.name = name;
        policyBean.idCard = idCard;
        policyBean.goodsMemo = goodsMetmo;
        policyBean.mobile = mobile;
        policyBean.policyId = policyId;
        policyBean.bzId = bzId;
        policyBean.tmobile = tmobile;
        policyBean.claimTemplateId = claimTemplateId;
        policyBean.goodsId = goodsId;
        // Flag "0" opens OnlineClaimsActivity with bzId, claimTemplateId under "informant", and
        // goodsId. Flag "1" opens the claims record list. Any other flag does nothing, and the
        // other PolicyBean fields are not passed on here.
        if ("0".equals(claimButtonFlag)) {
            Bundle bundle = new Bundle();
            bundle.putString("bzId", policyBean.bzId);
            bundle.putString("informant", policyBean.claimTemplateId);
            bundle.putString("goodsId", policyBean.goodsId);
            startActivity(OnlineClaimsActivity.class, bundle);
        } else if ("1".equals(claimButtonFlag)) {
            ClaimsRecordActivity.startAction(getActivity());
        }
    }

    /**
     * 跳转商品详情
     *
     * @param goodsId    商品id
     */
    private void gotoGoodsDetial(String templateId, String goodsId) {
        // Passes the policyname stored by setData along with the template and goods ids.
        GoodsAction.startGoodsDetail(templateId, goodsId, getActivity(), policyname);
    }

    /**
     * 保险单号一键复制
     */
    private void copyTexttoClipBoard(String str) {
        // Puts the text on the system clipboard as plain text labelled "copyTexttoClipBoard", then
        // confirms with a toast through the host activity.
        ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("copyTexttoClipBoard", str);
        clipboardManager.setPrimaryClip(clipData);
        mActivity.showToast("已成功复制到剪贴板");
    }

    @OnClick({R.id.iv_callhe_down, R.id.relay_goodsdetil, R.id.relay_guaranteeRange, R.id.ll_pay, R.id.ll_policyDetails_static,
            R.id.txt_claim, R.id.txt_hotline, R.id.txt_insuranceClauses, R.id.rl_txt_callhe, R.id.rl_to_evaluat, R.id.txt_send, R.id.relay_contacts,
            R.id.tv_email_look, R.id.iv_email_look, R.id.tv_copy_policy_num})
    public void onClick(View view) {
        // Handlers that use policy data check mDatabean first. The four expand/collapse rows work
        // without it: each toggles its section and rotates its arrow from 0 to 180 degrees on open
        // and back on close, over 300 ms.
        switch (view.getId()) {
            case R.id.tv_email_look:
            case R.id.iv_email_look:
                // The electronic policy viewer opens only when data exists and ePolicyUrl is
                // non-empty; the list is passed as an ArrayList under "url".
                if (mDatabean == null) {
                    return;
                }
                if (mDatabean.ePolicyUrl == null || mDatabean.ePolicyUrl.size() == 0) {
                    return;
                }
                mActivity.postEventLogAction("dx_policyDetail_ePolicy", null);
                Bundle data = new Bundle();
                ArrayList<String> ePolicyUrlList = (ArrayList<String>) mDatabean.ePolicyUrl;
                data.putStringArrayList("url", ePolicyUrlList);
                mActivity.startActivity(AppPolicyLookEpolicyActivity.class, data);
                break;
            case R.id.rl_to_evaluat:
                // Already-rated policies (star above 0) do nothing. Otherwise
                // PolicyEvaluateActivity starts with request code 200, and the rating row is
                // updated when onEvent receives message type 75.
                if (mDatabean == null || mDatabean.star > 0) {
                    return;
                }
                mActivity.postEventLogAction("dx_policyDetail_evaluate", null);
                Intent intent = new Intent(getActivity(), PolicyEvaluateActivity.class);
                intent.putExtra("orderId", mDatabean.getOrderId());
                intent.putExtra("goodsId", mDatabean.getGoodsId());
                startActivityForResult(intent, 200);
                break;
            case R.id.rl_txt_callhe:
            case R.id.iv_callhe_down:
                // 分享 分红
                mActivity.postEventLogAction("dx_policyDetail_tellTa", null);
                if (mDatabean != null) {
                    gotoTellOthre(mDatabean.getProfitFlag(), mDatabean.getBzId(), mDatabean.getStatusX(), mDatabean.getProfitUrl());
                }
                break;
            case R.id.txt_send:
                // Returns early when ButtonClickUtil.isFastClick reports a repeat for this id
                // within 3000 ms. The countdown then starts before the request, and the email is
                // sent untrimmed, exactly as typed.
                if (ButtonClickUtil.isFastClick(R.id.txt_send, 3000)) {
                    return;
                }
                if (mDatabean != null) {
                    initCountDownTimer();
                    String orderId = mDatabean.getOrderId();
                    String bzId = mDatabean.getBzId();
                    String merchantName = mDatabean.getMerchantName();
                    String goodsMemo = mDatabean.getGoodsMemo();
                    String goodsId = mDatabean.getGoodsId();
                    if (edtEmail != null) {
                        mActivity.postEventLogAction("dx_policyDetail_sendEmail", null);
                        sendEmailPolicy(orderId, edtEmail.getText().toString(), bzId, merchantName, goodsMemo, goodsId);
                    }
                }
                break;
            case R.id.relay_contacts:
                mActivity.postEventLogAction("dx_policyDetail_userInfo", null);
                if (linlayContacts.getVisibility() == View.VISIBLE) {
                    AnimUtils.rotationAnimator(imgContactsDown, 180, 0, 300, null);
                    linlayContacts.setVisibility(View.GONE);
                } else {
                    linlayContacts.setVisibility(View.VISIBLE);
                    AnimUtils.rotationAnimator(imgContactsDown, 0, 180, 300, null);
                }
                break;
            case R.id.relay_goodsdetil:
                //跳转商品详情
                if (mDatabean != null) {
                    String templatId = mDatabean.getTemplateId();
                    String goodId = mDatabean.getGoodsId();
                    GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("insuranceId_var", goodId), "policyDetails");
                    // This one goods id opens StrichenDetailsActivity with no extras; every other
                    // id goes through gotoGoodsDetial.
                    if (!"1110276".equals(goodId)) {
                        gotoGoodsDetial(templatId, goodId);
                    } else {
                        startActivity(StrichenDetailsActivity.class, null);
                    }
                }
                break;
            case R.id.txt_claim:
                //立即理赔
                if (null != mDatabean) {
                    // The four ids are logged in query-string form before gotoClaim decides from
                    // status and flag whether any screen opens.
                    mActivity.postEventLogAction("dx_policyDetail_claim", String.format("bzId=%s&goodsId=%s&orderId=%s&policyId=%s", mDatabean.getBzId(), mDatabean.getGoodsId(), mDatabean.getOrderId(), mDatabean.getPolicyId()));
                    String orderStatus = mDatabean.getStatusX();
                    String claimButtonFlag = mDatabean.getClaimButtonFlag();
                    String name = mDatabean.getName();
                    String idCard = mDatabean.getIdCard();
                    String goodsMetmo = mDatabean.getGoodsMemo();
                    String mobile = mDatabean.getMobile();
                    String policyId = mDatabean.getPolicyId();
                    String bzId = mDatabean.getBzId();
                    String tmobile = mDatabean.getTmobile();
                    String goodsId = mDatabean.getGoodsId();
                    String claimTemplateId = mDatabean.getClaimTemplateId();
                    gotoClaim(goodsId, orderStatus, claimButtonFlag, name, idCard, goodsMetmo, mobile, policyId, bzId, tmobile, claimTemplateId);
                }
                break;
            case R.id.txt_hotline:
                //拨打电话
                try {
                    // The hotline text is split on "-" and only the first part is dialed, so
                    // "12345-6" dials "12345". On API 23 and above, CALL_PHONE is requested with
                    // code 2 before dialing, and any exception is silently dropped.
                    String tel = txtHotline.getText().toString().trim();
                    if (!StringUtil.isEmpty(tel)) {
                        String[] s = tel.split("-");
                        mPhone = s[0];
                        if (!StringUtil.isEmpty(mPhone)) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                RequestPermissionUtils.requestRuntimePermission(
                                        new String[]{Manifest.permission.CALL_PHONE}, getActivity(),
                                        PolicyDetailsFragment.this, 2, new PermissionUitlsListener() {
                                            @Override
                                            public void onGranted() {
                                                PhoneUtil.doCallPhone(getActivity(), mPhone);
                                            }
                                        });
                            } else {
                                PhoneUtil.doCallPhone(getActivity(), mPhone);
                            }
                        }

                    }

                } catch (Exception e) {

                }
                break;
            case R.id.ll_pay:
                // 支付信息
                mActivity.postEventLogAction("dx_policyDetail_payInfo", null);
                if (llPayment.getVisibility() == View.VISIBLE) {
                    llPayment.setVisibility(View.GONE);
                    AnimUtils.rotationAnimator(ivPayDown, 180, 0, 300, null);
                } else {
                    llPayment.setVisibility(View.VISIBLE);
                    AnimUtils.rotationAnimator(ivPayDown, 0, 180, 300, null);
                }
                break;
            case R.id.ll_policyDetails_static:
                //投保人 收缩栏
                mActivity.postEventLogAction("dx_policyDetail_tUserInfo", null);
                if (llolicyT.getVisibility() == View.VISIBLE) {
                    llolicyT.setVisibility(View.GONE);
                    AnimUtils.rotationAnimator(imgPolicyholderDown, 180, 0, 300, null);
                } else {
                    llolicyT.setVisibility(View.VISIBLE);
                    AnimUtils.rotationAnimator(imgPolicyholderDown, 0, 180, 300, null);
                }
                break;
            case R.id.relay_guaranteeRange:
                //保障范围
                mActivity.postEventLogAction("dx_policyDetail_scope", null);
                if (linlayGuaranteeRange.getVisibility() == View.VISIBLE) {
                    linlayGuaranteeRange.setVisibility(View.GONE);
                    AnimUtils.rotationAnimator(imgDown, 180, 0, 300, null);
                } else {
                    linlayGuaranteeRange.setVisibility(View.VISIBLE);
                    AnimUtils.rotationAnimator(imgDown, 0, 180, 300, null);
                }
                break;
            case R.id.txt_insuranceClauses:
                if (mDatabean != null) {
                    gotoInsuranceClauses(mDatabean.clausesList);
                }
                break;
            // Copies the policy id from mDatabean; when it is empty, setData has already hidden
            // this button.
            case R.id.tv_copy_policy_num:
                if (mDatabean != null) {
                    String policyNum = mDatabean.getPolicyId();
                    copyTexttoClipBoard(policyNum);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(EventMessage eventMessage) {
        super.onEvent(eventMessage);
        // 75: 评价结果
        if (75 == eventMessage.getMessageType()) {
            Object o = eventMessage.getmObject();
            if (o != null) {
                float result = (float) o;
                ratingBar.setRating(result);
                rlToEvaluat.setEnabled(true);
                if (result == 0) {
                    tvEvaluateTitle.setText("评价");
                    ratingBar.setVisibility(View.GONE);
                    ivToElaluatDown.setVisibility(View.VISIBLE);
                } else {
                    tvEvaluateTitle.setText("已评价");
                    rlToEvaluat.setEnabled(false);
                    ratingBar.setVisibility(View.VISIBLE);
                    ivToElaluatDown.setVisibility(View.GONE);
                }
            }
        }
    }
}
