/*
 * Shows a plan detail screen in one of two modes, chosen by whether the launching intent carried
 * an "id" extra. With an id it loads a tailored detail, and without one it loads a case showcase.
 * initValues reads the id, and initView binds the views, builds the header list, the three tabs
 * and the family list, then fires one request. handleResponse routes each reply by its method key
 * to initViewData, which fills the texts and adapters and decides which expand arrows appear. The
 * three tab texts share one expand/collapse field, mState, which every tab change resets to
 * collapsed.
 */
package com.bz365.project.activity.useful;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.PdfActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.adapter.planinfo.FinanceAdapter;
import com.bz365.project.adapter.planinfo.FinanceFamilyAdapter;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.beans.PlanInfoParser;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.widgets.custom.CustomRecycleview;
import com.bz365.project.widgets.fillview.RecyclerScrollview;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import retrofit2.Call;
import retrofit2.Response;

public class PlanInfoActivity extends BZBaseActivity {

    @BindView(R.id.planTitle)
    TextView planTitle;
    @BindView(R.id.planInfoRecyclerView)
    CustomRecycleview mRecycleview;
    @BindView(R.id.txt_action_insured)
    TextView txt_action_insured;
    @BindView(R.id.scrollView)
    RecyclerScrollview scrollView;
    /**
     * Top image group, shown only in the id mode.
     */
    @BindView(R.id.group_top)
    Group groupTop;
    @BindView(R.id.sdv_topImg)
    SimpleDraweeView sdvTopImg;
    @BindView(R.id.rv_header)
    RecyclerView rvHeader;
    /**
     * Underlined in initView; clicking it opens analysisScheme according to its file type.
     */
    @BindView(R.id.tv_pdf)
    TextView tvPdf;

    /**
     * 折叠状态
     */
    private static final int SHRINK_UP_STATE = 1;
    /**
     * 展开状态
     */
    private static final int SPREAD_STATE = 2;
    /**
     * 内容描述最多展示行数
     */
    private static final int VIDEO_CONTENT_DESC_MAX_LINE = 5;
    /**
     * Arrow images and their clickable rows are paired by index with plan_info_txt1..3 inside
     * onSpread.
     */
    @BindView(R.id.iv_arrow1)
    ImageView ivArrow1;
    @BindView(R.id.iv_arrow2)
    ImageView ivArrow2;
    @BindView(R.id.iv_arrow3)
    ImageView ivArrow3;
    @BindView(R.id.ll_arrow1)
    LinearLayout ll_arrow1;
    @BindView(R.id.ll_arrow2)
    LinearLayout ll_arrow2;
    @BindView(R.id.ll_arrow3)
    LinearLayout ll_arrow3;
    /**
     * 当前状态, 默认为折叠状态
     */
    private int mState = SHRINK_UP_STATE;

    /**
     * Hosts three tabs whose contents are the include_plan_info_txt1..3 layouts.
     */
    @BindView(android.R.id.tabhost)
    TabHost tabHost;
    /**
     * Tags given to the tabs in initTab and compared against tabId in onTabChanged.
     */
    private final String TAB_1 = "tab1", TAB_2 = "tab2", TAB_3 = "tab3";
    @BindView(R.id.plan_info_txt1)
    TextView plan_info_txt1;
    @BindView(R.id.plan_info_txt3)
    TextView plan_info_txt3;
    @BindView(R.id.plan_info_txt2)
    TextView plan_info_txt2;
    /**
     * Prefilled from tailor.email and read again when the getPlan button is clicked.
     */
    @BindView(R.id.plan_info_email)
    EditText plan_info_email;
    /**
     * Tab content containers; setLayoutBottom gives one a 30px bottom margin when its arrow is
     * hidden.
     */
    @BindView(R.id.include_plan_info_txt1)
    LinearLayout include_plan_info_txt1;
    @BindView(R.id.include_plan_info_txt2)
    LinearLayout include_plan_info_txt2;
    @BindView(R.id.include_plan_info_txt3)
    LinearLayout include_plan_info_txt3;

    /**
     * Set in initViewData and only read there, for the null-safe check on the finance list.
     */
    private PlanInfoParser.DataBean mData;
    private FinanceAdapter financeAdapter;
    /**
     * Inflated in initView, then read by initHeader for its two total views and attached by
     * initList as the family list header.
     */
    private View headerView;

