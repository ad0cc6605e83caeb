/*
 * Shows one claim case. loadData reads bzId from the intent and posts the query. handleResponse
 * casts the body and hands its data to setView, which fills the header, the three lists and the
 * totals. userName, headImg and bzId are kept in fields so the share click can build its card
 * after the response has arrived. startAction is the way in, since it puts the bzId extra that
 * loadData expects.
 */
package com.bz365.project.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.ClaimExampleInsuranceAdapter;
import com.bz365.project.adapter.ClaimExampleLiPeiAdapter;
import com.bz365.project.adapter.ClaimExamplePeopleAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.ClaimCaseQueryApiBuilder;
import com.bz365.project.api.ClaimQueryParser;
import com.bz365.project.util.business.goods.GoodsAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ClaimsExampleActivity extends BZBaseActivity {
	@BindView(R.id.imgv_top)
	SimpleDraweeView imgvTop;
	@BindView(R.id.tv_name_toubao_example)
	TextView tvName;
	@BindView(R.id.tv_age_toubao_example)
	TextView tvAge;
	@BindView(R.id.recy_example)
	RecyclerView recyExample;
	@BindView(R.id.recy_toubao_example_list)
	RecyclerView recyInsurance;
	@BindView(R.id.recy_lipei_example_list)
	RecyclerView recyLipei;
	@BindView(R.id.tv_policy_num)
	TextView tvPolicyNum;
	@BindView(R.id.tv_price_month)
	TextView tvPriceMonth;
	@BindView(R.id.tv_total_baoe)
	TextView tvTotalBaoe;
	@BindView(R.id.tv_money_peifu)
	TextView tvMoneyPeifu;
	@BindView(R.id.tv_time_peifu)
	TextView tvTimePeifu;
	@BindView(R.id.img_share)
	ImageView imgShare;
	ClaimExamplePeopleAdapter adapter_p;
	ClaimExampleInsuranceAdapter adapter_in;
	ClaimExampleLiPeiAdapter adapter_lp;
	/**
	 * Filled by loadData (bzId) and setView (userName, headImg); the share handler reads all
	 * three.
	 */
	String bzId,userName,headImg;

	@Override
	public int bindLayoutId() {
		return R.layout.activity_claims_example;
	}

	@Override
	public void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_claims_example);
		// Assigns the @BindView fields; every view field stays null until this has run.
		ButterKnife.bind(this);

	}

	@Override
	public void initValues(Bundle savedInstanceState) {

	}

	private void setView(ClaimQueryParser.DataBean data){
		userName=data.getUserName();
		headImg=data.getHeadImg();
		tvName.setText("姓名："+ StringUtil.getContentEmpty(data.getUserName()));
		tvAge.setText("年龄："+StringUtil.getContentEmpty(data.getAge()));
		imgvTop.setImageURI(StringUtil.getContentEmpty(data.getHeadImgMax()));

		// The top image spans the screen width with a 150:320 height ratio; for a 1080 px wide
		// screen, height is 150 * 1080 / 320 = 506 after integer division.
		int width = ScreenUtils.getScreenW(ClaimsExampleActivity.this);
		int height= 150 * width / 320;//图片的比例
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(width, height);
		imgvTop.setLayoutParams(lp);
		// The people list gets two rows: the description first, then the config idea.
		List<String> datas=new ArrayList<>();

		datas.add(data.getDescription());
		datas.add(data.getConfigIdea());

		adapter_p =new ClaimExamplePeopleAdapter(R.layout.item_toubao_example, datas);
		recyExample.setLayoutManager(new LinearLayoutManager(this));
		recyExample.setAdapter(adapter_p);

		List<ClaimQueryParser.DataBean.YyClaimCaseInfoListBean> yyInfoBeans = data.getYyClaimCaseInfoList();


		// A null case list counts as zero policies rather than failing on size().
		int yyClaims = yyInfoBeans != null ? data.getYyClaimCaseInfoList().size() : 0;
		tvPolicyNum.setText(yyClaims+"份保单");
		tvPriceMonth.setText("每月花费："+ data.getMonthPremium());
		tvTotalBaoe.setText("累计总保额："+data.getTotalAmount());

		// The same list backs the adapter and the click handler, so position indexes straight into
		// it.
		final List<ClaimQueryParser.DataBean.YyClaimCaseInfoListBean> dataBeans = data.getYyClaimCaseInfoList();
		adapter_in = new ClaimExampleInsuranceAdapter(R.layout.item_claim_insurance_list,dataBeans);
		recyInsurance.setLayoutManager(new LinearLayoutManager(this));
		recyInsurance.setAdapter(adapter_in);
		adapter_in.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				ClaimQueryParser.DataBean.YyClaimCaseInfoListBean insuranceBean = dataBeans.get(position);
				// Only items whose goodsStatus is the string "1" log the click and open the goods
				// detail page; taps on other items do nothing.
				if(insuranceBean != null && "1".equals(insuranceBean.goodsStatus)){
					postEventLogAction("dx_claimcase_goods_click", "goodsId=" + insuranceBean.goodsId);
					// 进入详情页
					GoodsAction.startGoodsDetail(insuranceBean.templateId, insuranceBean.goodsId, ClaimsExampleActivity.this, "");
				}
			}
		});
		tvMoneyPeifu.setText("总报销金额："+data.getClaimAccount());
		tvTimePeifu.setText("赔付时间："+data.getClaimTime());
		String received=data.getClaimDesc();
		List<String> datals_lp=new ArrayList<>();
		// Each line of the claim description becomes one row, so "a\nb" gives two rows; an empty
		// description leaves the list empty.
		if (!StringUtil.isEmpty(received)) {
			String[] temp;
			temp = received.split("\n");

			for (int i=0; i < temp.length; i++) {
				datals_lp.add(temp[i]);
			}
		}
		adapter_lp = new ClaimExampleLiPeiAdapter(R.layout.item_claim_lipei,datals_lp);
		recyLipei.setLayoutManager(new LinearLayoutManager(this));
		recyLipei.setAdapter(adapter_lp);
	}

	@Override
	public void loadData() {
		bzId= getIntent().getStringExtra("bzId");
		ClaimCaseQueryApiBuilder builder = new ClaimCaseQueryApiBuilder();
		call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).ClaimQuery(
				signParameter(builder,bzId));
		// The flag must match the check in handleResponse, or the result is never shown.
		postData("yyClaimCase/query");
	}

	@Override
	public void handleResponse(Call call, Response response, String modelFlag, Object object) {
		// The base class gets this.call, the field set in loadData, not the call argument.
		super.handleResponse(this.call, response, modelFlag, object);

		if (modelFlag.equals("yyClaimCase/query")){
			ClaimQueryParser parser= (ClaimQueryParser) response.body();
			// A response without data skips setView, so the fields and lists stay unfilled.
			if (parser.getData()!=null){
				setView(parser.getData());
			}
		}

	}

	/**
	 * Starts this screen with the bzId that loadData later reads back under the same extra key.
	 */
	public static void startAction(Context context,String bzId) {
		Intent intent = new Intent(context, ClaimsExampleActivity.class);
		intent.putExtra("bzId", bzId);
		context.startActivity(intent);
	}

	@OnClick({R.id.left_img, R.id.img_share})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.left_img:
				onBackPressed();
				break;
			case R.id.img_share:
				// The share card uses the head image and user name kept by setView, and links to a
				// page keyed by bzId.
				postEventLogAction("dx_claimcase_share",null);
				ShareBean shareBean = new ShareBean();
				shareBean.appImgUrl=headImg;
				shareBean.shareTitle=userName+"的理赔案例";
				shareBean.memo="看看适不适合你";
				String url = "https://m.insure.example/#/ClaimsCases?bzId="+bzId;
				shareBean.shareUrl= url;
				new ShareViewUtil(this).shareMyContent(shareBean, imgShare, null,null);
				break;
		}
	}
}
