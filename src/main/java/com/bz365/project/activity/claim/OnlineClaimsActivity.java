/*
 * Drives an online claim report for one policy, identified by the "bzId" intent extra. Loading
 * fetches the policy, fills the insured data, coverage, price, and the reporter name and phone
 * from the logged-in user, then fetches the claim-material card text. Accident cause and reporter
 * type come from server lists that are fetched once and cached, and the accident region comes from
 * AddressActivity through onActivityResult. Chosen photos are kept in a display list and an upload
 * list. On submit, a worker thread uploads the photos and passes the returned ids through a
 * Handler to the create-claim request. Every reply comes back through handleResponse, keyed by the
 * flag given to postData.
 */
package com.bz365.project.activity.claim;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.activity.AppClaimApplicationSuccessActivity;
import com.bz365.project.activity.cityarea.AddressActivity;
import com.bz365.project.adapter.ClaimOnlineGuaranteeAdapter;
import com.bz365.project.adapter.OnlineClaimsGridViewAdap;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.claim.ClaimDataApiBuilder;
import com.bz365.project.api.claim.ClaimDataParser;
import com.bz365.project.api.claim.CreatClaimParser;
import com.bz365.project.api.claim.GetClaimGoodsCardParser;
import com.bz365.project.api.claim.GetPolicyByBzIdParser;
import com.bz365.project.beans.FillviewBean;
import com.bz365.project.beans.LevelBean;
import com.bz365.project.beans.PolicyDetailsBean;
import com.bz365.project.beans.PolicySecurityBean;
import com.bz365.project.util.GlideCacheEngine;
import com.bz365.project.util.GlideEngine;
import com.bz365.project.util.network.WebServiceClient;
import com.bz365.project.util.utils.AnimUtils;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.bz365.project.widgets.Dialog_List;
import com.bz365.project.widgets.DialogredackShow;
import com.bz365.project.widgets.MyGridView;
import com.bz365.project.widgets.SelectPhotoWindow;
import com.bz365.project.widgets.timepicker.TimePickerCallback;
import com.bz365.project.widgets.timepicker.TimePickerUtil;
import com.bz365.swipelibrary.AnimationUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.SdkVersionUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as its own click listener for the ButterKnife-bound views, for the photo popup's gallery
 * and camera buttons (because showMyDailog passes this), and for the grid adapter's add and delete
 * callbacks.
 */
public class OnlineClaimsActivity extends BZBaseActivity implements TimePickerCallback, View.OnClickListener, OnlineClaimsGridViewAdap.ClaimClickListener {

	@BindView(R.id.danger)
	TextView danger;
	@BindView(R.id.detailed_description)
	TextView detailedDescription;
	@BindView(R.id.tidCard)
	TextView tidCard;
	@BindView(R.id.report)
	TextView report;
	@BindView(R.id.tv_insured_name)
	TextView tvInsuredName;
	@BindView(R.id.tv_tidCard)
	TextView tvTidCard;
	@BindView(R.id.et_report_name)
	EditText etReportName;
	@BindView(R.id.et_report_phone)
	EditText etReportPhone;
	@BindView(R.id.tv_starttime)
	TextView tvStarttime;
	@BindView(R.id.tv_endtime)
	TextView tvEndtime;
	@BindView(R.id.txt_submit)
	TextView txtSubmit;
	@BindView(R.id.gridview_onlineclaims)
	MyGridView mGridView;
	@BindView(R.id.et_danger_time)
	TextView etDangerTime;
	@BindView(R.id.et_dange_address)
	TextView etDangeAddress;
	@BindView(R.id.et_dange_address_detail)
	EditText etDangeAddressDetail;
	@BindView(R.id.txt_inumbre)
	TextView txtInumbre;
	@BindView(R.id.txt_insurancename)
	TextView txtInsurancename;
	@BindView(R.id.et_detailed_description)
	EditText etDetailedDescription;
	@BindView(R.id.txt_see)
	TextView txtSee;
	@BindView(R.id.tv_ranger_type)
	TextView tvRangerType;
	@BindView(R.id.tv_danger_reason)
	TextView tvDangerReason;
	@BindView(R.id.tv_price)
	TextView tvPrice;
	@BindView(R.id.rl_range_type)
	View rlRangeType;
	@BindView(R.id.rl_danger_reason)
	View rlDangerReason;
	@BindView(R.id.tv_arrow)
	TextView tvArrow;
	@BindView(R.id.iv_arrow)
	ImageView ivArrow;
	@BindView(R.id.ll_beibao)
	LinearLayout llBeibao;
	@BindView(R.id.ll_open_close)
	LinearLayout llOpenClose;
	/**
	 * Built in initValues; tapping the accident-time field opens it, and the picked date comes
	 * back through setTimeCallback.
	 */
	private TimePickerUtil mTimePickerUtil;
 	private SelectPhotoWindow menuWindow;
	/**
	 * Paths shown in the photo grid. The list starts with the add-tile placeholder, and
	 * setGridView removes that placeholder once real photos are added.
	 */
	private ArrayList<String> list = new ArrayList<String>();
	/**
	 * Paths that upImage sends, kept at the same positions as the display list so setClickItem can
	 * remove an entry from both by one index.
	 */
	private List<String> uploadParhs = new ArrayList<>();
	/**
	 * Reporter name and phone are only assigned in upClaim when informant is "1", so for other
	 * reporters they go into the request unset.
	 */
	private String reportorName;
	private String reportorPhone;
	/**
	 * Receives message 300 from the upload thread and starts the create-claim request on the main
	 * thread.
	 */
	private Handler myHandler;
	private OnlineClaimsGridViewAdap mOnlineClaimsGridViewAdap;
	private DialogredackShow dialogredackShow;
	private Dialog_List mDialogListView;
	/**
	 * Accident date shown in etDangerTime. It is set to DateUtil.getMyCurTime() after the policy
	 * loads and replaced by setTimeCallback; checkSubmitInfo requires it to be non-empty.
	 */
	private String strTimePick;
	/**
	 * Filled by the list dialog and the address result, and sent to createClaim as they are, even
	 * when nothing was chosen.
	 */
	private String accidentReasonCode, provinceCode, cityCode, districtCode, reportorType;//事故原因code、选择的省市code、