    private FinanceFamilyAdapter familyAdapter;


    /**
     * Stays null unless the intent has an "id" extra, and that decides which request initView
     * sends.
     */
    private String id;

    @Override
    public void initValues(Bundle args) {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("id")) {
            id = intent.getExtras().getString("id");
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.activity_plan_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // ButterKnife.bind needs the content view already set so the annotated ids resolve.
        setContentView(R.layout.activity_plan_info);
        ButterKnife.bind(this);
        // Must be inflated before initHeader and initList, since both dereference headerView.
        headerView = LayoutInflater.from(this).inflate(R.layout.lay_info_header, null);
        initHeader();

        tvPdf.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvPdf.getPaint().setAntiAlias(true);
        initTab();
        initList();
        // Id mode: zero the scroll view's margins, show the top group and request the tailored
        // detail. Otherwise show the insure button, hide the top group and request the case list.
        if (id != null) {
            planTitle.setText("定制详情");
            // The cast requires scrollView's parent to be a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);
            scrollView.setLayoutParams(layoutParams);
            groupTop.setVisibility(View.VISIBLE);
            getPlanInfo();
        } else {
            planTitle.setText("服务案例");
            txt_action_insured.setVisibility(View.VISIBLE);
            groupTop.setVisibility(View.GONE);
            getPlanInfoEx();
        }
    }

    private void initHeader() {
        // rvHeader shows the tailor.finance list through financeAdapter, filled in initViewData.
        rvHeader.setLayoutManager(new LinearLayoutManager(this));
        financeAdapter = new FinanceAdapter();
        rvHeader.setAdapter(financeAdapter);
        totalAcountTitle = headerView.findViewById(R.id.totalAcountTitle);
        totalAcountContent = headerView.findViewById(R.id.totalAcountContent);
    }

    /**
     * 展开或折叠内容
     *
     * @param number 第几个内容 (1-3)
     * @param isDiff 是否隐藏文字内容
     */
    public void onSpread(int number, boolean isDiff) {
        // Picks the text, arrow image and arrow row that belong to content number 1, 2 or 3.
        TextView plan_info_txt;
        ImageView ivArrow;
        LinearLayout ll_arrow;
        if (1 == number) {
            plan_info_txt = plan_info_txt1;
            ivArrow = ivArrow1;
            ll_arrow = ll_arrow1;
        } else if (2 == number) {
            plan_info_txt = plan_info_txt2;
            ivArrow = ivArrow2;
            ll_arrow = ll_arrow2;
        } else if (3 == number) {
            plan_info_txt = plan_info_txt3;
            ivArrow = ivArrow3;
            ll_arrow = ll_arrow3;
        } else {
            plan_info_txt = null;
            ivArrow = null;
            ll_arrow = null;
        }
        // The arrow row shows when isDiff is true (tab 2 with a finance list) or the text runs
        // past 5 lines. For example, 7 lines shows the arrow and 4 lines hides it.
        if (isDiff || plan_info_txt.getLineCount() > VIDEO_CONTENT_DESC_MAX_LINE) {
            ll_arrow.setVisibility(View.VISIBLE);
        } else {
            // 内容不超过最多展示行数时不显示箭头
            ll_arrow.setVisibility(View.GONE);
        }
        // Toggles the single shared mState. When expanded, it collapses to 5 lines, and with
        // isDiff it hides the text because the finance list replaces it. When collapsed, it
        // expands to unlimited lines and always shows the text. This works because only one tab is
        // visible and tab changes reset mState.
        if (mState == SPREAD_STATE) {
            plan_info_txt.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
            if (isDiff) {
                plan_info_txt.setVisibility(View.GONE);
            } else {
                plan_info_txt.setVisibility(View.VISIBLE);
            }
            // Forces a remeasure so the new maxLines value takes effect.
            plan_info_txt.requestLayout();
            ivArrow.setImageResource(R.mipmap.enter_down);
            mState = SHRINK_UP_STATE;
        } else if (mState == SHRINK_UP_STATE) {
            ivArrow.setImageResource(R.mipmap.enter_up);
            plan_info_txt.setMaxLines(Integer.MAX_VALUE);
            plan_info_txt.setVisibility(View.VISIBLE);
            plan_info_txt.requestLayout();
            mState = SPREAD_STATE;
        }
    }

