/*
 * Shows one guide article and its discussion: a header with title, author, read count and brand
 * image, the article body rendered in a WebView, a two-option vote, a like button, a strip of
 * recommended articles, a bottom sheet of mentioned goods, and a paged comment list below. Each
 * request stores a Retrofit call in the shared `call` field and then calls postData with a tag
 * string. handleResponse switches on that tag to update views and local state, so the order in
 * which responses arrive does not matter. initValues must run before initView, because the header
 * is filled from the MagazinesBean that initValues reads, and loadData then starts the like,
 * comment, vote and recommendation requests. Comment actions come back from the adapter through
 * the MagazineItemListener callbacks, and a JavaScript bridge lets the article page open goods,
 * comparison pages and login, show toasts and save goods.
 */
package com.bz365.project.activity.magazine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.apkfuns.logutils.LogUtils;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzcommon.bean.UserInfoParse;
import com.bz365.bzcommon.utils.SaveInfoUtil;
import com.bz365.bzcommonui.recycle.SpaceItemDecoration;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bzdialog.dialog.Dialog_InList;
import com.bz365.bzdialog.popwindow.custom.Dialog_Intefral;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bznet.RsaUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.KeyBoardUtils;
import com.bz365.bzutils.MD5;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.activity.userInfo.NewLoginActivity;
import com.bz365.project.adapter.ModuleNewMagazineDetailBottomPopAdapter;
import com.bz365.project.adapter.magazine.MagazineDetailAdapter;
import com.bz365.project.adapter.magazine.RecommendMagazineAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.CheckVoteApiBuilder;
import com.bz365.project.api.CheckVoteParser;
import com.bz365.project.api.CollectionApiBuilder;
import com.bz365.project.api.GetMagazineListApiBuilder;
import com.bz365.project.api.GetMagazineListParser;
import com.bz365.project.api.GetMagazineListV418Parser;
import com.bz365.project.api.MagaineZanNumParser;
import com.bz365.project.api.MagazineCommentApiBuilder;
import com.bz365.project.api.MagazineVoteApiBuilder;
import com.bz365.project.api.MagazineZanApiBuilder;
import com.bz365.project.api.MagazineZanNumApiBuilder;
import com.bz365.project.api.PublicParamsBuilder;
import com.bz365.project.api.SelectMagazineCommentApiBuilder;
import com.bz365.project.api.insurance.DeleteMagazineCommentApiBuilder;
import com.bz365.project.api.integral.AddIntegralByTaskParser;
import com.bz365.project.beans.AppHomePagePkSersion;
import com.bz365.project.beans.ButtonsBean;
import com.bz365.project.beans.GetMagazineShareInfoParser;
import com.bz365.project.beans.MagazinesBean;
import com.bz365.project.beans.VoteBean;
import com.bz365.project.beans.magazine.GetGuideCommentParser;
import com.bz365.project.beans.magazine.MagazineAddReplyParser;
import com.bz365.project.beans.magazine.MagazineCommentBean;
import com.bz365.project.beans.magazine.ReplyMapBean;
import com.bz365.project.beans.pk.PkGoodsBean;
import com.bz365.project.listener.magazine.MagazineItemListener;
import com.bz365.project.service.PublicHttpService;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen for a single article. The adapter has one header view at adapter position 0, so the
 * comment at data index i sits at adapter position i+1. Any handler given an adapter position
 * subtracts 1 before it touches getData().
 */
