/*
 * Shows one vote's detail screen: a header with the question, a two-option progress view, a
 * countdown, a reminder switch and option-specific ads, followed by a paged comment list, plus a
 * poster image and a mini-program share image. The vote id comes from the launching intent, and
 * loadData fetches the detail. handleDetail fills the header, the hidden share card and the
 * poster, then hands the first comment page bundled in the reply to loadCommentList; later pages
 * come from the adapter's load-more callback. Each request method sets the inherited call field
 * and calls postData with a tag string, and handleResponse routes each reply by that tag, using
 * the extra object sent with the request. Comment rows are addressed by adapter position, which
 * counts the single header view, so the data index is position minus one; mPosition carries that
 * row from a click to the matching response.
 */
package com.bz365.project.activity.vote;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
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
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bzdialog.popwindow.custom.Dialog_CustomPopWindow;
import com.bz365.bzdialog.popwindow.custom.Dialog_Intefral;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.utils.SharPopupWindow;
import com.bz365.bzshare.utils.ShareUtils;
import com.bz365.bzutils.KeyBoardUtils;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.vote.VoteDetailAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.integral.AddIntegralByTaskParser;
import com.bz365.project.beans.vote.AddCommentParser;
import com.bz365.project.beans.vote.CommentListBean;
import com.bz365.project.beans.vote.GetCommentListParser;
import com.bz365.project.beans.vote.OptionAdBean;
import com.bz365.project.beans.vote.ReplyBean;
import com.bz365.project.beans.vote.VoteDetailParser;
import com.bz365.project.beans.vote.VotingListBean;
import com.bz365.project.listener.OnVoteClickListener;
import com.bz365.project.listener.PermissionUitlsListener;
import com.bz365.project.listener.vote.LauchCloudpolicyListener;
import com.bz365.project.listener.vote.VoteItemDeleteReplyListener;
import com.bz365.project.util.JumpAdUtils;
import com.bz365.project.util.LauchWxUtils;
import com.bz365.project.util.RequestPermissionUtils;
import com.bz365.project.util.ScreenshotUtil;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.bz365.project.widgets.SwitchView;
import com.bz365.project.widgets.VoteProgressShareView;
import com.bz365.project.widgets.VoteProgressView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Acts as the listener for vote clicks, comment row actions, load-more, the reminder switch and
 * the share popup, so all of these callbacks work on this activity's shared state.
 */