    private void initTab() {
        // setup() must run before addTab.
        tabHost.setup();
        TabHost.TabSpec spec;
        spec = buildTagSpec(TAB_1, R.string.tab1_title, R.id.include_plan_info_txt1);
        tabHost.addTab(spec);
        spec = buildTagSpec(TAB_2, R.string.tab2_title, R.id.include_plan_info_txt2);
        tabHost.addTab(spec);
        spec = buildTagSpec(TAB_3, R.string.tab3_title, R.id.include_plan_info_txt3);
        tabHost.addTab(spec);
        // Selecting tab 0 and then calling setTextStyle underlines the first tab at start.
        tabHost.setCurrentTab(0);
        setTextStyle();

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // Any tab switch collapses all three texts if one was expanded, resets mState and
                // turns all arrows down, so the new tab starts collapsed.
                if (mState == SPREAD_STATE) {
                    plan_info_txt1.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                    plan_info_txt1.requestLayout();
                    plan_info_txt2.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                    plan_info_txt2.requestLayout();
                    plan_info_txt3.setMaxLines(VIDEO_CONTENT_DESC_MAX_LINE);
                    plan_info_txt3.requestLayout();
                }
                setTextStyle();
                mState = SHRINK_UP_STATE;
                ivArrow1.setImageResource(R.mipmap.enter_down);
                ivArrow2.setImageResource(R.mipmap.enter_down);
                ivArrow3.setImageResource(R.mipmap.enter_down);
                if (TAB_1.equals(tabId)) {

                } else if (TAB_2.equals(tabId)) {
                    // On tab 2 the finance list (rvHeader) replaces the baseFinance text whenever
                    // initViewData found a non-empty finance list.
                    if (mIsShowTab) {
                        plan_info_txt2.setVisibility(View.GONE);
                        rvHeader.setVisibility(View.VISIBLE);
                    } else {
                        plan_info_txt2.setVisibility(View.VISIBLE);
                        rvHeader.setVisibility(View.GONE);
                    }

                } else if (TAB_3.equals(tabId)) {

                }

                // Focus is cleared and then requested again on tabHost through post, so the
                // request runs after the current tab change has been handled.
                tabHost.clearFocus();
                tabHost.post(new Runnable() {
                    public void run() {
                        tabHost.requestFocus();
                    }

                });
            }
        });

        tabHost.getTabWidget().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    /**
     * Shows the R.id.line view only under the current tab. Other tabs get INVISIBLE, which keeps
     * their layout space.
     */
    private void setTextStyle() {
        for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
            if (i != tabHost.getCurrentTab()) {
                tabHost.getTabWidget().getChildTabViewAt(i).findViewById(R.id.line).setVisibility(View.INVISIBLE);
            } else {
                tabHost.getTabWidget().getChildTabViewAt(i).findViewById(R.id.line).setVisibility(View.VISIBLE);

            }

        }
    }

    /**
     * Each tab indicator is a freshly inflated tab_ask_question view with its label taken from a
     * string resource. The tab's content is the view with contentId in the activity layout.
     */
    private TabHost.TabSpec buildTagSpec(String tag, int resLabel, int contentId) {
        @SuppressLint("InflateParams")
        final View tabIndicator = LayoutInflater.from(this).inflate(R.layout.tab_ask_question, null,
                false);
        final TextView tabtitle = (TextView) tabIndicator.findViewById(R.id.tabtitle);
        tabtitle.setText(getResources().getString(resLabel));
        return tabHost.newTabSpec(tag).setIndicator(tabIndicator).setContent(contentId);
    }

    private void initList() {
        // Lists data.insurances beneath headerView.
        familyAdapter = new FinanceFamilyAdapter();
        mRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mRecycleview.setAdapter(familyAdapter);
        familyAdapter.setHeaderView(headerView);
        familyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click flips that item's colseAndOpen: 1 becomes 0, and 0 or any other
                // value becomes 1. The whole list is then redrawn.
                if (familyAdapter.getData().get(position).colseAndOpen == 1) {
                    familyAdapter.getData().get(position).colseAndOpen = 0;
                } else {
                    familyAdapter.getData().get(position).colseAndOpen = 1;
                }
                familyAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getPlanInfo() {
        // Builds signed parameters that include id and stores the call in the shared call field.
        // postData sends it under the key "ask/tailorDetail/v417", which handleResponse matches.
        PublicParamsBuilder publicParamsBuilder = new PublicParamsBuilder(44);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.PlanInfo.class).getParameter(
                signParameter(publicParamsBuilder, id));
        postData("ask/tailorDetail/v417");
    }

    private void getPlanInfoEx() {
        // Same flow as getPlanInfo without an id, keyed "ask/caseShow/v417".
        PublicParamsBuilder publicParamsBuilder = new PublicParamsBuilder(45);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.PlanInfoEx.class).getParameter(
                signParameter(publicParamsBuilder));
        postData("ask/caseShow/v417");
    }

    private void sendEmail(String email) {
        // Sends the entered address together with analysisScheme, which stays null until a plan
        // response has been handled.
        PublicParamsBuilder publicParamsBuilder = new PublicParamsBuilder(46);
        call = RetrofitUtil.getInstance().createCoreApi(PublicHttpService.SendMail.class).getParameter(
                signParameter(publicParamsBuilder, email, analysisScheme));
        postData("ask/sendEmail");
    }

    @Override
    public void loadData() {

    }



    @Override
    public void handleResponse(Call call, Response response, String method, Object tag) {
        // Passes the stored this.call rather than the call parameter to the base class.
        super.handleResponse(this.call, response, method, tag);
        // Both plan keys feed initViewData, but only when the parser reports success. The mail key
        // only shows a success toast.
        if (method.equals("ask/tailorDetail/v417")) {
            PlanInfoParser planInfoParser = (PlanInfoParser) response.body();
            if (planInfoParser.isSuccessful()) {
                initViewData(planInfoParser);
            }
        } else if (method.equals("ask/caseShow/v417")) {
            PlanInfoParser planInfoParser = (PlanInfoParser) response.body();
            if (planInfoParser.isSuccessful()) {
                initViewData(planInfoParser);
            }
        } else if (method.equals("ask/sendEmail")) {
            BaseParser baseParser = (BaseParser) response.body();
            if (baseParser.isSuccessful()) {
                ToastUtil.showToast(BZApplication.getInstance(), "邮件发送成功");
            }
        }
    }

    /**
     * Set from tailor.analysisScheme in initViewData and used by both the tv_pdf click and
     * sendEmail.
     */
    private String analysisScheme;
    private TextView totalAcountTitle;
    private TextView totalAcountContent;
    /**
     * Becomes true when tailor.finance is non-empty. Nothing shown sets it back to false.
     */
    private boolean mIsShowTab = false;

    private void initViewData(PlanInfoParser planInfoParser) {
        mData = planInfoParser.data;
        // Reads data.tailor directly, so the response must contain a tailor object.
        analysisScheme = planInfoParser.data.tailor.analysisScheme;

        if (!TextUtils.isEmpty(planInfoParser.data.tailor.topImg))
            sdvTopImg.setImageURI(Uri.parse(planInfoParser.data.tailor.topImg));
        plan_info_email.setText(planInfoParser.data.tailor.email);
        plan_info_txt2.setText(planInfoParser.data.tailor.baseFinance);
        plan_info_txt3.setText(planInfoParser.data.tailor.baseInsurance);


        if (mData != null && mData.tailor != null && mData.tailor.finance != null && mData.tailor.finance.size() > 0) {
            mIsShowTab = true;
        }


        // plan_info_txt1 is reused to measure the line count of each text
        plan_info_txt1.setText(planInfoParser.data.tailor.baseFinance);
        // Arrow 2 shows if baseFinance is over 5 lines or a finance list exists. For example, 3
        // lines with no finance list hides the arrow and adds the bottom margin.
        if (!(plan_info_txt1.getLineCount() <= VIDEO_CONTENT_DESC_MAX_LINE) || mIsShowTab) {
            ll_arrow2.setVisibility(View.VISIBLE);
        } else {
            ll_arrow2.setVisibility(View.GONE);
            // 设置margin
            setLayoutBottom(include_plan_info_txt2);
        }

        // Measures baseInsurance the same way to decide arrow 3 and the margin of tab 3.
        plan_info_txt1.setText(planInfoParser.data.tailor.baseInsurance);
        if (plan_info_txt1.getLineCount() <= VIDEO_CONTENT_DESC_MAX_LINE) {

            ll_arrow3.setVisibility(View.GONE);
            setLayoutBottom(include_plan_info_txt3);
        } else {
            ll_arrow3.setVisibility(View.VISIBLE);
        }
        // baseHealthy is set last, so it is the text plan_info_txt1 finally keeps. Arrow 1 is only
        // ever hidden here, never shown.
        plan_info_txt1.setText(planInfoParser.data.tailor.baseHealthy);
        if (plan_info_txt1.getLineCount() <= VIDEO_CONTENT_DESC_MAX_LINE) {

            ll_arrow1.setVisibility(View.GONE);
            setLayoutBottom(include_plan_info_txt1);
        }
        totalAcountTitle.setText(planInfoParser.data.totalAcountTitle);
        totalAcountContent.setText(planInfoParser.data.totalAcountContent);
        // Fills the finance header list and the insurance list from the same response.
        financeAdapter.setNewData(planInfoParser.data.tailor.finance);


        familyAdapter.setNewData(planInfoParser.data.insurances);
    }

    private void setLayoutBottom(LinearLayout ll) {
        // The cast requires the container's parent to be a FrameLayout; the bottom margin is 30
        // pixels.
        FrameLayout.LayoutParams l1p = (FrameLayout.LayoutParams) ll.getLayoutParams();
        l1p.setMargins(0, 0, 0, 30);
        ll.setLayoutParams(l1p);
    }

    @OnClick({R.id.img_back, R.id.txt_action_insured, R.id.tv_pdf, R.id.getPlan, R.id.ll_arrow1, R.id.ll_arrow2, R.id.ll_arrow3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_arrow1:
                onSpread(1, false);
                break;
            case R.id.ll_arrow2:
                // With a finance list, the text is hidden first and then onSpread(2, true) runs.
                // Collapsed, it expands and shows the full text; expanded, it collapses and hides
                // it again.
                if (mIsShowTab) {
                    plan_info_txt2.setVisibility(View.GONE);
                    onSpread(2, true);
                } else {
                    plan_info_txt2.setVisibility(View.VISIBLE);
                    onSpread(2, false);
                }

                break;
            case R.id.ll_arrow3:
                onSpread(3, false);
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.txt_action_insured:
                postEventLogAction("dx_example_toCustom", null);
                startActivity(ToDoPlanActivity.class, null);
                break;
            case R.id.tv_pdf:
                // No action until a response has supplied analysisScheme.
                if (analysisScheme == null) {
                    break;
                }
                // A ".html" suffix opens the web page. Otherwise, any ".pdf" anywhere in the
                // string goes to PdfActivity, so "a.pdf?x=1" opens there too. Anything else goes
                // to an ACTION_VIEW intent.
                if (analysisScheme.endsWith(".html")) {
                    WebActivity.startAction(this, "", analysisScheme, "");
                } else if (analysisScheme.contains(".pdf")) {

                    Bundle args = new Bundle();
                    // PdfActivity receives the address under the key "USEFUL".
                    args.putString("USEFUL", analysisScheme);
                    startActivity(PdfActivity.class, args);
                } else {
                    Intent intent = new Intent();

                    intent.setAction("android.intent.action.VIEW");

                    Uri content_url = Uri.parse(analysisScheme);

                    intent.setData(content_url);

                    // startActivity throws ActivityNotFoundException if no app handles the parsed
                    // Uri.
                    startActivity(intent);
                }

                break;
            case R.id.getPlan:
                // The address is trimmed, and an empty result shows a toast instead of sending.
                String email = plan_info_email.getText().toString().trim();
                if (!StringUtil.isEmpty(email)) {
                    sendEmail(email);
                } else {
                    ToastUtil.showToast(BZApplication.getInstance(), "请输入邮箱地址");
                }
                break;
        }
    }
}
