/*
 * Shows one family's insurance plan: a row of member avatars, a risk score with analysis tags, a
 * histogram and recommended products. start packs familyNo, bzId and insurantId into the Intent,
 * initValues reads them back, and initView binds the views and sets up the avatar list. Each
 * onResume requests the plan detail with familyNo; tapping an avatar requests it again for that
 * member only. handleResponse routes each reply by API path, and handleGetPlanParser fills the
 * avatars, score, tags and product list from it. The insurantId field is shared across these
 * steps, so a tap or an auto-selection changes what the next request sends.
 */
package com.bz365.project.activity.familly;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.userInfo.InsuredInformationActivity;
import com.bz365.project.adapter.familly.FamillyDetailGoodsAdapter;
import com.bz365.project.adapter.familly.FamillyDetailHeaderAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.familly.GetFamillyNoParser;
import com.bz365.project.api.familly.GetPlanParser;
import com.bz365.project.beans.familly.ConfigerInfoBean;
import com.bz365.project.beans.familly.MemberListBean;
import com.bz365.project.beans.familly.PlanListBean;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.widgets.CountView;
import com.bz365.project.widgets.HistogramView;
import com.bz365.project.widgets.custom.CircularProgressView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 家庭保障详情页
 */

public class AppFamillyDetailActivity extends BZBaseActivity {
    /**
     * Read from the launching Intent; insurantId is later overwritten by avatar taps and by the
     * member the server marks as chosen, so it names the member the next request asks for.
     */
    private String familyNo;
    private String bzId;
    private String insurantId;
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_add_familly_np)
    TextView tvAddFamillyNp;
    @BindView(R.id.rc_header)
    RecyclerView rcHeader;
    /**
     * Backing list for headerAdapter; each plan reply clears and refills it in place, so the
     * adapter keeps the same list instance.
     */
    private List<MemberListBean> headerList = new ArrayList<>();
    private FamillyDetailHeaderAdapter headerAdapter;
    /**
     * Set true on the first avatar tap, and nothing in this class sets it back to false. Once
     * true, replies no longer move the selection to the member the server marks as chosen, so the
     * user's pick is kept.
     */
    private boolean isCheckHeader;
    @BindView(R.id.crp)
    CircularProgressView crp;
    @BindView(R.id.rl_progress)
    RelativeLayout rlProgress;
    @BindView(R.id.ll_tags)
    LinearLayout llTags;
    @BindView(R.id.ll_goods)
    RecyclerView llGoods;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_to_add)
    TextView tvToAdd;
    @BindView(R.id.tv_progress)
    CountView tvProgress;
    @BindView(R.id.htv)
    HistogramView htv;
    @BindView(R.id.tv_reset_familly)
    TextView tvResetFamilly;
    @BindView(R.id.ll_no_famillyno_and_no_result)
    LinearLayout llNoFamillynoNoResult;
    @BindView(R.id.layout_familly_detail)
    View layoutFamillyDetail;
    @BindView(R.id.group_no_plan)
    Group groupNoPlan;
    /**
     * Index of the last server-chosen member; if a reply marks none, the previous index (0 at
     * first) is reused for scrolling.
     */
    private int position = 0;

    public static void start(Context context, String familyNo, String bzId, String insurantId) {
        Intent i = new Intent(context, AppFamillyDetailActivity.class);
        i.putExtra("familyNo", familyNo);
        i.putExtra("bzId", bzId);
        i.putExtra("insurantId", insurantId);
        context.startActivity(i);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        familyNo = getIntent().getStringExtra("familyNo");
        bzId = getIntent().getStringExtra("bzId");
        insurantId = getIntent().getStringExtra("insurantId");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.app_act_familly_detail);
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarTitle.setText("家庭保障方案");
        initHeadAdapter();
    }

    @Override
    public void loadData() {

    }

    /**
     * The plan is requested on every return to the screen, not only on creation, which is why
     * loadData stays empty; the page therefore reflects data changed while another screen was on
     * top.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getPlanDetaile(true);
    }

    /**
     * Horizontal avatar strip. A tap marks only the member with the same insurantId as chosen:
     * tapping B in [A, B, C] yields isChoose 0, 1, 0. It then requests that member's plan without
     * familyNo.
     */
    private void initHeadAdapter() {
        headerAdapter = new FamillyDetailHeaderAdapter(headerList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rcHeader.setLayoutManager(linearLayoutManager);
        rcHeader.setAdapter(headerAdapter);
        headerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                isCheckHeader = true;
                MemberListBean item = headerAdapter.getData().get(position);
                Iterator<MemberListBean> iterator = headerList.iterator();
                while (iterator.hasNext()) {
                    MemberListBean next = iterator.next();
                    if (TextUtils.equals(next.insurantId, item.insurantId)) {
                        next.isChoose = 1;
                    } else {
                        next.isChoose = 0;
                    }
                }
                headerAdapter.notifyDataSetChanged();
                // Must be set before the request, because getPlanDetaile reads this field when
                // building its parameters.
                insurantId = item.insurantId;
                getPlanDetaile(false);
            }
        });
    }


    /**
     * Builds the signed plan-detail request: familyNo is added only when the flag is true, while
     * insurantId is always sent. handleResponse compares against the same path literal that is
     * passed to postData here, so both must change together.
     */
    private void getPlanDetaile(boolean isShowFmalliId) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        if (isShowFmalliId) {//第一次进入显示全局的
            requestMap.put("familyNo", familyNo);
        }
        requestMap.put("insurantId", insurantId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getPlanDetaile(this.signParameter(apiBuilder));
        String s = "riskEvaluate/getPlanDetail";
        this.postData(s);
    }

    /**
     * Asks for the family number tied to the current insurantId; handleResponse opens the
     * questionnaire screen from the reply.
     */
    private void getFamilyNoByInsurant() {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> requestMap = apiBuilder.getRequestMap();
        requestMap.put("insurantId", insurantId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getFamilyNoByInsurant(this.signParameter(apiBuilder));
        String s = "riskEvaluate/getFamilyNoByInsurant";
        this.postData(s);
    }

    @Override
    public void handleResponse(Call call, Response response, String apiPath, Object object) {
        super.handleResponse(call, response, apiPath, object);
        // Dispatches on the path literals used in getPlanDetaile and getFamilyNoByInsurant; any
        // other path gets only the superclass handling above.
        if (apiPath.equals("riskEvaluate/getPlanDetail")) {
            handleGetPlanParser(response);
        } else if (apiPath.equals("riskEvaluate/getFamilyNoByInsurant")) {
            GetFamillyNoParser parser = (GetFamillyNoParser) response.body();
            // Unsuccessful replies and replies without data do nothing. A usable reply is passed
            // whole to the questionnaire screen together with the current insurantId.
            if (parser.isSuccessful()) {
                if (parser.data == null) {
                    return;
                }
                GrowingIOUtils.publicClick("familyassess");
                AppFamilySecurityAnswerActivity.start(mActivity, "", insurantId, parser);
            }

        }
    }

    /**
     * Applies a plan reply to the screen. An unsuccessful reply or missing data changes nothing,
     * so the previous content stays visible.
     */
    private void handleGetPlanParser(Response response) {
        GetPlanParser parser = (GetPlanParser) response.body();
        if (parser.isSuccessful()) {
            if (parser.data == null) {
                return;
            }
            // Only the value 1 shows the entry to the older family list; any other value hides it.
            if (parser.data.isShowOld == 1) {
                tvResetFamilly.setVisibility(View.VISIBLE);
            } else {
                tvResetFamilly.setVisibility(View.GONE);
            }
            //左边图形
            List<ConfigerInfoBean> configerInfo = parser.data.configerInfo;
            // An empty or missing configerInfo leaves the histogram showing whatever it had
            // before.
            if (configerInfo != null && configerInfo.size() > 0) {
                htv.setData(configerInfo);
            }
            //获取头像
            List<MemberListBean> memberList = parser.data.memberList;//头像列表
            LogUtils.e("aaa  insurantId=  " + insurantId);
            // Clearing and refilling in place keeps headerAdapter's list reference valid; a null
            // memberList leaves the strip empty.
            headerList.clear();
            if (memberList != null) {
                headerList.addAll(memberList);
            }
            headerAdapter.notifyDataSetChanged();
            // Until the user taps an avatar, the selection follows the server: the first member
            // with isChoose 1 becomes the current insurantId. For example, with members flagged 0,
            // 1, 1, the second member is chosen and position becomes 1.
            if (!isCheckHeader && memberList != null) {
                for (int i = 0; i < memberList.size(); i++) {
                    MemberListBean bean = memberList.get(i);

                    if (bean.isChoose == 1) {
                        position = i;
                        //未修改isCheckHeader之前
                        insurantId = bean.insurantId;
                        break;
                    }
                }
                rcHeader.scrollToPosition(position);
            }

            // With no members, the empty-state layout replaces both the avatar strip and the
            // detail, and the score and products are not rebuilt.
            if (memberList == null || memberList.size() == 0) {//无家庭成员
                llNoFamillynoNoResult.setVisibility(View.VISIBLE);
                rcHeader.setVisibility(View.GONE);
                layoutFamillyDetail.setVisibility(View.GONE);
            } else {
                llNoFamillynoNoResult.setVisibility(View.GONE);
                rcHeader.setVisibility(View.VISIBLE);
                layoutFamillyDetail.setVisibility(View.VISIBLE);
                //风险评分详情
                initRiskScore(parser);
                //推荐列表
                initGoods(parser);
            }
        }
    }

    private void initRiskScore(GetPlanParser parser) {
        //风险评分
        int riskScore = parser.data.riskScore;
        crp.setProgress(riskScore, 1000);
        // A score of 0 or below is shown as a question mark instead of an animated number.
        if (riskScore > 0) {
            // 第一个参数为要显示的数字，第二个参数为显示几位小数
            tvProgress.showNumberWithAnimation(riskScore, 1, 1000);

        } else {
            tvProgress.setText("?");
        }

        //分析
        llTags.removeAllViews();
        if (parser.data.analysis != null && parser.data.analysis.size() > 0) {
            for (int i = 0; i < parser.data.analysis.size(); i++) {
                GetPlanParser.DataBean.AnalysisBean bean = parser.data.analysis.get(i);
                if (TextUtils.isEmpty(bean.value)) {//无数据
                    continue;
                }
                View view = LayoutInflater.from(mActivity).inflate(R.layout.layout_familly_detail_tags, null);
                SimpleDraweeView sv_familly_detail_tag = (SimpleDraweeView) view.findViewById(R.id.sv_familly_detail_tag);
                TextView tv_familly_tag = (TextView) view.findViewById(R.id.tv_familly_tag);

                sv_familly_detail_tag.setImageURI(bean.iconUrl);
                tv_familly_tag.setText(bean.value);
                // Each tag gets height 0 and weight 1. If llTags is vertical, the shown tags split
                // its height equally; for example, three non-empty values take one third each.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.height = 0;
                params.weight = 1;
                params.gravity = Gravity.CENTER_VERTICAL;
                view.setLayoutParams(params);
                llTags.addView(view);
            }
        }
    }

    /**
     * Shows the recommended plans when planList has entries, otherwise hides the list and shows
     * the no-plan group. Every reply creates a new adapter, which replaces the previous one.
     */
    private void initGoods(GetPlanParser parser) {
        List<PlanListBean> planList = parser.data.planList;//商品列表
        if (planList != null && planList.size() > 0) {
            llContent.setVisibility(View.VISIBLE);
            groupNoPlan.setVisibility(View.GONE);
            FamillyDetailGoodsAdapter adapter = new FamillyDetailGoodsAdapter(planList);
            llGoods.setAdapter(adapter);
            llGoods.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    PlanListBean item = (PlanListBean) adapter.getData().get(position);
                    // Taps on items without recommendGoods are ignored. Otherwise the goods id is
                    // tracked and the goods detail opens with the source tag
                    // familly_detail_recommend.
                    if (item != null && item.recommendGoods != null) {
                        GrowingIOUtils.gioTrack(GrowingIOUtils.publickObjectClick("insuranceId_var", item.recommendGoods.goodsId), "familytoinsurance");

                        GoodsAction.startGoodsDetailCode(item.recommendGoods.templateId, item.recommendGoods.goodsId, "familly_detail_recommend", mActivity, item.recommendGoods.memo);
                    }
                }
            });
        } else {
            llContent.setVisibility(View.GONE);
            groupNoPlan.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Both add-member ids open the insured-information page. tv_to_add first fetches the family
     * number, and the questionnaire opens only from that reply.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_add_familly_np, R.id.tv_add_familly_no, R.id.tv_to_add, R.id.tv_reset_familly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                this.finish();
                break;
            case R.id.tv_add_familly_np:
            case R.id.tv_add_familly_no:
                InsuredInformationActivity.startAction(mActivity, null, true);
                break;
            case R.id.tv_to_add:
                getFamilyNoByInsurant();
                break;
            case R.id.tv_reset_familly:
                WebActivity.startAction(mActivity, "", "https://m.insurer.example/#/FamilyOldList", "");
        }
    }

}