public class VoteDetailActivity extends BZBaseActivity
        implements VoteItemDeleteReplyListener, OnVoteClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwitchView.OnStateChangedListener, SharPopupWindow.SharecontentListener {

    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_img3)
    ImageButton toolbarRightImg3;

    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * Running comment total shown in the header. It is seeded from vote.commentNum in
     * handleDetail, raised by one for each comment added and lowered on deletion, and the
     * displayed value is clamped at zero after deletes.
     */
    private int commentNumber;
    /**
     * Draft text of the input dialog, kept between openings so a dismissed dialog reopens with it;
     * it is cleared only after a comment is posted successfully.
     */
    private String commentContent;
    private View headView;
    private View footerView;
    private View emptyView;
    /**
     * Header button that opens the poster popup; initAdData shows it only once the vote's
     * joinStatus matches one of the two options.
     */
    private View saveImg;
    private VoteProgressView voteView;
    private TextView tvTitle, tv_content, joinNum, commentNum, tv_headAd, tvAd1Title;
    private TextView tvAd1Content, tvAd1ButtonContent, tvAd2Title, tvAd2Content, tvAd2ButtonContent;

    LinearLayout llSwitch;
    private LinearLayout llAd1, llAd2;
    private SwitchView switch1;
    private VotingListBean vote;
    private ShareUtils mShareUtils;
    private SharPopupWindow mSharPopupWindow;
    private Dialog_CustomPopWindow mSaveImgPop;
    /**
     * Poster snapshot taken each time the poster popup opens; the popup's save, WeChat and moments
     * buttons all use it.
     */
    private Bitmap shareBitmap;
    /**
     * Snapshot of the hidden share card, rebuilt by initCardView and sent as the image of the
     * mini-program share in setShareby.
     */
    private Bitmap xccShareBitmap;
    /**
     * Poster popup layout, inflated once in initSaveImg and reused by every popup built from the
     * header button.
     */
    private View contentView;
    private ConstraintLayout clSaveLayout;
    private TextView countdown;
    private View ivClose;
    private TextView nikeName;
    private TextView tvTitleSave;
    private TextView tvContentSave;
    private TextView tvLeftSave;
    private TextView tvRightSave;
    private ImageView qrCode;
    private TextView tvSaveBd;
    private TextView tvWx;
    private TextView tvPyq;
    /**
     * Next page to request. loadData and a top-level delete set it back to 1, and
     * loadCommentList(List) raises it only when a full page arrives.
     */
    private int pageNo = 1;
    /**
     * Page size sent to the server; it also decides whether the first page was the last one.
     */
    private int pageSize = 10;
    /**
     * Set when a comment is submitted; after that, any first page that loadCommentList merges
     * scrolls the list back to the top.
     */
    private boolean isFirst;

    /**
     * Passed to the adapter at creation; the code adds to and clears it, then notifies the adapter
     * to redraw.
     */
    List<CommentListBean> mList = new ArrayList<>();
    /**
     * Top-level comments posted on this screen. loadCommentList drops server rows that share a
     * commentId with these, so a fresh comment already inserted at the top isn't shown twice. It
     * is cleared before the reload that follows a top-level delete.
     */
    List<CommentListBean> addList = new ArrayList<>();
    private VoteDetailAdapter mAdpater;
    private IWXAPI mApi;
    private WXLaunchMiniProgram.Req mReq;
    @BindView(R.id.tv_joined_num)
    TextView tvJoinedNumCard;
    @BindView(R.id.tv_vote_status)
    TextView tvVoteStatusCard;
    @BindView(R.id.view_vote)
    VoteProgressShareView viewVoteCard;

    @BindView(R.id.iv_vote)
    ImageView ivVoteCard;
    @BindView(R.id.share_card)
    NestedScrollView shareCard;
    @BindView(R.id.tv_vote_title)
    TextView tvVoteTitleCard;

    /**
     * Praise state captured when the last praise request was sent: true means the row was already
     * praised and the request cancels it.
     */
    private boolean isZan;
    /**
     * Comment levels used as the request object of addComment: 1 for a new top-level comment, 2
     * for a reply to a comment, 3 for a reply to a reply.
     */
    public final String LEVE1 = "1";
    public final String LEVE2 = "2";
    public final String LEVE3 = "3";
    /**
     * Adapter position of the last row acted on, -1 until a row action happens. Because the header
     * takes position 0, the data index is mPosition - 1, and handleAddComment updates a row only
     * when mPosition is above 0.
     */
    private int mPosition = -1;
    /**
     * Set by onEvent when the event type it checks arrives; the next onResume clears it and
     * reloads the whole page.
     */
    private boolean isReply = false;

    private String mVoteId;

    /**
     * Launch helper; initValues reads the id back from the same "voteId" extra.
     */
    public static void start(Context context, String voteId) {
        Intent starter = new Intent(context, VoteDetailActivity.class);
        starter.putExtra("voteId", voteId);
        context.startActivity(starter);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        Bundle bundle1 = getIntent().getExtras();// 接收传递参数的
        if (bundle1 != null) {
            mVoteId = bundle1.getString("voteId");
        }

        // Read after the extras, so when the intent carries both, the link's voteId overwrites the
        // extra's; with neither, mVoteId stays null.
        Uri uri = getIntent().getData();// 接收链接跳转时传递的参数
        if (uri != null) {
            mVoteId = uri.getQueryParameter("voteId");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_vote_detail);
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarRightImg3.setVisibility(View.VISIBLE);
        toolbarTitle.setText("投票详情");

        mShareUtils = new ShareUtils(this);
        // This activity is the share popup's SharecontentListener, so the option picked there
        // arrives at setShareby.
        mSharPopupWindow = new SharPopupWindow(this, this);

        // The WeChat API object is created only once. The ad click handlers in initAdData pass it
        // to LauchWxUtils to open the mini program.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        }
        // The poster popup and the header views are built here, before any data arrives, because
        // handleDetail later writes into them.
        initSaveImg();
        initRecycleview();
        getPageInfoWithParameter("投票详情", "170", "");
    }

    @Override
    public void loadData() {
        // Restarts paging. The detail reply carries the first comment page, and loadCommentList
        // treats it as page 1 only while pageNo is 1.
        pageNo = 1;
        loadVoteDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads once for each flagged event; the flag is reset first so later resumes don't
        // reload again.
        if (isReply) {
            isReply = false;
            loadData();
        }
    }

    private void initSaveImg() {
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_save_vote_layout, null);
        handlePopView(contentView);

    }

    private void handlePopView(View contentView) {
        clSaveLayout = contentView.findViewById(R.id.cl_save_layout);
        ivClose = contentView.findViewById(R.id.iv_close);
        nikeName = contentView.findViewById(R.id.nikeName);
        // Falls back to a fixed display name when the user's nickname is empty.
        if (TextUtils.isEmpty(UserInfoInstance.getInstance().getUserInfo().getNickName())) {
            nikeName.setText("大象腿");
        } else {
            nikeName.setText(UserInfoInstance.getInstance().getUserInfo().getNickName());
        }
        tvTitleSave = contentView.findViewById(R.id.tv_title_save);
        tvContentSave = contentView.findViewById(R.id.tv_content_save);
        tvLeftSave = contentView.findViewById(R.id.tv_left_save);
        tvRightSave = contentView.findViewById(R.id.tv_right_save);
        qrCode = contentView.findViewById(R.id.qrCode);
        // 只替换小程序路径中的 ? 和 &，避免与二维码接口自身的参数冲突
        String qrUrl = "https://api.app.example/api/small/getQRCode.action?appId=YOUR_MINI_APP_ID&secret=YOUR_MINI_APP_SECRET&path="
                + "page/start/start?page=voteDetail&voteId=".replace("?", "$").replace("&", "@") + mVoteId;
        // The QR image is built from mVoteId as it stands when this runs and loads into the
        // poster.
        Glide.with(this).load(qrUrl).into(qrCode);
        tvSaveBd = contentView.findViewById(R.id.tv_save_bd);
        tvWx = contentView.findViewById(R.id.tv_wx);
        tvPyq = contentView.findViewById(R.id.tv_pyq);
        ivClose.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mSaveImgPop.dissmiss();
            }
        }));
        // Each poster action uses the bitmap taken when the popup opened, then closes the popup.
        tvSaveBd.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ScreenshotUtil.saveBitmap(VoteDetailActivity.this, shareBitmap, true);
                mSaveImgPop.dissmiss();
            }
        }));
        tvWx.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mShareUtils.sharBitmapByWx(VoteDetailActivity.this, shareBitmap);
                mSaveImgPop.dissmiss();
            }
        }));
        tvPyq.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                mShareUtils.sharBitmapByWx_cicle(VoteDetailActivity.this, shareBitmap);
                mSaveImgPop.dissmiss();
            }
        }));
    }

    /**
     * 初始化recycleview
     */
    private void initRecycleview() {
        // The header holds the vote card and the ads. It is the adapter's only header, which is
        // why row positions are offset by one elsewhere.
        headView = LayoutInflater.from(this).inflate(R.layout.app_item_vote_detail_top, null);
        initHeader();
        footerView = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
        TextView textView = footerView
                .findViewById(R.id.b_m);
        textView.setText("看完了大家的想法，也说说你的？");
        // Shown as the footer when the first page has no comments. Tapping it checks login and
        // then opens the input dialog for a top-level comment.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_act_magzine_detail, null);
        emptyView.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!UserInfoInstance.getInstance().isLogin()) {
                    goToQuickLoginActivity();
                    return;
                }
                showInputDialog("", "", "");
            }
        }));
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdpater = new VoteDetailAdapter(mList, this, 0);
        mRecycleView.setAdapter(mAdpater);
        // Clears any earlier header so exactly one header is present, which keeps the
        // position-minus-one mapping valid.
        mAdpater.removeAllHeaderView();
        mAdpater.addHeaderView(headView);
        // Load-more requests arrive at onLoadMoreRequested, which fetches the page held in pageNo.
        mAdpater.setOnLoadMoreListener(this, mRecycleView);
    }

    private void initHeader() {
        saveImg = headView.findViewById(R.id.save_img);
        saveImg.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Each tap builds a new popup around the same contentView, with a dimmed
                // background, anchored at the bottom of the screen.
                mSaveImgPop = new Dialog_CustomPopWindow.PopupWindowBuilder(VoteDetailActivity.this)
                        .setView(contentView).enableBackgroundDark(true).setBgDarkAlpha(0.6f)
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).create()
                        .showAtLocation(saveImg, Gravity.BOTTOM, 0, 0);
                // The snapshot is taken when the popup opens, sized to the list's width and 350 dp
                // high, so it reflects the title and options that handleDetail wrote into the
                // poster.
                shareBitmap = ScreenshotUtil.viewBitmapAbWh(clSaveLayout, mRecycleView.getWidth(), ScreenUtils.dp2px(VoteDetailActivity.this, 350f));
            }
        }));
        tv_headAd = headView.findViewById(R.id.tv_headAd);
        llAd1 = headView.findViewById(R.id.ll_Ad1);
        tvAd1Title = headView.findViewById(R.id.tvAd1_title);
        tvAd1Content = headView.findViewById(R.id.tvAd1_content);
        tvAd1ButtonContent = headView.findViewById(R.id.tvAd1_buttonContent);
        llAd2 = headView.findViewById(R.id.ll_Ad2);
        tvAd2Title = headView.findViewById(R.id.tvAd2_title);
        tvAd2Content = headView.findViewById(R.id.tvAd2_content);
        tvAd2ButtonContent = headView.findViewById(R.id.tvAd2_buttonContent);
        tvTitle = headView.findViewById(R.id.tv_title);
        llSwitch = headView.findViewById(R.id.ll_switch);
        tv_content = headView.findViewById(R.id.tv_content);
        voteView = headView.findViewById(R.id.vote_view);
        joinNum = headView.findViewById(R.id.joinNum);
        commentNum = headView.findViewById(R.id.comment_num);
        countdown = headView.findViewById(R.id.countdown);
        switch1 = headView.findViewById(R.id.switch1);
        // Switch toggles arrive at this activity, and toggleToOn and toggleToOff decide whether to
        // flip the switch.
        switch1.setOnStateChangedListener(this);
    }

    /**
     * 输入评论的dialog
     */
    private void showInputDialog(String commentId, String replyId, String nick) {
        // Empty commentId and replyId mean a top-level comment. A commentId alone replies to that
        // comment, and a replyId as well replies to a reply, as addComment decides. nick only
        // changes the hint.
        EditText editText;
        AlertDialog.Builder builder = new Dialog_BaseAlertDialogBuilder(this, R.style.MyAlertDialog);
        View layout = LayoutInflater.from(this).inflate(R.layout.dia_vote_detail_input, null);
        builder.setView(layout);
        AlertDialog dialog = builder.create();
        // No dimming, bottom gravity, zero decor padding and full width make the dialog sit flush
        // along the bottom edge like an input bar.
        dialog.getWindow().setDimAmount(0f);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams mLayoutParams = window.getAttributes();
        mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(mLayoutParams);
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        editText = layout.findViewById(R.id.inputTxt);
        TextView submit = layout.findViewById(R.id.tv_send);
        if (!StringUtil.isEmpty(nick)) {
            editText.setHint("回复 " + nick);
        } else {
            editText.setHint("一起唠唠呗...");

        }
        // A saved draft is restored with the cursor at its end, and the send button takes the
        // active color.
        if (!TextUtils.isEmpty(commentContent)) {
            editText.setText(commentContent);
            editText.setSelection(commentContent.length());
            submit.setTextColor(getResources().getColor(R.color.color_ff461a));
        }
        KeyBoardUtils.showKeyBoard(editText);
        editText.requestFocus();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit stores the trimmed text as the draft and colors the send button by
                // whether any non-space text remains; for example, "  " becomes an empty draft and
                // the inactive color.
                commentContent = editText.getText().toString().trim();
                if (editText.getText().toString().trim().length() == 0) {
                    submit.setTextColor(getResources().getColor(R.color.sub_color));
                } else {
                    submit.setTextColor(getResources().getColor(R.color.color_ff461a));
                }
            }
        });
        submit.setOnClickListener((new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Returns early when ButtonClickUtil reports a tap within 3000 ms, so repeated
                // taps don't send the same comment again.
                if (ButtonClickUtil.isFastDoubleClick(3000)) {
                    return;
                }
                // From here on, any first page that loadCommentList merges scrolls the list to the
                // top.
                isFirst = true;
                String content = editText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(VoteDetailActivity.this, "请先输入您要评论的内容");
                    return;
                }
                GrowingIOUtils.publicClick(GrowingIOClickKey.releaseVoteDiscuss);
                getPageInfoWithParameter2("投票-发布评论及回复评论", "10026", "voteId=" + mVoteId);
                addComment(commentId, replyId, content);
                // The dialog closes before the server replies. The draft in commentContent
                // survives until handleAddComment sees a successful reply.
                dialog.dismiss();
            }
        }));
    }

    // 监听接口

    /**
     * 投票卡片点击投票回调
     */
    @Override
    public void voteClick(VotingListBean vote) {
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        // The header count and the share card update from the clicked vote object before the join
        // request is sent.
        joinNum.setText(vote.joinNum + "人");
        initCardView(vote);
        getPageInfoWithParameter2("投票-发布评论及回复评论", "10025", "voteId=" + mVoteId);
        joinVote(vote);
        // Posted right after the join request is sent, without waiting for its reply.
        EventBus.getDefault().post(new EventMessage(68));
    }

    /**
     * 卡片详情回调
     */
    @Override
    public void voteToDetail(VotingListBean vote) {
        // Only rebuilds the share card and its snapshot from the given vote.
        initCardView(vote);
    }

    /**
     * 点击 展示弹窗 回调
     */
    @Override
    public void showDialog(VotingListBean vote) {
        // Opens the dialog for a top-level comment without a login check.
        showInputDialog("", "", "");
    }

    /**
     * 评论 删除监听
     */
    @Override
    public void itemDelete(final CommentListBean dataBean, int mPosition) {
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        // Stored so the delete reply can find the row. Only the dialog's delete button sends the
        // request, tagged true for a top-level comment.
        this.mPosition = mPosition;
        Dialog_BaseAlertDialogBuilder builder = new Dialog_BaseAlertDialogBuilder(this);
        builder.setMessage("确定删除这条评论?").setPositiveButton("删除", (DialogInterface.OnClickListener) (dialogInterface, i) -> {
            delComment(dataBean.commentId, true);
            dialogInterface.dismiss();
        }).setNegativeButton("取消", (DialogInterface.OnClickListener) (dialogInterface, i) -> dialogInterface.dismiss()).show();


    }

    /**
     * 评论回复按钮监听
     */
    @Override
    public void itemReply(final CommentListBean dataBean, int mPosition) {

        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        this.mPosition = mPosition;
        // Passing only the commentId makes addComment send a level-2 reply; the nickname goes into
        // the hint.
        showInputDialog(dataBean.commentId, "", dataBean.nickname);
    }

    /**
     * 查看回复列表
     */
    @Override
    public void itemLookReply(String commentId) {
        // Opens a separate screen for the full reply list of that comment.
        DialogReplyListActivity.start(this, mVoteId, commentId);
    }

    /**
     * 回复评论回复按钮监听
     */
    @Override
    public void itemReplyReply(ReplyBean replyBean, String commentId, String replyId, int mPosition) {

        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        this.mPosition = mPosition;
        // With both ids set, addComment sends a level-3 reply; handleAddComment treats mPosition
        // as the comment row whose reply count it raises.
        showInputDialog(commentId, replyId, replyBean.nickname);
    }

    /**
     * 回复评论 删除监听
     */
    @Override
    public void replyItemDelete(final ReplyBean replyBean, final int position) {
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        Dialog_BaseAlertDialogBuilder builder = new Dialog_BaseAlertDialogBuilder(this);
        builder.setMessage("确定删除这条评论?").setPositiveButton("删除", (DialogInterface.OnClickListener) (dialogInterface, i) -> {
            // Unlike itemDelete, the row is stored only once deletion is confirmed; false tags the
            // request as a reply delete.
            mPosition = position;
            delComment(replyBean.commentId, false);
            dialogInterface.dismiss();
        }).setNegativeButton("取消", (DialogInterface.OnClickListener) (dialogInterface, i) -> dialogInterface.dismiss()).show();
    }

    /**
     * 点赞 监听
     */
    @Override
    public void saveUserPraise(CommentListBean dataBean, int mPosition) {
        // Without login, the row's praise flag and count flip locally and no request is sent; for
        // example, isPraise 1 with 5 praises becomes 0 with 4.
        if (!UserInfoInstance.getInstance().isLogin()) {
            List<CommentListBean> datas = mAdpater.getData();
            CommentListBean rd = datas.get(mPosition - 1);
            if (dataBean.isPraise == 1) {
                mAdpater.getData().get(mPosition - 1).isPraise = 0;
                mAdpater.getData().get(mPosition - 1).praiseNum = rd.praiseNum - 1;
            } else {
                mAdpater.getData().get(mPosition - 1).isPraise = 1;
                mAdpater.getData().get(mPosition - 1).praiseNum = rd.praiseNum + 1;
            }
            mAdpater.notifyItemChanged(mPosition);
            return;
        }
        // mPosition is one shared field. It holds only the row of the latest delete, reply or
        // praise action; the praise request carries its own copy for the response.
        this.mPosition = mPosition;
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("relatedId", dataBean.commentId);
        map.put("relatedType", 3);
        // A row that is already praised sends praiseType cancel; otherwise the praiseType key is
        // left out.
        if (dataBean.isPraise == 1) {
            isZan = true;
            map.put("praiseType", "cancel");
        } else {
            isZan = false;
            GrowingIOUtils.publicClick(GrowingIOClickKey.voteDiscussLike);
        }
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).saveUserPraise(signParameter(builder));
        // The row position and the earlier praise state travel with the request as an Object[],
        // which handleResponse reads back.
        postData("admin/saveUserPraise", new Object[]{mPosition, isZan});
    }

    /**
     * 是否开启提醒 监听
     */
    @Override
    public void toggleToOn(SwitchView view) {
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            // Without login, the switch is forced back off and no request is sent.
            view.toggleSwitch(false);
            return;
        }
        // The switch is flipped before setRemind because setRemind reads switch1.isOpened() for
        // remindFlag.
        view.toggleSwitch(true);
        setRemind();
        GrowingIOUtils.publicClick(GrowingIOClickKey.voteEndRemind);
    }

    /**
     * 是否开启提醒 监听
     */
    @Override
    public void toggleToOff(SwitchView view) {
        // Without login, this returns without calling toggleSwitch, unlike toggleToOn.
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        view.toggleSwitch(false);
        setRemind();
        GrowingIOUtils.publicClick(GrowingIOClickKey.voteEndRemind);
    }

    /**
     * load more 监听
     */
    @Override
    public void onLoadMoreRequested() {
        // Requests the page held in pageNo, which loadCommentList(List) advances after each full
        // page.
        loadCommentList();
    }

    /**
     * 设置提醒
     */
    private void setRemind() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("voteId", mVoteId);
        // Sends "1" when the switch reads open and "0" otherwise; handleResponse has no branch for
        // this tag.
        map.put("remindFlag", switch1.isOpened() ? "1" : "0");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).voteSetRemind(signParameter(builder));
        postData("vote/setRemind", null, false);
    }

    /**
     * 删除评论
     */
    private void delComment(String commentId, boolean iscomment) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("commentId", commentId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).voteDelComment(signParameter(builder));
        // iscomment travels as the request object. handleResponse uses it to choose between
        // removing a comment together with its replies and clearing a reply.
        postData("vote/delComment", iscomment, true);
    }

    /**
     * 投票
     */
    public void joinVote(VotingListBean vote) {

        GrowingIOUtils.gioTrack(GrowingIOUtils.voteDetail(vote.voteId, vote.title, UserInfoInstance.getInstance().getUserId()),
                "voteActivote");
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        // The chosen option is read from vote.joinStatus. The vote object is sent with the request
        // so the reply handler can show that option's ad.
        map.put("option", vote.joinStatus);
        map.put("voteId", vote.voteId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).voteJoin(signParameter(builder));
        postData("vote/join", vote);
    }

    /**
     * 加载 投票 详情数据
     */
    private void loadVoteDetail() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("voteId", mVoteId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).voteDetail(signParameter(builder));
        // The reply goes to handleDetail, which also feeds the bundled first comment page into
        // loadCommentList.
        postData("vote/detail");
    }

    /**
     * 获取 评论 列表
     */
    private void loadCommentList() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("voteId", mVoteId);
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).voteGetCommentList(signParameter(builder));
        postData("vote/getCommentList");
    }

    /**
     * 添加评论
     */
    private void addComment(String commentId, String replyId, String content) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("voteId", mVoteId);
        map.put("content", content);
        // The level starts at 1 and each non-empty id raises it, so a replyId gives 3 even when a
        // commentId is also present. The level becomes the request object that handleAddComment
        // reads.
        String leave = LEVE1;
        if (!StringUtil.isEmpty(commentId)) {
            map.put("commentId", commentId);
            leave = LEVE2;
        }
        if (!StringUtil.isEmpty(replyId)) {
            map.put("replyId", replyId);
            leave = LEVE3;
        }
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).voteAddComment(signParameter(builder));
        postData("vote/addComment", leave);
    }

    private void addIntegralByTask() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        // On a successful reply for this task code, handleResponse shows the points dialog.
        map.put("taskCode", "vote");
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).addIntegralByTask(signParameter(builder));
        postData("userTask/addIntegralByTask");
    }

    // 事件处理


    @Override
    public void handleResponse(Call call, Response response, String tag, Object object) {
        // Each tag below matches the one its request method passed to postData, and object is that
        // request's extra value.
        super.handleResponse(this.call, response, tag, object);
        if (tag.equals("vote/getCommentList")) {
            handleGetCommentList((GetCommentListParser) response.body());
        } else if (tag.equals("vote/detail")) {
            handleDetail((VoteDetailParser) response.body());
        } else if (tag.equals("vote/addComment")) {
            handleAddComment((AddCommentParser) response.body(), (String) object);
        } else if (tag.equals("vote/delComment")) {
            if (((BaseParser) response.body()).isSuccessful()) {
                EventBus.getDefault().post(new EventMessage(60));
                if ((Boolean) object) {

                    // A top-level delete removes the comment and its replies from the count; for
                    // example, 12 with 3 replies gives 12 - 4 = 8. The list then reloads from page
                    // 1 with addList cleared.
                    int replyNum = mAdpater.getData().get(mPosition - 1).replyNum;
                    commentNumber = commentNumber - (replyNum + 1);
                    // The display is clamped at zero even if the running count goes negative.
                    commentNum.setText("评论(" + (commentNumber >= 0 ? commentNumber : 0) + ")");
                    pageNo = 1;
                    addList.clear();
                    loadCommentList();
                } else {
                    // A reply delete lowers the count by one and clears the row's preview reply
                    // and reply count, without reloading.
                    commentNumber = commentNumber - 1;
                    commentNum.setText("评论(" + (commentNumber >= 0 ? commentNumber : 0) + ")");
                    mAdpater.getData().get(mPosition - 1).reply = null;
                    mAdpater.getData().get(mPosition - 1).replyNum = 0;
                    mAdpater.notifyItemChanged(mPosition);
                }
            }
        } else if (tag.equals("admin/saveUserPraise")) {
            if (((BaseParser) response.body()).isSuccessful()) {
                // Applies the flip only once the server confirms. The row and flag are the ones
                // captured when the request was sent.
                Object[] praise = (Object[]) object;
                int position = (Integer) praise[0];
                // Uses the position stored with the request, so a later row action that changes
                // mPosition doesn't redirect this update. True means the row was praised, so the
                // flag goes to 0 and the count drops by one.
                CommentListBean rd = mAdpater.getData().get(position - 1);
                if ((Boolean) praise[1]) {
                    mAdpater.getData().get(position - 1).isPraise = 0;
                    mAdpater.getData().get(position - 1).praiseNum = rd.praiseNum - 1;
                } else {
                    mAdpater.getData().get(position - 1).isPraise = 1;
                    mAdpater.getData().get(position - 1).praiseNum = rd.praiseNum + 1;
                }
                mAdpater.notifyItemChanged(position);
            }

        } else if (tag.equals("vote/join")) {
            if (((BaseParser) response.body()).isSuccessful()) {
                //投票成功后刷新广告数据
                initAdData(((VotingListBean) object).joinStatus);
                voteView.voteBgStatus(true);
                // Awards points for voting; a successful reply leads to the points dialog.
                addIntegralByTask();
                EventBus.getDefault().post(new EventMessage(60));
            } else {
                voteView.setCantClick();
            }
        } else if (tag.equals("userTask/addIntegralByTask")) {
            AddIntegralByTaskParser parser = (AddIntegralByTaskParser) response.body();
            if (parser.isSuccessful()) {
                // The dialog appears only when the reply carries a task name.
                if (parser.data != null && parser.data.taskName != null) {
                    new Dialog_Intefral(this).setData(parser.data.taskName, parser.data.integral, toolbarBack);
                }
            }
        }
    }

    /**
     * type is the level from addComment. Only a successful reply changes the count, clears the
     * draft and updates the list.
     */
    private void handleAddComment(AddCommentParser response, String type) {
        if (response.isSuccessful()) {
            CommentListBean data = response.data;
            commentNumber = commentNumber + 1;
            commentNum.setText("评论(" + commentNumber + ")");
            commentContent = "";
            if (type.equals(LEVE1)) {
                // Recorded in addList so that getHaslist skips this comment if it comes back in a
                // later page.
                addList.add(data);
                mList.add(0, data);
                mAdpater.removeAllFooterView();
                mAdpater.notifyDataSetChanged();
                // With fewer than 10 rows in total, load-more ends; for example, a 4th comment on
                // an empty list leaves 4 rows and no more loading.
                if (mList.size() < 10) {
                    mAdpater.loadMoreEnd();
                }
                mRecycleView.scrollToPosition(0);
            } else if (type.equals(LEVE2)) {
                // mPosition above 0 means a comment row was chosen. That row's reply count rises
                // by one, and its preview becomes the new reply, built from the returned comment's
                // fields.
                if (mPosition > 0) {
                    CommentListBean commentListBean = mAdpater.getData().get(mPosition - 1);
                    mAdpater.getData().get(mPosition - 1).replyNum = commentListBean.replyNum + 1;
                    ReplyBean replyBean = new ReplyBean();
                    replyBean.commentId = data.commentId;
                    replyBean.content = data.content;
                    replyBean.nickname = data.nickname;
                    replyBean.operationType = data.operationType;
                    mAdpater.getData().get(mPosition - 1).reply = replyBean;
                    mAdpater.notifyItemChanged(mPosition);
                }
            } else if (type.equals(LEVE3)) {
                // A reply to a reply only raises the parent row's count; the preview stays as it
                // was.
                if (mPosition > 0) {
                    CommentListBean commentListBean = mAdpater.getData().get(mPosition - 1);
                    mAdpater.getData().get(mPosition - 1).replyNum = commentListBean.replyNum + 1;
                    mAdpater.notifyItemChanged(mPosition);
                }
            }
            //评论刷新卡片数据
            EventBus.getDefault().post(new EventMessage(60));
        }
    }

    private void handleDetail(VoteDetailParser parser) {
        if (parser.isSuccessful()) {
            // A successful reply without data or vote shows the empty state and hides the share
            // button; nothing else on the page changes.
            if (parser.data == null || parser.data.vote == null) {
                llEmpty.setVisibility(View.VISIBLE);
                toolbarRightImg3.setVisibility(View.GONE);
                return;
            } else {
                llEmpty.setVisibility(View.GONE);
                toolbarRightImg3.setVisibility(View.VISIBLE);
            }
            // vote must be set before initAdData runs, since it reads from it; setShareby also
            // does nothing until vote is set.
            vote = parser.data.vote;
            switch1.setOpened(vote.remindFlag == 1 ? true : false);
            tvTitle.setText(vote.title);
            tv_content.setText(vote.content);
            // The poster texts are filled here, so the snapshot taken from the poster button
            // reflects this vote.
            tvTitleSave.setText(vote.title);
            tvContentSave.setText(vote.content);
            tvLeftSave.setText(vote.option1);
            tvRightSave.setText(vote.option2);
            initCardView(vote);
            if (vote != null && vote.option1 != null) {
                voteView.setDate(vote, this, false);
            }
            initAdData(vote.joinStatus);
            joinNum.setText(vote.joinNum + "人");
            commentNumber = vote.commentNum;
            commentNum.setText("评论(" + commentNumber + ")");
            // A positive countdown shows the stop time; zero or below shows the ended text.
            if (vote.countdown > 0) {
                countdown.setText(vote.stopTime);
            } else {
                countdown.setText("投票已结束");
            }
            // The first comment page comes inside the detail reply; with pageNo at 1 it replaces
            // the list.
            loadCommentList(parser.data.commentList);
        } else {
            // A failed detail reply marks the adapter's load-more as failed.
            mAdpater.loadMoreFail();
        }
    }

    /**
     * 投票详情 卡片
     */
    private void initCardView(VotingListBean vote) {
        // Fills the hidden share card and snapshots it into xccShareBitmap at its current size, so
        // the card has to be updated before each mini-program share.
        tvVoteTitleCard.setText(vote.title);
        tvJoinedNumCard.setText(vote.joinNum + "人参与");
        if (vote != null && vote.option1 != null) {
            viewVoteCard.setDate(vote);
        }
        // With voteStatus "2", joinStatus "0" hides the icon and shows the invitation to vote, and
        // any other joinStatus shows the icon and the voted text; any other voteStatus shows the
        // vote-ended text.
        if ("2".equals(vote.voteStatus)) {
            if ("0".equals(vote.joinStatus)) {
                ivVoteCard.setVisibility(View.GONE);
                tvVoteStatusCard.setText("还没参与呢？快来投票吧~");
            } else {
                ivVoteCard.setVisibility(View.VISIBLE);
                tvVoteStatusCard.setText("投票已成功，说点什么吧~");
            }
        } else {
            ivVoteCard.setVisibility(View.GONE);
            tvVoteStatusCard.setText("投票已结束，进来唠一唠~");
        }
        xccShareBitmap = ScreenshotUtil.viewBitmapAbWh(shareCard, shareCard.getWidth(), shareCard.getHeight());
    }

    /**
     * Reads the stored vote, so it runs only after handleDetail has set it. The head ad shows when
     * it has a title, and its click goes through JumpAdUtils, whose callback may open the mini
     * program with the cached WeChat request.
     */
    private void initAdData(String joinStatus) {
        if (vote.headAd != null && vote.headAd.title != null) {
            tv_headAd.setText(vote.headAd.title);
            tv_headAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpAdUtils.jumpAdUtils(VoteDetailActivity.this, vote.headAd, new LauchCloudpolicyListener() {
                        @Override
                        public void lauchXcc() {
                            mReq = LauchWxUtils.loadWx(VoteDetailActivity.this, mApi, mReq, "YOUR_MINI_PROGRAM_ID", "pages/start/start");
                        }
                    }, GrowingIOClickKey.voteAdvert, mVoteId, vote.title, "vote");
                }
            });
        } else {
            tv_headAd.setVisibility(View.GONE);
        }

        OptionAdBean optionAd1 = vote.optionAd1;
        OptionAdBean optionAd2 = vote.optionAd2;
        // Only a joinStatus equal to the progress view's left or right constant shows the poster
        // button and that option's ad; for example, a left join shows optionAd1 and hides ll_Ad2.
        // Any other status hides the poster button and both ads.
        if (joinStatus.equals(VoteProgressView.JOINSTATUSLEFT)) {
            saveImg.setVisibility(View.VISIBLE);

            if (optionAd1 != null && optionAd1.title != null) {
                llAd1.setVisibility(View.VISIBLE);
                llAd2.setVisibility(View.GONE);
                tvAd1Title.setText(optionAd1.title);
                tvAd1Content.setText(optionAd1.content);
                tvAd1ButtonContent.setText(optionAd1.buttonContent);
                tvAd1ButtonContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpAdUtils.jumpAdUtils(VoteDetailActivity.this, optionAd1, new LauchCloudpolicyListener() {
                            @Override
                            public void lauchXcc() {
                                mReq = LauchWxUtils.loadWx(VoteDetailActivity.this, mApi, mReq, "YOUR_MINI_PROGRAM_ID", "pages/start/start");
                            }
                        }, GrowingIOClickKey.activoteAdvert, mVoteId, vote.title, "vote");
                    }
                });
            } else {
                // A chosen side without an ad title hides both ad blocks but keeps the poster
                // button.
                llAd1.setVisibility(View.GONE);
                llAd2.setVisibility(View.GONE);
            }
        } else if (joinStatus.equals(VoteProgressView.JOINSTATUSRIGHT)) {
            saveImg.setVisibility(View.VISIBLE);

            if (optionAd2 != null && optionAd2.title != null) {
                llAd1.setVisibility(View.GONE);
                llAd2.setVisibility(View.VISIBLE);
                tvAd2Title.setText(optionAd2.title);
                tvAd2Content.setText(optionAd2.content);
                tvAd2ButtonContent.setText(optionAd2.buttonContent);
                tvAd2ButtonContent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpAdUtils.jumpAdUtils(VoteDetailActivity.this, optionAd2, new LauchCloudpolicyListener() {
                            @Override
                            public void lauchXcc() {
                                mReq = LauchWxUtils.loadWx(VoteDetailActivity.this, mApi, mReq, "YOUR_MINI_PROGRAM_ID", "pages/start/start");
                            }
                        }, GrowingIOClickKey.activoteAdvert, mVoteId, vote.title, "vote");
                    }
                });
            } else {
                llAd1.setVisibility(View.GONE);
                llAd2.setVisibility(View.GONE);
            }
        } else {
            saveImg.setVisibility(View.GONE);
            llAd1.setVisibility(View.GONE);
            llAd2.setVisibility(View.GONE);
        }
    }

    /**
     * Success marks load-more as complete before the rows are merged; failure marks it as failed.
     */
    private void handleGetCommentList(GetCommentListParser parser) {
        if (parser.isSuccessful()) {
            mAdpater.loadMoreComplete();
            loadCommentList(parser.data);
        } else {
            mAdpater.loadMoreFail();
        }
    }

    /**
     * Merges one page into mList. Duplicates of comments posted on this screen are dropped first,
     * but the end-of-list checks use the raw page size, so filtering never ends paging early.
     */
    private void loadCommentList(List<CommentListBean> data) {
        List<CommentListBean> newData = new ArrayList<>();
        newData.clear();

        if (data != null && data.size() > 0) {
            for (CommentListBean commentListBean : data) {
                if (!getHaslist(commentListBean)) {
                    newData.add(commentListBean);
                }
            }
        }
        if (pageNo == 1) {
            if (data != null && data.size() > 0) {
                mList.clear();
                mList.addAll(newData);
                // A short first page, for example 7 of 10, is the last one: load-more ends and the
                // closing footer shows. A full page moves pageNo to 2.
                if (data.size() < pageSize) {
                    mAdpater.removeAllFooterView();
                    mAdpater.loadMoreEnd(true);
                    mAdpater.setFooterView(footerView);
                    mAdpater.notifyDataSetChanged();
                } else {
                    pageNo++;
                    mAdpater.removeAllFooterView();
                    mAdpater.notifyDataSetChanged();
                    mAdpater.loadMoreComplete();
                }
                if (isFirst) {
                    mRecycleView.scrollToPosition(0);
                }
            } else {
                // An empty first page clears the list and shows the empty footer that invites the
                // first comment.
                mList.clear();
                mAdpater.removeAllFooterView();
                mAdpater.setFooterView(emptyView);
                mAdpater.notifyDataSetChanged();
                mAdpater.loadMoreEnd(true);
            }
        } else {
            // Later pages are appended. An empty page or one under 10 rows ends paging with the
            // closing footer, and a full page advances pageNo.
            mList.addAll(newData);
            if (data == null || data.size() == 0) {
                mAdpater.setFooterView(footerView);
                mAdpater.notifyDataSetChanged();
                mAdpater.loadMoreEnd(true);
            } else {
                if (data.size() < 10) {
                    mAdpater.setFooterView(footerView);
                    mAdpater.notifyDataSetChanged();
                    mAdpater.loadMoreEnd(true);
                } else {
                    pageNo++;
                    mAdpater.notifyDataSetChanged();
                    mAdpater.loadMoreComplete();
                }
            }
        }
    }

    /**
     * Linear scan of addList by commentId; with n local comments, each server row costs n
     * comparisons.
     */
    private boolean getHaslist(CommentListBean data) {
        boolean has = false;
        if (addList.size() > 0) {
            for (CommentListBean datas : addList) {
                if (datas.commentId.equals(data.commentId)) {
                    has = true;
                }
            }
        }
        return has;
    }

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Only this event type marks the page for a reload on the next onResume; other events are
        // left to the base class.
        if (58 == event.getMessageType()) {
            isReply = true;
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.act_vote_detail;
    }

    @Override
    public void setShareby(final int index) {
        if (vote == null) {
            return;
        }
        // From Android M, the storage write permission is requested first and sharing runs in
        // onGranted; older versions share at once. Both paths do the same work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            RequestPermissionUtils.requestRuntimePermission(
                    mPermissionList, VoteDetailActivity.this, null, 2, new PermissionUitlsListener() {

                @Override
                public void onGranted() {
                    // Index 0 shares this vote's mini-program page with the share-card snapshot as
                    // its image. Any other index shares the web page link and passes index on to
                    // ShareUtils.
                    if (index == 0) {
                        String title = "投票|" + vote.title;
                        mShareUtils.shareUMMin(VoteDetailActivity.this, title, xccShareBitmap,
                                "page/start/start?page=voteDetail&voteId=" + mVoteId,
                                "YOUR_SHARE_MINI_PROGRAM_ID");
                    } else {
                        mShareUtils.setCanToast(true);
                        mShareUtils.setShare(VoteDetailActivity.this, vote.content, vote.title,
                                "https://m.app.example/#/Vote?id=" + vote.voteId, "https://cdn.app.example/v5/app_logo.png", index);
                    }
                }
            });
        } else {
            if (index == 0) {
                String title = "投票|" + vote.title;
                mShareUtils.shareUMMin(VoteDetailActivity.this, title, xccShareBitmap,
                        "page/start/start?page=voteDetail&voteId=" + mVoteId,
                        "YOUR_SHARE_MINI_PROGRAM_ID");
            } else {
                mShareUtils.setCanToast(true);
                mShareUtils.setShare(VoteDetailActivity.this, vote.content, vote.title,
                        "https://m.app.example/#/Vote?id=" + vote.voteId, "https://cdn.app.example/v5/app_logo.png", index);
            }
        }
    }


    @OnClick({R.id.toolbar_back, R.id.inputTxt, R.id.toolbar_right_img3, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.inputTxt:
                // Tapping the bottom input field checks login and then opens the dialog for a
                // top-level comment.
                if (!UserInfoInstance.getInstance().isLogin()) {
                    goToQuickLoginActivity();
                    return;
                }
                showInputDialog("", "", "");
                break;
            case R.id.toolbar_right_img3:
                GrowingIOUtils.publicClick(GrowingIOClickKey.voteShare);
                mSharPopupWindow.showAtLocation(toolbarRightImg3, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
        }
    }
}
