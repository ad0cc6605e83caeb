/*
 * Shows one lottery round, either while the draw is still open or after the result is announced,
 * from a DrawingBean passed in through the fragment arguments. initView reads that bean, prepares
 * the code list and the result dialog, and calls initview, which picks the open-draw or result
 * rendering from activityStatus. A countdown, a type-57 event or the host's onFinish callback
 * requests the lottery home page again. handleResponse then replaces the bean and re-renders
 * without the entry animation. Joining posts a draw request; the returned codes are shown first in
 * DialogLotter, and the dialog's callback later pushes them into the on-page list.
 */
package com.bz365.project.fragment.benefit;

import android.animation.ObjectAnimator;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.ACacheUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.benefits.AppLotteryWriteAddressActivty;
import com.bz365.project.activity.benefits.AppMyPrizeActivity;
import com.bz365.project.activity.benefits.ModuleLotteryActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.adapter.LotteryAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetLuckDrawTipsParser;
import com.bz365.project.api.benefit.DrawParser;
import com.bz365.project.api.benefit.DrawingBean;
import com.bz365.project.api.benefit.GoodsBean;
import com.bz365.project.api.benefit.LotteryHomePageParser;
import com.bz365.project.api.benefit.MyCodesBean;
import com.bz365.project.api.benefit.WinnerCodesBean;
import com.bz365.project.beans.LotteryGoodsBean;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.countdown.CountDown;
import com.bz365.project.util.countdown.TimeTools;
import com.bz365.project.widgets.MyProgressView;
import com.bz365.project.widgets.custom.CountdownTextView;
import com.bz365.project.widgets.dialog.DialogLotter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sobot.chat.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ModuleLotterIngFragment extends BZBaseFragment implements CountdownTextView.CountDownListener, DialogLotter.GetDataUpDateUIListener{
    @BindView(R.id.my_progress)
    MyProgressView mProgressView;
    @BindView(R.id.iv_goods)
    SimpleDraweeView ivGoods;
    @BindView(R.id.tv_goods_detail)
    TextView tvGoodsDetail;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;
    @BindView(R.id.tv_last_num)
    TextView tvLastNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_jump)
    TextView tvJump;
    @BindView(R.id.ll_status)
    LinearLayout llStatus;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.ll_rule)
    LinearLayout llRule;
    @BindView(R.id.ll_description)
    LinearLayout llDescription;
    @BindView(R.id.ll_jump)
    LinearLayout llJump;
    @BindView(R.id.ll_commit2)
    LinearLayout llCommit;
    @BindView(R.id.tv_description)
    TextView tvDescription;
    @BindView(R.id.tv_lottery_time)
    TextView tvLotteryTime;
    @BindView(R.id.iv_defaut)
    ImageView ivDefaut;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_bottom_description)
    TextView tvBottomDescription;
    @BindView(R.id.tv_title_description)
    TextView tvTitleDescription;
    @BindView(R.id.iv_title)
    ImageView ivTitle;
    @BindView(R.id.tv_lottorey_time)
    TextView tvLottoreyTime;
    @BindView(R.id.iv_top)
    View ivTop;
    @BindView(R.id.tv_prizes)
    TextView tvPrizes;
    @BindView(R.id.tv_rule)
    TextView tvRule;
    @BindView(R.id.ll_show_lottery_code)
    LinearLayout llShowLotteryCode;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.recycleviewCode)
    RecyclerView recycleviewCode;
    @BindView(R.id.ll_lottery_code)
    View llLotteryCode;
    @BindView(R.id.rel_lottery_code)
    RelativeLayout relLotteryCode;
    Unbinder unbinder;
    private CountDown mCountDownTimer;
    private Animation animationTell;
    private TranslateAnimation mTranslateAnimation;
    /**
     * Current round data; null until initView reads the arguments, and replaced on each successful
     * home-page refresh.
     */
    private DrawingBean bean;
    private LotteryAdapter mAdapter;
    /**
     * One shared list that lotteryIng, noticing and the draw response each clear and refill: the
     * user's codes first, then at most one recommended-goods entry. The same instance is handed to
     * the adapter.
     */
    private List<MultiItemEntity> mListData = new ArrayList<>();
    private DialogLotter dialogLotter;
    private String tips;

    private boolean isEdit;

    /**
     * The bean travels as a Serializable under the "drawing" key, which is the key initView reads
     * back.
     */
    public static ModuleLotterIngFragment newInstance(DrawingBean result) {
        Bundle args = new Bundle();
        ModuleLotterIngFragment fragment = new ModuleLotterIngFragment();
        args.putSerializable("drawing", result);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayoutId() {
        return R.layout.module_frag_lottery_ing;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments the bean stays null, and initview then returns without touching any
        // view.
        Bundle bundle=getArguments();
        if (bundle!=null){
            bean= (DrawingBean) bundle.getSerializable("drawing");
        }

        // The tips text is read from a local cache stored under "getLuckyDrawTips". The cast
        // assumes whatever is stored there is a GetLuckDrawTipsParser.DataBean.
        Object tipBean = ACacheUtil.get(mActivity).getAsObject("getLuckyDrawTips");
        if(tipBean!=null) {
            GetLuckDrawTipsParser.DataBean data = (GetLuckDrawTipsParser.DataBean) tipBean;
            tips = data.tips;
            if(tvBottomDescription!=null)
                tvBottomDescription.setText(tips);
        }

        animationTell = AnimationUtils.loadAnimation(mActivity, R.anim.tell_image);
        animationTell.setFillAfter(true);

        mTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -100f, Animation.RELATIVE_TO_PARENT, 0f);
        mTranslateAnimation.setFillAfter(true);

        // The adapter starts with no data; each rendering path supplies the rows through
        // setNewData.
        recycleviewCode.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new LotteryAdapter(null);
        recycleviewCode.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int itemType=adapter.getItemViewType(position);
                // item type 2 is the recommended goods entry
                if (itemType== 2){
                    // Tapping the recommended entry records an analytics event with the goods id
                    // and user id, then opens that goods detail page with the "choujiang" source
                    // tag.
                    LotteryGoodsBean bean= (LotteryGoodsBean) adapter.getItem(position);
                    GrowingIOUtils.gioTrack(GrowingIOUtils.lotteryRecommendInsurance(bean.goodsId + "", UserInfoInstance.getInstance().getUserId()), "lotteryRecommendInsurance");

                    GoodsAction.startGoodsDetail(bean.templateId,bean.goodsId + "", mActivity,
                            bean.goodsName, "choujiang");
                }
            }
        });
        // true means first entry: the progress bar animates up from zero and the countdown starts.
        initview(true);

        // The dialog is created after the first render because it is only needed once a draw
        // request returns. Registering this fragment lets the dialog call getDataUpDateUIListener
        // when it is done.
        dialogLotter = new DialogLotter(mActivity);
        dialogLotter.setListener(this);
    }

    @Override
    public void loadData() {

    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the countdown so its tick and finish callbacks do not run against views that are
        // already torn down.
        if(mCountDownTimer!=null)
            mCountDownTimer.cancel();
    }
    /**
     * Dispatches on activityStatus: 2 renders the open draw and 3 renders the result. Any other
     * value leaves the views as the layout or the last render left them. Exceptions are caught and
     * printed, so a failure mid-render can leave a partly updated screen.
     */
    private void initview(boolean animationFlag) {
        if(bean==null)
            return;

        int activityStatus = bean.activityStatus;
        switch (activityStatus) {
            case 2://正在抽奖
                try {
                    lotteryIng(animationFlag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 3:
                try {
                    noticing();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Renders the result state. Progress, the join button and the countdown are hidden, while the
     * winning codes and the user's own codes are shown.
     */
    private void noticing() {
        tvStatus.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.GONE);
        llTime.setVisibility(View.GONE);
        llRule.setVisibility(View.VISIBLE);

        mProgressView.setVisibility(View.GONE);
        tvLastNum.setVisibility(View.GONE);

        llJump.setVisibility(View.GONE);
        relLotteryCode.setVisibility(View.VISIBLE);


        // userStatus picks the headline and the claim button. Both 4 and 5 show the claim-address
        // button but with different selected state and tag (2 or 3), and onViewClicked maps that
        // tag to the mode passed to the address screen. Status 2 leaves statusText null, so the
        // headline is blank. Status 6 shows the status icon and disables the button.
        int userStatus = bean.userStatus;
        String statusText = null;
        ivStatus.setVisibility(View.GONE);
        switch (userStatus) {
//            userStatus == 1，未参与,userStatus == 3，未中奖
            case 1:
                relLotteryCode.setVisibility(View.GONE);
                llDescription.setVisibility(View.VISIBLE);
                llTime.setVisibility(View.GONE);
                statusText = "您未参与本期抽奖";
                break;
            case 2:
                break;
            case 3:
                statusText = "差一点中奖...";
                llDescription.setVisibility(View.VISIBLE);
                llCommit.setVisibility(View.GONE);
                break;
            case 4:
                statusText = "恭喜你 中奖啦！";
                llDescription.setVisibility(View.GONE);
                llCommit.setVisibility(View.VISIBLE);
                tvCommit.setSelected(true);
                tvCommit.setText("填写领奖地址");
                tvCommit.setTag(2);
                break;
            case 5:
                statusText = "恭喜你 中奖啦！";
                llDescription.setVisibility(View.GONE);
                llCommit.setVisibility(View.VISIBLE);
                tvCommit.setSelected(false);
                tvCommit.setText("填写领奖地址");
                tvCommit.setTag(3);
                break;
            case 6:
                statusText = "恭喜你 中奖啦！";
                ivStatus.setVisibility(View.VISIBLE);
                llDescription.setVisibility(View.GONE);
                llCommit.setVisibility(View.VISIBLE);
                tvCommit.setSelected(false);
                tvCommit.setEnabled(false);
                tvCommit.setText("由于在20天内未填写领奖地址，奖品已过期");
                break;
        }

        tvStatus.setText(statusText);

        tvStartTime.setText(bean.drawTime);
        GoodsBean goods = bean.goods;
        if (goods != null) {
            try {
                // The goods image is drawn with 3dp rounded corners. The sale price and the
                // original price go through the same price formatter, and the original price is
                // drawn struck through.
                FrescoUtil.setRoundPic(goods.img, ivGoods, ScreenUtils.dp2px(mActivity, 3));
                tvGoodsPrice.setText("¥" + StringUtil.getPriceStr(goods.salePrice + ""));
                tvOldPrice.setText("¥" + StringUtil.getPriceStr(goods.price + "") + "元");
                tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tvOldPrice.getPaint().setAntiAlias(true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvGoodsDetail.setText(goods.name);
        }

        List<WinnerCodesBean> winnerCodes = bean.winnerCodes;
        // Winning codes are rebuilt from scratch each time: old rows are removed, then one
        // inflated row with avatar and code is added per winner, each 38dp tall.
        if (winnerCodes != null && winnerCodes.size() > 0) {
            llShowLotteryCode.removeAllViews();
            llShowLotteryCode.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.height = ScreenUtils.dp2px(mActivity,38);
            try {
                for (int i = 0; i < winnerCodes.size(); i++) {
                    WinnerCodesBean winnerCodesBean = winnerCodes.get(i);
                    View inflate = LayoutInflater.from(mActivity).inflate(R.layout.layout_lottery_winner_code, null, false);
                    SimpleDraweeView ivHeaderview = inflate.findViewById(R.id.iv_headerview);
                    TextView tvCode = inflate.findViewById(R.id.tv_code);

                    ivHeaderview.setImageURI(Uri.parse(winnerCodesBean.headImg));
                    tvCode.setText(winnerCodesBean.code);
                    llShowLotteryCode.addView(inflate);
                    if(i==winnerCodes.size()-1){

                        params.bottomMargin=0;
                    }else{
                        params.bottomMargin= ScreenUtils.dp2px(mActivity,5);
                    }
                    inflate.setLayoutParams(params);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            llShowLotteryCode.setVisibility(View.GONE);
        }

        // Same list rebuild as in lotteryIng. For example, with no codes and a recommendation
        // present the list holds one entry of type 2, and the RecyclerView is hidden because
        // showing only the recommendation is not wanted.
        mListData.clear();
        List<MyCodesBean> myCodes = bean.myCodes;
        if (myCodes != null && myCodes.size() > 0) {
            mListData.addAll(myCodes);
        }
        LotteryGoodsBean recommendGoodsInfo = bean.recommendGoodsInfo;
        if (recommendGoodsInfo != null) {
            mListData.add(recommendGoodsInfo);
        }
        mAdapter.setNewData(mListData);

        if(mListData.size()==1&&mListData.get(0).getItemType()==2){
            recycleviewCode.setVisibility(View.GONE);
        }else{
            recycleviewCode.setVisibility(View.VISIBLE);
        }

        // The outer code section is hidden only when both the winners block and the user-code
        // block are gone. In practice that is userStatus 1 with no winner codes.
        if(llShowLotteryCode.getVisibility()==View.GONE&&relLotteryCode.getVisibility()==View.GONE){
            llLotteryCode.setVisibility(View.GONE);
        }else{
            llLotteryCode.setVisibility(View.VISIBLE);
        }
        tvDescription.setText(bean.cardContent);
    }

    /**
     * Renders the open-draw state: countdown title, join button, participation progress and the
     * user's codes. btnFlag is true on first entry and false on refreshes.
     */
    private void lotteryIng(boolean btnFlag) {
        ivTitle.setVisibility(View.VISIBLE);
        tvTitleDescription.setText("抽奖倒计时");

        tvStatus.setVisibility(View.GONE);
        tvTime.setVisibility(View.VISIBLE);
        llTime.setVisibility(View.GONE);
        llRule.setVisibility(View.VISIBLE);
        llJump.setVisibility(View.VISIBLE);
        llCommit.setVisibility(View.GONE);
        tvJump.setSelected(true);

        // Rounds with activityId up to 10000 hide the participation progress and the
        // previous-round count. Higher ids show them.
        if(bean.activityId<=10000){

            mProgressView.setVisibility(View.GONE);
            tvLastNum.setVisibility(View.GONE);
        }else{
            mProgressView.setVisibility(View.VISIBLE);
            tvLastNum.setVisibility(View.VISIBLE);
        }

        int joinNum = bean.joinNum;
        int lastNum = bean.lastNum;
        // The label shows the real previous-round count before the zero substitution below.
        tvLastNum.setText("上期参加人数 " +lastNum);
        // When there is no previous count, the current count becomes the maximum. For example,
        // lastNum 0 and joinNum 37 gives a maximum of 37, so the bar reads full instead of
        // dividing by zero.
        if(lastNum==0)
            lastNum=joinNum;

        // ObjectAnimator drives "currentProgress" by reflection, so MyProgressView must expose a
        // matching float setter. The bar animates from 0 to joinNum over 2000 ms. Refreshes set
        // the value directly.
        if(btnFlag) {
            mProgressView.resetLevelProgress(0,lastNum,0);
            ObjectAnimator anim = ObjectAnimator.ofFloat(mProgressView, "currentProgress", joinNum);
            anim.setDuration(2000);
            anim.start();
        }else{

            mProgressView.resetLevelProgress(0,lastNum,joinNum);
        }

        GoodsBean goods = bean.goods;
        if (goods != null) {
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

        tvLotteryTime.setText("开奖日期：" + bean.drawTime);
        // Tag 1 on the commit button is the open-draw value. onViewClicked reads this tag as an
        // int, so the button must never be clicked untagged.
        tvCommit.setTag(1);
        tvCommit.setEnabled(true);
        tvCommit.setSelected(true);

        tvBottomDescription.setVisibility(View.GONE);

        // Refreshes skip this so the running timer is not restarted. Each refresh ends up here
        // after the previous countdown has finished.
        if (btnFlag) {//首次进来才开始倒计时
            initCountDownTimer();
        }

        // The join button's tag selects its action in onViewClicked: 0 posts a draw request and 1
        // opens sharing. A user who already holds codes is switched to the invite/share mode
        // below.
        tvJump.setText("参加抽奖");
        tvJump.setTag(0);

        mListData.clear();
        List<MyCodesBean> myCodes = bean.myCodes;
        if (myCodes != null && myCodes.size() > 0) {
            mListData.addAll(myCodes);
        }
        LotteryGoodsBean recommendGoodsInfo = bean.recommendGoodsInfo;
        if (recommendGoodsInfo != null) {
            mListData.add(recommendGoodsInfo);
        }
        mAdapter.setNewData(mListData);
        if(mListData.size()==1&&mListData.get(0).getItemType()==2){
            recycleviewCode.setVisibility(View.GONE);
        }else{
            recycleviewCode.setVisibility(View.VISIBLE);
        }
        tvLotteryTime.setVisibility(View.VISIBLE);
        if (myCodes != null && myCodes.size() > 0) {
        tvJump.setText("邀请好友 中奖率翻倍！");
        tvJump.setTag(1);
        }

    }


    /**
     * The timer instance is reused across calls. countdown is in seconds, so 3661 becomes 3661000
     * ms, ticking every second and formatted by TimeTools on each tick.
     */
    public void initCountDownTimer() {
        if (mCountDownTimer == null) {
            mCountDownTimer = new CountDown();
        }
        mCountDownTimer.setMillisInFuture(bean.countdown * 1000L);
        mCountDownTimer.setCountdownInterval(1000);
        mCountDownTimer.setCountDownListener(new CountDown.CountDownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.w("tvTime", millisUntilFinished / 1000 + "");
                tvTime.setText(TimeTools.getCountTimeByLong(millisUntilFinished));
            }

            // When time runs out the clock is pinned to zero and the home page is fetched. Its new
            // activityStatus then drives the switch to the result state.
            @Override
            public void onFinish() {
                tvTime.setText("00:00:00");
                homePage();
            }

            @Override
            public void onStart() {
            }
        });
        mCountDownTimer.restart();
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    /**
     * Finish callback from the CountdownTextView listener interface; it triggers the same refresh
     * as the internal timer.
     */
    @Override
    public void onFinish() {
        homePage();
    }

    /**
     * Stores the request in the inherited call field and posts it under the "luckyDraw/homePage"
     * key. handleResponse matches on that same string, so both must change together.
     */
    protected void homePage() {
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).homePage(
                mActivity.signParameter(new BaseApiBuilder()));
        postData("luckyDraw/homePage", this);
    }

    /**
     * Joins the current round. Only activityId is added before signing, and the response is
     * matched under "luckyDraw/draw".
     */
    private void draw() {
        BaseApiBuilder apiBuilder=new BaseApiBuilder();
        apiBuilder.getRequestMap().put("activityId",bean.activityId);
        call= RetrofitUtil.getInstance().createCoreApi(AApiService.class).draw(mActivity.signParameter(apiBuilder));
        postData("luckyDraw/draw",this);
    }
    @Override
    public void handleResponse(Call call, Response response, String url, Object object) {
        // Passes the stored this.call up rather than the call argument.
        super.handleResponse(this.call, response, url, object);
        if (url.equals("luckyDraw/homePage")) {
            LotteryHomePageParser parser = (LotteryHomePageParser) response.body();
            if(parser.isSuccessful()){
                LotteryHomePageParser.DataBean data = parser.data;
                if(data!=null){
                    // A successful refresh swaps in the new round and re-renders with animation
                    // off, so the countdown is not restarted and the progress is set without
                    // animating.
                    bean = data.drawing;
                    initview(false);
                }
            }
        } else if (url.equals("luckyDraw/draw")) {
            DrawParser parser= (DrawParser) response.body();
            if (parser.isSuccessful()) {
                // After a successful draw the button switches to invite/share mode at once, so
                // another tap shares instead of drawing again.
                tvJump.setText("邀请好友 中奖率翻倍！");
                tvJump.setTag(1);

                mListData.clear();
                // The draw response carries the user's codes. The recommended entry is taken from
                // the existing bean and appended last, matching the order the render paths use.
                List<MyCodesBean> data = parser.data;
                if (data != null && data.size() > 0) {
                    mListData.addAll(data);
                }
                LotteryGoodsBean recommendGoodsInfo = bean.recommendGoodsInfo;
                if (recommendGoodsInfo != null) {
                    mListData.add(recommendGoodsInfo);
                }


                // The rebuilt list goes to the dialog first. The on-page RecyclerView keeps its
                // old rows until the dialog calls getDataUpDateUIListener.
                dialogLotter.setDataWithAnimation(mListData);
            }
        }
    }

    @Override
    public void onEvent(EventMessage message) {
        super.onEvent(message);
        // Message type 57 triggers a refresh of the home page.
        if(message.getMessageType() == 57) {
            homePage();
        }
    }

    /**
     * Callback from DialogLotter once it has shown the new codes. It reveals the code sections and
     * pushes the shared list, already refilled by the draw response, into the adapter.
     */
    @Override
    public void getDataUpDateUIListener() {
        llLotteryCode.setVisibility(View.VISIBLE);
        relLotteryCode.setVisibility(View.VISIBLE);
        mAdapter.setNewData(mListData);
        recycleviewCode.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.tv_last_num, R.id.tv_commit, R.id.tv_jump,R.id.tv_prizes,R.id.tv_rule })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_last_num:
                if(bean==null)
                    return;
                int oldNum = bean.lastNum;
                int nowNum= bean.joinNum;
                // The toast text depends on whether this round's count already exceeds the
                // previous one, using the raw lastNum rather than the zero-substituted value.
                ToastUtil.showLongToast(mActivity,nowNum>oldNum?"本期参加抽奖人数已超过上期，奖励名额翻倍X2，祝你好运":"当本期参加抽奖人数超过上期时，奖品名额X2，快去邀请好友吧");
                break;
            case R.id.tv_commit:
                //填写领奖地址
                int tag = (int) view.getTag();
                AppLotteryWriteAddressActivty.start(mActivity, bean.activityId+"",tag==2?"1":"2");
                break;
            case R.id.tv_jump:
                //参加抽奖
                int itemTag= (int) view.getTag();
                if(itemTag==0) {
                    draw();
                }else{
                    ((ModuleLotteryActivity)mActivity).share();
                }

                break;
            case R.id.tv_prizes:
                //我的奖品
                AppMyPrizeActivity.start(mActivity);
                break;
            case R.id.tv_rule:
                //抽奖规则
                WebActivity.startAction(mActivity,"抽奖规则","https://m.lottery-app.example/#/game/LuckRules","");
                break;

        }
    }

}
