/*
 * Shows an insurance goods detail page. On every resume, and on event message types 21 and 6, it
 * requests ware/getMicroIllnessInsuranceGoodsDesc. handleResponse passes that reply to
 * handlrResposenDetails, which stores the ids, sets the activation button text and fills the
 * coverage, advantage and comment lists. The activity owns each list; its adapter is created on
 * the first reply and only refreshed on later ones. onViewClicked reads the stored insuredStatus
 * and goodsId, so its behaviour follows the most recent successful reply.
 */
package com.bz365.project.activity.small;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzdialog.dialog.Dialog_Notification;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.project.R;
import com.bz365.project.activity.goods.EvaluatActivity;
import com.bz365.project.activity.payment.PaymentInsuranceActivity;
import com.bz365.project.adapter.AdvantageAdapter;
import com.bz365.project.adapter.GoodsCommentAdapter;
import com.bz365.project.adapter.StrichenDetailAdpater;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetMicroIllnessInsuranceGoodsDescParser;
import com.bz365.project.beans.Evaluate;
import com.bz365.project.beans.HealthBean;
import com.bz365.project.beans.NmaxSkuSecurity;
import com.bz365.project.util.utils.NotificationsUtils;
import com.bz365.project.widgets.MyListViewForScrollView;
import com.bz365.project.widgets.ScrollViewExtend;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StrichenDetailsActivity extends BZBaseActivity {
    @BindView(R.id.list_range)
    MyListViewForScrollView listRange;
    @BindView(R.id.list_advantage)
    MyListViewForScrollView listAdvantage;
    @BindView(R.id.comment_title)
    TextView commentTitle;
    @BindView(R.id.title_gods)
    TextView title_gods;
    @BindView(R.id.list_comment)
    MyListViewForScrollView listComment;
    @BindView(R.id.commentLin)
    View commentLin;
    @BindView(R.id.img_share)
    TextView img_share;
    @BindView(R.id.txt_bottom)
    TextView txt_bottom;
    @BindView(R.id.scrollview)
    ScrollViewExtend scrollview;
    @BindView(R.id.txt_comment_more)
    TextView txt_comment_more;
    @BindView(R.id.tv_activation)
    TextView tv_activation;
    @BindView(R.id.lin_comment_more)
    RelativeLayout lin_comment_more;

    private String topicId;
    private String goodsId;
    private String skuId;
    private int mark;
    private String orderId;
    private String claimTemplateId;
    private String policyBzId;
    private String policyPeriodFlag;
    /**
     * Until a successful reply arrives, this default sends a logged-in user down the activation
     * branch of onViewClicked.
     */
    private String insuredStatus = "0";//激活状态，0：未激活

    private StrichenDetailAdpater rangeAdapter;
    private AdvantageAdapter advantageAdapter;
    private GoodsCommentAdapter goodsCommentAdapter;
    /**
     * These lists belong to the activity and are cleared and refilled on each reply, so adapters
     * that hold them see the new rows.
     */
    private List<NmaxSkuSecurity> rangeList = new ArrayList<>();//保障范围集合
    private List<String> advantageList = new ArrayList<>();//使用范围集合
    private List<Evaluate> evaluates = new ArrayList<>();

    /**
     * Filled from the reply's goods data and kept between refreshes; a reply without goods data
     * leaves the earlier values in place.
     */
    private String effectiveDate, notifydesc, description, insuranceClauses, snapshotId;   //生效日期
    private HealthBean healthBean;


    //初始化布局
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_strichen);
        // Binding must follow setContentView because the lookup starts at the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_strichen;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means the activation state and button text are refreshed after
        // returning from the activation or payment screens.
        getDetails();
    }

    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        if (message.getMessageType() == 21) {
            getDetails();
            // Only for message type 21 does the page also check notification permission and show a
            // reminder dialog when it is off.
            if (!NotificationsUtils.isNotificationEnabled(this)) {
                Dialog_Notification dialog_notification = new Dialog_Notification("未开启推送通知\n很可能错过最新活动哦", this, R.style.popupDialog);
                dialog_notification.show();
            }
        } else if (message.getMessageType() == 6) {
            //刷新界面状态
            getDetails();
        }
    }

    private void setRangeList(List<NmaxSkuSecurity> nmaxSkuSecurity) {
        // A null list keeps the rows already shown.
        if (nmaxSkuSecurity == null) return;

        // Every refresh resets the selection to -1, meaning no row is expanded.
        mark = -1;

        rangeList.clear();
        rangeList.addAll(nmaxSkuSecurity);
        if (rangeAdapter == null) {
            rangeAdapter = new StrichenDetailAdpater(this, nmaxSkuSecurity, mark);
            listRange.setFocusable(false);
            rangeAdapter.setData(nmaxSkuSecurity);
            rangeAdapter.notifyDataSetChanged();
            listRange.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping a new row selects it and tapping the selected row clears the
                    // selection: with mark -1, tapping row 2 gives 2, tapping 2 again gives -1,
                    // and tapping 3 while 2 is selected gives 3.
                    if (mark != position) {
                        mark = position;
                        rangeAdapter.setMark(mark);
                    } else {
                        mark = -1;
                        rangeAdapter.setMark(mark);
                    }
                    rangeAdapter.notifyDataSetChanged();
                }
            });
            listRange.setAdapter(rangeAdapter);
        } else {
            // Later replies reuse the adapter, passing the activity's copy and the reset mark.
            rangeAdapter.setData(rangeList);
            rangeAdapter.setMark(mark);
            rangeAdapter.notifyDataSetChanged();
        }
    }

    private void setAdvantage(List<String> adulterationAdvantages) {
        // A non-empty list shows the advantage list; an empty one hides it.
        if (adulterationAdvantages.size() > 0) {
            listAdvantage.setVisibility(View.VISIBLE);

            advantageList.clear();
            advantageList.addAll(adulterationAdvantages);
            if (advantageAdapter == null) {
                advantageAdapter = new AdvantageAdapter(this, advantageList);
                listAdvantage.setFocusable(false);
                listAdvantage.setAdapter(advantageAdapter);
            } else {
                // The adapter was built on advantageList itself, so after the refill a notify is
                // enough.
                advantageAdapter.notifyDataSetChanged();
            }
        } else {
            listAdvantage.setVisibility(View.GONE);
        }
    }

    private void setComment(List<Evaluate> evaluate, int count) {
        // A null list leaves the current comments and their visibility unchanged; an empty list
        // hides both comment sections.
        if (evaluate == null) return;

        evaluates.clear();
        evaluates.addAll(evaluate);
        if (evaluates.size() == 0) {
            lin_comment_more.setVisibility(View.GONE);
            commentLin.setVisibility(View.GONE);
        } else {
            // count is the server's total, not the list size: three evaluations with a count of 25
            // show 25 in both the title and the link text.
            commentTitle.setText(getResources().getString(R.string.goods_comment_title, count));
            txt_comment_more.setText(String.format("查看所有 %d 评价", count));
            if (goodsCommentAdapter == null) {
                goodsCommentAdapter = new GoodsCommentAdapter(StrichenDetailsActivity.this, evaluates, false);
                listComment.setFocusable(false);
                goodsCommentAdapter.setShowStar(false);
                listComment.setAdapter(goodsCommentAdapter);
            } else {
                goodsCommentAdapter.notifyDataSetChanged();
            }
        }
    }

    private void getDetails() {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        // The request is stored in the inherited call field; the name passed to postData is the
        // apiName that handleResponse matches.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMicroIllnessInsuranceGoodsDesc(signParameter(apiBuilder));
        postData("ware/getMicroIllnessInsuranceGoodsDesc");
    }

    @Override
    public void handleResponse(Call call, Response response, String apiName, Object object) {
        // The base class handles the response first; the branches below then act only on the two
        // API names they know.
        super.handleResponse(this.call, response, apiName, object);

        if (apiName.equals("ware/getMicroIllnessInsuranceGoodsDesc")) {
            handlrResposenDetails(response);
        } else if (apiName.equals("appAdmin/addEvaluate")) {
            BaseParser parser = (BaseParser) response.body();
            // A successful addEvaluate reply reloads the details and shows txt_bottom.
            if (parser.isSuccessful()) {
                getDetails();
                txt_bottom.setVisibility(View.VISIBLE);
            }
        }
    }

    private void handlrResposenDetails(Response response) {
        GetMicroIllnessInsuranceGoodsDescParser parser = (GetMicroIllnessInsuranceGoodsDescParser) response.body();
        // An unsuccessful reply leaves every stored field and view as it was.
        if (parser.isSuccessful()) {
            GetMicroIllnessInsuranceGoodsDescParser.DataBean data = parser.data;
            orderId = data.orderId;
            topicId = data.topicId;
            goodsId = data.goodsId;
            claimTemplateId = data.claimTemplateId;
            policyBzId = data.policyBzId;
            policyPeriodFlag = data.policyPeriodFlag;

            insuredStatus = data.insuredStatus;
            // Any status other than "0", null included, gets the second label; for example "1"
            // does.
            if ("0".equals(insuredStatus)) {
                tv_activation.setText("马上激活保障");
            } else {
                tv_activation.setText("现在就去领保额");
            }

            // Each nested level is null-checked; when goodsDesc or goods is missing, the lists and
            // the fields below keep their previous contents.
            if (data.goodsDesc != null) {
                snapshotId = data.goodsDesc.snapshotId;
                if (data.goodsDesc.goods != null) {
                    insuranceClauses = data.goodsDesc.goods.insuranceClauses;
                    description = data.goodsDesc.goods.description;
                    notifydesc = data.goodsDesc.goods.notifyDesc;
                    skuId = data.goodsDesc.goods.skuId;
                    effectiveDate = data.goodsDesc.goods.effectiveDate; //生效日期
                    //使用说明
                    setAdvantage(data.goodsDesc.goods.virtue);
                    //评论
                    setComment(data.goodsDesc.goods.evaluateList, data.goodsDesc.goods.evaluateCount);
                    //保障范围
                    if (data.goodsDesc.goods.goodsBase != null) {
                        // The coverage list is updated only when goodsBase is present.
                        setRangeList(data.goodsDesc.goods.goodsBase.maxSkuSecuritys);
                        String summary = data.goodsDesc.goods.goodsBase.summary;
                    }
                    //健康告知
                    String health = "https://m.insure-app.example/mobile/appGoods/descPart.action?goodsId=" + goodsId + "&desc=health";
                    // A new HealthBean is built on each successful reply from the goods id and the
                    // notify fields of that reply.
                    healthBean = new HealthBean();
                    healthBean.health = health;
                    healthBean.notifyTitle = data.goodsDesc.goods.notifyTitle;
                    healthBean.notifyButtonLeft = data.goodsDesc.goods.notifyButtonLeft;
                    healthBean.notifyButtonRight = data.goodsDesc.goods.notifyButtonRight;
                    healthBean.notifyType = data.goodsDesc.goods.notifyType;
                }
            }
        }
    }

    @OnClick({R.id.img_share, R.id.left_img, R.id.lin_comment_more, R.id.tv_activation})
    public void onViewClicked(View view) {
        // The four ids here are exactly the views bound to this method through @OnClick.
        switch (view.getId()) {
            case R.id.tv_activation:
                GrowingIOUtils.publicClick("FreeSeriousInsureInfoPageActiveButton");
                // A user who is not logged in goes to quick login; otherwise insuredStatus from
                // the last reply chooses activation ("0") or payment (anything else).
                if (UserInfoInstance.getInstance().isLogin()) {
                    if ("0".equals(insuredStatus)) {
                        ActivationSupportActivity.start(this, false);
                    } else {
                        PaymentInsuranceActivity.start(this);
                    }
                } else {
                    goToQuickLoginActivity();
                }
                break;
            case R.id.img_share:
                //分享
                GrowingIOUtils.publicClick("ShareWelfareSerious");
                // The shared title, text, image and link are fixed strings and do not depend on
                // the loaded goods.
                ShareBean shareBean = new ShareBean();
                String imgUrl = "https://cdn.insure-app.example/v5/app_logo.png";
                shareBean.appImgUrl = imgUrl;
                String title = "你老铁我，送了你一份免费万元保障";
                shareBean.shareTitle = title;
                String memo = "直击赔付率最高的40种高发重疾，真\uff65不花一分钱";
                shareBean.memo = memo;
                String shareUrl = "https://m.insure-app.example/#/Receive";
                shareBean.shareUrl = shareUrl;
                ShareViewUtil shareViewUtil = new ShareViewUtil(this);
                shareViewUtil.shareMyContent(shareBean, img_share, null, null);
                break;
            case R.id.left_img:
                onBackPressed();
                break;
            case R.id.lin_comment_more:
                Bundle bundle = new Bundle();
                // goodsId comes from the latest successful reply and is null if none has arrived
                // yet.
                bundle.putString("goodsId", goodsId);
                startActivity(EvaluatActivity.class, bundle);
                break;
        }
    }
}