	/**
	 * Set only by a successful policy reply. upClaim and the coverage expand toggle read it, so
	 * both depend on that reply having arrived.
	 */
	private PolicyDetailsBean mPolicyDetailsBean;
	/**
	 * Cache of the cause and reporter-type lists, so the second list opens without another
	 * request.
	 */
	private ClaimDataParser.DataBean mDataBean;

	@BindView(R.id.rc_sku)
	RecyclerView recyclerView;

	@Override
	public int bindLayoutId() {
		return R.layout.activity_onlineclaims;
	}

 	@Override
	public void initValues(Bundle savedInstanceState) {
		// The handler is created here, before any upload can start, because upImage posts its
		// result to it.
		myHandler = new MyHandler(this);
		mTimePickerUtil = new TimePickerUtil();
		// Both calendar bounds are today's date, built from DateUtil.getCurDate() with the pattern
		// yyyy年MM月dd日.
		mTimePickerUtil.setDatePicker(this,
				DateUtil.getCalader(DateUtil.getCurDate(), new SimpleDateFormat("yyyy年MM月dd日")), null,
				DateUtil.getCalader(DateUtil.getCurDate(), new SimpleDateFormat("yyyy年MM月dd日")), this);
		// getExtras() is dereferenced directly, so the starting intent must carry a bundle; a
		// missing "informant" key counts as "0".
		informant = getIntent().getExtras().getString("informant", "0");
	}