public class NewModuleMagazineDetailActivity extends BZBaseActivity implements BaseQuickAdapter.RequestLoadMoreListener, MagazineItemListener {

    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.iv_zan)
    ImageView ivZan;
    @BindView(R.id.recycleview)
    RecyclerView mRecyclerView;
    /**
     * emptyView goes in as the footer when page 1 has no comments, and tapping it opens the
     * comment box. footerView is the end-of-list footer. headView carries all article content
     * above the comments.
     */
    private View emptyView;
    private View footerView;
    private View headView;
    private TextView tvTotalComment;
    /**
     * Comment count shown as "评论(n)". Each comment page response overwrites it, and add and delete
     * responses then adjust it locally until the next reload.
     */
    private int mTotalComment;
    /**
     * Backing list given to the adapter. loadCommentList clears it on page 1 and appends to it on
     * later pages.
     */
    private List<MagazineCommentBean> mList = new ArrayList<>();
    private MagazineDetailAdapter mAdpater;
    /**
     * Next comment page to request. It advances only when a full page of pageSize items arrives,
     * so a short page leaves it unchanged and ends load-more.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private TextView mTvVoteContent;
    private TextView mTitleHead;
    private TextView mTvTime;
    private TextView mTvAuthor;
    private TextView mTvReadNum;
    private WebView mView;
    private SimpleDraweeView mIvIcon;
    /**
     * Article id copied from the bean. Most requests send it as a decimal string built with mBzId
     * + "".
     */
    private int mBzId;
    @BindView(R.id.design_bottom_sheet1)
    LinearLayout ll_bottom_sheet;
    /**
     * Stays null until a non-empty mentioned-goods list arrives and initBottomSheetView runs.
     */
    BottomSheetBehavior bottomSheetBehavior;
    private SimpleDraweeView mZanGif;
    /**
     * Records whether the comment being praised was already praised when the request went out. It
     * travels with the request so the response can flip the state the right way.
     */
    private boolean isZan;
    /**
     * Data index (header not counted) of the top-level comment awaiting deletion. itemDelete sets
     * it with indexOf.
     */
    private int position;
    private int voteHeight;
    private LinearLayout mLLChooseSupport;
    private LinearLayout llVote;
    private ImageView ivBgVote;
    private TextView tvSupport;
    private TextView tvNotSupport;
    private LinearLayout llSupportResult;
    private TextView tvSuportPercent;
    private TextView tvSuport;
    private TextView tvNotSuportPercent;
    private TextView tvNotSuport;
    private ImageView ivBgLeft;
    private ImageView ivRight;
    private View llVoteProgress;
    /**
     * Measured pixel width of the vote progress bar, read after layout inside a posted Runnable.
     */
    private int llVoteProgressWidth = 0;
    private FrameLayout mFrameLayout;
    /**
     * Draft comment text, trimmed on every edit. It survives closing the dialog and a trip to
     * login, and is cleared only after a successful post.
     */
    private String commentContent;
    /**
     * Adapter position (header counted) of the comment targeted by a reply, praise or reply
     * deletion. It stays -1 until a row is chosen, which makes handleAddComment ignore the
     * response.
     */
    private int mPosition = -1;
    /**
     * Current like state of the article. clickLove flips it right away, and a magazineIsLike
     * response overwrites it with the server value.
     */
    private boolean isLoves = true;
    private int mLikeNum;
    private TextView mTvZan;
    /**
     * Set when a logged-out user submits a comment. Event 6 (after login) then posts the saved
     * draft and clears the flag.
     */
    private boolean isSub = false;
    private MagazinesBean mMagazineBean;
    private String mShareMemo;
    private LinearLayout mLlWeb;
    @BindView(R.id.imgv_pop_small)
    ImageView imgv_pop_small;
    @BindView(R.id.imgv_pop_long)
    ImageView imgv_pop_long;
    @BindView(R.id.view_shadow)
    View view_shadow;
    private RecommendMagazineAdapter mRecommendAdapter;
    private RecyclerView mRecommendList;
    private TextView mTvRecommendTitle;
    /**
     * Scroll-driven show/hide animation of the goods pop icon runs only after a non-empty
     * mentioned-goods list arrives.
     */
    private boolean isScrolledGoodsListener;
    /**
     * Replaced wholesale by the server list. The bottom sheet adapter is built from whichever list
     * this holds when initBottomSheetView runs.
     */
    private List<GetMagazineListV418Parser.DataBean> mMentionGoodsList = new ArrayList<>();
    /**
     * CSS and JS read from mmkv under keys MCss and MJs. getstrHtml inlines them into the article
     * page, and an empty value yields an empty style or script tag.
     */
    private String mCss;
    private String mJs;
    /**
     * Set when the user submits from the comment box, so the reload of page 1 scrolls to adapter
     * position 1, the first comment.
     */
    private boolean isFirst;
    private TextView tvGotoLook;
    /**
     * Set by event 59. The next onResume reloads comments from page 1 and clears this flag.
     */
    private boolean isReply;
    /**
     * Tracks whether the goods pop is in its shown state, so each scroll direction triggers its
     * animation once instead of on every scroll event.
     */
    private boolean isOpen = false;
    /**
     * Read by WebViewContent, after casting its context to this activity, to add the article id to
     * tracking.
     */
    public int getBzId() {
        return mBzId;
    }
    /**
     * One-shot guard so the browse-article points request is sent at most once per screen
     * instance.
     */
    private boolean isLoadIntegral = true;

    /**
     * Reads the cached page CSS/JS, then takes the MagazinesBean from the extras key "magazineId",
     * the same key initRecommend uses when it opens another article.
     */
    @Override
    public void initValues(Bundle savedInstanceState) {
        mCss = mmkv.getString("MCss", "");
        mJs = mmkv.getString("MJs", "");
        Intent intent = getIntent();
        if (intent != null){
            Bundle bundle = intent.getExtras();
            if (bundle != null){
                mMagazineBean = (MagazinesBean) bundle.getSerializable("magazineId");
                // Share text falls back to a fixed phrase when the article has no share title.
                mShareMemo = TextUtils.isEmpty(mMagazineBean.shareTitle) ? "确认过眼神，超有趣的" : mMagazineBean.shareTitle;
                if (mMagazineBean != null){
                    mBzId = mMagazineBean.bzId;
                }
            }
        }
    }

    /**
     * initRecycleview must come before initHeadView, because it inflates the header and looks up
     * every view that initHeadView fills.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.module_act_new_magazine_detail);
        ButterKnife.bind(this);
        initRecycleview();
        initHeadView();
        getPageInfoWithParameter("指南详情页", "164", "");
    }

    /**
     * Four independent requests. Their responses can arrive in any order, and each is handled
     * under its own tag in handleResponse.
     */
    @Override
    public void loadData() {
        getZanNum(mBzId + "");
        getCommentsData(mBzId + "");
        checkVote();
        getArticleDetails(mBzId + "");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Sends an article-view analytics event with the id, the title (empty if null) and the
        // user id on every resume, not only the first.
        GrowingIOUtils.gioTrack(GrowingIOUtils.articleClick(mBzId + "", mMagazineBean.title == null ? "" : mMagazineBean.title,"","",UserInfoInstance.getInstance().getUserId()),GrowingIOUtils.articleDetail);
        // Resetting pageNo to 1 makes loadCommentList clear mList instead of appending, so reply
        // counts changed in the reply screen show up.
        if(isReply){
            isReply = false;
            pageNo = 1;
            getCommentsData(mBzId+"");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Builds the comment list and inflates the header. All header view lookups happen here, so
     * later code can use these fields.
     */
    private void initRecycleview() {
        footerView = LayoutInflater.from(this).inflate(R.layout.lay_bottom,null);
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_act_magzine_detail,null);
        // Tapping the empty placeholder opens the comment box for a top-level comment: bzId is the
        // article and relatedId/replyType are -1.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog(mBzId,-1,-1,"");
            }
        });
        mAdpater = new MagazineDetailAdapter(mList, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdpater);
        // Load-more requests come back through onLoadMoreRequested, which asks for the current
        // pageNo.
        mAdpater.setOnLoadMoreListener(this, mRecyclerView);
        headView = LayoutInflater.from(this).inflate(R.layout.module_item_new_magazine_detail_top,null);
        // Header added here becomes adapter position 0. This is the origin of the position-1
        // arithmetic in every comment handler.
        mAdpater.addHeaderView(headView);
        mTitleHead = headView.findViewById(R.id.tv_title_head);
        mTvTime = headView.findViewById(R.id.tv_time);
        mTvAuthor = headView.findViewById(R.id.tv_author);
        mTvReadNum = headView.findViewById(R.id.tv_read_num);
        mIvIcon = headView.findViewById(R.id.iv_icon);
        mLlWeb = headView.findViewById(R.id.ll_web);
        mFrameLayout =  headView.findViewById(R.id.fram_voate);
        llVote = headView.findViewById(R.id.ll_vote);
        ivBgVote = headView.findViewById(R.id.iv_bg_vote);

        mTvVoteContent = headView.findViewById(R.id.tv_content);
        mLLChooseSupport = headView.findViewById(R.id.ll_choose_support);
        tvSupport = headView.findViewById(R.id.tv_support);
        llVoteProgress = headView.findViewById(R.id.ll_vote_progress);
        tvNotSupport = headView.findViewById(R.id.tv_not_support);
        llSupportResult = headView.findViewById(R.id.ll_support_result);
        tvSuportPercent = headView.findViewById(R.id.tv_suport_percent);
        tvSuport = headView.findViewById(R.id.tv_suport);
        tvNotSuportPercent = headView.findViewById(R.id.tv_not_suport_percent);
        tvNotSuport = headView.findViewById(R.id.tv_not_suport);
        ivBgLeft = headView.findViewById(R.id.iv_bg_left);
        ivRight = headView.findViewById(R.id.iv_right);
        tvGotoLook = headView.findViewById(R.id.tv_goto_look);
        // The "go look" link in the header is hidden and never shown again here.
        tvGotoLook.setVisibility(View.GONE);
        tvTotalComment = headView.findViewById(R.id.tv_totalComment);
        //点赞gif
        mZanGif = headView.findViewById(R.id.zanGif);
        // Tapping the animated like image does the same as the bottom-bar like button.
        mTvZan = headView.findViewById(R.id.tv_zan);
        mZanGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickLove();
            }
        });
        initRecommend();
    }

    /**
     * Sets up the horizontal strip of recommended articles. Its data arrives later in
     * handleArticleDetails.
     */
    private void initRecommend() {
        mTvRecommendTitle = headView.findViewById(R.id.tv_recommend_title);
        mRecommendList = headView.findViewById(R.id.recommendList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecommendList.setLayoutManager(layoutManager);
        mRecommendAdapter = new RecommendMagazineAdapter();
        mRecommendList.setAdapter(mRecommendAdapter);
        mRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens another instance of this activity with the tapped article, passed under
                // the key initValues reads.
                MagazinesBean item = mRecommendAdapter.getData().get(position);
                if (item != null){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("magazineId",item);
                    startActivity(NewModuleMagazineDetailActivity.class,bundle);
                }

            }
        });
    }

    /**
     * Fills the header from the bean. Returning early on a null bean also skips the goods request,
     * WebView, vote block and scroll listener.
     */
    private void initHeadView() {
        if (mMagazineBean == null)return;
        mTitleHead.setText(mMagazineBean.title);
        mTvTime.setText(mMagazineBean.publishTime);
        mTvAuthor.setText(mMagazineBean.author);
        mTvReadNum.setText(String.format("%d人已读",mMagazineBean.realReadNum));
        String brandPic = mMagazineBean.brandPic;
        if (!TextUtils.isEmpty(brandPic)){
            mIvIcon.setImageURI(Uri.parse(brandPic));
            int screenW = ScreenUtils.getScreenW(this);
            // Brand image height scales as 156/720 of the screen width. For a 1080 px screen that
            // is 156*1080/720 = 234 px; the multiplication comes first so integer division loses
            // little.
            int height = 156 * screenW /720;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = height;
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = ScreenUtils.dp2px(this,30);
            mIvIcon.setLayoutParams(params);
        }
        // The mentioned-goods request starts here during initView, before loadData's requests.
        getMagazineList();
        initWebview();
        initVoteView();
        initBottonListener();
    }


    /**
     * Sizes and wires the mentioned-goods bottom sheet; only the non-empty goods response calls
     * it. A single item gets 185dp. Otherwise each item takes 83dp, capped at 3.8 items
     * (3*one_height + one_height*4/5), and 14dp is added below. For example, with one_height 249
     * px the cap is 747+199 = 946 px, so 2 items give 498 px and 5 items give 946 px.
     */
    private void initBottomSheetView() {
        RelativeLayout rela_zhanwei = findViewById(R.id.rela_zhanwei);
        bottomSheetBehavior = BottomSheetBehavior.from(ll_bottom_sheet);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);//设置默认是隐藏

        View mentionGoodsView = LayoutInflater.from(this).inflate(R.layout.module_item_new_magazine_bottom_pop, null);
        if (mentionGoodsView != null) {
            mentionGoodsView.measure(0, 0);
        }
        rela_zhanwei.measure(0, 0);
        int height;

        int two_bottom = ScreenUtils.dp2px(this,14);
        int one_height = ScreenUtils.dp2px(this,83);
        int three_height = one_height * 3+one_height*4/5;
        if(mMentionGoodsList.size()==1){
            height = ScreenUtils.dp2px(this,185);
        }else {
            height = one_height*mMentionGoodsList.size();
        }
        height = height > three_height ? three_height : height;

        // The sheet's own height and its peek height are both derived from the same capped value
        // plus two_bottom, so the collapsed state shows the whole sheet.
        ViewGroup.LayoutParams layoutParams = ll_bottom_sheet.getLayoutParams();
        layoutParams.height = height+two_bottom;
        ll_bottom_sheet.setLayoutParams(layoutParams);

        height = mMentionGoodsList.size() > 3 ? three_height : height;

        bottomSheetBehavior.setPeekHeight(height+two_bottom);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {

            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                // slideOffset is -1 only when the sheet is fully hidden, so the shadow stays
                // visible while the sheet is collapsed, expanded or being dragged.
                if (v == -1) view_shadow.setVisibility(View.GONE);
                else view_shadow.setVisibility(View.VISIBLE);
            }
        });
        RecyclerView recyclerView = findViewById(R.id.recycleview_magazine_detail_bottom);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        ModuleNewMagazineDetailBottomPopAdapter adapter = new ModuleNewMagazineDetailBottomPopAdapter(mMentionGoodsList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a goods row opens its detail page with source "guide", hides the sheet
                // and sends an analytics event.
                GetMagazineListV418Parser.DataBean dataBean = (GetMagazineListV418Parser.DataBean) adapter.getData().get(position);
                GoodsAction.startGoodsDetailCode(dataBean.template, dataBean.goodsId, "guide", NewModuleMagazineDetailActivity.this, "");
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                GrowingIOUtils.gioTrack(GrowingIOUtils.articleRecommendClick(mBzId,dataBean.goodsId,UserInfoInstance.getInstance().getUserId()),GrowingIOClickKey.ArticleRecommendInsure);
            }
        });
    }

    /**
     * Plays the show or hide animation on the long pop image. isShow true plays zhinan_show_bt,
     * false plays zhinan_hide_bt. In both cases the long image is visible only while the animation
     * runs. At the end the small icon keeps the long artwork after a show and the small artwork
     * after a hide.
     */
    public void doAnimtion(boolean isShow) {
        Animation animation;
        if (isShow){
            imgv_pop_long.setVisibility(View.VISIBLE);
            animation = AnimationUtils.loadAnimation(this, R.anim.zhinan_show_bt);
        }else {
            imgv_pop_long.setVisibility(View.VISIBLE);
            imgv_pop_small.setImageResource(R.mipmap.icon_zhinan_small);
            animation = AnimationUtils.loadAnimation(this, R.anim.zhinan_hide_bt);
        }
        imgv_pop_long.startAnimation(animation);
        //添加动画监听
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) { //动画开始
            }
            @Override
            public void onAnimationEnd(Animation animation) { //动画结束
                if (isShow){
                    imgv_pop_long.setVisibility(View.GONE);
                    imgv_pop_small.setImageResource(R.mipmap.icon_zhinan_long);
                }else {
                    imgv_pop_long.setVisibility(View.GONE);
                    imgv_pop_small.setImageResource(R.mipmap.icon_zhinan_small);
                }
            }
            @Override
            public void onAnimationRepeat(Animation animation) { //动画重复
            }
        });
    }

    /**
     * Creates the article WebView in code and inserts it into the header. It turns off focus so it
     * does not take focus inside the list, turns off zoom, enables JavaScript and DOM storage, and
     * sets up an 8 MB app cache in the app cache directory.
     */
    private void initWebview() {
        mView = new WebView(getFixedContent(this));
        mView.setFocusable(false);
        mView.setFocusableInTouchMode(false);
        final String userAgentString = mView.getSettings().getUserAgentString();
        // 添加userAgent标识字段
        mView.getSettings().setUserAgentString(userAgentString + " app-channel/");
        mView.getSettings().setJavaScriptEnabled(true);
        // 防止js注入漏洞
        mView.removeJavascriptInterface("searchBoxJavaBridge_");
        mView.removeJavascriptInterface("accessibility");
        mView.removeJavascriptInterface("accessibilityTraversal");
        // 设置是否缓存密码，禁止保存密码
        mView.getSettings().setSavePassword(false);
        // 禁止文件访问
        mView.getSettings().setAllowFileAccess(false);
        mView.getSettings().setAllowFileAccessFromFileURLs(false);
        mView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        // 允许加载混合内容
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content is allowed on API 21 and above, where the setting exists.
            mView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 是否支持手势缩放关闭, 去掉缩放按钮
        mView.getSettings().setUseWideViewPort(false);
        mView.getSettings().setBuiltInZoomControls(false);
        mView.getSettings().setSupportZoom(false);
        mView.getSettings().setDisplayZoomControls(false);
        // 调整WebView排版
        mView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mView.getSettings().setLoadWithOverviewMode(true);
        // DomStorage
        mView.getSettings().setDomStorageEnabled(true);
        // 缓存设置
        mView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String appCacheDir = getApplicationContext().getCacheDir().getAbsolutePath();
        mView.getSettings().setAppCachePath(appCacheDir);
        mView.getSettings().setAppCacheEnabled(true);
        mView.setWebViewClient(new WebViewClient() {
            // Every link the page tries to follow opens in WebActivity instead. Returning true
            // stops the header WebView from navigating away from the article.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                WebActivity.startAction(NewModuleMagazineDetailActivity.this,"",url,"");
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                llContent.setVisibility(View.VISIBLE);
                AlphaAnimation alphaAnimation = new AlphaAnimation(0,1);
                alphaAnimation.setDuration(750);
                llContent.startAnimation(alphaAnimation);
            }
        });
        getstrHtml();
        // The page is built locally from the bean's content. With a null base URL, relative links
        // in the content have no site to resolve against.
        mView.loadDataWithBaseURL(null,getstrHtml(),"text/html", "utf-8",null);
        // Index 0 places the WebView first inside mLlWeb, above any children the layout already
        // has.
        mLlWeb.addView(mView,0);
        // Exposes WebViewContent to page scripts as the global object "Android".
        mView.addJavascriptInterface(new WebViewContent(this), "Android");
    }

    /**
     * On API 21 and 22 only, returns a context created from an empty Configuration. Every other
     * API level gets the passed context unchanged.
     */
    public static Context getFixedContent(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Configuration configuration = new Configuration();
            return context.createConfigurationContext(configuration);
        }
        return context;
    }

    /**
     * Wraps the article body in a full HTML document: a fixed-width viewport with user scaling
     * off, the cached CSS in a style tag, the body inside div.content, and the cached JS in a
     * script tag after the body. The content is inserted as raw HTML.
     */
    private String getstrHtml(){
        String mContent = mMagazineBean.content;
        StringBuilder strhtml = new StringBuilder();
        strhtml.append("<html>");
        strhtml.append("<head>");
        strhtml.append("<meta charset='UTF-8'>");
        strhtml.append("<meta name='viewport' content='width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0, viewport-fit=cover'>");
        strhtml.append("<title>指南</title>");
        strhtml.append("<style>"+mCss+"</style>");
        strhtml.append("</head>");
        strhtml.append("<body>");
        strhtml.append("<div class='content'>"+mContent+"</div>");
        strhtml.append("</body>");
        strhtml.append("<script type='text/javascript'>"+mJs+"</script>");
        strhtml.append("</html>");
        return strhtml.toString();
    }
    /**
     * The vote frame is shown only when the article has a vote. A null vote hides it and skips all
     * vote setup.
     */
    private void initVoteView() {
        VoteBean item = mMagazineBean.vote;
        mFrameLayout.setVisibility(item != null ? View.VISIBLE : View.GONE);
        if (item != null){
            setSuportData(item);
        }
    }

    /**
     * isVote 0 shows the two choice buttons; any other value shows the result bar. buttons[0] is
     * the left "support" option and buttons[1] the right one. A click sends that option's
     * optionValue with its index 0 or 1, so the response knows which count to increase.
     */
    private void setSuportData(VoteBean item) {
        mTvVoteContent.setText(item.voteMemo);
        if (item.isVote == 0){
            llSupportResult.setVisibility(View.GONE);
            mLLChooseSupport.setVisibility(View.VISIBLE);
        }else {
            llSupportResult.setVisibility(View.VISIBLE);
            mLLChooseSupport.setVisibility(View.GONE);
        }
        List<ButtonsBean> buttons = item.buttons;
        if (buttons != null && buttons.size() > 0){
            tvSuport.setText(buttons.get(0).optionName + "");
            tvSupport.setText(buttons.get(0).optionName + "");
            tvNotSupport.setText(buttons.get(1).optionName +"");
            tvNotSuport.setText(buttons.get(1).optionName +"");

            tvSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<ButtonsBean> buttons = item.buttons;
                    if (buttons.size() > 0){
                        magazineVote(mBzId+"",buttons.get(0).optionValue,0);
                    }
                }
            });
            tvNotSupport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<ButtonsBean> buttons = item.buttons;
                    if (buttons.size() >1){
                        magazineVote(mBzId+"",buttons.get(1).optionValue,1);
                    }
                }
            });

           if (item.isVote == 1){
               ButtonsBean button1 = buttons.get(0);
               ButtonsBean button2 = buttons.get(1);
               // Totals add the real count and a virtual count, both parsed from strings. For
               // example, 30+10 and 50+10 give 40 and 60, which is 40% and 60%. Each side is
               // rounded separately, so 1 of 8 and 7 of 8 show 13% and 88%.
               float count1 = Float.valueOf(button1.optionCount) + Float.valueOf(button1.virtualNum);
               float count2 = Float.valueOf(button2.optionCount) + Float.valueOf(button2.virtualNum);
               float total = count1 + count2;
               int num1 = Math.round(count1/total*100);
               int num2 = Math.round(count2/total*100);
               tvSuportPercent.setText(num1+"%");
               tvNotSuportPercent.setText(num2+"%");
               // voteOption "0" means the user picked the left option, so the left bar gets the
               // checked red drawable and the right bar the unchecked green one.
               if ("0".equals(item.voteOption)){
                   ivBgLeft.setBackground(getResources().getDrawable(R.drawable.bg_red_checked));
                   ivRight.setBackground(getResources().getDrawable(R.drawable.bg_green_not_suport));
               }else {
                   ivBgLeft.setBackground(getResources().getDrawable(R.drawable.bg_red_not_suport));
                   ivRight.setBackground(getResources().getDrawable(R.drawable.bg_green_checked));
               }
               // Posted so the bar's width is read after layout. Reading it earlier would give 0
               // and both bar widths would be 0.
               llVoteProgress.post(new Runnable() {
                   @Override
                   public void run() {
                       llVoteProgressWidth = llVoteProgress.getWidth();
                       int width1 = 0;
                       int width2 = 0;
                       // Each side gets at least 10% of the bar. With a 600 px bar, 5% and 95%
                       // become 60 and 540 px, while 40% and 60% become 240 and 360 px.
                       if (num1 < 10){
                           width1 = llVoteProgressWidth * 10/100;
                           width2 = llVoteProgressWidth - width1;
                       }else if (num2 < 10){
                           width2 = llVoteProgressWidth * 10/100;
                           width1 = llVoteProgressWidth - width2;
                       }else {
                           width1 = llVoteProgressWidth * num1 /100;
                           width2 = llVoteProgressWidth * num2 /100;
                       }

                       ViewGroup.LayoutParams layoutParams = ivBgLeft.getLayoutParams();
                       layoutParams.width = width1;
                       ivBgLeft.setLayoutParams(layoutParams);

                       ViewGroup.LayoutParams layoutParams1 = ivRight.getLayoutParams();
                       layoutParams1.width = width2;
                       ivRight.setLayoutParams(layoutParams1);
                   }
               });
           }
        }
        // Called again on every redraw of the vote, including after a vote response, so the
        // background keeps matching the block's height.
        initVoteViews();
    }

    /**
     * After layout, stretches the vote background image to the vote block's measured height. A
     * height of 0 leaves the background as it is.
     */
    private void initVoteViews() {
        llVote.post(new Runnable() {
            @Override
            public void run() {
                voteHeight = llVote.getHeight();
                if (voteHeight > 0){
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    layoutParams.height = voteHeight;
                    ivBgVote.setLayoutParams(layoutParams);
                }
            }
        });
    }

    /**
     * Asks for the current pageNo, which loadCommentList moved forward after the last full page.
     */
    @Override
    public void onLoadMoreRequested() {
        getCommentsData(mBzId+"");
    }

    /**
     * Routes every network response by tag. The extra object passed to postData arrives as
     * magzinePosition: an option index, a reply type, a {position, wasPraised} pair or the like
     * state. All tags except the like-count and vote-check tags are passed to the base handler
     * first.
     */
    @Override
    public void handleResponse(Call call, Response response, String tag, Object magzinePosition) {
        if (!(tag.equals("article/magazineIsLike") || tag.equals("article/magazineIsVote.action"))){
            super.handleResponse(this.call, response, tag, magzinePosition);
        }
        switch (tag){
            case "article/magazineIsLike":
                MagaineZanNumParser likeParser = (MagaineZanNumParser) response.body();
                // Server like count and state overwrite the optimistic values from clickLove.
                // State 1 sets the liked images and the red count colour.
                if (likeParser.isSuccessful()){
                      mLikeNum = likeParser.data.likeNum;

                     mTvZan.setText(String.valueOf(mLikeNum));
                    if (1 == likeParser.data.isLike){
                        //已赞
                        isLoves = true;

                        mZanGif.setImageResource(R.mipmap.magazine_zan);
                        ivZan.setImageResource(R.mipmap.zan_done);
                        mTvZan.setTextColor(getResources().getColor(R.color.color_ff461a));
                    }else {
                        //未赞
                        isLoves = false;
                        mZanGif.setImageResource(R.mipmap.magazine_unzan);
                        ivZan.setImageResource(R.mipmap.unzan);
                        mTvZan.setTextColor(getResources().getColor(R.color.color_ADAEB9));
                    }
                }
                break;
            case "article/getGuideComment"://评论列表
                GetGuideCommentParser commentParser = (GetGuideCommentParser) response.body();
                handleCommentData(commentParser);
                break;
            case "article/magazineComment"://评论指南
                BaseParser commentParser1 = (BaseParser) response.body();
                if (commentParser1.isSuccessful()){
                    // After a new top-level comment, page 1 is reloaded so the comment shows in
                    // server order, and the draft is cleared.
                    pageNo = 1;
                    getCommentsData(mBzId+"");
                    commentContent = "";
                }
                break;
            case "article/magazineVote.action"://投票
                // Sends event 54 with the chosen index and marks the vote done. It adds one to the
                // chosen option's count locally ("12" becomes "13", an empty count becomes "1")
                // and redraws in result mode without another request.
                int isOption = (int) magzinePosition;
               BaseParser voteParser = (BaseParser) response.body();
               if (voteParser.isSuccessful()){
                   EventBus.getDefault().post(new EventMessage(54,isOption));
                   VoteBean vote = mMagazineBean.vote;
                   vote.isVote = 1;
                   List<ButtonsBean> buttons = vote.buttons;
                   ButtonsBean buttons2 = buttons.get(isOption);
                   String str = TextUtils.isEmpty(buttons2.optionCount) ? "1" : String.valueOf(Math.round(Float.valueOf(buttons2.optionCount)) + 1);
                   buttons2.optionCount = str;
                   vote.buttons = buttons;
                   setSuportData(vote);
               }
               break;
            case "article/magazineIsVote.action"://判断是否投票
                CheckVoteParser parser1 = (CheckVoteParser) response.body();
                if (parser1.isSuccessful()){
                    int isVote = parser1.data.isVote;
                    VoteBean vote1 = mMagazineBean.vote;
                   // A missing vote still reaches initVoteView, which then hides the vote frame.
                   if (vote1 != null)  vote1.isVote =isVote;
                     initVoteView();
                }
                break;
            case "userApi/saveUserLoves"://存入指南
                BaseParser saveMagPFParser = (BaseParser) response.body();
                if (saveMagPFParser.isSuccessful()){
                    // Save-to-favourites flag: 2 shows the "已加入我的收藏" toast. If the stored idList
                    // is 1, set when the first-time dialog was shown, it moves to 2 so later saves
                    // toast. In every case the page script is told the result.
                    if (SaveInfoUtil.getInstance().getInList() == 2){
                        ToastUtil.showToast(this,"已加入我的收藏");
                    }else if (mmkv.getInt("idList",0) == 1){
                        SaveInfoUtil.getInstance().saveInList(2);
                    }
                    callJsMehod("javascript:saveGoodsListSuccess()");
                }else {
                    callJsMehod("javascript:saveGoodsListFail()");
                }
                break;
            case "appHomePage/getMagazineListV418"://获取提及商品列表
                GetMagazineListV418Parser mGetMagazineListV418Parser = (GetMagazineListV418Parser) response.body();
                if (mGetMagazineListV418Parser.isSuccessful()){
                    // A non-empty goods list shows the small pop icon, builds the bottom sheet and
                    // turns on the scroll animation. An empty or null list hides the icon.
                    mMentionGoodsList = mGetMagazineListV418Parser.data;
                    if (mMentionGoodsList != null&&mMentionGoodsList.size()>0){
                        imgv_pop_small.setVisibility(View.VISIBLE);
                        initBottomSheetView();
                        isScrolledGoodsListener = true;
                    }else {
                        imgv_pop_small.setVisibility(View.GONE);
                    }
                }
                break;
            case "vote/delComment"://删除引用
                BaseParser baseParser = (BaseParser) response.body();
                if (baseParser.isSuccessful()){
                    // A reply-delete response uses mPosition, an adapter position, so the row is
                    // mPosition-1 in data. The single shown reply and the row's reply count are
                    // cleared, and the total drops by one.
                    mAdpater.getData().get(mPosition-1).replyMap = null;
                    mAdpater.getData().get(mPosition-1).totalReply = 0;
                    mAdpater.notifyItemChanged(mPosition);
                    mTotalComment--;
                    tvTotalComment.setText("评论("+mTotalComment+")");
                }
                break;
            case "admin/saveUserPraise"://点赞
                BaseParser baseParser1 = (BaseParser) response.body();
                if (baseParser1.isSuccessful()){
                    // Only after a successful response does the praise state flip locally. If the
                    // comment was praised, isPraise becomes 0 and praiseNum goes from 5 to 4;
                    // otherwise isPraise becomes 1 and praiseNum goes from 5 to 6.
                    Object[] praise = (Object[]) magzinePosition;//点赞时的行和状态
                    int position = (Integer) praise[0];
                    MagazineCommentBean bean = mAdpater.getData().get(position - 1);
                    if ((Boolean) praise[1]){
                        mAdpater.getData().get(position - 1).isPraise = 0;
                        mAdpater.getData().get(position - 1).praiseNum = bean.praiseNum - 1l;
                    }else {
                        mAdpater.getData().get(position - 1).isPraise = 1;
                        mAdpater.getData().get(position - 1).praiseNum = bean.praiseNum + 1l;
                    }
                  mAdpater.notifyItemChanged(position);
                }
                break;
            case "article/addReply":
                MagazineAddReplyParser replyParser = (MagazineAddReplyParser) response.body();
                // Reply type 1 is a reply to a comment and 2 a reply to a quoted reply.
                // handleAddComment uses it to decide whether the shown reply changes.
                int type = (int) magzinePosition;
                handleAddComment(replyParser,type);
                break;
            case "article/deleteMagazineComment.action"://删除评论
                BaseParser baseParser2 = (BaseParser) response.body();
                if (baseParser2.isSuccessful()){
                    // Deleting a top-level comment also takes its replies out of the total: 20
                    // total minus a comment with 3 replies gives 16. Here position is a data
                    // index. When the last comment goes, the empty view becomes the footer.
                    mTotalComment = mTotalComment - mAdpater.getData().get(position).totalReply - 1;
                    tvTotalComment.setText("评论("+ mTotalComment +")");
                    mAdpater.remove(position);
                    if (mAdpater.getData().size() == 0){
                        mAdpater.removeAllFooterView();
                        mAdpater.setFooterView(emptyView);
                    }
                }else {
                    showToast("删除失败");
                }
                break;
            case "article/deleteReply"://删除评论
                BaseParser baseParser3 = (BaseParser) response.body();
                if (baseParser3.isSuccessful()){
                    // Same local update as vote/delComment: the reply row identified by mPosition
                    // loses its shown reply and reply count.
                    mAdpater.getData().get(mPosition-1).replyMap = null;
                    mAdpater.getData().get(mPosition-1).totalReply = 0;
                    mAdpater.notifyItemChanged(mPosition);
                    mTotalComment--;
                    tvTotalComment.setText("评论("+mTotalComment+")");
                }
                break;
            case "userTask/addIntegralByTask"://浏览文章加积分
                AddIntegralByTaskParser taskParser = (AddIntegralByTaskParser) response.body();
                if (taskParser.isSuccessful()){
                    // The points dialog appears only when the task response names a task. It is
                    // anchored to the share button.
                    if (taskParser.data != null && taskParser.data.taskName != null)
                       new Dialog_Intefral(this).setData(taskParser.data.taskName,taskParser.data.integral,imgShare);
                }
                break;
            case "magazine/queryArticleDetails":
                GetMagazineListParser getMagazineListParser = (GetMagazineListParser) response.body();
                handleArticleDetails(getMagazineListParser);
            break;
            case "ware/getMagazineShareInfo":
                GetMagazineShareInfoParser parser = (GetMagazineShareInfoParser) response.body();
                if (parser.isSuccessful()){
                    // Missing share data ends the method without opening the share panel.
                    GetMagazineShareInfoParser.DataBean dataBean = parser.data;
                    if (dataBean == null) return;
                    ShareBean shareBean = new ShareBean();
                    shareBean.appImgUrl = dataBean.img;
                    shareBean.shareTitle = dataBean.title;
                    shareBean.memo = dataBean.content;
                    shareBean.shareUrl = dataBean.url;
                    new ShareViewUtil(this).shareMyContent(shareBean,imgShare,null,null);
                }
                break;
        }
    }

    /**
     * The recommended strip and its title are shown only with at least one article. A failed
     * response leaves their visibility as it was.
     */
    private void handleArticleDetails(GetMagazineListParser getMagazineListParser) {
        if (getMagazineListParser.isSuccessful()){
            List<MagazinesBean> data = getMagazineListParser.data;
            if (data != null && data.size() > 0){
                mTvRecommendTitle.setVisibility(View.VISIBLE);
                mRecommendList.setVisibility(View.VISIBLE);
                mRecommendAdapter.setNewData(data);
            }else {
                mTvRecommendTitle.setVisibility(View.GONE);
                mRecommendList.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Scroll handling for two things. f is the vertical scroll offset divided by the screen
     * height. Scrolling down past 0.8 screen opens the goods pop, and scrolling up below 0.8
     * closes it; on a 2000 px screen an offset of 1700 gives 0.85. The browse-points request is
     * sent the first time adapter position 1, the first comment, is fully visible.
     */
    private void initBottonListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int screenHeight = ScreenUtils.getScreenH(NewModuleMagazineDetailActivity.this);
                int scrollYdistance = recyclerView.computeVerticalScrollOffset();
                float f = scrollYdistance * 1.0f / screenHeight;
                LogUtils.e("--------------log: screenH---" + screenHeight + "----scrollOffset----" + scrollYdistance + "----dy----" + dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                //第一条评论滚到屏幕顶部时 调接口加积分
                if(firstVisibleItemPosition == 1 && isLoadIntegral){
                    isLoadIntegral = false;
                    addIntegralByTask();//浏览文章加积分
                }
                if (isScrolledGoodsListener) {
                    if (dy < 0){
                        if (f < 0.8 && isOpen) {
                            isOpen = false;
                            doAnimtion(false);
                        }
                    }else {
                        if (f > 0.8 && !isOpen){
                            isOpen = true;
                            doAnimtion(true);
                        }
                    }
                }
            }
        });
    }

    /**
     * Optimistic like toggle. The view and count change at once, and the server is called only
     * when logged in. Unliking never takes the count below 0. Liking plays the asset
     * magazine_zan.gif through a Fresco controller whose listener starts the animation once the
     * image is set.
     */
    private void clickLove() {
        if (isLoves) {
            isLoves = false;
            if (UserInfoInstance.getInstance().isLogin()){
                getZan(mBzId+"","2");
            }
            if (mLikeNum > 0){
                mLikeNum--;
            }
            mTvZan.setTextColor(getResources().getColor(R.color.color_ADAEB9));
        } else {
            isLoves = true;
            if (UserInfoInstance.getInstance().isLogin()){
                getZan(mBzId+"","1");
            }
            mLikeNum++;
            mTvZan.setTextColor(getResources().getColor(R.color.color_ff461a));
            getPageInfoWithParameter2("文章-点赞","10001","bzId="+mBzId);
        }
        mTvZan.setText(String.valueOf(mLikeNum));
        if (isLoves) {//已赞
            ivZan.setImageResource(R.mipmap.zan_done);
            BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>(){
                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    if (animatable != null){
                        animatable.start();
                    }
                }
            };
            AbstractDraweeController build = Fresco.newDraweeControllerBuilder().setUri(Uri.parse("asset:///magazine_zan.gif")).setControllerListener(controllerListener).build();
            mZanGif.setController(build);
        } else {//未赞
            mZanGif.setImageResource(R.mipmap.magazine_unzan);
            ivZan.setImageResource(R.mipmap.unzan);
        }
    }

    /**
     * Applies a successful reply locally. mPosition must be above 0 (0 is the header, -1 means no
     * row) for the row to change. The row's reply count and the total each go up by one. Only type
     * 1 replaces the row's single shown reply with the new one.
     */
    private void handleAddComment(MagazineAddReplyParser replyParser, int type) {
        if (replyParser.isSuccessful()){
            MagazineCommentBean data = replyParser.data;
            commentContent = "";
            if (mPosition>0){
                MagazineCommentBean temp = mAdpater.getData().get(mPosition - 1);
                mAdpater.getData().get(mPosition - 1).totalReply = temp.totalReply + 1;
                if (1 == type){
                    ReplyMapBean mapBean = new ReplyMapBean();
                    mapBean.id = data.id;
                    mapBean.content = data.content;
                    mapBean.sameOne  = data.sameOne;
                    mapBean.nickName = data.nickName;
                    mAdpater.getData().get(mPosition - 1).replyMap  = mapBean;//mapBean只显示一个评论
                }
                mAdpater.notifyItemChanged(mPosition);//评论的评论 评论的回复
                mTotalComment++;
                tvTotalComment.setText("评论("+ mTotalComment +")");
            }
        }
    }

    /**
     * loadMoreComplete is called first, and loadCommentList may then override it with loadMoreEnd.
     * On failure, loadMoreFail lets the adapter offer a retry.
     */
    private void handleCommentData(GetGuideCommentParser parser) {
        if (parser.isSuccessful()) {
            mAdpater.loadMoreComplete();
            List<MagazineCommentBean> commentList = parser.data.commentList;
            mTotalComment = parser.data.totalComment;
            tvTotalComment.setText("评论(" + mTotalComment + ")");
            loadCommentList(commentList);
        } else {
            mAdpater.loadMoreFail();
        }
    }

    /**
     * On page 1, fewer than pageSize items ends paging with footerView, a full page moves pageNo
     * forward, and no items shows emptyView. On later pages the cutoff is 10 (the same as
     * pageSize). For 23 comments: page 1 gives 10 (next page 2), page 2 gives 10 (next page 3),
     * page 3 gives 3 and paging ends. mList is cleared only on page 1, before the new items are
     * appended.
     */
    private void loadCommentList(List<MagazineCommentBean> list) {
        if (pageNo == 1) {
            if (list != null && list.size() > 0) {
                if (list.size() < pageSize) {
                    mAdpater.removeAllFooterView();
                    mAdpater.loadMoreEnd(true);
                    mAdpater.setFooterView(footerView);
                } else {
                    pageNo++;
                    mAdpater.removeAllFooterView();
                    mAdpater.loadMoreComplete();
                }
                if (isFirst) {
                    // After the user submits a comment, the reloaded first page scrolls to adapter
                    // position 1 so the comments are in view.
                    mRecyclerView.scrollToPosition(1);
                }
            } else {
                mAdpater.removeAllFooterView();
                mAdpater.setFooterView(emptyView);
                mAdpater.loadMoreEnd(true);
            }
            mList.clear();
        } else if (list != null && list.size() != 0) {
            if (list.size() < 10) {
                mAdpater.setFooterView(footerView);
                mAdpater.loadMoreEnd(true);
            } else {
                pageNo++;
                mAdpater.loadMoreComplete();
            }
        } else {
            mAdpater.setFooterView(footerView);
            mAdpater.loadMoreEnd(true);
        }
        if (list != null) {
            mList.addAll(list);
        }
        mAdpater.notifyDataSetChanged();
    }

    /**
     * Stores the data index of the bean for the response handler. The request is sent only if the
     * user confirms, with the comment's id as the parameter.
     */
    @Override
    public void itemDelete(MagazineCommentBean bean) {
        position = mAdpater.getData().indexOf(bean);
        String bzId = String.valueOf(bean.id);
        new Dialog_BaseAlertDialogBuilder(this).setMessage("确定删除这条评论?").setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                DeleteMagazineCommentApiBuilder request = new DeleteMagazineCommentApiBuilder();
                call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).deleteMagazineComment(signParameter(request, bzId));
                postData("article/deleteMagazineComment.action");
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Replying needs login. The adapter position is kept for handleAddComment, and bzId -1 makes
     * the dialog send a type 1 reply through addComment.
     */
    @Override
    public void itemReply(MagazineCommentBean commentBean,int position) {
        if (!UserInfoInstance.getInstance().isLogin()){
            goToQuickLoginActivity();
            return;
        }
        mPosition = position;
        showDialog(-1,commentBean.id,1,commentBean.nickName);// replyType ==1：评论的评论
    }

    /**
     * Opens the full reply list for this comment, passing its id, nickname and reply count.
     */
    @Override
    public void itemLookReply(MagazineCommentBean commentBean) {
        DialogMagazineReplyActivity.start(this,String.valueOf(commentBean.id),commentBean.nickName,commentBean.totalReply);
    }

    /**
     * Like itemReply, but targets a quoted reply, so the dialog sends type 2 with the reply's id.
     */
    @Override
    public void itemReplyReply(ReplyMapBean resultData,int mPosition) {
        if (!UserInfoInstance.getInstance().isLogin()){
            goToQuickLoginActivity();
            return;
        }
        this.mPosition = mPosition;
        showDialog(-1,resultData.id,2,resultData.nickName);//replyType==2：评论的引用评论
    }

    /**
     * Needs login. mPosition is set only when the user confirms, so cancelling leaves the earlier
     * target untouched.
     */
    @Override
    public void replyItemDelete(ReplyMapBean dataBean,int position) {
        if (!UserInfoInstance.getInstance().isLogin()){
            goToQuickLoginActivity();
            return;
        }
        new Dialog_BaseAlertDialogBuilder(this).setMessage("确定删除这条评论?").setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                mPosition = position;
                delComment(dataBean.id);
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();

    }

    /**
     * Logged-out users get a local-only praise toggle with no request. Logged-in users send
     * relatedId and relatedType 4; praiseType "cancel" is added only when the comment is already
     * praised. The adapter position and the prior state go with the request for the response
     * handler.
     */
    @Override
    public void saveUserPraise(MagazineCommentBean itemBean,int position) {
        if (!UserInfoInstance.getInstance().isLogin()){
            MagazineCommentBean commentBean = mAdpater.getData().get(position - 1);
               if (itemBean.isPraise == 1){//已赞
                   mAdpater.getData().get(position - 1).isPraise = 0;
                   mAdpater.getData().get(position - 1).praiseNum = commentBean.praiseNum - 1l;
               }else {
                   mAdpater.getData().get(position - 1).isPraise = 1;
                   mAdpater.getData().get(position - 1).praiseNum = commentBean.praiseNum + 1l;
               }
            mAdpater.notifyItemChanged(position);
            return;//离线点赞
        }
        mPosition = position;
        BaseApiBuilder requestApi = new BaseApiBuilder();
        Map<String, Object> requestMap = requestApi.getRequestMap();
        requestMap.put("relatedId", itemBean.id);
        requestMap.put("relatedType", 4);
        if (itemBean.isPraise == 1){
            isZan = true;
            requestMap.put("praiseType", "cancel");//点赞  有值为取消点赞
        }else isZan = false;
        GrowingIOUtils.publicClick("articleDiscussLike");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).saveUserPraise(signParameter(requestApi));
        postData("admin/saveUserPraise", new Object[]{mPosition, isZan});
    }

    /**
     * Deletes a quoted reply by id. The response handler finds the row through mPosition, which
     * the caller set first.
     */
    private void delComment(int commentId){
        BaseApiBuilder requestApi= new BaseApiBuilder();
        Map<String, Object> requestMap = requestApi.getRequestMap();
        requestMap.put("id",commentId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).deleteReply(signParameter(requestApi));
        postData("article/deleteReply");
    }


    /**
     * Event 6 (login done) posts a pending draft as a top-level comment on the article. Event 45
     * carries goods ids from the page bridge to saveGoods. Event 59 marks comments for reload on
     * the next resume.
     */
    @Override
    public void onEvent(EventMessage eventMessage) {
        super.onEvent(eventMessage);
        switch (eventMessage.getMessageType()){
            case 6://登录后提交待发评论
                if (!TextUtils.isEmpty(commentContent) && isSub){
                    setComments(mBzId+"",commentContent);
                    commentContent = "";
                    isSub = false;
                }
                break;
            case 45://入册
                List<String> object = (List<String>) eventMessage.getmObject();
                saveGoods(object);
                break;
            case 59://笔记回复列表
                isReply = true;
                break;
        }
    }


    /**
     * Dialog shown the first time goods are saved.
     */
    Dialog_InList inListDialog = null;
    /**
     * Needs login. When the stored idList flag is 0, shows the first-time dialog and sets the flag
     * to 1. The goods ids are sent as a JSON array, e.g. ["12","34"].
     */
    private void saveGoods(List<String> goodsList) {
        if (!UserInfoInstance.getInstance().isLogin()){
            NewLoginActivity.startAction(NewModuleMagazineDetailActivity.this);
            return;
        }
        if (mmkv.getInt("idList",0) == 0){
            inListDialog = new Dialog_InList(this);
            inListDialog.show();
            SaveInfoUtil.getInstance().saveInList(1);
        }
        Gson gson = new Gson();
        CollectionApiBuilder request = new CollectionApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).saveUserLoves(signParameter(request,gson.toJson(goodsList)));
        postData("userApi/saveUserLoves");
    }


    /**
     * Runs a script in the article page. Below API 19 it loads a javascript: URL; from API 19 it
     * uses evaluateJavascript and ignores the result.
     */
    public void callJsMehod(String jsMethod){
        if (Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT){
            mView.loadUrl(jsMethod);
        }else {
            mView.evaluateJavascript(jsMethod, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                }
            });
        }
    }

    /**
     * Click routing for the toolbar, the bottom bar, the goods pop icons and the sheet shadow.
     */
    @OnClick({R.id.img_back, R.id.img_share, R.id.iv_zan, R.id.imgv_pop_small, R.id.imgv_pop_long, R.id.inputTxt, R.id.view_shadow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share://分享
                getPageInfoWithParameter("分享文章", "130", "bzId="+mBzId);
                getPageInfoWithParameter2("文章-分享","10002","bzId="+mBzId);
                GrowingIOUtils.publicClick("articleShare");
                getMagazineShareInfo(mBzId+"");
                break;
            case R.id.iv_zan://点赞
                clickLove();
                break;
            case R.id.inputTxt://评论
                showDialog(mBzId,-1,-1,"");
                break;
            case R.id.imgv_pop_long:
            case R.id.imgv_pop_small:
                // The pop icons switch the sheet between hidden and collapsed only. In expanded or
                // dragging states they change nothing, but the analytics event is still sent.
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN){
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                GrowingIOUtils.gioTrack(GrowingIOUtils.articleRecommendClick(mBzId,"",UserInfoInstance.getInstance().getUserId()),GrowingIOClickKey.ArticleRecommend);
                break;
            case R.id.view_shadow://阴影
                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
                break;
        }
    }

    /**
     * Opens the bottom comment box. bzId above -1 posts a top-level comment on that article;
     * otherwise a reply to relatedId with replyType. The window sits at the bottom, full width,
     * with no dim. The box is pre-filled with any saved draft, and each edit saves the trimmed
     * text back to commentContent.
     */
    private void showDialog(int bzId, int relatedId, int replyType,String nickName) {
        AlertDialog.Builder builder = new Dialog_BaseAlertDialogBuilder(this,R.style.MyAlertDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dia_magzine_detail,null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setDimAmount(0.0f);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        EditText etInput = view.findViewById(R.id.inputTxt);
        TextView tvSubmit = view.findViewById(R.id.submitBtn);
        if (!StringUtil.isEmpty(nickName)){
            etInput.setHint("回复 "+nickName);
        }
        if (!TextUtils.isEmpty(commentContent)){
            etInput.setText(commentContent);
            etInput.setSelection(commentContent.length());
            tvSubmit.setTextColor(getResources().getColor(R.color.color_ff461a));
        }
        KeyBoardUtils.showKeyBoard(etInput);
        etInput.requestFocus();
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                commentContent = etInput.getText().toString().trim();
                if (etInput.getText().toString().trim().length() == 0){
                    // The submit button is grey while the trimmed text is empty and red once there
                    // is something to send.
                    tvSubmit.setTextColor(getResources().getColor(R.color.sub_color));
                }else {
                    tvSubmit.setTextColor(getResources().getColor(R.color.color_ff461a));
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps within 3000 ms of the last one are ignored, so one submit cannot post
                // twice.
                if (!ButtonClickUtil.isFastDoubleClick(3000)){
                    isFirst = true;
                    String content = etInput.getText().toString().trim();
                    if (TextUtils.isEmpty(content)){
                        ToastUtil.showToast(NewModuleMagazineDetailActivity.this,"请先输入您要评论的内容");
                        return;
                    }
                    getPageInfoWithParameter2("文章-发布评论","10004","bzId="+mBzId);
                    GrowingIOUtils.publicClick("releaseArticleDiscuss");
                    if (UserInfoInstance.getInstance().isLogin()){
                        if (bzId > -1){
                            setComments(bzId+"",content);
                        }else {
                            addComment(relatedId,replyType,content);
                        }
                    }else {
                        // A logged-out submit keeps the draft in commentContent and sets isSub, so
                        // event 6 posts it after login. The dialog closes either way.
                        isSub = true;
                        goToQuickLoginActivity();
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Sends a reply with the target id, reply type and text. The reply type goes with the request
     * so handleAddComment knows whether to replace the shown reply.
     */
    private void addComment(int relatedId, int replyType, String content) {
        BaseApiBuilder requestApi = new BaseApiBuilder();
        Map<String, Object> requestMap = requestApi.getRequestMap();
        requestMap.put("id",relatedId);
        requestMap.put("type",replyType);
        requestMap.put("content",content);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).articleAddReply(signParameter(requestApi));
        postData("article/addReply",replyType);
    }

    public static class WebViewContent {
        private boolean mPerformAction = false;
        private BZBaseActivity mContext;

        public WebViewContent(BZBaseActivity mContext) {
            this.mContext = mContext;
        }

        @JavascriptInterface
        public String getGoodsInfo(String mJsonStr) {
            JSONObject jsObj = new JSONObject();
            String goodsId = null;
            try{
                JSONObject obj = new JSONObject(mJsonStr);
                goodsId =  obj.getString("goodsId");
                String templateld =  obj.getString("templateld");
                String title =  obj.getString("title");
                GoodsAction.startGoodsDetailCode(templateld, goodsId, "guide", mContext,title);
                mPerformAction = true;
            }catch(JSONException e){
                e.printStackTrace();
                mPerformAction = false;
            }

            try {
                jsObj.put("isPerformAction", mPerformAction);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mContext.getPageInfoWithParameter2("文章-查看险种详情","10003","goodsId="+goodsId+"&bzId="+((NewModuleMagazineDetailActivity)mContext).getBzId());
            return jsObj.toString();
        }

        @JavascriptInterface
        public String getUserId() {
            JSONObject jsObj = new JSONObject();
            try{
                String userId = UserInfoInstance.getInstance().getUserId();
                String md5UserId = MD5.getMessageDigest(userId.getBytes());
                String signUserId = MD5.getMessageDigest((md5UserId.toUpperCase() + "YOUR_GETUSERID_SIGN_KEY").getBytes());
                jsObj.put("userId", userId+"");
                jsObj.put("signUserId", signUserId+"");
                jsObj.put("isPerformAction", "true");
            }catch(Exception e){
            }
            return jsObj.toString();
        }

        @JavascriptInterface
        public String toLogin(String mJsonStr) {
            JSONObject jsObj = new JSONObject();
            try {
                JSONObject obj = new JSONObject(mJsonStr);
                String userId = obj.getString("userId");
                if (!StringUtil.isEmpty(userId)){
                    if (UserInfoInstance.getInstance().isLogin()){
                        if (userId.equals(UserInfoInstance.getInstance().getUserInfo().getUserId())){
                            mPerformAction = true;
                            getUserInfoByUserid(userId);
                        }else {
                            mPerformAction = false;
                        }
                    }else {
                        mPerformAction = true;
                        getUserInfoByUserid(userId);
                    }
                }else {
                    mPerformAction = false;
                }
            }catch (Exception e){
                mPerformAction = false;
            }

            try {
                jsObj.put("isPerformAction", mPerformAction);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsObj.toString();
        }
        @JavascriptInterface
        public String toPK(String mJsonStr) {
            JSONObject jsObj = new JSONObject();
            String goodsId = "";
            try{
                JSONObject obj = new JSONObject(mJsonStr);
                goodsId =  obj.getString("goodsId");
                mPerformAction = true;
            }catch (Exception e){
                mPerformAction = false;
            }
            if (UserInfoInstance.getInstance().isLogin()){
                WebActivity.startAction(mContext,"", String.format("https://m.insure.example/#/NewPk/PkHome?goodsId=%s",goodsId),"");
            }else {
                mContext.goToQuickLoginActivity();
            }
            return  jsObj.toString();
        }

        @JavascriptInterface
        public void toPKResult(String mJsonStr) throws JSONException {
            JSONObject json = new JSONObject(mJsonStr);
            if (!json.has("goods1") || !json.has("goods2")){
                return;
            }
            List<AppHomePagePkSersion> list = new ArrayList<>();
            String goods1 = json.getString("goods1");
            JSONObject json1 = new JSONObject(goods1);
            list.add(getAppHomePagePkSersion(json1));
            String goods2 = json.getString("goods2");
            JSONObject json2 = new JSONObject(goods2);
            list.add(getAppHomePagePkSersion(json2));
            if (list.size()<2){
                return;
            }
            if (UserInfoInstance.getInstance().isLogin()){
                WebActivity.startAction(mContext,"", String.format("https://m.insure.example/#/NewPk/PkHome?goodsId=%s",list.get(0).o.goodsId+","+list.get(1).o.goodsId),"");
            }else {
                mContext.goToQuickLoginActivity();
            }
        }
        @JavascriptInterface
        public void showTip(String mJsonStr) throws JSONException {
            JSONObject json = new JSONObject(mJsonStr);
            if (!json.has("text")){
                return;
            }
            String text = json.getString("text");
            if (StringUtil.isEmpty(text)){
                return ;
            }
            ToastUtil.showToast(mContext,text);
        }
        @JavascriptInterface
        public void saveGoodsList(String mJsonStr) throws JSONException {
            JSONObject json = new JSONObject(mJsonStr);
            if (!json.has("goodsList")){
                return;
            }
            List<String> goodsIds = new ArrayList<>();
            String goodsList = json.getString("goodsList");
            if (goodsList.contains(",")){
                String[] split = goodsList.split(",");
                if (split.length >0){
                    for (int i = 0; i < split.length; i++) {
                        goodsIds.add(split[i]);
                    }
                }
            }else {
                goodsIds.add(goodsList);
            }
            mContext.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new EventMessage(45,goodsIds));
                }
            });
        }

        /**
         * Copies only the keys present in the JSON into a PkGoodsBean, so missing keys keep the
         * bean's defaults. A value of the wrong type returns null.
         */
        public AppHomePagePkSersion getAppHomePagePkSersion(JSONObject jsonObject){
            PkGoodsBean pkGoodsBean ;
            try {
                pkGoodsBean = new PkGoodsBean();
                if (jsonObject.has("categoryCode")){
                    pkGoodsBean.categoryCode = jsonObject.getString("categoryCode");
                }
                if (jsonObject.has("categoryName")){
                    pkGoodsBean.categoryName = jsonObject.getString("categoryName");
                }
                if (jsonObject.has("goodsId")){
                    pkGoodsBean.goodsId = jsonObject.getString("goodsId");
                }
                if (jsonObject.has("goodsName")){
                    pkGoodsBean.goodsName = jsonObject.getString("goodsName");
                }
                if (jsonObject.has("goodsType")){
                    pkGoodsBean.goodsType = jsonObject.getInt("goodsType");
                }
                if (jsonObject.has("merchantName")){
                    pkGoodsBean.merchantName = jsonObject.getString("merchantName");
                }
                if (jsonObject.has("price")){
                    pkGoodsBean.price = jsonObject.getInt("price");
                }
                if (jsonObject.has("minimumBirthday")){
                    pkGoodsBean.minimumBirthday = jsonObject.getString("minimumBirthday");
                }
                if (jsonObject.has("maximumBirthday")){
                    pkGoodsBean.maximumBirthday = jsonObject.getString("maximumBirthday");
                }
                return new AppHomePagePkSersion(pkGoodsBean);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return null;
        }

        /**
         * Fetches user info for the id with a request signed by RsaUtil. A successful body with
         * data is posted as event 23. Failures are only logged.
         */
        private void getUserInfoByUserid(String mUserId){
            PublicParamsBuilder request = new PublicParamsBuilder(52);
            RetrofitUtil.getInstance().createCoreApi(PublicHttpService.GetUserById.class).getParameter(RsaUtil.signParameter(mContext.HREF, request, mUserId)).enqueue(new Callback<UserInfoParse>() {
                @Override
                public void onResponse(Call<UserInfoParse> call, Response<UserInfoParse> response) {
                    if (response.isSuccessful()) {
                        try {
                            UserInfoParse.UserInfo userInfo = response.body().getData();
                            if (userInfo != null){
                                EventBus.getDefault().post(new EventMessage(23,userInfo));
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserInfoParse> call, Throwable t) {
                    LogUtils.e(t.getMessage());
                }
            });
        }
    }


    /**
     * Requests the like count and the current user's like state. The response is handled under
     * "article/magazineIsLike".
     */
    public void getZanNum(String bzId) {
        MagazineZanNumApiBuilder request = new MagazineZanNumApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).magazineIsLike(signParameter(request,bzId));
        postData("article/magazineIsLike");
    }
    /** type 1：点赞 2：取消点赞  */
    public void getZan(String bzId, String type) {
        // The current isLoves, already flipped by clickLove, goes with the request as its extra.
        MagazineZanApiBuilder request = new MagazineZanApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).magazineLike(signParameter(request,bzId,type));
        postData("article/magazineLike",isLoves);
    }

    /**
     * isOption, 0 or 1, travels with the request so the response handler increases the right
     * option's count.
     */
    private void magazineVote(String bzId, String optionValue,int isOption) {
        MagazineVoteApiBuilder request = new MagazineVoteApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).magazineVote(signParameter(request,bzId,optionValue));
        postData("article/magazineVote.action",isOption);
    }
    /**
     * Requests comment page pageNo with pageSize items. Callers reset pageNo to 1 when they want a
     * fresh list.
     */
    private void getCommentsData(String bzId) {
        SelectMagazineCommentApiBuilder request = new SelectMagazineCommentApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGuideComment(signParameter(request,bzId,pageNo+"",pageSize+""));
        postData("article/getGuideComment");
    }

    /**
     * Posts a top-level comment on the article. Success reloads page 1 and clears the draft.
     */
    private void setComments(String bzId, final String comments) {
        MagazineCommentApiBuilder request = new MagazineCommentApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).magazineComment(signParameter(request,bzId,comments));
        postData("article/magazineComment");
    }

    /**
     * Sends the article id and the current user id. The response sets the vote's isVote and
     * redraws the vote block.
     */
    private void checkVote() {
        CheckVoteApiBuilder request = new CheckVoteApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).magazineIsVote(signParameter(request,mBzId + "",UserInfoInstance.getInstance().getUserId()));
        postData("article/magazineIsVote.action");
    }

    /**
     * 获取提及商品列表
     */
    private void getMagazineList() {
        // Response is handled under "appHomePage/getMagazineListV418", which fills
        // mMentionGoodsList.
        GetMagazineListApiBuilder builder = new GetMagazineListApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMagazineList(signParameter(builder,mBzId+""));
        postData("appHomePage/getMagazineListV418");
    }

    /**
     * 获取浏览文章推荐
     */
    private void getArticleDetails(String articleId) {
        // Requests recommended articles by articleId. handleArticleDetails fills the horizontal
        // strip.
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> requestMap = builder.getRequestMap();
        requestMap.put("articleId",articleId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).queryArticleDetails(signParameter(builder));
        postData("magazine/queryArticleDetails");
    }

    /**
     * 浏览文章加积分
     */
    private void addIntegralByTask() {
        // Task code "browseArticle". A successful response with a task name opens the points
        // dialog.
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> requestMap = builder.getRequestMap();
        requestMap.put("taskCode","browseArticle");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).addIntegralByTask(signParameter(builder));
        postData("userTask/addIntegralByTask");
    }

    /**
     * 获取分享文章信息
     */
    private void getMagazineShareInfo(String articleId){
        // A successful response opens the share panel with the returned image, title, content and
        // URL.
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> requestMap = builder.getRequestMap();
        requestMap.put("magazineId",articleId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getMagazineShareInfo(signParameter(builder));
        postData("ware/getMagazineShareInfo");
    }

    /**
     * Returns the same layout that initView sets with setContentView.
     */
    @Override
    public int bindLayoutId() {
        return R.layout.module_act_new_magazine_detail;
    }
}
