/*
 * Runs an insurance product detail page as a fragment. At view creation it binds views, wires the
 * scroll view and list adapters, and requests the first page of recommendations and the first
 * evaluations; the page itself is filled only when the host calls handleGetGoodsDetail with the
 * product bean, which is stored in mGoodsBean. Every network reply comes back through
 * handleResponse, which picks a handler by the tag string given to postData or postDataSJBX360.
 * Scroll position fades in the title bar, picks which of four section tabs is highlighted,
 * triggers paged recommendation loading, a one-time points request and a one-time guide hint. The
 * section positions KOUBEI, ITEM and RECOMMEND are child indexes of llScrollview that are
 * recomputed as data arrives. The fragment also runs an embedded video player, an audio Player,
 * favorites, coupons, sharing with coupon rewards and runtime permission callbacks.
 */
package com.bz365.project.fragment;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bz365.bzbase.BZApplication;
import com.bz365.bzbase.BZBaseFragment;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzdialog.popwindow.custom.Dialog_Intefral;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RetrofitUtilSJBX360;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareUtils;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.DateUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.IntenetUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.goods.AppJoinWXActivity;
import com.bz365.project.activity.goods.ClauseActivity;
import com.bz365.project.activity.goods.EvaluatActivity;
import com.bz365.project.activity.goods.NewOrderActivity;
import com.bz365.project.activity.goods.QuestionsActivity;
import com.bz365.project.activity.goods.goodsdetail.view.NewGoodsDetailActivity;
import com.bz365.project.activity.goods.measure.view.MeasureActivity;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.magazine.NewModuleMagazineDetailActivity;
import com.bz365.project.activity.userInfo.NewLoginActivity;
import com.bz365.project.adapter.ClauseGoodsAdapter;
import com.bz365.project.adapter.GoodsAdvantageAdapter;
import com.bz365.project.adapter.GoodsBannerAdapter;
import com.bz365.project.adapter.GoodsCommentAdapter;
import com.bz365.project.adapter.GoodsFanweiAdapter;
import com.bz365.project.adapter.GoodsRedpackeAdapter;
import com.bz365.project.adapter.ModuleGoodsDetailRecommendAdapter;
import com.bz365.project.adapter.RecommendAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CollectionApiBuilder;
import com.bz365.project.api.CollectionCancelApiBuilder;
import com.bz365.project.api.GetGoodsShareByShareKeyApiBuilder;
import com.bz365.project.api.GetGoodsShareByShareKeyParser;
import com.bz365.project.api.GetTopicParser;
import com.bz365.project.api.GoodsEvaluatParser;
import com.bz365.project.api.GoodsRecommendApiBuilder;
import com.bz365.project.api.GoodsRecommendParser;
import com.bz365.project.api.SendCouponApiBuilder;
import com.bz365.project.api.ShareAddECouponApiBuilder;
import com.bz365.project.api.goods.GetEvaluateByGoodsIdApiBuilder;
import com.bz365.project.api.integral.AddIntegralByTaskParser;
import com.bz365.project.beans.Evaluate;
import com.bz365.project.beans.GoodsDescDetailBean;
import com.bz365.project.beans.GoodsDetailPkBean;
import com.bz365.project.beans.MagazinesBean;
import com.bz365.project.beans.PlanInfoBean;
import com.bz365.project.beans.SerMap;
import com.bz365.project.beans.SkuSecurityListBean;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.function.PhoneUtil;
import com.bz365.project.util.utils.AnimUtils;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.bz365.project.widgets.AutoPlayViewPager;
import com.bz365.project.widgets.CenterAlignImageSpan;
import com.bz365.project.widgets.GoodsDetailSkuPopupWindow;
import com.bz365.project.widgets.HealthInformDialog;
import com.bz365.project.widgets.MyListViewForScrollView;
import com.bz365.project.widgets.Player;
import com.bz365.project.widgets.ProductDetailScrollView;
import com.bz365.project.widgets.ScrollViewExtend;
import com.bz365.project.widgets.TicketPopupWindow;
import com.bz365.project.widgets.TipFwPopupWindow;
import com.bz365.project.widgets.custom.CustomRecycleview;
import com.bz365.project.widgets.dialog.CallPhoneServiceDialog;
import com.bz365.project.widgets.dialog.GoodsDetailShareCouponInfoDialog;
import com.bz365.project.widgets.fillview.FlowLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cib.gsyvideoplayer.GSYVideoManager;
import com.cib.gsyvideoplayer.listener.LockClickListener;
import com.cib.gsyvideoplayer.listener.VideoAllCallBack;
import com.cib.gsyvideoplayer.utils.CommonUtil;
import com.cib.gsyvideoplayer.utils.NetworkUtils;
import com.cib.gsyvideoplayer.utils.OrientationUtils;
import com.cib.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 最新商品详情
 */
public class NewGoodsDetailFragment extends BZBaseFragment  implements ShareUtils.ShareEcouponCallBack, GoodsRedpackeAdapter.GoodsRedpackeListener, Player.PlayingListener, EasyPermissions.PermissionCallbacks, GoodsDetailShareCouponInfoDialog.GotoOrderActivityClickLisnter {