	/**
	 * Binding has to run before the grid setup and the watchers because they use the bound views.
	 * Only informant "1" shows the reporter-type and accident-reason rows, and checkSubmitInfo
	 * requires those two rows only in that case.
	 */
	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_onlineclaims);
		ButterKnife.bind(this);
		inintGridView();
	  	etReportName.addTextChangedListener(new MyTextWatcher("etReportName"));
		etReportPhone.addTextChangedListener(new MyTextWatcher("etReportPhone"));
 		etDetailedDescription.addTextChangedListener(new MyTextWatcher("etDetailedDescription"));
		etDangeAddressDetail.addTextChangedListener(new MyTextWatcher("etDangeAddressDetail"));
		if(informant.equals("1")){
			rlRangeType.setVisibility(View.VISIBLE);
			rlDangerReason.setVisibility(View.VISIBLE);
 		}else{
			rlRangeType.setVisibility(View.GONE);
			rlDangerReason.setVisibility(View.GONE);
 		}
		// Target height used when the coverage panel animates open.
		llBeiboHeight = ScreenUtils.dp2px(this, 160);
		initReportTextColor(report);
		initReportTextColor(danger);
		initReportTextColor(detailedDescription);
	}

	/**
	 * Colours the first character of the label #ff461a at 14sp. The label text must be at least
	 * one character long, or setSpan over range 0..1 throws.
	 */
	private void initReportTextColor(TextView tvReportName) {
		SpannableString spanString = new SpannableString(tvReportName.getText().toString());
		ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#ff461a"));
		spanString.setSpan(colorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(ScreenUtils.sp2px(mActivity,14));
		spanString.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		tvReportName.setText(spanString);
	}

 	@Override
	public void loadData() {
 		// The same "bzId" extra is read again in upClaim and sent as policyBzId.
 		String bzId = getIntent().getStringExtra("bzId");
		getClaimDetail(bzId);
	}

  	/**
  	 * The popup is anchored at the bottom of linearlayout_insuredinformation, and its buttons
  	 * report to onClick here.
  	 */
  	private void showMyDailog() {
		menuWindow = new SelectPhotoWindow(OnlineClaimsActivity.this, this);
		menuWindow.showAtLocation((View) findViewById(R.id.linearlayout_insuredinformation), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	private static final int OPEN_IMAGE = 100;
	private Uri fileUri;

	/**
	 * The placeholder is the grid's only first item, and the adapter reports its taps through
	 * setClickItem.
	 */
	private void inintGridView() {
 		list.add("file://claimsaddpath");
		mOnlineClaimsGridViewAdap = new OnlineClaimsGridViewAdap(OnlineClaimsActivity.this, list, this);
		mGridView.setAdapter(mOnlineClaimsGridViewAdap);
	}

	private String informant;//0 被保人 1非被保人

	/**
	 * 获取保单详细信息
	 */
	private void getClaimDetail(String id) {
		// The Retrofit call is stored in the inherited call field before postData is called with
		// the flag. handleResponse later matches that flag, so the two strings must stay
		// identical.
		BaseApiBuilder apiBuilder = new BaseApiBuilder();
		Map<String, Object> rq = apiBuilder.getRequestMap();
		rq.put("bzId", id);
		call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getPolicyByBzId(signParameter(apiBuilder));
		postData("appOrder/getPolicyByBzId.action");
	}

	/**
	 * 下拉选择
	 */
	private void getClaimData(String goodsId, String type) {
		// The first tap sends a request and passes type as extra data, so handleClaimData knows
		// which list to build. For example, tapping the reason row fetches once with "1", and a
		// later tap on the reporter-type row builds "2" from the cache.
		if (mDataBean == null) {
			ClaimDataApiBuilder dataApiBuilder = new ClaimDataApiBuilder();
			call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getClaimData(signParameter(dataApiBuilder, goodsId));
			postData("ware/getClaimData", type);
		} else {
			List<FillviewBean> mDataList = dataBean(mDataBean, type);
			createInformantType(mDataList, type);
		}

	}

	/**
	 * 获取理赔材料小卡片
	 */
	private void getClainCard(String goodsId) {
		// Chained from handleGetPolicyByBzID using the policy's goodsId. The reply fills the
		// dialog that txt_see opens.
		BaseApiBuilder apiBuilder = new BaseApiBuilder();
		Map<String, Object> rq = apiBuilder.getRequestMap();
		rq.put("goodsId", goodsId);
		call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsClaimCard(signParameter(apiBuilder));
		postData("ware/getGoodsClaim");
	}

	/**
	 * 创建报案
	 */
	private void upClaim(String res) {
  		BaseApiBuilder apiBuilder = new BaseApiBuilder();
		// Joins the picked date with the current time of day from DateUtil.getTimeHMS, then
		// converts it with DateUtil.GetDateString before it is sent as accidentTime.
		String newDangerTime = etDangerTime.getText().toString().trim() + DateUtil.getTimeHMS();
		String changeDangerTime = DateUtil.GetDateString(newDangerTime, 0);
		if("1".equals(informant)){
			reportorName = etReportName.getText().toString();
			reportorPhone = etReportPhone.getText().toString();
		}
		Map<String, Object> rq = apiBuilder.getRequestMap();
		rq.put("userName", mPolicyDetailsBean.name);
		rq.put("idCard", mPolicyDetailsBean.idCard);
		// mobile always comes from the phone field, whoever the reporter is.
		rq.put("mobile", etReportPhone.getText().toString().trim());
		rq.put("goodsMemo", mPolicyDetailsBean.goodsMemo);
		rq.put("policyId", mPolicyDetailsBean.policyId);
		rq.put("accidentTime", changeDangerTime);
		rq.put("accidentAddress", etDangeAddressDetail.getText().toString().trim());
		rq.put("accidentReason", etDetailedDescription.getText().toString().trim());
		// res is either the comma-joined upload ids with a trailing comma, or "" when no upload
		// ran.
		rq.put("pictures", res);
		rq.put("policyBzId", getIntent().getStringExtra("bzId"));
		rq.put("orderId", mPolicyDetailsBean.orderId);
		rq.put("goodsId", mPolicyDetailsBean.goodsId);
		rq.put("provinceCode", provinceCode);
		rq.put("cityCode", cityCode);
		rq.put("districtCode", districtCode);
  		rq.put("accidentReasonCode", accidentReasonCode);
		rq.put("reportorName", reportorName);
		rq.put("reportorPhone", reportorPhone);
		rq.put("reportorType", reportorType);
		call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).createClaim(signParameter(apiBuilder));
		postData("appOrder/createClaim.action");
	}

	@Override
	public void handleResponse(Call call, Response response, String flag, Object obj) {
		super.handleResponse(call, response, flag, obj);
		if (flag.equals("appOrder/getPolicyByBzId.action")) {
			// 保单详细信息
			handleGetPolicyByBzID(response); // 处理订单详情
		} else if (flag.equals("ware/getClaimData")) {
			handleClaimData(response, (String) obj);
		} else if (flag.equals("appOrder/createClaim.action")) {
			handleCreateClaim(response);
		} else if (flag.equals("ware/getGoodsClaim")) {
			handleGetGoodsClaim(response);
		}
	}

	/**
	 * 创建理赔
	 */
	private void handleCreateClaim(Response response) {
		// The button is enabled again before the success check, so a failed request leaves the
		// form ready for another try. On success the server's data string is passed to the success
		// screen, and this activity stays open.
		CreatClaimParser mParser = (CreatClaimParser) response.body();
		txtSubmit.setEnabled(true);
		if (mParser.isSuccessful()){
			//创建理赔成功跳转页面
			Bundle bundle = new Bundle();
			bundle.putString("data", mParser.data);
			startActivity(AppClaimApplicationSuccessActivity.class, bundle);
		}
	}

	/**
	 * 保单信息
	 */
	private void handleGetPolicyByBzID(Response response) {
		// Each step below runs only on a successful reply. The final step chains the claim-card
		// request, which needs the goodsId.
		GetPolicyByBzIdParser mParser = (GetPolicyByBzIdParser) response.body();
		if (mParser.isSuccessful()) {
			mPolicyDetailsBean = mParser.data; // 保单信息
			String goodsMemo = mPolicyDetailsBean.goodsMemo;
			if (!TextUtils.isEmpty(goodsMemo)) {
 				txtInsurancename.setText(goodsMemo);
			}
			txtInumbre.setText(mPolicyDetailsBean.policyId);

			recyclerView.removeAllViews();

			// The collapsed view shows indices 0 to 2 only, so a policy with five coverages shows
			// three until the panel is expanded.
			List<PolicySecurityBean> lists = mPolicyDetailsBean.policySecurity;
			List<PolicySecurityBean> list = new ArrayList<>();
			if (lists != null && lists.size() > 0) {
				for (int i = 0; i < lists.size(); i++) {
					if (i <= 2) {
						list.add(lists.get(i));
					}
				}
			}
			// The adapter is created once; later data changes go through setNewData in the expand
			// toggle.
			if (adapter == null) {
 				adapter = new ClaimOnlineGuaranteeAdapter(list);
				recyclerView.setAdapter(adapter);
			}

			if (!TextUtils.isEmpty(mPolicyDetailsBean.certificateName)){
 				tidCard.setText(mPolicyDetailsBean.certificateName);
			}

			tvInsuredName.setText(mPolicyDetailsBean.name);
			tvTidCard.setText(mPolicyDetailsBean.idCard);
 			tvStarttime.setText("自" + mPolicyDetailsBean.fromTime + "起");
			tvEndtime.setText("至" + mPolicyDetailsBean.toTime + "止");
			if (!TextUtils.isEmpty(mPolicyDetailsBean.totalPrice)) {
				// The total is divided by 100 before formatting, so "12345" is shown as 123.45
				// followed by 元.
				Double price = Double.valueOf(mPolicyDetailsBean.totalPrice) / 100;
				tvPrice.setText(FloatUtil.toTwoDianString(price) + "元");
			}

 			// The name is prefilled only when the real-name flag equals 1. The phone is prefilled
 			// whenever user info exists.
 			UserInfoParse.UserInfo instance = UserInfoInstance.getInstance().getUserInfo();
			if (instance != null) {
				if (Integer.valueOf(1).equals(instance.getRealNameFlag())) {
					etReportName.setText(instance.getUserName());
				}
				etReportPhone.setText(instance.getMobile());// 手机号认证
			}
			// Setting a default date here lets the time check in checkSubmitInfo pass before the
			// user opens the picker.
			strTimePick = DateUtil.getMyCurTime();
			etDangerTime.setText(strTimePick);

			getClainCard(mPolicyDetailsBean.goodsId); // 获取理赔小卡
		}
	}


	/**
	 * 下载理赔枚举值解析
	 */
 	private void handleClaimData(Response response, String type) {
		// The cache is stored before the dialog is built, so later taps go through the cached
		// branch of getClaimData.
		ClaimDataParser mParser = (ClaimDataParser) response.body();
		if (mParser.isSuccessful()) {
			mDataBean = mParser.data;
			List<FillviewBean> mDataList = dataBean(mDataBean, type);
			createInformantType(mDataList, type);
		}
	}

	private String lastSelect = "";

	/**
	 * 创建下拉列表
	 */
   	private void createInformantType(final List<FillviewBean> mDataList, final String type) {
		if (TextUtils.isEmpty(lastSelect) || !lastSelect.equals(type)) {
			String title = null;
			switch (type) {
				case "1":
					title = getResources().getString(R.string.txt_accidentcauses);
					break;
				case "2":
					title = getResources().getString(R.string.txt_informanttype);
					break;
			}
			mDialogListView = new Dialog_List(this);
			mDialogListView.show();
			mDialogListView.setData(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> viewGroup, View view, int position, long id) {
					FillviewBean fillViewBean = (FillviewBean) viewGroup.getAdapter().getItem(position);
					String title = fillViewBean.title;
 					final String titleid = fillViewBean.titleid;
 					switch (type) {
						case "1": // 事故原因
               				tvDangerReason.setText(title);
               				accidentReasonCode = titleid;
               				break;
						case "2": // 报案人类型
              				tvRangerType.setText(title);
              				reportorType = titleid;
               				break;
					}
					mDialogListView.dismiss();
				}
			}, mDataList, title);
		}
	}

	/**
	 * 转换字典gson枚举
	 */
	private List<FillviewBean> dataBean(ClaimDataParser.DataBean dataBean, String type) {
		// Maps each entry's content to the shown title and its enumCode to titleid. Any type other
		// than "1" or "2" gives an empty list.
		List<FillviewBean> mDataList = new ArrayList<>();
		if (type.equals("1")) {
			for (int i = 0; i < dataBean.claimCause.size(); i++) {
				ClaimDataParser.DataBean.ClaimCauseBean mClaimCauseBean = dataBean.claimCause.get(i);
				FillviewBean fillViewBean = new FillviewBean();
				fillViewBean.title = mClaimCauseBean.content;
				fillViewBean.titleid = mClaimCauseBean.enumCode;
 				mDataList.add(fillViewBean);
			}
		} else if (type.equals("2")) {

			for (int i = 0; i < dataBean.reporterType.size(); i++) {
				ClaimDataParser.DataBean.ReporterTypeBean mReporterTypeBean = dataBean.reporterType.get(i);
				FillviewBean fillViewBean = new FillviewBean();
				fillViewBean.title = mReporterTypeBean.content;
				fillViewBean.titleid = mReporterTypeBean.enumCode;
 				mDataList.add(fillViewBean);
			}
		}

		return mDataList;
	}

	/**
	 * 理赔材料小卡片
	 */
	private void handleGetGoodsClaim(Response response) {
		// Joins the card lines with CRLF, so ["A","B"] becomes "A\r\nB". The dialog is built once,
		// and txt_see is made visible so the user can open it.
		GetClaimGoodsCardParser mParser = (GetClaimGoodsCardParser) response.body();
		if (mParser.isSuccessful() && mParser.data != null && mParser.data.size() > 0) {
			txtSee.setVisibility(View.VISIBLE);
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < mParser.data.size(); i++) {
				builder.append(mParser.data.get(i));
				if (i < mParser.data.size() - 1) {
					builder.append("\r\n");
				}
			}
			if (dialogredackShow == null) {
				dialogredackShow = new DialogredackShow(this, "理赔资料小卡片", builder.toString(), true);
			}
		}
 	}

	/**
	 * The popup ids btn_pick_photo and btn_take_photo are not in the annotation; they reach this
	 * method through SelectPhotoWindow.
	 */
	@OnClick({R.id.et_dange_address, R.id.et_danger_time, R.id.img_back, R.id.iv_arrow,R.id.ll_open_close, R.id.tv_danger_reason,
			R.id.tv_ranger_type, R.id.txt_submit, R.id.txt_see})
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_pick_photo://相册
				menuWindow.dismiss();
				// Multiple images from the gallery without cropping or compression; the result
				// arrives as CHOOSE_REQUEST.
				PictureSelector.create(this)
						.openGallery(PictureMimeType.ofImage())
						.theme(R.style.picture_default_style)
						.isWeChatStyle(true)
						.queryMaxFileSize(20)
						.isEnableCrop(false)// 是否裁剪
						.isCamera(false)
						.imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
						.selectionMode(PictureConfig.MULTIPLE)
						.isZoomAnim(false)
						.imageFormat(PictureMimeType.ofPNG())
						.isCompress(false)
						.synOrAsy(true)
 						.forResult(PictureConfig.CHOOSE_REQUEST);

				break;
			case R.id.btn_take_photo://拍照
				menuWindow.dismiss();
				// Single camera shot; the result arrives as REQUEST_CAMERA, which onActivityResult
				// handles like a gallery pick.
				PictureSelector.create(this)
						.openCamera(PictureMimeType.ofImage())
						.theme(R.style.picture_default_style)
						.imageEngine(GlideEngine.createGlideEngine())
						.isUseCustomCamera(false)
						.minSelectNum(1)
						.closeAndroidQChangeWH(true)
						.closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
						.selectionMode(PictureConfig.SINGLE)
						.loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
						.isEnableCrop(false)// 是否裁剪
 						.isCompress(false)
						.compressQuality(60)// 压缩质量
						.withAspectRatio(1, 1)//长宽比
						.freeStyleCropEnabled(true)
						.cutOutQuality(90)
						.minimumCompressSize(100)
						.forResult(PictureConfig.REQUEST_CAMERA);

 				break;
			case R.id.tv_ranger_type://报案人类型
				// goodsId here is read from the intent extras, not from the loaded policy.
				getClaimData(getIntent().getExtras().getString("goodsId"), "2");
				break;
			case R.id.et_danger_time://出险时间
				 mTimePickerUtil.showTimePicker(0);
				break;
			case R.id.et_dange_address:
				// Request code 1003 is the one matched by the address branch of onActivityResult.
				AddressActivity.startAction(this, getIntent().getExtras().getString("goodsId"), 1003, "1");
				break;
			case R.id.tv_danger_reason://出险原因
				getClaimData(getIntent().getExtras().getString("goodsId"), "1");
				break;
			case R.id.txt_submit:
				// A second tap within 1000 ms is ignored before any dialog opens.
				if (!ButtonClickUtil.isFastDoubleClick(1000)) {
					new Dialog_BaseAlertDialogBuilder(this).setMessage("确认提交以上理赔材料和图片？")
							.setPositiveButton("确定", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
									// The button is disabled before the upload starts so repeated
									// taps cannot create a second claim. handleCreateClaim enables
									// it again, upImage when an upload fails.
									txtSubmit.setEnabled(false);
									postEventLogAction("dx_claim_commit", null);
									// When the adapter reports more than one item, the photos are
									// uploaded first; otherwise the claim is created directly with
									// an empty picture list.
									if (mOnlineClaimsGridViewAdap.getCount() > 1) {
										upImage();
									} else {
										upClaim("");
									}
								}
							}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
							txtSubmit.setEnabled(true);
						}
					}).show();
				}
				break;
			case R.id.txt_see:
				if (dialogredackShow != null) {
					dialogredackShow.show();
					dialogredackShow.setCanceledOnTouchOutside(true);
				}
				break;
			case R.id.img_back:
				finish();
				break;
			case R.id.iv_arrow:
			case R.id.ll_open_close://打开、收起保障
				// Uses the panel's visibility as the toggle state. Closing resets the list to the
				// first three coverages, and opening shows the full list and sets the panel
				// visible when the animation ends. Both branches read mPolicyDetailsBean and
				// adapter, so the policy must have loaded.
				boolean isCanOpen = llBeibao.getVisibility() == View.VISIBLE ? true : false;
				if (isCanOpen) {
					tvArrow.setText("点击展开");
					List<PolicySecurityBean> lists = mPolicyDetailsBean.policySecurity;
					List<PolicySecurityBean> list = new ArrayList<>();
					if (lists != null && lists.size() > 0) {
						for (int i = 0; i < lists.size(); i++) {
							if (i <= 2) {
								list.add(lists.get(i));
							}
						}
					}

					adapter.setNewData(list);
 					AnimUtils.animateClose(llBeibao, AnimUtils.DEC_INTERPOLATOR);
					AnimUtils.rotationAnimator(ivArrow, 180, 0, 300, null);
				} else {
					adapter.setNewData(mPolicyDetailsBean.policySecurity);
					tvArrow.setText("点击收起");
 					AnimUtils.rotationAnimator(ivArrow, 0, 180, 300, null);
					AnimUtils.animateOpen(llBeibao, llBeiboHeight, AnimUtils.DEC_INTERPOLATOR, new AnimationUtils.AnimationEndListener() {
						@Override
						public void onAnimationEnd(Animator animation) {
 							llBeibao.setVisibility(View.VISIBLE);
						}
					});
				}
				break;
		}

	}

	/**
	 * gridview全局点击
	 */
	@Override
	public void setClickItem(int position, String s) {
		if ("0".equals(s)) {
			if (list.size() >= 50) {// 文件最多上传50个
				return;
			}
			showMyDailog();
		} else if ("1".equals(s)) {
			if (position < list.size()) {
 				list.remove(position);
				uploadParhs.remove(position);
				mOnlineClaimsGridViewAdap.setDataChange(list);
 			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored, so a dismissed picker leaves the grid
		// unchanged.
		if (resultCode == RESULT_OK) {
 			switch (requestCode) {
				case PictureConfig.CHOOSE_REQUEST:  // 图片选择结果回调
				case PictureConfig.REQUEST_CAMERA:
					// Gallery and camera share this path; each LocalMedia contributes its display
					// path.
					List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
					List<String> paths = new ArrayList<>();
					for (LocalMedia media : selectList) {
						paths.add(media.getPath());
					}
					setGridView((ArrayList<String>) paths, selectList);
					break;
				// Builds "province,city,district" only while each earlier part is non-empty, so
				// names A, empty and C give "A", and an empty province gives "". The three codes
				// are stored whether or not the names were present.
				case 1003://城市区域选择地址
					LevelBean mLevelBeanAllArea = (LevelBean) data.getSerializableExtra("mLevelBean");
					String city = mLevelBeanAllArea.farstName;
					String area = mLevelBeanAllArea.parentName;
					String address = mLevelBeanAllArea.name;
					if (!TextUtils.isEmpty(city)) {
						if (!TextUtils.isEmpty(area)) {
							city += ","+ area;
							if (!TextUtils.isEmpty(address)) {
								city += ","+ address;
							}
						}
					} else {
						city = "";
					}
 					etDangeAddress.setText(city);
					provinceCode = mLevelBeanAllArea.farstId;
					cityCode = mLevelBeanAllArea.parentId;
					districtCode = mLevelBeanAllArea.id;
					// Selecting a region changes a required field, so the submit state is checked
					// again.
					checkInfo(false);
					break;
			}
		}
	}

	/**
	 * 处理相册返回图片集合
	 */
	private void setGridView(ArrayList<String> paths, List<LocalMedia> localMedia) {
		// Removing the placeholder does nothing after the first pick, and new paths are appended,
		// so repeated picks add up.
		list.remove("file://claimsaddpath");
		for (int i = 0; i < paths.size(); i++) {
			String path = paths.get(i);
			// On Android Q and later the upload list takes getAndroidQToPath, while the grid keeps
			// the original path at the same index.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
				uploadParhs.add(localMedia.get(i).getAndroidQToPath());
			} else {
				uploadParhs.add(path);
			}
			list.add(path);
		}
 		mOnlineClaimsGridViewAdap.setDataChange(list);

		LogUtils.e("uploadParhs   ===" + uploadParhs.toString());
	}

	@Override
	public void setTimeCallback(int tag, int year, int month, int day, int hour, int min, String tag1) {
		// Pads month and day to two digits, so month 3 and day 7 become 03 and 07; hour and minute
		// are not used.
		strTimePick = year + "-" + (month < 10 ? "0" + month : "" + month) + "-" + (day < 10 ? "0" + day : "" + day);
		etDangerTime.setText(strTimePick);
 		checkInfo(false);
	}

	/**
	 * 输入内容监听
	 */
	private class MyTextWatcher implements TextWatcher {

		private String mOrder = "";

		public MyTextWatcher(String order) {
			mOrder = order;
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
 		}

		@Override
		public void afterTextChanged(Editable editable) {
			// Non-empty text runs the full check. Clearing any watched field disables submit
			// straight away.
			if (editable.length() > 0) {
				checkInfo(false);
			} else {
				txtSubmit.setEnabled(false);
			}
		}
	}

	/**
	 * 检查提交材料
	 */
	private void checkInfo(Boolean isShowTip) {
		// The button state mirrors checkSubmitInfo, which the text watchers, the date pick and the
		// address pick call with no toasts.
		if (checkSubmitInfo(isShowTip)) {
			txtSubmit.setEnabled(true);
		} else {
			txtSubmit.setEnabled(false);
		}
	}


	/**
	 * 检查保单是否录入完成
	 *
	 * @param isShowTip 是否打印提示
	 */
	private boolean checkSubmitInfo(Boolean isShowTip) {
		// Checks stop at the first missing field, so the order below decides which message
		// appears. The reporter-type and reason rows are required only when informant is "1".
		if (TextUtils.isEmpty(etReportName.getText().toString())) {// 报案人姓名
			if (isShowTip){
				showToast("请输入报案人姓名");
			}
			return false;
		}
		if (TextUtils.isEmpty(etReportPhone.getText().toString())) {//报案人手机号
			if (isShowTip){
				showToast("请输入报案人手机号");
			}
			return false;
		}
		if (TextUtils.isEmpty(strTimePick)) {
			if (isShowTip){
				showToast("请选择出险时间");
			}
			return false;
		}
		if (TextUtils.isEmpty(etDangeAddress.getText().toString())) {//出险地点
			if (isShowTip){
				showToast("请选择出险省市");
			}
 			return false;
		}
		if (TextUtils.isEmpty(etDangeAddressDetail.getText().toString())) {//出险地点
			if (isShowTip){
				showToast("请输入事故具体地点");
			}
 			return false;
		}
		if (TextUtils.isEmpty(etDetailedDescription.getText().toString())) {
			if (isShowTip){
				showToast("请输入事件详细描述");
			}
			return false;
		}
		if(informant.equals("1")){//非被保人
			if (TextUtils.isEmpty(tvRangerType.getText().toString().trim())) {
				if (isShowTip){
					showToast("请选择报案人类型");
				}
				return false;
			}
			if (TextUtils.isEmpty(tvDangerReason.getText().toString().trim())) {
				if (isShowTip){
					showToast("请选择出险原因");
				}
				return false;
			}
			return true;
		}else {
			return true;
		}
	}

	/**
	 * 上传图片
	 */
 	private void upImage() {
		// The progress view opens before the thread starts. It is closed on the main thread when a
		// batch fails.
		showProgress(false);
		new Thread() {
			@Override
			public void run() {
				super.run();
				String imagePaths = "";
 				Map<String, List<String>> mHashMap = new HashMap<>();
				// Ten keys, "0" to "9", are created up front, so every get below finds a list.
				for (int i = 0; i < 10; i++) {
					mHashMap.put(i + "", new ArrayList<String>());
				}
				// Paths go to keys by index mod 5. Seven paths put indices 0 and 5 under key 0, 1
				// and 6 under key 1, and one path each under keys 2 to 4.
				for (int i = 0; i < uploadParhs.size(); i++) {
					if (i % 5 == 0) {
						mHashMap.get("0").add(uploadParhs.get(i));
					} else if (i % 5 == 1) {
						mHashMap.get("1").add(uploadParhs.get(i));
					} else if (i % 5 == 2) {
						mHashMap.get("2").add(uploadParhs.get(i));
					} else if (i % 5 == 3) {
						mHashMap.get("3").add(uploadParhs.get(i));
					} else if (i % 5 == 4) {
						mHashMap.get("4").add(uploadParhs.get(i));
					} else if (i % 5 == 5) {
						mHashMap.get("5").add(uploadParhs.get(i));
					} else if (i % 5 == 6) {
						mHashMap.get("6").add(uploadParhs.get(i));
					} else if (i % 5 == 7) {
						mHashMap.get("7").add(uploadParhs.get(i));
					} else if (i % 5 == 8) {
						mHashMap.get("8").add(uploadParhs.get(i));
					} else if (i % 5 == 9) {
						mHashMap.get("9").add(uploadParhs.get(i));
					}
				}

				// Each key is posted as one batch in key order. A batch whose reply code is "ok"
				// adds its ids plus a trailing comma, as in "a,b,". If a failed or throwing batch
				// held pictures, no claim is created: the wait closes and the user is told, as a
				// failed create request does.
				for (int i = 0; i < mHashMap.size(); i++) {
					boolean sent = false;
					try {
						// Runs on the worker thread. The reply body is parsed as JSON and read for
						// its code and ids fields.
						String result = WebServiceClient.postFile("https://api.claims.example/api/file/batch.action", mHashMap.get(i + ""));
						JSONObject object = new JSONObject(result);
						String code = object.getString("code");
						if ("ok".equals(code)) {
							String ids = object.getString("ids");
							imagePaths += ids + ",";
							sent = true;
  						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (!sent && !mHashMap.get(i + "").isEmpty()) {
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								closeProgress();
								showToast(getString(R.string.base_net_fail));
								txtSubmit.setEnabled(true);
							}
						});
						return;
					}
				}
				// 上传图片文件;
				Message msgCard = Message.obtain();
				msgCard.obj = imagePaths;
				msgCard.what = 300;
				myHandler.sendMessage(msgCard);
			}
		}.start();

	}

	/**
	 * Resolves the activity through a weak reference and drops the message when that reference has
	 * been cleared.
	 */
	private class MyHandler extends Handler {
		WeakReference<OnlineClaimsActivity> wrf = null;

		public MyHandler(OnlineClaimsActivity activity) {
			wrf = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			if (wrf.get() == null) {
				return;
			}
			// 300 is the only code sent, and only by upImage after every non-empty batch has
			// succeeded.
			if (msg.what == 300) {
				String res = (String) msg.obj;
 				upClaim(res);
			}
		}
	}

	/**
	 * Set in initView to 160dp and used as the open height of the coverage panel.
	 */
	private int llBeiboHeight;
	/**
	 * Created on the first successful policy reply and reused by the expand toggle.
	 */
	private ClaimOnlineGuaranteeAdapter adapter;
}
