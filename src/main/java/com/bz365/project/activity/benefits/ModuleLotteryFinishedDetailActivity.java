/*
 * Detail screen for an ended draw. It loads one activity's result using the id passed in the
 * intent. It shows the user's outcome, the prize goods, the winning codes, the user's own codes
 * and a recommended product. The request is sent from initView once the views are bound, and
 * handleResponse fills every section from the reply. The bottom tips come from the cache entry
 * written by the lottery home screen, and an event of type 57 repeats the request. The action
 * button opens the address screen in edit or view mode, depending on the outcome.
 */
package com.bz365.project.activity.benefits;

import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ACacheUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.adapter.LotteryAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetLuckDrawTipsParser;
import com.bz365.project.api.benefit.GoodsBean;
import com.bz365.project.api.benefit.LotteryDeatilParser;
import com.bz365.project.api.benefit.MyCodesBean;
import com.bz365.project.api.benefit.WinnerCodesBean;
import com.bz365.project.beans.LotteryGoodsBean;
import com.bz365.project.util.business.goods.GoodsAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 类描述: 抽奖详情
 *
 */
public class ModuleLotteryFinishedDetailActivity extends BZBaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.rel_top)
    RelativeLayout relTop;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_lottorey_time)
    TextView tvLottoreyTime;
    @BindView(R.id.iv_goods)
    SimpleDraweeView ivGoods;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.iv_defaut)
    ImageView ivDefaut;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.ll_description)
    LinearLayout llDescription;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.ll_conmit2)
    LinearLayout llConmit;
    @BindView(R.id.tv_title_description)
    TextView tvTitleDescription;
    @BindView(R.id.ll_lottery_code)
    View llLotteryCode;
    @BindView(R.id.ll_show_lottery_code)
    LinearLayout llShowLotteryCode;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.tv_prizes)
    TextView tvPrizes;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    @BindView(R.id.rel_lottery_code)
    RelativeLayout relLotteryCode;
    @BindView(R.id.recycleviewCode)
    RecyclerView recycleviewCode;
    @BindView(R.id.tv_bottom_description)
    TextView tvBottomDescription;
    @BindView(R.id.viewline)
    View viewline;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.iv_title)
    ImageView ivTitle;


    /**
     * Activity id from the intent extra "id"; it stays 0 when the bundle or the extra is missing,
     * and it is sent as activityId.
     */
    private int mId;
    /**
     * Set true only by an outcome 4 reply; it decides the mode passed to the address screen.
     */
    private boolean isEdit;

    /**
     * Backs the adapter: the user's codes come first, then at most one recommended product. The
     * list is rebuilt on each successful reply.
     */
    private List<MultiItemEntity> mListData = new ArrayList<>();
    private LotteryAdapter adapter;
    /**
     * Tips text read from the cache; null when nothing was cached yet.
     */
    private String tips;


    @Override
    public void initValues(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            mId = bundle.getInt("id");

        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.module_act_lottery_finished_detail;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setContentView(R.layout.module_act_lottery_finished_detail);
        ButterKnife.bind(this);

        adapter = new LotteryAdapter(mListData);
        recycleviewCode.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Only recommended-goods rows react to taps; taps on code rows are ignored.
                int type = baseQuickAdapter.getItemViewType(i);
                // 2 为推荐商品
                if (type == 2) {
                    LotteryGoodsBean bean = (LotteryGoodsBean) baseQuickAdapter.getItem(i);
                    // Records a tracking event with the goods id and user id before opening that
                    // goods' detail page.
                    GrowingIOUtils.gioTrack(GrowingIOUtils.lotteryRecommendInsurance("" + bean.goodsId, UserInfoInstance.getInstance().getUserId()), "lotteryRecommendInsurance");

                    GoodsAction.startGoodsDetail(bean.templateId, bean.goodsId + "",ModuleLotteryFinishedDetailActivity.this, bean.goodsName);

                }
            }
        });

        // Filled only if the home screen already stored its tips reply; otherwise the bottom text
        // keeps its layout default.
        Object object = ACacheUtil.get(this).getAsObject("getLuckyDrawTips");
        if (object != null) {
            GetLuckDrawTipsParser.DataBean dataBean = (GetLuckDrawTipsParser.DataBean) object;
            tips = dataBean.tips;
            if (tvBottomDescription != null) {
                tvBottomDescription.setText(tips);
            }
        }

        // The request is sent here rather than from loadData, which does nothing, so it goes out
        // right after the views are bound.
        getData();
    }

    @Override
    public void loadData() {
    }

    private void getData() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // The intent id becomes activityId; with a missing extra this is 0.
        builder.getRequestMap().put("activityId", mId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getFinishedDetail(
                signParameter(builder));
        postData("luckyDraw/getFinishedDetail");
    }

    @Override
    public void onNetFail(String errMsg) {

    }

    @Override
    public void handleResponse(Call call, Response response, String path, Object t) {
        super.handleResponse(this.call, response, path, t);
        if (path.equals("luckyDraw/getFinishedDetail")) {
            LotteryDeatilParser parser = (LotteryDeatilParser) response.body();
            if (parser.isSuccessful()) {
                LotteryDeatilParser.DataBean dataBean = parser.data;

                // A null data block leaves every section as laid out.
                if (dataBean == null) {
                    return;
                }
                String status = null;

                int userStatus = dataBean.userStatus;
                //1 未参与，3 未中奖，4 需要填写地址 5已填写地址 6 超过20天未填写地址
                ivStatus.setVisibility(View.GONE);
                // Each outcome sets the status text and toggles sections. An unlisted value leaves
                // status null and the sections unchanged, and ivStatus stays hidden except for
                // outcome 6.
                switch (userStatus) {
                    // Not taking part: the code list and rules are hidden and only the draw time
                    // row is shown.
                    case 1:
                        status = "您未参与本期抽奖";
                        relLotteryCode.setVisibility(View.GONE);
                        llTime.setVisibility(View.VISIBLE);
                        llRule.setVisibility(View.GONE);

                        break;
                    case 3:
                        status = "差一点中奖...";
                        llDescription.setVisibility(View.VISIBLE);
                        llConmit.setVisibility(View.GONE);
                        break;
                    // Won but no address yet: the button is selected and switches on edit mode, so
                    // a tap passes "1" to the address screen.
                    case 4:
                        status = "恭喜你 中奖啦！";

                        llDescription.setVisibility(View.GONE);
                        llConmit.setVisibility(View.VISIBLE);
                        tvCommit.setSelected(true);
                        isEdit = true;
                        tvCommit.setText("填写领奖地址");
                        break;
                    // Address already filled: the same button opens the address screen with "2".
                    case 5:
                        status = "恭喜你 中奖啦！";
                        llDescription.setVisibility(View.GONE);
                        llConmit.setVisibility(View.VISIBLE);
                        tvCommit.setSelected(true);
                        isEdit = false;
                        tvCommit.setText("查看领奖地址");
                        break;
                    // Prize expired: the button is disabled, so onViewClicked never receives its
                    // clicks.
                    case 6:
                        status = "恭喜你 中奖啦！";
                        ivStatus.setVisibility(View.VISIBLE);
                        llDescription.setVisibility(View.GONE);
                        llConmit.setVisibility(View.VISIBLE);
                        tvCommit.setSelected(false);
                        tvCommit.setEnabled(false);
                        tvCommit.setText("由于在20天内未填写领奖地址，奖品已过期");
                        break;
                    default:
                        break;
                }
                tvStatus.setText(status);
                tvStartTime.setText(dataBean.drawTime);

                GoodsBean goods = dataBean.goods;
                if (goods != null) {
                    // A failure while loading the image or formatting prices is printed and
                    // skipped, so the goods name below is still shown. The list price is drawn
                    // with a strike-through.
                    try {
                        ivGoods.setImageURI(Uri.parse(goods.img));
                        tvGoodsPrice.setText("¥" + StringUtil.getPriceStr(goods.salePrice + ""));
                        tvOldPrice.setText("¥" + StringUtil.getPriceStr(goods.price + "") + "元");
                        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        tvOldPrice.getPaint().setAntiAlias(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tvGoodsDetail.setText(goods.name);
                }

                llLotteryCode.setVisibility(View.VISIBLE);
                List<WinnerCodesBean> winnerCodes = dataBean.winnerCodes;
                // The rows are rebuilt from scratch, and removeAllViews keeps a reload from
                // stacking duplicate rows.
                if (winnerCodes != null && winnerCodes.size() > 0) {
                    llShowLotteryCode.removeAllViews();
                    llShowLotteryCode.setVisibility(View.VISIBLE);

                    LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    linearParams.gravity = Gravity.CENTER;
                    // This is a shared template: each row gets its own copy, so changing
                    // bottomMargin for a later row does not affect earlier ones.
                    linearParams.height = ScreenUtils.dp2px(ModuleLotteryFinishedDetailActivity.this, 38);
                    try {
                        for (int i = 0; i < winnerCodes.size(); i++) {

                            WinnerCodesBean codesBean = winnerCodes.get(i);
                            LayoutInflater inflater = LayoutInflater.from(ModuleLotteryFinishedDetailActivity.this);
                            View view = inflater.inflate(R.layout.layout_lottery_winner_code, null);
                            SimpleDraweeView headerView = (SimpleDraweeView) view.findViewById(R.id.iv_headerview);
                            TextView textView = (TextView) view.findViewById(R.id.tv_code);
                            headerView.setImageURI(Uri.parse(codesBean.headImg));
                            textView.setText(codesBean.code);

                            llShowLotteryCode.addView(view);

                            // The last row has no bottom margin and the others get 5 dp, so three
                            // winners get margins of 5, 5 and 0 dp, each row 38 dp high.
                            if (i == winnerCodes.size() - 1) {
                                linearParams.bottomMargin = 0;
                            } else {
                                linearParams.bottomMargin = ScreenUtils.dp2px(ModuleLotteryFinishedDetailActivity.this, 5);
                            }

                            view.setLayoutParams(new LinearLayout.LayoutParams(linearParams));
                        }
                    } catch (Exception e) {
                        // An exception stops adding further rows but keeps the ones already added.
                        e.printStackTrace();
                    }
                } else {
                    llShowLotteryCode.setVisibility(View.GONE);
                }

                // Cleared before refilling so that an event-driven reload does not duplicate
                // codes.
                mListData.clear();
                List<MyCodesBean> myCodes = dataBean.myCodes;
                if (myCodes != null && myCodes.size() > 0) {
                    mListData.addAll(myCodes);
                    relLotteryCode.setVisibility(View.VISIBLE);
                } else {
                    relLotteryCode.setVisibility(View.GONE);
                }

                LotteryGoodsBean recommendGoodsInfo = dataBean.recommendGoodsInfo;
                // The recommendation goes last, after any codes, and is the type 2 row that the
                // click listener handles.
                if (recommendGoodsInfo != null) {
                    mListData.add(recommendGoodsInfo);
                }
                recycleviewCode.setLayoutManager(new LinearLayoutManager(this));

                // The divider is hidden only when both the winner-code section and the own-code
                // section are gone.
                if(llShowLotteryCode.getVisibility() == View.GONE && relLotteryCode.getVisibility() == View.GONE){
                    viewline.setVisibility(View.GONE);
                }

                tvDescription.setText(dataBean.cardContent);

            }
        }
    }

    @Override
    public void onEvent(EventMessage event_message) {
        super.onEvent(event_message);
        // Type 57 sends a fresh request, and its reply rebuilds every section.
        if (event_message.getMessageType() == 57) {
            getData();
        }
    }

    @OnClick({R.id.img_back, R.id.tv_commit, R.id.tv_rule, R.id.tv_prizes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Passes "2" whenever isEdit is false, including outcome 5 and before any reply has
            // arrived.
            case R.id.tv_commit:
                //1 编辑模式
                AppLotteryWriteAddressActivty.start(this, mId + "", isEdit ? "1" : "2");
                break;
            case R.id.tv_rule:
                // Opens the rules page in the in-app web screen with a fixed title.
                WebActivity.startAction(this, "抽奖规则", "https://m.lottery-shop.example/#/game/LuckRules", "");
                break;
            case R.id.tv_prizes:
                AppMyPrizeActivity.start(this);
                break;
            default:
                break;
        }


    }
}