    @BindView(R.id.title_gods)
    TextView title_gods;
    @BindView(R.id.txt_goodsname)
    TextView txtGoodsname;
    @BindView(R.id.txt_compay)
    TextView txtCompay;
    @BindView(R.id.txt_limit_title)
    TextView txtLimitTitle;
    @BindView(R.id.txt_limit)
    TextView txtLimit;
    @BindView(R.id.txt_age)
    TextView txtAge;
    @BindView(R.id.txt_long_title)
    TextView txtAgeTitle;
    @BindView(R.id.txt_price)
    TextView txt_price;
    @BindView(R.id.txt_static_c)
    TextView txtStaticC;
    @BindView(R.id.txt_static_y)
    TextView txtStaticY;
    @BindView(R.id.txt_price_unit)
    TextView txtPriceUnit;
    @BindView(R.id.topview)
    RelativeLayout title;
    @BindView(R.id.txt1)
    TextView txt1;
    @BindView(R.id.txt2)
    TextView txt2;
    @BindView(R.id.txt3)
    TextView txt3;
    @BindView(R.id.txt4)
    TextView txt4;
    @BindView(R.id.img_cream)
    TextView imgCream;
    @BindView(R.id.txt_num)
    TextView txtNum;
    @BindView(R.id.limitFwPrice)
    TextView limitFwPrice;
    @BindView(R.id.limitFwPriceUnit)
    TextView limitFwPriceUnit;
    @BindView(R.id.fanweiPrice)
    TextView fanweiPrice;
    @BindView(R.id.fanweiPriceUnit)
    TextView fanweiPriceUnit;
    @BindView(R.id.txt_answers)
    TextView txtAnswers;
    @BindView(R.id.txt_question)
    TextView txtQuestion;
    @BindView(R.id.tv_is_long)
    TextView tvIsLong;
    @BindView(R.id.txt_action_insured)
    TextView txt_action_insured;
    @BindView(R.id.txt_lpsm)
    TextView txtLpsm;
    @BindView(R.id.txt_tbxz)
    TextView txtTbxz;
    @BindView(R.id.txt_bxtk)
    TextView txtBxtk;
    @BindView(R.id.txt_coupon)
    TextView txtCoupon;
    @BindView(R.id.lq)
    TextView lq;
    @BindView(R.id.tagsTitle)
    TextView tagsTitle;
    @BindView(R.id.txt_comment_more)
    TextView txt_comment_more;
    @BindView(R.id.fetyreTitle)
    TextView fetyreTitle;
    @BindView(R.id.txt_featyre_parent)
    LinearLayout txt_featyre_parent;
    @BindView(R.id.controllButton)
    ImageButton controllButton;
    @BindView(R.id.img_top)
    SimpleDraweeView imgTop;
    @BindView(R.id.img_zan)
    ImageView imgZan;
    @BindView(R.id.img_zan_back)
    ImageView imgZanBack;
    @BindView(R.id.img_share)
    TextView img_share;
    @BindView(R.id.compayMore)
    ImageView compayMore;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.skbProgress)
    SeekBar skbProgress;
    @BindView(R.id.startTimeHint)
    TextView startTimeHint;
    @BindView(R.id.tags)
    FlowLayout tags;
    @BindView(R.id.btn_img)
    ImageView btn_img;
    @BindView(R.id.scrollview)
    ProductDetailScrollView scrollview;
    @BindView(R.id.limitParentFW)
    LinearLayout limitParentFW;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.recycleadvantage)
    CustomRecycleview recycleadvantage;
    @BindView(R.id.img_nowebday)
    ImageView img_nowebday;
    @BindView(R.id.listview1)
    MyListViewForScrollView listview1;
    @BindView(R.id.list_comment)
    MyListViewForScrollView listComment;
    @BindView(R.id.linlay_table)
    LinearLayout linlay_table;
    @BindView(R.id.linlay_body)
    LinearLayout linlay_body;
    @BindView(R.id.ratingBar1)
    RatingBar ratingBar1;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.ratingBarParent)
    LinearLayout ratingBarParent;
    @BindView(R.id.ratingBarValue)
    TextView ratingBarValue;
    @BindView(R.id.ratingBarTitle)
    TextView ratingBarTitle;
    @BindView(R.id.ratingBarAverScore)
    TextView ratingBarAverScore;
    @BindView(R.id.bottom)
    RelativeLayout bottom;
    @BindView(R.id.iv_tell_guide)
    ImageView ivTellGuide;
    @BindView(R.id.iv_measure_guide)
    ImageView ivMeasureGuide;
    @BindView(R.id.background_ll)
    LinearLayout backgroundLl;
    @BindView(R.id.background_rl)
    RelativeLayout backgroundRl;
    @BindView(R.id.background_black)
    RelativeLayout backgroundBlack;

    @BindView(R.id.txt_goods_operate)
    TextView txtGoodsOperate;
    @BindView(R.id.relay_coupon)
    RelativeLayout relayCoupon;
    @BindView(R.id.relay_company)
    RelativeLayout relayCompany;
    @BindView(R.id.relay_agelimit)
    RelativeLayout relayAgelimit;
    @BindView(R.id.relay_longlimit)
    RelativeLayout relayLonglimit;
    @BindView(R.id.relay_love)
    RelativeLayout relayLove;
    @BindView(R.id.limitParent)
    View limitParent;
    @BindView(R.id.moreLimitParent)
    View moreLimitParent;
    @BindView(R.id.recyleclause)
    RecyclerView recyleclause;
    @BindView(R.id.recyleclauseLine)
    View recyleclauseLine;
    LinearLayout linlayOperate;
    RelativeLayout linlay_createbody;
    RelativeLayout rl_createbody;


    @BindView(R.id.detailBtn)
    TextView detailBtn;
    @BindView(R.id.koubeiBtn)
    TextView koubeiBtn;
    @BindView(R.id.itemBtn)
    TextView itemBtn;
    @BindView(R.id.recommendBtn)
    TextView recommendBtn;
    @BindView(R.id.detailLine)
    View detailLine;
    @BindView(R.id.koubeiLine)
    View koubeiLine;
    @BindView(R.id.itemLine)
    View itemLine;
    @BindView(R.id.recommendLine)
    View recommendLine;
    @BindView(R.id.pj_parent)
    LinearLayout pj_parent;
    @BindView(R.id.ll_scrollview)
    LinearLayout llScrollview;
    @BindView(R.id.layout_question)
    View layoutQuestion;
    @BindView(R.id.insurance_strategy_recyclerView)
    CustomRecycleview insuranceStrategyRecyclerView;
    @BindView(R.id.recommendRecyclerView)
    CustomRecycleview recommendRecyclerView;
    @BindView(R.id.recommendParent)
    LinearLayout recommendParent;
    @BindView(R.id.recommendBannerParent)
    LinearLayout recommendBannerParent;
    @BindView(R.id.ll_insurance_strategy)
    LinearLayout llInsuranceStrategy;
    @BindView(R.id.ll_look_all)
    LinearLayout llLookAll;
    @BindView(R.id.lin_goods_windows)
    LinearLayout linGoodsWindows;
    @BindView(R.id.loadMoreText)
    TextView loadMoreText;
    @BindView(R.id.loadmore)
    LinearLayout loadmore;
    @BindView(R.id.loadmoreClick)
    RelativeLayout loadmoreClick;
    @BindView(R.id.line1)
    View line1;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.web_player)
    NormalGSYVideoPlayer webPlayer;
    @BindView(R.id.web_top_layout_video)
    RelativeLayout webTopLayoutVideo;
    @BindView(R.id.lin_fqa_more)
    LinearLayout linFqaMore;
    @BindView(R.id.lilay_voice)
    LinearLayout lilayVoice;
    @BindView(R.id.banner)
    AutoPlayViewPager banner;

    /**
     * Container of the comparison block; looked up in initView(View) and shown only when the
     * product carries comparison candidates.
     */
    View lyPk;
    @BindView(R.id.include_pk_left_img)
    SimpleDraweeView includePkLeftImg;
    @BindView(R.id.include_pk_right_img)
    SimpleDraweeView includePkRightImg;
    @BindView(R.id.include_pk_change)
    ImageView includePkChange;
    @BindView(R.id.include_pk_left_goods_name)
    TextView includePkLeftGoodsName;
    @BindView(R.id.include_pk_right_goods_name)
    TextView includePkRightGoodsName;
    @BindView(R.id.include_pk_tv_tag)
    TextView includePkTvTag;

    @BindView(R.id.pkLine)
    View pkLine;
    @BindView(R.id.relay_pk)
    View relayPk;
    @BindView(R.id.relay_tell)
    View relayTell;
    @BindView(R.id.ly_comment)
    View ly_comment;

    /**
     * Frequently-asked-question block, looked up in initView(View); initQuestion toggles it on
     * whether the bean has a question.
     */
    View ly_fqa;

    /**
     * Advantage list container, looked up in initView(View); setAdvantageRecycle hides it when the
     * advantage list is empty.
     */
    View ly_advantage;

    /**
     * Join-group row, looked up in initView(View); shown only when the bean has a non-empty
     * twoBarCodes value.
     */
    View lyJoinWx;

    /**
     * Tab strip used when the product has several SKUs; found inside moreLimitParent by initTabFw
     * and left null otherwise.
     */
    private TabLayout tablayout;
    /**
     * Audio player, created lazily on the first tap of controllButton and released and nulled in
     * onDestroy so the null check can rebuild it.
     */
    private Player player;
    /**
     * Floating small-window copy of webPlayer, returned by showSmallVideo in setSmallVideo.
     */
    private NormalGSYVideoPlayer smallPlayer;
    /**
     * Rotation helper for webPlayer, created in resolveNormalVideoUI; stays null when the product
     * has no playable video, which is why later uses check it.
     */
    private OrientationUtils orientationUtils;
    /**
     * Number of coupons whose getFlag is non-empty and not "Y", counted in handleGetGoodsDetail;
     * zero makes the coupon row show a toast instead of the popup.
     */
    private int couponCount = 0;
    //是否播放
    private boolean isPlay;
    //是否暂停
    private boolean isPause;
    private GoodsDescDetailBean.GoodsAudioBean goodsAudioBean;
    private CallPhoneServiceDialog callPhoneServiceDialog;
    /**
     * Set true by the scroll listener when the last child's bottom meets the viewport bottom,
     * cleared when a positive scroll offset is reported.
     */
    private boolean isEnd;
    private HealthInformDialog mHealthInformDialog;
    private GoodsDescDetailBean mGoodsBean;
    /**
     * index is the highlighted tab, 1 to 4 from top to bottom; the other three are child indexes
     * inside llScrollview that start at 6, 7 and 9 and are replaced through indexOfChild once data
     * arrives.
     */
    private int index = 1, KOUBEI = 6, ITEM = 7, RECOMMEND = 9;
    private String mRisk;
    /**
     * Displayed favorite count; every decrement clamps it at 0.
     */
    private long num = 0;
    /**
     * isSamll is true while the floating small video is showing; isLoves mirrors whether this
     * product is currently marked as favorite.
     */
    private boolean isSamll, isLoves;
    private boolean isSamllshow = false;
    private String mGoodsId;
    /**
     * Becomes true after share data loads successfully; getShareReult ignores share results until
     * then.
     */
    private Boolean isShareResult = false;
    private GoodsCommentAdapter goodsCommentAdapter;
    private GoodsFanweiAdapter goodsFanweiAdapter;
    /**
     * Merchant intro popup, created in merchantData only when a merchant exists, so relay_company
     * is hidden while this stays null.
     */
    private TipFwPopupWindow mTipFwPopupWindow;
    private TipFwPopupWindow tipFwPopupWindow;
    private TicketPopupWindow ticketPopupWindow;
    /**
     * Left margin in pixels for the consultation guide image, computed 300 ms after the detail
     * data arrives from relayTell's left edge.
     */
    private int tellGuideLeft;

    /**
     * No-op implementation of every video callback, so anonymous subclasses such as the one in
     * resolveNormalVideoUI override only the events they care about.
     */
    public class SampleListener implements VideoAllCallBack {

        @Override
        public void onStartPrepared(String url, Object... objects) {

        }

        @Override
        public void onPrepared(String url, Object... objects) {

        }

        @Override
        public void onClickStartIcon(String url, Object... objects) {

        }

        @Override
        public void onClickStartError(String url, Object... objects) {

        }

        @Override
        public void onClickStop(String url, Object... objects) {

        }

        @Override
        public void onClickStopFullscreen(String url, Object... objects) {

        }

        @Override
        public void onClickResume(String url, Object... objects) {

        }

        @Override
        public void onClickResumeFullscreen(String url, Object... objects) {

        }

        @Override
        public void onClickSeekbar(String url, Object... objects) {

        }

        @Override
        public void onClickSeekbarFullscreen(String url, Object... objects) {

        }

        @Override
        public void onAutoComplete(String url, Object... objects) {

        }

        @Override
        public void onEnterFullscreen(String url, Object... objects) {
        }

        @Override
        public void onTouchScreenSeekVolume(String url, Object... objects) {

        }

        @Override
        public void onTouchScreenSeekPosition(String url, Object... objects) {

        }

        @Override
        public void onTouchScreenSeekLight(String url, Object... objects) {

        }

        @Override
        public void onPlayError(String url, Object... objects) {

        }

        @Override
        public void onClickStartThumb(String url, Object... objects) {

        }

        @Override
        public void onClickBlank(String url, Object... objects) {

        }

        @Override
        public void onClickBlankFullscreen(String url, Object... objects) {

        }

        @Override
        public void onQuitFullscreen(String url, Object... objects) {

        }

        @Override
        public void onEnterSmallWidget(String url, Object... objects) {

        }

        @Override
        public void onQuitSmallWidget(String url, Object... objects) {

        }
    }

    /**
     * Layout resource the base fragment inflates for this page.
     */
    @Override
    public int bindLayoutId() {
        return R.layout.fragment_goods_detail;
    }

    @Override
    public void loadData() {

    }

    /**
     * These four callbacks are empty here; audio progress and state are shown by the Player
     * itself, and only isStart below reacts.
     */
    @Override
    public void startPlay() {

    }

    @Override
    public void isLoading(int status) {

    }

    @Override
    public void isEnd() {

    }

    @Override
    public void isPause() {

    }

    /**
     * Reads the product id and entry code from the arguments; both guide flags default to true, so
     * a first visit shows the guides until they are switched off and persisted after playing once.
     */
    @Override
    public void initValues(Bundle savedInstanceState) {

        Bundle bundle = getArguments();
        if (bundle != null) {
            goodsID = bundle.getString("goodsId");
            entranceCode = bundle.getString("entranceCode");
        }
        mIsShowMeasure = mmkv.getBoolean("isShowGuideViewGoodsDetailMeasure", true);
        mIsShowConsultative = mmkv.getBoolean("isShowGuideViewGoodsDetailConsultative", true);
    }

    /**
     * Order matters: initView(view) must run first because it assigns mGoodsId, which
     * getEvaluateData sends, and looks up linlayOperate and ly_comment, which setScrollviewMove
     * and initComments use; initTab creates the adapter initFw fills when there is a single SKU.
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        initView(view);
        setScrollviewMove();
        initRecomend();
        initTab(view);
        initComments(ly_comment);
        getEvaluateData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a page view with the product id every time the fragment resumes, not just on
        // first display.
        mActivity.getPageInfoWithParameter("产品详情", "23", "goodsId=" + mGoodsId);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulling the player after release lets a later tap on controllButton build a fresh one
        // instead of reusing a released instance.
        if (player != null) {
            player.mediaRelease();
            player = null;
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @OnClick({R.id.controllButton, R.id.btn_img, R.id.relay_company, R.id.relay_coupon, R.id.left_img,
            R.id.img_zan, R.id.img_zan_back, R.id.txt_bxtk, R.id.txt_tbxz, R.id.txt_num, R.id.img_share
            , R.id.detailBtn, R.id.txt_action_insured, R.id.koubeiBtn, R.id.itemBtn, R.id.recommendBtn,
            R.id.txt_lpsm, R.id.img_nowebday, R.id.lin_comment_more, R.id.linlay_operate, R.id.ly_join_wx,
            R.id.lin_fqa_more, R.id.include_pk_right_img, R.id.loadmoreClick, R.id.relay_tell, R.id.relay_pk, R.id.include_pk_look_detail})
    public void onViewClicked(View view) {
        // One handler for every clickable id; several branches read mGoodsBean, so those without a
        // null check assume handleGetGoodsDetail has already run.
        switch (view.getId()) {
            case R.id.controllButton:
                // Only the first tap builds and starts the Player; once player is non-null this
                // branch does nothing, and goodsAudioBean must already be set by
                // handleGetGoodsDetail.
                if (player == null) {
                    player = new Player(getActivity(), goodsAudioBean.fileUrl, skbProgress, startTimeHint, time, controllButton);
                    player.setOnPlayingListener(this);
                    player.toStart();
                }
                break;
            case R.id.img_nowebday:
                setEmpty();
                break;
            case R.id.include_pk_look_detail:
                if (UserInfoInstance.getInstance().isLogin()) {
                    // Skipped while the activity reports isLoad or within 3000 ms of a previous
                    // tap; the id parameter joins the fixed left product and the current right
                    // candidate with a comma, for example "101,202".
                    if (!mActivity.isLoad && !ButtonClickUtil.isFastDoubleClick(3000)) {
                        WebActivity.startAction(mActivity, "", String.format("https://m.insure.example/#/NewPk/PkHome?goodsId=%s", pkGoods.goodsId + "," + pkGoodsListRightBean.goodsId),
                                "");
                    }
                } else {
                    mActivity.goToQuickLoginActivity();
                }
                break;
            case R.id.include_pk_right_img:
                // Advances the right-hand comparison product to the next candidate, wrapping to
                // the first after the last.
                changePkGoods(false);
                break;
            case R.id.relay_company:       //保司详情弹窗
                // The popup is only opened when the merchant has intro text, matching when
                // merchantData reveals the "more" arrow.
                if (!StringUtil.isEmpty(mGoodsBean.merchant.intro)) {
                    mTipFwPopupWindow.showWindow(view);
                }
                break;
            case R.id.detailBtn:
                initBtn();
                // Setting index to 1 here keeps the scroll listener from restyling the tab again
                // when the smooth scroll passes through the top section.
                index = 1;
                detailBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                detailBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                detailLine.setVisibility(View.VISIBLE);
                scrollToFirstPosition();
                break;
            case R.id.koubeiBtn:
                // Scrolls so the evaluation section sits just under the title bar; KOUBEI holds
                // the section's child index, not a pixel offset.
                scrollToPosition(KOUBEI);
                break;
            case R.id.itemBtn:
                // The shop name falls back to an empty string, but the title read on the next line
                // still requires mGoodsBean.
                String shopName = mGoodsBean != null && mGoodsBean.merchant != null ? mGoodsBean.merchant.shortName : "";
                GrowingIOUtils.gioTrack(GrowingIOUtils.goodsClick(mGoodsId, mGoodsBean.title, "", "",
                        shopName, UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.termsTabClick);
                scrollToPosition(ITEM);
                break;
            case R.id.recommendBtn:
                scrollToPosition(RECOMMEND);
                break;
            case R.id.relay_coupon:
                // Zero means every listed coupon is already claimed, so a toast replaces the
                // coupon popup.
                if (couponCount == 0) {
                    ToastUtil.showToast(BZApplication.getInstance(), "您已领取过该优惠券啦~");
                } else {
                    ticketPopupWindow.showWindow(view);
                }
                break;
            case R.id.left_img:
                // Assumes the host activity is NewGoodsDetailActivity; the cast fails under any
                // other host.
                NewGoodsDetailActivity goodsDetailActivity = (NewGoodsDetailActivity) getActivity();
                goodsDetailActivity.fragmentBack();
                break;
            case R.id.img_share:       //商品分享
                mActivity.getPageInfoWithParameter("分享险种", "129", "goodsId=" + mGoodsId);
                mActivity.getPageInfoWithParameter2("险种-详情页-分享", "10011", "goodsId=" + mGoodsId);
                // From Android M on, storage access needs a runtime grant; request code 1088 is
                // also matched in onPermissionsGranted, so sharing proceeds whether the grant
                // comes back through this listener or through that callback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    RequestPermissionUtils.requestRuntimePermission(new String[]{
                            "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"}, getActivity(), this, 1088, new PermissionUitlsListener() {
                        @Override
                        public void onGranted() {
                            getShareData(mGoodsId);
                        }
                    });
                } else {
                    getShareData(mGoodsId);
                }
                break;
            case R.id.btn_img:         //保费测算
                if (mGoodsBean == null) {
                    return;
                }
                mActivity.getPageInfoWithParameter2("险种-详情页-保费测算", "10013", "goodsId=" + mGoodsId);
                Bundle bund = new Bundle();
                // The whole product bean travels to the measure screen as a Serializable, together
                // with its isNullCard flag and the entry code.
                bund.putSerializable("healthBean", mGoodsBean);
                bund.putString("isNullCard", mGoodsBean.isNullCard);
                bund.putString("entranceCode", entranceCode);
                startActivity(MeasureActivity.class, bund);
                String shopName1 = mGoodsBean != null && mGoodsBean.merchant != null ? mGoodsBean.merchant.name : "";
                GrowingIOUtils.gioTrack(GrowingIOUtils.goodsClick(mGoodsBean.goodsId, mGoodsBean.title, "", "",
                        shopName1, UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.insureCostCount);
                break;
            case R.id.img_zan:
            case R.id.img_zan_back:
            case R.id.txt_num:
                // The three favorite views share one fast-click key, the id of txt_num, so a tap
                // on any of them within 1000 ms of another is dropped.
                if (ButtonClickUtil.isFastClick(R.id.txt_num, 1000L)) {
                    return;
                }
                // Logged-in users go through the server and the icon and count change only when
                // handleResponse sees success; logged-out users get a local toggle that is not
                // saved.
                if (UserInfoInstance.getInstance().isLogin()) {
                    if (isLoves) {
                        cancleLove(mGoodsId);
                    } else {
                        mActivity.getPageInfoWithParameter("险种收藏", "134", "goodsId=" + mGoodsId);
                        saveLove(mGoodsId);
                    }

                } else {
                    notLoginSaveOrCancleLove();

                }
                break;
            case R.id.txt_bxtk:
                if (mGoodsBean == null) {
                    return;
                }
                // The three clause buttons open ClauseActivity with identical extras except type,
                // which is "2" here, "1" for txt_tbxz and "0" for txt_lpsm.
                Bundle bund1 = new Bundle();
                bund1.putString("type", "2");
                bund1.putString("goodsId", mGoodsId);
                bund1.putString("img_flag", mGoodsBean.insureNotice);
                bund1.putString("headImgUrl", mGoodsBean.insuranceClauses);
                startActivity(ClauseActivity.class, bund1);
                mActivity.getPageInfoWithParameter2("险种-详情页-条款点击", "10012", "goodsId=" + mGoodsId);
                GrowingIOUtils.gioTrack(GrowingIOUtils.goodsClick(mGoodsId, mGoodsBean.title, "", "",
                        "", UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.insureTermsClick);
                break;
            case R.id.txt_tbxz:
                if (mGoodsBean == null) {
                    return;
                }
                mActivity.getPageInfoWithParameter2("险种-详情页-条款点击", "10012", "goodsId=" + mGoodsId);
                Bundle bu2 = new Bundle();
                bu2.putString("type", "1");
                bu2.putString("goodsId", mGoodsId);
                bu2.putString("img_flag", mGoodsBean.insureNotice);
                bu2.putString("headImgUrl", mGoodsBean.insuranceClauses);
                startActivity(ClauseActivity.class, bu2);
                break;
            case R.id.txt_lpsm:
                if (mGoodsBean == null) {
                    return;
                }
                mActivity.getPageInfoWithParameter2("险种-详情页-条款点击", "10012", "goodsId=" + mGoodsId);
                Bundle bund2 = new Bundle();
                bund2.putString("type", "0");
                bund2.putString("goodsId", mGoodsId);
                bund2.putString("img_flag", mGoodsBean.insureNotice);
                bund2.putString("headImgUrl", mGoodsBean.insuranceClauses);
                startActivity(ClauseActivity.class, bund2);
                break;
            case R.id.lin_comment_more:
                if (mGoodsBean == null) {
                    return;
                }
                Bundle bun = new Bundle();
                bun.putString("goodsId", goodsID);
                // Passes the average star value so the evaluation list can show it without another
                // request.
                bun.putFloat("star", mGoodsBean.evaluateStar);
                startActivity(EvaluatActivity.class, bun);
                break;
            case R.id.linlay_operate:

                // mOperIndex was picked at random in saleListData; the row is only visible when
                // saleList is non-empty, so the index is in range when the row can be tapped.
                GoodsDescDetailBean.SaleListBean saleListBean = mGoodsBean.saleList.get(mOperIndex);
                WebActivity.startAction(getActivity(), "", saleListBean.targetUrl, saleListBean.shareKey);

                break;
            case R.id.txt_action_insured:
                if (mGoodsBean == null) {
                    return;
                }
                mActivity.getPageInfoWithParameter2("险种-详情页-立即投保", "10016", "goodsId=" + mGoodsId);
                String s = mGoodsBean != null && mGoodsBean.merchant != null ? mGoodsBean.merchant.name : "";
                GrowingIOUtils.gioTrack(GrowingIOUtils.goodsClick(String.valueOf(mGoodsBean.goodsId), mGoodsBean.title, "", "",
                        s, UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.insureNow);
                //健告跳转
                GoodsDescDetailBean.HealthNotifyBean item = setHealthNotifyBean(mGoodsBean.healthNotify);
                if (item != null && !StringUtil.isEmpty(item.health)) {
                    // The network check covers only the health notice page; the direct order path
                    // opens without it.
                    if (!NetworkUtils.isConnected(BZApplication.getInstance())) {
                        ToastUtil.showToast(BZApplication.getInstance(), "请设置网络");
                    } else {
                        String notifyTitle = mGoodsBean.healthNotify.notifyTitle;
                        String url = "https://m.insure.example/mobile/appGoods/descPart.action?goodsId=" + goodsID + "&desc=health";
                        WebActivity.startAction(getActivity(), notifyTitle, url, "", true, mGoodsBean, entranceCode, null,
                                null);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    SerMap map = new SerMap();
                    // An empty SerMap is sent because the order screen expects a "data" extra even
                    // when no measured values exist.
                    map.setMap(null);
                    bundle.putSerializable("data", map);
                    bundle.putSerializable("healthBean", item);
                    bundle.putString("isNullCard", mGoodsBean.isNullCard);
                    bundle.putString("entranceCode", entranceCode);
                    bundle.putString("risk", mRisk);
                    startActivity(NewOrderActivity.class, bundle);
                }
                break;
            case R.id.lin_fqa_more:
                Bundle b = new Bundle();
                b.putString("goodsId", goodsID);
                startActivity(QuestionsActivity.class, b);
                break;
            case R.id.loadmoreClick:
                // Hides the tap target at once so repeated taps cannot queue a second request
                // before the current page returns.
                loadmoreClick.setVisibility(View.GONE);
                getRecommentList(more);
                break;
            case R.id.ly_join_wx:
                AppJoinWXActivity.start(getActivity(), mGoodsBean.twoBarCodes);
                break;
            case R.id.relay_pk:
                mActivity.getPageInfoWithParameter2("险种-详情页-加入对比", "10015", "goodsId=" + mGoodsId);
                if (UserInfoInstance.getInstance().isLogin()) {

                    WebActivity.startAction(mActivity, "", String.format("https://m.insure.example/#/NewPk/PkHome?goodsId=%s", mGoodsBean.goodsId), "");

                } else {
                    mActivity.goToQuickLoginActivity();
                }
                break;
            case R.id.relay_tell:
                mActivity.getPageInfoWithParameter2("险种-详情页-咨询", "10014", "goodsId=" + mGoodsId);
                // The dialog is built once and reused; each show gets a timestamp tag so a second
                // show does not share a tag with an earlier one.
                if (callPhoneServiceDialog == null) {
                    callPhoneServiceDialog = new CallPhoneServiceDialog();
                }
                callPhoneServiceDialog.show(getChildFragmentManager(), System.currentTimeMillis() + "");
                break;
        }
    }

    /**
     * Toggles the favorite only on screen for logged-out users; icons, clamped count and animation
     * match what handleResponse does after a server success.
     */
    private void notLoginSaveOrCancleLove() {
        if (isLoves) {
            isLoves = false;
            num -= 1;
            if (num < 0) {
                num = 0;
            }
            txtNum.setText(String.format(getString(R.string.long_to_str), num));
            imgZan.setImageResource(R.mipmap.praise1);
            imgZanBack.setImageResource(R.mipmap.praise1_back);
            showAnimation(imgZanBack);

        } else {
            isLoves = true;
            num += 1;
            txtNum.setText(String.format(getString(R.string.long_to_str), num));
            imgZan.setImageResource(R.mipmap.praise2);
            imgZanBack.setImageResource(R.mipmap.praise2);
            showAnimation(imgZanBack);
        }
    }

    /**
     * Copies the ordering fields from mGoodsBean into the health bean, reusing and changing the
     * bean passed in when it exists or creating a new one otherwise; mGoodsBean must be non-null.
     * The health marker is what callers test to choose between the health page and the order
     * screen.
     */
    private GoodsDescDetailBean.HealthNotifyBean setHealthNotifyBean(GoodsDescDetailBean.HealthNotifyBean item) {
        if (item != null) {
            item.insureNotice = mGoodsBean.insureNotice;
            item.insuranceClauses = mGoodsBean.insuranceClauses;
            item.notifyDesc = mGoodsBean.notifyDesc;
            item.latestEffectiveDate = mGoodsBean.latestEffectiveDate;
            item.groupFlag = mGoodsBean.groupFlag;
            item.samePerson = mGoodsBean.samePerson;
            item.modifyDateFlag = mGoodsBean.modifyDateFlag;
            item.goodsId = mGoodsBean.goodsId;
            item.snapshotId = mGoodsBean.snapshotId;
            item.title = mGoodsBean.title;
            item.effectiveDate = mGoodsBean.effectiveDate;
            item.payMethod = mGoodsBean.payMethod;
            item.health = "1";
        } else {
            item = new GoodsDescDetailBean.HealthNotifyBean();
            item.insureNotice = mGoodsBean.insureNotice;
            item.insuranceClauses = mGoodsBean.insuranceClauses;
            item.notifyDesc = mGoodsBean.notifyDesc;
            item.latestEffectiveDate = mGoodsBean.latestEffectiveDate;
            item.groupFlag = mGoodsBean.groupFlag;
            item.samePerson = mGoodsBean.samePerson;
            item.modifyDateFlag = mGoodsBean.modifyDateFlag;
            item.goodsId = mGoodsBean.goodsId;
            item.snapshotId = mGoodsBean.snapshotId;
            item.title = mGoodsBean.title;
            item.effectiveDate = mGoodsBean.effectiveDate;
            item.payMethod = mGoodsBean.payMethod;
            item.health = "";
        }
        return item;
    }

    /**
     * No request is sent until the product bean is loaded; the coupon amount string rides along as
     * the request flag and reaches handleGetGoodsShare unchanged.
     */
    private void getShareData(String goodsId) {
        if (mGoodsBean == null) {
            return;
        }

        GetGoodsShareByShareKeyApiBuilder builder = new GetGoodsShareByShareKeyApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsShareByShareKey(signParameter(builder,
                goodsId));
        postData("ware/getGoodsShareByShareKey", mGoodsBean.eCouponAmount);
    }

    private void getRecommend(String goodId, String pageNum) {
        GoodsRecommendApiBuilder apiBuilder2 = new GoodsRecommendApiBuilder();
        // Uses the second Retrofit client; the page size is fixed at 5, and handleRecemmentList
        // treats a full page of 5 as a sign that more may follow.
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).goodsRecommend(signParameter(apiBuilder2, goodId, pageNum, String.valueOf(pageSize)));
        postDataSJBX360("goodsDescRecommend", null, false);
    }

    private void getRecommentList(boolean isload) {
        // Cleared before the request so the scroll listener's finish callback cannot fire a second
        // load while this one is in flight; a full page or a network failure sets it back to true.
        isLoadingMore = false;
        if (isload) {    //还有更多
            loadmore.setVisibility(View.VISIBLE);
            loadmoreClick.setVisibility(View.GONE);
            getRecommend(mGoodsId, "" + pageNum);
        }
    }

    /**
     * The server takes a JSON array of ids, so one id "123" is sent as ["123"]; icons and count
     * update only when handleResponse sees a successful reply, while the tracking event fires at
     * once.
     */
    private void saveLove(String id) {
        CollectionApiBuilder apiBuilder = new CollectionApiBuilder();
        Gson gson = new Gson();
        List<String> list = new ArrayList<>();
        list.add(id);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).saveUserLoves(signParameter(apiBuilder,
                gson.toJson(list)));
        postData("userApi/saveUserLoves");
        String s = mGoodsBean != null && mGoodsBean.merchant != null ? mGoodsBean.merchant.name : "";
        GrowingIOUtils.gioTrack(GrowingIOUtils.goodsClick(String.valueOf(mGoodsBean.goodsId), mGoodsBean.title, "", "",
                s, UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.addToFavorites);
    }

    /**
     * Same JSON array format as saveLove; the count drops and icons revert only after a successful
     * reply.
     */
    private void cancleLove(String id) {
        CollectionCancelApiBuilder apiBuilder = new CollectionCancelApiBuilder();
        Gson gson = new Gson();
        List<String> list = new ArrayList<>();
        list.add(id);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).cancelUserLoves(signParameter(apiBuilder,
                gson.toJson(list)));
        postData("userApi/cancelUserLoves");
    }

    /**
     * Callers run this before styling one tab as selected, which leaves exactly one tab bold with
     * its underline showing.
     */
    private void initBtn() {
        // Every tab goes back to 13 sp normal text with its underline hidden.
        detailBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        detailBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        koubeiBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        koubeiBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        itemBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        itemBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        recommendBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        recommendBtn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        detailLine.setVisibility(View.GONE);
        koubeiLine.setVisibility(View.GONE);
        itemLine.setVisibility(View.GONE);
        recommendLine.setVisibility(View.GONE);
    }

    private void initClauseRecycle(final List<String> list) {
        // With no clause points the list and its divider keep whatever visibility the layout gives
        // them; otherwise a header row is added above the items.
        if (list != null && list.size() > 0) {
            recyleclause.setVisibility(View.VISIBLE);
            recyleclauseLine.setVisibility(View.VISIBLE);
            ClauseGoodsAdapter discountGoodsAdapter = new ClauseGoodsAdapter(R.layout.recycle_goodsclause, list);
            recyleclause.setLayoutManager(new LinearLayoutManager(getActivity()));
            View headView = LayoutInflater.from(getActivity()).inflate(R.layout.head_goodsclause, null);
            discountGoodsAdapter.addHeaderView(headView);
            recyleclause.setAdapter(discountGoodsAdapter);
        }
    }

    private void getEvaluateData() {
        GetEvaluateByGoodsIdApiBuilder apiBuilder = new GetEvaluateByGoodsIdApiBuilder();
        // Requests page "1" with 5 items; initEvaluateList shows the see-all link only when the
        // total exceeds 5, matching this page size.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getEvaluateByGoodsId(signParameter(apiBuilder,
                mGoodsId, "1", "5"));
        postData("appAdmin/getEvaluateByGoodsId");
    }

    //浏览商品获取积分
    private void addIntegralByTask() {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        // Task code for browsing a product; getIntegralOnScroll ensures it is sent at most once
        // per fragment instance.
        apiBuilder.getRequestMap().put("taskCode", "browseGoods");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).addIntegralByTask(signParameter(apiBuilder));
        postData("userTask/addIntegralByTask");
    }

    /**
     * isLoadingMore arms the scroll-end load, more records whether the last page was full, and
     * pageNum is the next page to request, increased after every successful response that carries
     * data.
     */
    private boolean isLoadingMore = false;
    private boolean more = false;
    private int pageNum = 1;
    private static final int pageSize = 5;

    /**
     * The same list instance is handed to recommendAdapter, so it is changed in place and then
     * followed by notifyDataSetChanged; replacing it would detach the adapter.
     */
    List<GoodsRecommendParser.DataBean.GoodsBean> recommendList = new ArrayList<>();
    private RecommendAdapter recommendAdapter;
    private GoodsBannerAdapter bannerAdapter;
    private ModuleGoodsDetailRecommendAdapter mMagazineAdapter;
    List<MagazinesBean> articlesList = new ArrayList<>();
    /**
     * pkGoods is the fixed left product, pkGoodsList the right-hand candidates, pkgoodsPositon the
     * index of the current candidate and pkGoodsListRightBean that candidate.
     */
    private GoodsDetailPkBean.PkGoodsBean pkGoods;
    private List<GoodsDetailPkBean.PkGoodsListBean> pkGoodsList;
    private int pkgoodsPositon;
    private GoodsDetailPkBean.PkGoodsListBean pkGoodsListRightBean;


    private void setScrollviewMove() {
        // Hands the header, label, content and operation views to the custom scroll view before
        // any listeners are attached.
        scrollview.setmLabelView(backgroundLl);
        scrollview.setmContentView(llScrollview);
        scrollview.setmHeaderView(imgTop);
        scrollview.setmOperate(linlayOperate);
        scrollview.setmHeaderRlView(backgroundRl);
        scrollview.setmHeaderRlBlackView(backgroundBlack);
        scrollview.setListener(new ProductDetailScrollView.ScrollListener() {

            @Override
            public void start() {

            }

            @Override
            public void getY(int y) {
                if (y > 0) {
                    isEnd = false;
                }
            }

            @Override
            public void finish(int y) {
                // Moves back one pixel from the reported end position, then loads the next
                // recommendation page if one is expected.
                scrollview.scrollTo(0, y - 1);

                if (isLoadingMore)     //加载更多
                    getRecommentList(more);

            }
        });
        scrollview.setOnScrollEndListener(new ProductDetailScrollView.OnScrollEndListener() {
            @Override
            public void onScrollToEnd() {
                // Shows the consultation guide once: only while the persisted flag is still true
                // and the guide is hidden, placed above the bottom bar at tellGuideLeft, faded in
                // over 600 ms and faded out 3 s later when the flag is cleared and saved.
                if (mIsShowConsultative && ivTellGuide.getVisibility() == View.GONE) {
                    RelativeLayout.LayoutParams ivLayoutParams = new RelativeLayout.LayoutParams
                            (ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    ivLayoutParams.leftMargin = tellGuideLeft;
                    ivLayoutParams.addRule(RelativeLayout.ABOVE, R.id.bottom);
                    ivTellGuide.setLayoutParams(ivLayoutParams);
                    AnimUtils.setAlphaAnimation(1, 600, ivTellGuide);

                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mIsShowConsultative = false;
                            SaveInfoUtil.saveGoodsDetailConsultativeStatus(false);
                            AnimUtils.setAlphaAnimation(2, 600, ivTellGuide);
                        }
                    }, 3000L);
                }
            }
        });
        scrollview.setScrollViewListener(new ScrollViewExtend.ScrollViewListener() {

            @Override
            public void onScrollChanged(ScrollViewExtend scrollView, int x, int y, int oldx,
                                        int oldy) {
                // Title opacity grows with scroll at half rate and is clamped to 0..255; example y
                // = 100 gives alpha 50, hex "32", background "#32ff461a"; from y = 510 onward it
                // is fully opaque.
                int alpha = y / 2;
                if (alpha > 255) {
                    alpha = 255;
                }
                if (alpha < 0) {
                    alpha = 0;
                }

                String hexString = Integer.toHexString(alpha);
                // Pads single-digit hex so the color keeps the #AARRGGBB form; alpha 10 gives "0a"
                // rather than "a", which Color.parseColor would reject.
                if (hexString.length() == 1) {
                    hexString = "0" + hexString;
                }
                title.setBackgroundColor(Color.parseColor("#" + hexString + "ff461a"));
                title_gods.setTextColor(Color.parseColor("#" + hexString + "ffffff"));
                // At the very top the tab row is removed from layout instead of drawn at zero
                // alpha.
                if (alpha == 0) {
                    linlay_table.setVisibility(View.GONE);
                } else {
                    linlay_table.setVisibility(View.VISIBLE);
                    linlay_table.setAlpha(alpha / 255f);
                }

                detailBtn.setTextColor(Color.parseColor("#" + hexString + "ffffff"));
                koubeiBtn.setTextColor(Color.parseColor("#" + hexString + "ffffff"));
                itemBtn.setTextColor(Color.parseColor("#" + hexString + "ffffff"));
                recommendBtn.setTextColor(Color.parseColor("#" + hexString + "ffffff"));
                detailLine.setBackgroundColor(Color.parseColor("#" + hexString + "ffffff"));
                koubeiLine.setBackgroundColor(Color.parseColor("#" + hexString + "ffffff"));
                itemLine.setBackgroundColor(Color.parseColor("#" + hexString + "ffffff"));
                recommendLine.setBackgroundColor(Color.parseColor("#" + hexString + "ffffff"));


                // b is the content position just under the title bar plus 4 px; each section's top
                // is offset by the container's top. Sections are tested from the bottom up so the
                // lowest one already passed wins. Example: a = 0, title 120, y = 1000 gives b =
                // 1124; with the evaluation top at 900 and the terms top at 1500 the evaluation
                // tab is chosen.
                int a = llScrollview.getTop();
                int height = title.getMeasuredHeight();
                int b = height + y + 4;
                int c = llScrollview.getChildAt(RECOMMEND).getTop();
                int d = llScrollview.getChildAt(ITEM).getTop();
                int e = llScrollview.getChildAt(KOUBEI).getTop();
                if (b > c + a) {
                    // The index check restyles the tabs only when the active section changes, not
                    // on every scroll pixel.
                    if (index != 4) {
                        index = 4;
                        initBtn();
                        recommendBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        recommendBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        recommendLine.setVisibility(View.VISIBLE);
                    }
                } else if (b > d + a) {
                    if (index != 3) {
                        index = 3;
                        // The terms tracking event fires every time the terms section becomes
                        // active by scrolling, in addition to taps on its tab.
                        String s = mGoodsBean != null && mGoodsBean.merchant != null ? mGoodsBean.merchant.shortName : "";
                        GrowingIOUtils.gioTrack(GrowingIOUtils.goodsClick(mGoodsId, mGoodsBean.title, "", "",
                                s, UserInfoInstance.getInstance().getUserId()), GrowingIOUtils.termsTabClick);
                        initBtn();
                        itemBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        itemBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        itemLine.setVisibility(View.VISIBLE);
                    }
                } else if (b > e + a) {
                    if (index != 2) {
                        index = 2;
                        initBtn();
                        koubeiBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        koubeiBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        koubeiLine.setVisibility(View.VISIBLE);

                    }
                } else {
                    if (index != 1) {
                        index = 1;
                        initBtn();
                        detailBtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                        detailBtn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        detailLine.setVisibility(View.VISIBLE);

                    }
                }
                //判断滑动到屏幕底部
                View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                // Zero only when the bottom of the last child lines up exactly with the bottom of
                // the visible area.
                int diff = (view.getBottom() - (scrollView.getHeight() + scrollView.getScrollY()));
                if (diff == 0) {
                    isEnd = true;
                }

                getIntegralOnScroll(y);
            }
        });
    }

    private boolean isLoadIntegral = true;

    /**
     * Fires once, when scrolling goes beyond one screen height; the flag is cleared before the
     * request so further scroll events cannot send it again.
     */
    private void getIntegralOnScroll(int scrollY) {
        if (scrollY > ScreenUtils.getScreenH(mActivity) && isLoadIntegral) {
            isLoadIntegral = false;
            addIntegralByTask();
        }
    }

    private void initRecomend() {
        // Recommended products and articles use separate adapters over recommendList and
        // articlesList, which handleRecemmentList fills; taps open either another product detail
        // or an article page.
        recommendAdapter = new RecommendAdapter(recommendList);
        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recommendRecyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GoodsRecommendParser.DataBean.GoodsBean bean = (GoodsRecommendParser.DataBean.GoodsBean) adapter.getItem(position);
                if (bean == null) {
                    return;
                }
                GoodsAction.startGoodsDetail(bean.templateId, String.valueOf(bean.goodsId), getActivity(), bean.goodsName);
            }
        });

        mMagazineAdapter = new ModuleGoodsDetailRecommendAdapter(articlesList);
        insuranceStrategyRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        insuranceStrategyRecyclerView.setAdapter(mMagazineAdapter);
        mMagazineAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MagazinesBean bean = (MagazinesBean) adapter.getItem(position);
                if (bean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("magazineId", bean);
                    startActivity(NewModuleMagazineDetailActivity.class, bundle);
                }
            }
        });
    }

    /**
     * No SKUs hides both price blocks; one SKU fills the single list bound in initTab with that
     * SKU's cover items and price; several SKUs hide the single block and build a tab per SKU.
     */
    private void initFw(final GoodsDescDetailBean detailBean, final List<GoodsDescDetailBean.SkuListBean> skuList) {
        if (skuList == null || skuList.size() == 0) {
            limitParent.setVisibility(View.GONE);
            moreLimitParent.setVisibility(View.GONE);

        } else {
            limitParent.setVisibility(View.VISIBLE);

            if (skuList.size() == 1) {
                goodsFanweiAdapter.setData(skuList.get(0).skuSecurityList);
                // Prices arrive in cents and are divided by 100 before formatting, so 12345 is
                // shown as 123.45; an empty unit falls back to the yuan label.
                String minPrice = FloatUtil.toTwoDianString(skuList.get(0).minPrice / 100.00);
                limitFwPrice.setText("" + minPrice);
                StringUtil.priceUnit(StringUtil.isEmpty(skuList.get(0).priceUnit) ? "元" : skuList.get(0).priceUnit, limitFwPriceUnit);

            } else {
                limitParentFW.setVisibility(View.GONE);
                moreLimitParent.setVisibility(View.VISIBLE);
                initTabFw(moreLimitParent, skuList);
            }
        }
    }

    /**
     * Replaces the goodsFanweiAdapter field with a new adapter for this tab list, so the field
     * afterwards refers to the multi-SKU list rather than the one made in initTab.
     */
    private void initTabFw(View parent, final List<GoodsDescDetailBean.SkuListBean> skuList) {
        tablayout = (TabLayout) parent.findViewById(R.id.tablayout);
        MyListViewForScrollView listView = (MyListViewForScrollView) parent.findViewById(R.id.listview);
        listView.setAdapter(goodsFanweiAdapter = new GoodsFanweiAdapter(getActivity()));
        goodsFanweiAdapter.setData(skuList.get(0).skuSecurityList);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //点击条目，浮框展示说明信息
                SkuSecurityListBean item = (SkuSecurityListBean) adapterView.getItemAtPosition(i);
                if (item == null) {
                    return;
                }
                // The popup lists the item's own explanation first, when present, followed by its
                // plan entries; nothing is shown if both are empty.
                List<PlanInfoBean> lists = new ArrayList<>();
                if (!StringUtil.isEmpty(item.explainContent)) {
                    PlanInfoBean bean = new PlanInfoBean();
                    bean.title = item.title;
                    bean.explainContent = item.explainContent;
                    lists.add(0, bean);
                }
                List<PlanInfoBean> list = item.planInfoList;
                if (list != null && list.size() > 0) {
                    lists.addAll(list);
                }
                if (lists.size() == 0) {
                    return;
                }
                new GoodsDetailSkuPopupWindow(getActivity(), lists).ShowPopup(view);
            }
        });
        // The listener is attached before tabs are added so that adding the first tab as selected
        // runs onTabSelected and shows SKU 0's items and price.
        tablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//选中
                RelativeLayout relativeLayout = tab.getCustomView().findViewById(R.id.itemBg);
                relativeLayout.setBackgroundColor(Color.parseColor("#f8f8f8"));
                TextView title = tab.getCustomView().findViewById(R.id.tabtitle);
                ImageView line = tab.getCustomView().findViewById(R.id.line);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                title.getPaint().setFakeBoldText(true);
                line.setVisibility(View.VISIBLE);
                // Tab positions match skuList indexes because tabs are added in list order.
                goodsFanweiAdapter.setData(skuList.get(tab.getPosition()).skuSecurityList);

                String s = FloatUtil.toTwoDianString(skuList.get(tab.getPosition()).minPrice / 100.00);
                fanweiPrice.setText("" + s);
                StringUtil.priceUnit(TextUtils.isEmpty(skuList.get(tab.getPosition()).priceUnit) ? "元" : skuList.get(tab.getPosition()).priceUnit, fanweiPriceUnit);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//未选中
                RelativeLayout relativeLayout = tab.getCustomView().findViewById(R.id.itemBg);
                relativeLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                TextView title = tab.getCustomView().findViewById(R.id.tabtitle);
                ImageView line = tab.getCustomView().findViewById(R.id.line);
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                title.getPaint().setFakeBoldText(false);
                line.setVisibility(View.GONE);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {//再次选中

            }
        });
        // One custom tab view per SKU; only the first is added as selected.
        for (int i = 0; i < skuList.size(); i++) {
            View customView = View.inflate(getActivity(), R.layout.tab_goods, null);
            TextView title = (TextView) customView.findViewById(R.id.tabtitle);
            title.setText(skuList.get(i).title);
            if (i == 0) {
                tablayout.addTab(tablayout.newTab().setCustomView(customView), true);
            } else {
                tablayout.addTab(tablayout.newTab().setCustomView(customView), false);
            }
        }

        tablayout.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    /**
     * Copies the age, amount and term texts straight from the bean; the age title gets a trailing
     * colon.
     */
    private void initLimit(final GoodsDescDetailBean detailBean) {
        txtLimitTitle.setText(detailBean.insuredAgesTitle + ":");
        txtLimit.setText(detailBean.insuredAges);
        txtAge.setText(detailBean.insuredAmount);
        tvIsLong.setText(detailBean.isLong);
    }

    /**
     * The evaluation block is hidden on a failed reply, missing data or an empty list;
     * evaluateCount must be numeric text, and the see-all link appears only above 5, for example
     * "12" shows it and "5" hides it.
     */
    private void initEvaluateList(GoodsEvaluatParser parser) {
        if (!parser.isSuccessful()) {
            pj_parent.setVisibility(View.GONE);
            return;
        }
        GoodsEvaluatParser.DataBean dataBean = parser.data;
        if (dataBean == null) {
            pj_parent.setVisibility(View.GONE);
            return;
        }
        List<Evaluate> list = dataBean.evaluateList;
        if (list != null && list.size() > 0) {
            goodsCommentAdapter.setData(list, false);
        } else {
            pj_parent.setVisibility(View.GONE);
        }

        String evaluateCount = dataBean.evaluateCount;
        if (!TextUtils.isEmpty(evaluateCount)) {
            txt_comment_more.setText(String.format("查看所有 %s 评价", evaluateCount));
            llLookAll.setVisibility(Integer.valueOf(evaluateCount) > 5 ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * The question block is visible only when the bean carries a question, and shows just that
     * single question and answer.
     */
    private void initQuestion(GoodsDescDetailBean.FrequentlyAskBean bean) {
        if (bean != null) {
            ly_fqa.setVisibility(View.VISIBLE);
            txtQuestion.setText(bean.question);
            txtAnswers.setText(bean.answer);
        } else {
            ly_fqa.setVisibility(View.GONE);
        }
    }

    /**
     * Rebinds txt_featyre_parent from the given view and rebuilds it from scratch; each row is an
     * icon drawn by an image span over the first character of a string resource, followed by the
     * text, all rows sharing one drawable.
     */
    private void addTd(View v, List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        txt_featyre_parent = (LinearLayout) v.findViewById(R.id.txt_featyre_parent);
        txt_featyre_parent.removeAllViews();

        Drawable drawable = getActivity().getResources().getDrawable(R.drawable.goods_oral_img);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        for (int i = 0; i < list.size(); i++) {
            LinearLayout layout = new LinearLayout(getActivity());
            layout.setOrientation(LinearLayout.HORIZONTAL);
            TextView img = new TextView(getActivity());
            TextView item = new TextView(getActivity());
            item.setTextColor(Color.parseColor("#9b9b9b"));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            item.setPadding(0, 5, 0, 5);
            CenterAlignImageSpan imgSpan = new CenterAlignImageSpan(drawable);
            SpannableString spanStr = new SpannableString(getString(R.string.space));
            // The span covers only index 0 to 1, so the resource string needs at least one
            // character for the icon to show.
            spanStr.setSpan(imgSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            img.setText(spanStr);
            item.setText(list.get(i));

            layout.addView(img);
            layout.addView(item);
            txt_featyre_parent.addView(layout);
        }
        txt_featyre_parent.setVisibility(View.VISIBLE);
        fetyreTitle.setVisibility(View.VISIBLE);
    }

    /**
     * Starts with an empty list; initEvaluateList fills it once evaluations arrive.
     */
    private void initComments(View party) {
        goodsCommentAdapter = new GoodsCommentAdapter(getActivity(), new ArrayList<Evaluate>(), false);
        MyListViewForScrollView listview = (MyListViewForScrollView) party.findViewById(R.id.list_comment);
        if (listview != null) {
            listview.setFocusable(false);
            listview.setAdapter(goodsCommentAdapter);
        }
    }

    /**
     * Rebuilds the tag chips in the flow layout with 5 dp right and 7 dp bottom margins; with no
     * tags the title and layout keep their default visibility.
     */
    private void initTags(List<String> list) {
        if (list == null || list.size() == 0) {
            return;
        }
        tags.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            TextView text = new TextView(getActivity());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            text.setBackgroundResource(R.drawable.text_good_bg);
            text.setTextColor(Color.parseColor("#e6ffffff"));
            text.getPaint().setFakeBoldText(false);
            text.setGravity(Gravity.CENTER);
            text.setSingleLine();
            String content = list.get(i);
            text.setText(content);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, ScreenUtils.dp2px(BZApplication.getInstance(), 5), ScreenUtils.dp2px(BZApplication.getInstance(), 7));
            params.gravity = Gravity.CENTER;
            text.setLayoutParams(params);
            tags.addView(text);
        }
        tagsTitle.setVisibility(View.VISIBLE);
        tags.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the single-SKU cover list; unlike initTabFw, its popup is anchored to the parent view
     * rather than the tapped row.
     */
    private void initTab(final View parent) {
        MyListViewForScrollView listView = (MyListViewForScrollView) parent.findViewById(R.id.listview1);
        listView.setAdapter(goodsFanweiAdapter = new GoodsFanweiAdapter(getActivity()));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                //点击条目，浮框展示说明信息
                SkuSecurityListBean item = (SkuSecurityListBean) adapterView.getItemAtPosition(i);
                if (item == null) {
                    return;
                }
                List<PlanInfoBean> lists = new ArrayList<>();
                if (!StringUtil.isEmpty(item.explainContent)) {
                    PlanInfoBean bean = new PlanInfoBean();
                    bean.title = item.title;
                    bean.explainContent = item.explainContent;
                    lists.add(0, bean);
                }
                List<PlanInfoBean> list = item.planInfoList;
                if (list != null && list.size() > 0) {
                    lists.addAll(list);
                }
                if (lists.size() == 0) {
                    return;
                }
                new GoodsDetailSkuPopupWindow(getActivity(), lists).ShowPopup(parent);
            }
        });
    }

    private void initView(View view) {
        // The first recommendation page is requested with goodsID from initValues, before mGoodsId
        // is read from the same argument a few lines later.
        getRecommend(goodsID, String.valueOf(pageNum));
        ticketPopupWindow = new TicketPopupWindow(getActivity(), this);
        // The coupon popup starts with the empty list; handleGetGoodsDetail refreshes it with the
        // product's coupons.
        ticketPopupWindow.reshCoupList(mListCouppon);
        mGoodsId = getArguments().getString("goodsId", "");
        mRisk = getArguments().getString("risk", "");
        linlay_createbody = (RelativeLayout) view.findViewById(R.id.linlay_createbody);
        rl_createbody = (RelativeLayout) view.findViewById(R.id.rl_createbody);

        ly_advantage = view.findViewById(R.id.ly_advantage);

        lyJoinWx = view.findViewById(R.id.ly_join_wx);
        lyPk = view.findViewById(R.id.ly_pk);

        linlayOperate = (LinearLayout) view.findViewById(R.id.linlay_operate);
        ly_fqa = view.findViewById(R.id.ly_fqa);
        View linear2 = view.findViewById(R.id.ly_comment);
        // Rebinds tags to the flow layout found inside the comment block.
        tags = (FlowLayout) linear2.findViewById(R.id.tags);


    }

    /**
     * Hides the advantage block when the list is empty; otherwise gives it a fresh layout manager
     * and adapter each time.
     */
    private void setAdvantageRecycle(List<String> list) {
        if (null == list || list.size() == 0) {
            ly_advantage.setVisibility(View.GONE);
        } else {
            ly_advantage.setVisibility(View.VISIBLE);
            recycleadvantage.setLayoutManager(new LinearLayoutManager(getActivity()));
            GoodsAdvantageAdapter adapter = new GoodsAdvantageAdapter(list);
            recycleadvantage.setAdapter(adapter);
        }
    }

    /**
     * Posted to the handler so it runs after pending layout; the target is the section's top plus
     * the container's top minus the title height, so the section ends just under the title bar.
     * Example: a = 0, child top 2000, title 120 scrolls to 1880.
     */
    private void scrollToPosition(final int position) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                View v = llScrollview.getChildAt(position);
                int a = llScrollview.getTop();
                int height = title.getMeasuredHeight();
                int b = v.getTop();
                int c = b + a - height;
                scrollview.smoothScrollTo(0, c);
            }
        });
    }

    private void scrollToFirstPosition() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Posted like scrollToPosition so it runs after pending layout work.
                scrollview.smoothScrollTo(0, 0);

            }
        });
    }

    /**
     * mListCouppon is the list shared with ticketPopupWindow and updated in place; amount is the
     * share reward in cents parsed from eCouponAmount.
     */
    List<GoodsDescDetailBean.CouponInfoBean> mListCouppon = new ArrayList<>();
    private double amount;
    private GoodsDescDetailBean.ShareCouponInfo shareCouponInfo;

    /**
     * Entry point for the product bean, called by the host; it stores the bean that most other
     * methods read, then fills every section and recomputes the section indexes from the resulting
     * layout. A null bean leaves the page untouched.
     */
    public void handleGetGoodsDetail(GoodsDescDetailBean data, String head) {
        if (data == null) {
            return;
        }
        mGoodsBean = data;
        if (data.isShowPk()) {
            relayPk.setVisibility(View.VISIBLE);
        } else {
            relayPk.setVisibility(View.GONE);
            pkLine.setVisibility(View.GONE);
        }
        //Pk 数据
        if (mGoodsBean.pk != null && mGoodsBean.pk.pkGoodsList != null && mGoodsBean.pk.pkGoodsList.size() > 0) {
            lyPk.setVisibility(View.VISIBLE);
            initPk(mGoodsBean.pk);
        } else {
            lyPk.setVisibility(View.GONE);
        }

        mListCouppon.clear();
        // couponInfo must be a list, possibly empty; eCouponAmount must parse as a number.
        mListCouppon.addAll(data.couponInfo);
        ticketPopupWindow.reshCoupList(mListCouppon);
        amount = Double.parseDouble(mGoodsBean.eCouponAmount);
        shareCouponInfo = mGoodsBean.shareCouponInfo;

        // The share button shows the reward in yuan when it is non-zero; example 500 cents shows
        // 5.00.
        if (amount != 0) {
            img_share.setText("赚" + FloatUtil.toTwoDianString(amount / 100.0) + "元");
        }
        // Joins coupon names with commas and removes the trailing one, so names A and B become
        // "A,B".
        StringBuffer getName = new StringBuffer("");
        for (GoodsDescDetailBean.CouponInfoBean bean : data.couponInfo) {
            getName.append(bean.couponName);
            getName.append(",");
            String getFlag = bean.getFlag;
            // Coupons with an empty flag are ignored, "Y" counts as claimed and any other value as
            // claimable.
            if (!TextUtils.isEmpty(getFlag)) {
                if (!getFlag.equals("Y")) {
                    couponCount++;
                }
            }
        }
        if (couponCount == 0) {
            lq.setText("已领");
        }
        if (getName.length() > 0) {
            getName = getName.deleteCharAt(getName.length() - 1);
        }

        txtCoupon.setText(getName.toString());
        if (mListCouppon.size() == 0) {
            relayCoupon.setVisibility(View.GONE);
        } else {
            relayCoupon.setVisibility(View.VISIBLE);
        }
        setTextViewData();
        setAdvantageRecycle(mGoodsBean.virtue);

        //视频
        GoodsDescDetailBean.GoodsVideoBean goodsVideo = mGoodsBean.goodsVideo;
        // Any video bean switches the scroll view's move mode off, even when its URL turns out to
        // be empty.
        if (goodsVideo != null) {
            scrollview.setIsMove(false);
            String videoUrl = goodsVideo.fileUrl;
            String videoName = goodsVideo.fileName;
            videoName = StringUtil.isEmpty(videoName) ? "小熊保" : videoName;
            if (!StringUtil.isEmpty(videoUrl)) {
                webTopLayoutVideo.setVisibility(View.VISIBLE);
                resolveNormalVideoUI(videoName, videoUrl, goodsVideo.videoImgUrl);
                // Before Lollipop the player height is forced to the header image's measured
                // height.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) webPlayer.getLayoutParams();
                    lp.height = imgTop.getMeasuredHeight();
                    webPlayer.setLayoutParams(lp);
                }
            }
        } else {
            scrollview.setIsMove(true);
        }
        //音频
        goodsAudioBean = mGoodsBean.goodsAudio;
        if (goodsAudioBean != null) {
            lilayVoice.setVisibility(View.VISIBLE);
            String fileTime = goodsAudioBean.fileTime;
            int second = 0;
            // fileTime is a whole number of seconds; the total length and a zero start time are
            // shown before playback.
            if (!TextUtils.isEmpty(fileTime)) {
                second = Integer.valueOf(fileTime);
            }
            time.setText(DateUtil.convertTime(second));
            startTimeHint.setText(DateUtil.convertTime(0));
            if (webPlayer != null) {
                scrollview.setIsMove(false);
            } else {
                scrollview.setIsMove(true);
            }
        }
        merchantData(data.merchant);
        initQuestion(mGoodsBean.frequentlyAsk);
        initTags(mGoodsBean.advantage);
        addTd(ly_comment, mGoodsBean.defect);
        initLimit(mGoodsBean);
        initFw(mGoodsBean, mGoodsBean.skuList);
        initClauseRecycle(data.clausePoint);
        //热销商品展示
        saleListData(data.saleList);

        initRatingBarParent(mGoodsBean);
        //推荐轮播
        initreRommendBanner(mGoodsBean.saleList);
        //加入微信群
        if (mGoodsBean.twoBarCodes != null && !TextUtils.isEmpty(mGoodsBean.twoBarCodes)) {
            lyJoinWx.setVisibility(View.VISIBLE);
        } else {
            lyJoinWx.setVisibility(View.GONE);
        }

        // Section indexes follow the real child order; RECOMMEND changes here only when sale
        // entries exist, and handleRecemmentList also sets it, so whichever runs last decides
        // where the recommend tab scrolls.
        KOUBEI = llScrollview.indexOfChild(ly_comment);
        ITEM = llScrollview.indexOfChild(linGoodsWindows);
        if (mGoodsBean.saleList != null && mGoodsBean.saleList.size() > 0) {
            RECOMMEND = llScrollview.indexOfChild(recommendBannerParent);
        }

        // The measure guide fades in after 500 ms and out after 3300 ms, about 2.8 s on screen;
        // the flag is cleared and saved so it shows once.
        if (mIsShowMeasure) {
            ivMeasureGuide.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AnimUtils.setAlphaAnimation(1, 600, ivMeasureGuide);
                }
            }, 500L);

            ivMeasureGuide.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIsShowMeasure = false;
                    SaveInfoUtil.saveGoodsDetailMeasureStatus(false);
                    AnimUtils.setAlphaAnimation(2, 600, ivMeasureGuide);
                }
            }, 3300L);
        }

        // Measures the consultation button with no limits; its left edge is only read 300 ms
        // later, after layout, and moved left by 95 dp. Example: left 600 px at density 3 gives
        // 600 - 285 = 315 px.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        relayTell.measure(w, h);
        if (txt_action_insured != null && relayPk != null) {
            relayTell.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (relayTell != null) {
                        tellGuideLeft = relayTell.getLeft() - ScreenUtils.dp2px(mActivity, 95f);
                    } else {
                        tellGuideLeft = 0;
                    }
                }
            }, 300);
        }
    }

    /**
     * The left side is fixed to pkGoods; the right side is chosen by changePkGoods, and the change
     * button shows only with more than one candidate.
     */
    private void initPk(GoodsDetailPkBean pk) {
        pkGoods = pk.pkGoods;
        pkGoodsList = pk.pkGoodsList;
        if (!StringUtil.isEmpty(pkGoods.appImgUrl)) {
            Uri uri = Uri.parse(pkGoods.appImgUrl);
            includePkLeftImg.setImageURI(uri);

        }

        includePkLeftGoodsName.setText(pkGoods.goodsName);


        changePkGoods(true);
        if (pkGoodsList.size() > 1) {
            includePkChange.setVisibility(View.VISIBLE);
        } else {
            includePkChange.setVisibility(View.GONE);
        }
    }

    /**
     * isFirst resets to the first candidate; otherwise the index advances and wraps after the
     * last. Example with 3 candidates: 0, 1, 2, 0.
     */
    private void changePkGoods(boolean isFirst) {
        int max = pkGoodsList.size() - 1;
        if (isFirst || pkgoodsPositon >= max) {
            pkgoodsPositon = 0;
        } else {
            pkgoodsPositon += 1;
        }
        pkGoodsListRightBean = pkGoodsList.get(pkgoodsPositon);
        if (!StringUtil.isEmpty(pkGoodsListRightBean.appImgUrl)) {
            Uri uri = Uri.parse(pkGoodsListRightBean.appImgUrl);
            includePkRightImg.setImageURI(uri);

        }

        includePkRightGoodsName.setText(pkGoodsListRightBean.goodsName);

        // The tag label is hidden when the candidate has no tag.
        if (TextUtils.isEmpty(pkGoodsListRightBean.tag)) {
            includePkTvTag.setVisibility(View.GONE);
        } else {
            includePkTvTag.setVisibility(View.VISIBLE);
            includePkTvTag.setText(pkGoodsListRightBean.tag);
        }
    }

    /**
     * A single entry turns scrolling off; several start auto-play leftward from item 5000. Clicks
     * look up the tapped position in saleListBeans and ignore entries with an empty URL.
     */
    private void initreRommendBanner(final List<GoodsDescDetailBean.SaleListBean> saleListBeans) {
        if (saleListBeans == null || saleListBeans.size() == 0) {
            return;
        }
        recommendBannerParent.setVisibility(View.VISIBLE);
        banner.setVisibility(View.VISIBLE);
        bannerAdapter = new GoodsBannerAdapter(getActivity());
        bannerAdapter.setListener(new GoodsBannerAdapter.OnBannerClickListener() {

            @Override
            public void onBannerClick(int position) {
                GoodsDescDetailBean.SaleListBean data = saleListBeans.get(position);
                String targetUrl = data.targetUrl;
                String shareKey = data.shareKey;
                String goodsDescTitle = data.goodsDescTitle;
                if (!StringUtil.isEmpty(targetUrl)) {
                    WebActivity.startAction(NewGoodsDetailFragment.this.getActivity(), goodsDescTitle, targetUrl, shareKey);
                }

            }
        });
        banner.setAdapter(bannerAdapter);
        if (saleListBeans.size() == 1) {
            banner.setNoScroll(true);
        } else {
            banner.setDirection(AutoPlayViewPager.Direction.LEFT);
            banner.setCurrentItem(5000);
            banner.start();
        }
        bannerAdapter.update(saleListBeans);
    }


    /**
     * A missing goodsScore selects the older star-only block; otherwise the score, the category
     * average and stars are shown.
     */
    private void initRatingBarParent(GoodsDescDetailBean data) {
        if (null == data.goodsScore) {   //展示老样式
            ratingBarTitle.setVisibility(View.VISIBLE);
            ratingBar1.setVisibility(View.VISIBLE);
            ratingBar1.setRating(data.evaluateStar);
        } else {
            ratingBarParent.setVisibility(View.VISIBLE);
            ratingBarValue.setText(data.goodsScore + "分");
            ratingBarAverScore.setText(String.format("同类产品平均分 %s", data.goodsAverageScore));
            ratingBar.setRating(data.evaluateStar);
        }
    }

    private void setTextViewData() {
        String loveFlag = mGoodsBean.loveFlag;
        // Count and favorite state come from the bean, so a reloaded bean overwrites any local
        // toggle.
        num = mGoodsBean.lovesNum;
        isLoves = mGoodsBean.isLoved();
        if (isLoves) {
            imgZan.setImageResource(R.mipmap.praise2);
            imgZanBack.setImageResource(R.mipmap.praise2);
            txtNum.setText(String.format(getString(R.string.long_to_str), num));
        } else {
            imgZan.setImageResource(R.mipmap.praise1);
            imgZanBack.setVisibility(View.INVISIBLE);
            imgZanBack.setImageResource(R.mipmap.praise1_back);
            txtNum.setText(String.format(getString(R.string.long_to_str), num));
        }


        String title = mGoodsBean.title;
        if (!StringUtil.isEmpty(title)) {
            String limit = "";
            // The title bar keeps 9 characters plus an ellipsis, so a 12-character title shows its
            // first 9 and "…"; the full title goes into the name field.
            if (title.length() > 9) {
                String substring = title.substring(0, 9);
                limit = substring + "…";
            } else {
                limit = title;
            }
            title_gods.setText(limit);
            txtGoodsname.setText(mGoodsBean.title);
        }

        String url = "";
        // A null or empty introduction list throws here; the exception is caught and the header
        // image is left unset.
        try {
            url = mGoodsBean.introduction.get(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (!StringUtil.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            imgTop.setImageURI(uri);
        }


        String minPrice = mGoodsBean.minPrice;
        if (!StringUtil.isEmpty(minPrice)) {
            txt_price.setVisibility(View.VISIBLE);
            // Prices arrive in cents, so "9900" is shown as 99.00.
            Double a = Double.valueOf(minPrice) / 100;
            txt_price.setText(FloatUtil.toTwoDianString(a));
            StringUtil.priceUnit3(TextUtils.isEmpty(mGoodsBean.priceUnit) ? "元" : mGoodsBean.priceUnit, txtPriceUnit, getActivity().getResources().getColor(R.color.color_ff461a), 0);
        }
        List<String> strings = mGoodsBean.tags;
        // The four fixed tag views are filled only when there are exactly four tags; any other
        // count leaves them unchanged.
        if (strings != null && strings.size() > 0 && strings.size() == 4) {
            txt1.setText(strings.get(0));
            txt2.setText(strings.get(1));
            txt3.setText(strings.get(2));
            txt4.setText(strings.get(3));
        }
    }

    private int mOperIndex = 0;

    /**
     * 热销商品数据操作
     */
    private void saleListData(List<GoodsDescDetailBean.SaleListBean> list) {

        // An empty list hides the operation row, which also keeps the linlay_operate click from
        // reaching saleList.
        if (null == list || list.size() == 0) {

            linlayOperate.setVisibility(View.GONE);
            return;
        }


        linlayOperate.setVisibility(View.VISIBLE);
        Random random = new Random();
        // Picks one entry at random, so each load may show a different one; the click handler
        // opens the same index.
        mOperIndex = random.nextInt(list.size());    //随机选取一个运营位
    }


    private void merchantData(GoodsDescDetailBean.MerchantBean merchantBean) {
        // Without a merchant the company row is hidden and no intro popup is created.
        if (merchantBean == null) {
            relayCompany.setVisibility(View.GONE);
        } else {
            relayCompany.setVisibility(View.VISIBLE);
            txtCompay.setText(merchantBean.shortName + "承保");
            mTipFwPopupWindow = new TipFwPopupWindow(getActivity());
            mTipFwPopupWindow.setData(merchantBean.name, merchantBean.intro);
            if (!StringUtil.isEmpty(merchantBean.intro)) {
                compayMore.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setEmpty() {
        // Shows the retry image without a network and restores the content and bottom bar once the
        // network is back; tapping the image calls this again.
        if (IntenetUtil.isNetworkAvailable(BZApplication.getInstance())) {
            img_nowebday.setVisibility(View.GONE);
            scrollview.setVisibility(View.VISIBLE);
            bottom.setVisibility(View.VISIBLE);
        } else {
            img_nowebday.setVisibility(View.VISIBLE);
            scrollview.setVisibility(View.GONE);
            bottom.setVisibility(View.GONE);
        }
    }


    /**
     * -------------------------------------------------------------------------------------
     * 视屏
     *
     * @param title
     * @param url
     * @param videoImgUrl
     */


    private void resolveNormalVideoUI(String title, String url, String videoImgUrl) {
        // Hides the player's own title and back button, and uses a custom cover image only when a
        // cover URL exists.
        webPlayer.getTitleTextView().setVisibility(View.GONE);
        webPlayer.getBackButton().setVisibility(View.GONE);
        if (!StringUtil.isEmpty(videoImgUrl)) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.playerimg, null);
            SimpleDraweeView player = (SimpleDraweeView) view.findViewById(R.id.img_player);
            player.setImageURI(Uri.parse(videoImgUrl));
            webPlayer.setThumbImageView(view);
        }
        webPlayer.setUp(url, false, null, title);
        //设置旋转
        orientationUtils = new OrientationUtils(getActivity(), webPlayer);
        // Rotation starts off and is enabled once onPrepared reports playback.
        orientationUtils.setEnable(false);
        webPlayer.setIsTouchWiget(true);
        //关闭自动旋转
        webPlayer.setRotateViewAuto(false);
        webPlayer.setLockLand(false);
        webPlayer.setShowFullAnimation(false);
        //需要显示锁屏
        webPlayer.setNeedLockFull(true);
        // The fullscreen button rotates through orientationUtils and then opens fullscreen, hiding
        // the action bar and status bar.
        webPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                webPlayer.startWindowFullscreen(getActivity(), true, true);
            }
        });

        webPlayer.setVideoAllCallBack(new SampleListener() {

            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
                // isPlay gates videoScroll and onConfigurationChanged, so neither reacts before
                // the video has started.
                isPlay = true;
            }

            @Override
            public void onAutoComplete(String url, Object... objects) {
                super.onAutoComplete(url, objects);
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                super.onClickStartError(url, objects);
            }

            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                // Leaving fullscreen returns the screen to portrait.
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        webPlayer.setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // Locking the controls also stops rotation; unlocking allows it again.
                if (orientationUtils != null) {    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        });
    }


    @Override
    public void isStart() {
        // Pauses the video and then starts the audio, so the two do not play together.
        if (webPlayer != null) {
            webPlayer.onVideoPause();
        }
        if (player != null) {
            player.toStart();
        }
    }

    private void videoScroll(int y) {
        // Ignored in fullscreen, for negative offsets or before playback; scrolling past the
        // player's height switches to the small window and scrolling back restores it.
        if (webPlayer.isIfCurrentIsFullscreen() || y < 0 || !isPlay) {
            return;
        }
        int videoHeight = webPlayer.getHeight();
        if (y > videoHeight) {
            setSmallVideo(true);
        } else {
            setSmallVideo(false);
        }
    }

    /**
     * isSamll keeps the small window from being created or removed more than once per crossing;
     * the window is 150 by 100 dp and is hidden 50 ms after scrolling back.
     */
    private void setSmallVideo(Boolean isSamllShow) {
        if (isSamllShow) {
            if (!isSamll) {    //不管滑动多快，都只加载一次创建小播放界面
                isSamll = true;

                //显示小窗口，传入小窗口的宽高
                int mwidth = CommonUtil.dip2px(getActivity(), 150);
                int mheight = CommonUtil.dip2px(getActivity(), 100);
                smallPlayer = (NormalGSYVideoPlayer) webPlayer.showSmallVideo(new Point(mwidth, mheight), true, true, 50);

                smallPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        smallPlayer.setShowFullAnimation(false);
                        orientationUtils.resolveByClick();
                        //进入全屏
                        smallPlayer.startWindowFullscreen(getActivity(), true, true);
                    }
                });
                orientationUtils.setEnable(false);  //关闭手动旋转
            }
        } else {
            if (isSamll) {   //不管滑动多快，都只销毁小播放界面一次
                isSamll = false;
                orientationUtils.setEnable(true);  //开启手动旋转

                webTopLayoutVideo.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        webPlayer.hideSmallVideo();
                    }
                }, 50);

            }

        }
    }


    /**
     * Returns true when a fullscreen video was closed, so the host should treat back as handled;
     * otherwise pauses the video, returns to portrait and returns false.
     */
    public Boolean closePlayer() {
        if (GSYVideoManager.backFromWindowFull(mActivity)) {   //退出全屏
            return true;
        }
        if (webPlayer != null) {
            webPlayer.onVideoPause();
        }
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        return false;
    }

    /**
     * Host lifecycle forwarders; isPause set here keeps onConfigurationChanged from entering
     * fullscreen while the page is in the background.
     */
    public void onResumePlayer() {
        if (player != null) {
            player.isVisiable();
        }
        isPause = false;
    }

    public void onPausePlayer() {
        if (player != null) {
            player.isInVisiable();
        }
        isPause = true;
        if (webPlayer != null) {
            webPlayer.onVideoPause();
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation is ignored unless the video has started, the page is not paused and the small
        // window is not showing.
        if (!isPlay || isPause || isSamll) {
            return;
        }
        // Landscape opens fullscreen if not already there; portrait leaves fullscreen and turns
        // rotation back on.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {       //横屏
            if (!webPlayer.isIfCurrentIsFullscreen()) {
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                webPlayer.startWindowFullscreen(getActivity(), true, true);
            }
        } else {      //竖屏
            if (webPlayer.isIfCurrentIsFullscreen()) {
                GSYVideoManager.backFromWindowFull(getActivity());
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }


    private GoodsDetailShareCouponInfoDialog detailShareCouponInfoDialog;


    private void shareGetCoupon(String shareKey) {     //分享获得优惠券

        ShareAddECouponApiBuilder apiBuilder = new ShareAddECouponApiBuilder();
        // Claims the share reward for the share key returned by the share flow.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).shareAddECoupon(signParameter(apiBuilder, shareKey));
        postData("appOrder/shareAddECoupon");
    }

    private void senCoupon(String couponId) {
        SendCouponApiBuilder senCouponApiBuilder = new SendCouponApiBuilder();
        // The coupon id is passed as the request flag so handleSendCoupon knows which coupon to
        // mark as claimed.
        callSJBX360 = RetrofitUtilSJBX360.getInstance().createCoreApi(AApiService.class).sendCoupon(signParameter(senCouponApiBuilder, couponId));
        postDataSJBX360("sendCouponToUser", couponId, true);
    }


    private boolean mIsShowMeasure;// 是否是第一次展示【保险测算】的引导
    private boolean mIsShowConsultative;// 是否是第一次展示【立即咨询】的引导
    private Handler handler = new Handler();
    private String goodsID = "";
    private String entranceCode;


    @Override
    public void handleResponse(Call call, Response response, String TAG, Object flag) {
        // Routes each reply by its request tag; each branch casts the body to the parser type of
        // the request that used that tag.
        super.handleResponse(this.call, response, TAG, flag);
        if (TAG.equals("ware/getGoodsShareByShareKey")) {
            handleGetGoodsShare(response, (String) flag);
        } else if (TAG.equals("userApi/saveUserLoves")) {
            // Favorite icons and count change here, only after the server confirms success.
            if (((GetTopicParser) response.body()).isSuccessful()) {
                isLoves = true;
                num += 1;
                txtNum.setText(String.format(getString(R.string.long_to_str), num));
                imgZan.setImageResource(R.mipmap.praise2);
                imgZanBack.setImageResource(R.mipmap.praise2);
                showAnimation(imgZanBack);

            }
        } else if (TAG.equals("userApi/cancelUserLoves")) {
            if (((GetTopicParser) response.body()).isSuccessful()) {
                isLoves = false;
                num -= 1;
                if (num < 0) {
                    num = 0;
                }
                txtNum.setText(String.format(getString(R.string.long_to_str), num));
                imgZan.setImageResource(R.mipmap.praise1);
                imgZanBack.setImageResource(R.mipmap.praise1_back);
                showAnimation(imgZanBack);
            }
        } else if (TAG.equals("sendCouponToUser")) {
            handleSendCoupon(response, (String) flag);
        } else if (TAG.equals("goodsDescRecommend")) {
            handleRecemmentList(response);
        } else if ("appAdmin/getEvaluateByGoodsId".equals(TAG)) {
            initEvaluateList((GoodsEvaluatParser) response.body());
        } else if ("userTask/addIntegralByTask".equals(TAG)) {
            AddIntegralByTaskParser addIntegralByTaskParser = (AddIntegralByTaskParser) response.body();
            // The points dialog is set up only for a successful reply that names a task.
            if (addIntegralByTaskParser.isSuccessful() && addIntegralByTaskParser.data != null && addIntegralByTaskParser.data.taskName != null) {
                Dialog_Intefral dialog_intefral = new Dialog_Intefral(getActivity());
                dialog_intefral.setData(addIntegralByTaskParser.data.taskName, addIntegralByTaskParser.data.integral, title);
            }
        }
    }

    @Override
    public void onNetFail(String TAG) {
        super.onNetFail(TAG);
        // A failed recommendation request re-arms isLoadingMore so the next scroll to the end
        // retries, and hides the loading row.
        if (TAG.equals("goodsDescRecommend")) {
            if (loadmore != null) {
                isLoadingMore = true;
                loadmore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Page 1 clears both lists first. A full page of 5 goods means more may follow, so scroll
     * loading is armed and the prompt text is set; a shorter page shows the end text. Example: 5
     * goods move pageNum from 1 to 2, and a next reply of 3 goods ends paging.
     */
    private void handleRecemmentList(Response call) {
        GoodsRecommendParser parser = (GoodsRecommendParser) call.body();
        if (parser.isSuccessful()) {
            if (parser.data != null) {
                if (pageNum == 1) {
                    recommendList.clear();
                    articlesList.clear();
                }
                List<GoodsRecommendParser.DataBean.GoodsBean> recommendList1 = parser.data.goods;
                if (recommendList1 != null && recommendList1.size() > 0) {
                    recommendParent.setVisibility(View.VISIBLE);
                    loadmore.setVisibility(View.GONE);
                    int size = parser.data.goods.size();
                    if (size == pageSize) {
                        loadmoreClick.setVisibility(View.VISIBLE);
                        line1.setVisibility(View.GONE);
                        line2.setVisibility(View.GONE);
                        loadMoreText.setText("点击或上拉加载更多");
                        isLoadingMore = true;
                        more = true;
                        scrollview.setLoad(true);
                    } else {
                        more = false;
                        isLoadingMore = false;
                        loadmoreClick.setVisibility(View.VISIBLE);
                        line1.setVisibility(View.VISIBLE);
                        line2.setVisibility(View.VISIBLE);
                        loadMoreText.setText("你拉到小熊的底线了喂o≥ω≤o");
                    }
                    recommendList.addAll(parser.data.goods);
                    recommendAdapter.notifyDataSetChanged();
                }
                List<MagazinesBean> articlesList1 = parser.data.magazines;
                if (articlesList1 != null) {
                    articlesList.addAll(articlesList1);
                }
                mMagazineAdapter.notifyDataSetChanged();

                if (articlesList1 != null && articlesList1.size() > 0) {
                    llInsuranceStrategy.setVisibility(View.VISIBLE);
                }
                // pageNum advances even when the reply has data but no goods.
                pageNum++;
            } else {
                more = false;
                isLoadingMore = false;
                loadmoreClick.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.VISIBLE);
                loadMoreText.setText("你拉到小熊的底线了喂o≥ω≤o");
            }

            // The recommend tab targets, in order of preference, the article block, the sale
            // banner, the terms section when no recommendations were loaded, or the recommendation
            // list.
            if (parser.data != null && parser.data.magazines != null && parser.data.magazines.size() > 0) {
                RECOMMEND = llScrollview.indexOfChild(llInsuranceStrategy);
            } else if (mGoodsBean != null && mGoodsBean.saleList != null && mGoodsBean.saleList.size() > 0) {
                RECOMMEND = llScrollview.indexOfChild(recommendBannerParent);
            } else if (recommendList.size() == 0) {
                RECOMMEND = ITEM;
            } else {
                RECOMMEND = llScrollview.indexOfChild(recommendParent);
            }
        }
    }


    /**
     * Marks the claimed coupon "Y", then counts coupons still flagged "N"; only when none remain
     * is the row labelled as claimed and made unclickable. Example: two "N" coupons, one claimed,
     * leaves 1 and the label unchanged.
     */
    private void handleSendCoupon(Response response, String id) {
        if (((BaseParser) response.body()).isSuccessful()) {
            for (GoodsDescDetailBean.CouponInfoBean bean : mListCouppon) {
                if (bean.couponId.equals(id)) {
                    bean.setGetFlag("Y");
                }
            }
            int count = 0;
            for (GoodsDescDetailBean.CouponInfoBean bean : mListCouppon) {
                if ("N".equals(bean.getFlag)) {
                    count++;
                }
            }
            ticketPopupWindow.reshCoupList(mListCouppon);
            if (count == 0) {
                lq.setText("已领");
                relayCoupon.setClickable(false);
            }
        }
    }

    /**
     * Reward amount used after sharing; stays null for logged-out users or an empty amount, which
     * skips the coupon steps in getShareReult.
     */
    private Double eCouponAmount = null;


    private void handleGetGoodsShare(Response response, String eCouponAmount) {
        GetGoodsShareByShareKeyParser parser = (GetGoodsShareByShareKeyParser) response.body();
        if (parser.isSuccessful()) {
            isShareResult = true;
            //分享信息
            ShareBean data = parser.data;
            //分享优惠券后显示赚的金额
            this.eCouponAmount = null;
            if (!StringUtil.isEmpty(eCouponAmount) && UserInfoInstance.getInstance().isLogin()) {
                this.eCouponAmount = Double.parseDouble(eCouponAmount);
            }
            if (null != player) {
                // Audio is paused before the share panel opens.
                player.pause();
            }
            new ShareViewUtil(getActivity()).shareMyContent(data, img_share, this.eCouponAmount, this);
        }
    }

    /**
     * The target view is visible only while the animation runs and becomes invisible when it ends.
     */
    private void showAnimation(final View view) {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.shoucang);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(animation);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

        // Code 2 places the service phone call; code 1088 is the storage grant requested before
        // sharing.
        if (requestCode == 2) {
            if (perms.get(0).equals("android.permission.CALL_PHONE")) {
                PhoneUtil.doCallPhone(getActivity(), getResources().getString(R.string.txt_customerservice));
            }
        } else if (requestCode == 1088) {
            getShareData(mGoodsId);
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // A denial only leads to the settings prompt when a permission was permanently denied.
        if (requestCode == 2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
                    RequestPermissionUtils.askForPermission(getActivity(), "需要拨打电话权限!");
        } else if (requestCode == 1088) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                if (EasyPermissions.somePermissionPermanentlyDenied(this, perms))
                    RequestPermissionUtils.askForPermission(getActivity(), "需要储存权限!");
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions so onPermissionsGranted and onPermissionsDenied
        // are called.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Resumes the video and the small window if it was hidden, then animates the body out over 300
     * ms and the backdrop over 400 ms; when the body animation ends the overlay is hidden and the
     * insure button is restored.
     */
    private void closeAnimation() {
        if (webPlayer != null) {
            webPlayer.onVideoResume();
            if (isSamllshow) {
                smallPlayer.setVisibility(View.VISIBLE);
                smallPlayer.onVideoResume();
                isSamllshow = false;
            }
        }
        Animation bodyAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.measure_close);
        bodyAnimation.setDuration(300);
        linlay_body.startAnimation(bodyAnimation);
        Animation backAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.measure_a_close);
        backAnimation.setDuration(400);
        rl_createbody.startAnimation(backAnimation);
        bodyAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                linlay_body.clearAnimation();
                txt_action_insured.setText("立即投保");
                txt_action_insured.setEnabled(true);
                linlay_createbody.setEnabled(true);
                linlay_createbody.setVisibility(View.GONE);
                rl_createbody.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationStart(Animation animation) {

            }
        });
    }

    /**
     * Returns true while the overlay is showing and starts closing it; disabling the overlay first
     * keeps a second back press from starting another close.
     */
    public Boolean clickBackKey() {
        if (linlay_createbody.getVisibility() == View.VISIBLE) {
            linlay_createbody.setEnabled(false);
            closeAnimation();
            return true;
        }
        return false;
    }

    @Override
    public void getShareReult(int result, SHARE_MEDIA media, String shareKey) {
        // Result 0 is taken as success; nothing happens unless share data loaded earlier and a
        // positive reward was set.
        if (result == 0 && isShareResult) {
            if (eCouponAmount != null && eCouponAmount > 0) {
                if (!TextUtils.isEmpty(shareKey)) {
                    shareGetCoupon(shareKey);
                }
                // The reward dialog is built once with the bean present at that moment and reused
                // on later shares.
                if (UserInfoInstance.getInstance().isLogin() && shareCouponInfo != null && amount > 0) {
                    if (detailShareCouponInfoDialog == null) {
                        detailShareCouponInfoDialog = new GoodsDetailShareCouponInfoDialog(getActivity(),
                                R.style.popupDialog, mGoodsBean, this);
                    }
                    detailShareCouponInfoDialog.show();
                }
            }
        }
    }

    @Override
    public void resultClick(String couponId) {
        // Claiming a coupon requires login; logged-out users are sent to the login screen instead.
        if (UserInfoInstance.getInstance().isLogin()) {
            senCoupon(couponId);
        } else {
            startActivity(NewLoginActivity.class, null);
        }
    }

    /**
     * Follows the same routing as the insure button, but it closes the reward dialog first, stops
     * on a missing network and sends no risk extra to the order screen.
     */
    @Override
    public void gotoOrder() {
        if (detailShareCouponInfoDialog != null) {
            detailShareCouponInfoDialog.dismiss();
        }
        if (mGoodsBean == null) {
            return;
        }
        //健告跳转
        GoodsDescDetailBean.HealthNotifyBean item = setHealthNotifyBean(mGoodsBean.healthNotify);
        if (item != null && !StringUtil.isEmpty(item.health)) {
            if (!NetworkUtils.isConnected(BZApplication.getInstance())) {
                ToastUtil.showToast(BZApplication.getInstance(), "请设置网络");
                return;
            }
            String notifyTitle = mGoodsBean.healthNotify.notifyTitle;
            String url = "https://m.insure.example/mobile/appGoods/descPart.action?goodsId=" + goodsID + "&desc=health";
            WebActivity.startAction(getActivity(), notifyTitle, url, "", true, mGoodsBean, entranceCode, null,
                    null);
        } else {
            Bundle bundle = new Bundle();
            SerMap map = new SerMap();
            map.setMap(null);
            bundle.putSerializable("data", map);
            bundle.putSerializable("healthBean", item);
            bundle.putString("isNullCard", mGoodsBean.isNullCard);
            bundle.putString("entranceCode", entranceCode);
            startActivity(NewOrderActivity.class, bundle);
        }
    }
}
