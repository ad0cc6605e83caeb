/*
 * Shows one question-and-answer post chosen by bzId: a header with the question, its best answer,
 * view and like counts, then a paged comment list with replies, likes and deletion, plus a popup
 * that renders the post as a shareable image with a QR code. Data flows from initValues (intent
 * extras) through initView, which wires the popup, prefetches share data and builds the list, to
 * loadData, which fetches the detail. The detail response fills both the header and the popup and
 * also supplies the first comment page. Each request stores its Call in the inherited call field
 * and is posted with a url key; handleResponse routes each reply by that key and reads request
 * context, such as comment level, deletion kind or like state, from the extra object. mPosition,
 * commentNumber, pageNo and addList are shared between the request and response paths.
 */
package com.bz365.project.activity.askquestion;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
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
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzshare.bean.ShareBean;
import com.bz365.bzshare.utils.ShareUtils;
import com.bz365.bzshare.utils.ShareViewUtil;
import com.bz365.bzutils.KeyBoardUtils;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.vote.VoteDetailAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.GetGoodsShareByShareKeyApiBuilder;
import com.bz365.project.api.GetGoodsShareByShareKeyParser;
import com.bz365.project.beans.askquestion.AskQuestionBean;
import com.bz365.project.beans.askquestion.AskQuestionDetailParser;
import com.bz365.project.beans.vote.AddCommentParser;
import com.bz365.project.beans.vote.CommentListBean;
import com.bz365.project.beans.vote.GetCommentListParser;
import com.bz365.project.beans.vote.ReplyBean;
import com.bz365.project.listener.vote.VoteItemDeleteReplyListener;
import com.bz365.project.util.ScreenshotUtil;
import com.bz365.project.util.function.QR_CodeUtil;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.bz365.project.widgets.MyPraiseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.sobot.chat.widget.zxing.BarcodeFormat;
import com.sobot.chat.widget.zxing.WriterException;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the adapter's callback target for comment actions (delete, reply, view replies, like)
 * and as its load-more listener, so row taps and end-of-list scrolling all come back to this
 * class.
 */
public class AskQuestionDetailActivity extends BZBaseActivity implements VoteItemDeleteReplyListener, BaseQuickAdapter.RequestLoadMoreListener {

    @Override
    public int bindLayoutId() {
        return R.layout.act_vote_detail;
    }

    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.toolbar_back)
    ImageButton toolbarBack;
    @BindView(R.id.toolbar_right_img3)
    ImageButton toolbarRightImg3;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    /**
     * Question id from the launch intent; sent as bzId with the detail, comment-list and reply
     * requests, and used to build the share key.
     */
    private String mBzId;

    /**
     * Launches the screen for one question. isScroll true makes the first non-empty comment page
     * scroll to the first comment and open the input dialog once.
     */
    public static void start(Context context, String bzId, boolean isScroll) {
        Intent intent = new Intent(context, AskQuestionDetailActivity.class);
        intent.putExtra("bzId", bzId);
        intent.putExtra("isScroll", isScroll);
        context.startActivity(intent);
    }

    /**
     * Next comment page to request. Starts at 1 and advances only after a full page of pageSize
     * (10) items arrives; e.g. a first page of 10 moves it to 2, while a first page of 7 leaves it
     * at 1 and ends loading.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    public void initValues(Bundle extras) {
        // Missing extras leave mBzId null and mIsCroll false.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mBzId = bundle.getString("bzId");
            mIsCroll = bundle.getBoolean("isScroll", false);
        }
    }

    private View headView;
    private VoteDetailAdapter mAdpater;
    /**
     * The list handed to the adapter. The header view sits before it, so adapter position p maps
     * to mList index p - 1.
     */
    List<CommentListBean> mList = new ArrayList<>();
    /**
     * Top-level comments posted here since the last first-page reset. loadCommentList skips server
     * items whose commentId matches one, because those were already inserted at the top locally.
     */
    List<CommentListBean> addList = new ArrayList<>();
    private AskQuestionBean mAskQuestion;

    private SimpleDraweeView askHeadImg;
    private TextView askNickname;
    private ImageView askWonder;
    private TextView tvAsk;//问题描述
    private ConstraintLayout clAnswer;//回答内容区域
    private SimpleDraweeView answerHeadImg;
    private TextView answerNickname;
    private ImageView answerOfficial;
    private View officialCenter;
    private TextView tvAnswer;//回答描述
    private TextView tvSaveImg;//保存图片
    private TextView tvViewNum;//浏览量
    private MyPraiseView myPraiseView;//点赞
    private TextView commentNum;//评论数

    /**
     * Copies of the header views inside the save-image popup; handleDetail fills both sets with
     * the same data, so the rendered image matches the header.
     */
    private SimpleDraweeView askHeadImgSave;
    private TextView askNicknameSave;
    private TextView tvAskSave;
    private ConstraintLayout clAnswerSave;
    private SimpleDraweeView answerHeadImgSave;
    private TextView answerNicknameSave;
    private ImageView answerOfficialSave;
    private View officialCenterSave;
    private TextView tvAnswerSave;
    private ImageView qrCode;
    private TextView tvSaveBd;
    private TextView tvWx;
    private TextView tvPyq;
    private View footerView;
    private View emptyView;

    private ImageView ivClose;
    private ConstraintLayout clSaveLayout;
    private Dialog_CustomPopWindow mSaveImgPop;
    private View contentView;
    /**
     * Image of the popup card, captured each time the save button opens the popup; the save button
     * and both share buttons use this bitmap.
     */
    private Bitmap shareBitmap;
    private ShareUtils mShareUtils;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_vote_detail);
        // ButterKnife.bind must follow setContentView so the @BindView fields resolve against this
        // layout; the toolbar setup below relies on them.
        ButterKnife.bind(this);
        toolbarBack.setVisibility(View.VISIBLE);
        toolbarRightImg3.setVisibility(View.VISIBLE);
        toolbarTitle.setText("问答详情");
        mShareUtils = new ShareUtils(this);
        initSaveImg();
        // false means the response only builds the QR code in the popup and does not open the
        // share panel.
        getShareData(false);
        initRecycleview();
    }

    @Override
    public void loadData() {
        // Resets paging and the locally posted list before fetching the detail, whose response
        // delivers the first comment page. Without the reset, a reload could append to an old page
        // or filter out freshly fetched comments.
        pageNo = 1;
        addList.clear();
        loadVoteDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isReply is raised by an EventMessage of type 63 in onEvent. The flag is cleared before
        // reloading, so each such event causes one reload.
        if (isReply) {
            isReply = false;
            loadData();
        }
    }

    private void initSaveImg() {
        // The popup content is inflated once and reused; each tap on the save button wraps this
        // same view in a new popup window.
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_save_ask_layout, null);
        handlePopView(contentView);
    }

    private void handlePopView(View view) {
        ivClose = view.findViewById(R.id.iv_close);
        clSaveLayout = view.findViewById(R.id.cl_save_layout);
        askHeadImgSave = view.findViewById(R.id.ask_headImg_save);
        askNicknameSave = view.findViewById(R.id.ask_nickname_save);
        tvAskSave = view.findViewById(R.id.tv_ask_save);
        clAnswerSave = view.findViewById(R.id.cl_answer_save);
        answerHeadImgSave = view.findViewById(R.id.answer_headImg_save);
        answerNicknameSave = view.findViewById(R.id.answer_nickname_save);
        answerOfficialSave = view.findViewById(R.id.answer_official_save);
        officialCenterSave = view.findViewById(R.id.official_center_save);
        tvAnswerSave = view.findViewById(R.id.tv_answer_save);
        qrCode = view.findViewById(R.id.qrCode);
        tvSaveBd = view.findViewById(R.id.tv_save_bd);
        tvWx = view.findViewById(R.id.tv_wx);
        tvPyq = view.findViewById(R.id.tv_pyq);

        // The popup buttons call mSaveImgPop, which is assigned when the save button opens the
        // popup; the buttons are only reachable from inside that popup.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSaveImgPop.dissmiss();
            }
        });

        tvSaveBd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the bitmap captured when the popup opened.
                ScreenshotUtil.saveBitmap(AskQuestionDetailActivity.this, shareBitmap, true);
                mSaveImgPop.dissmiss();
            }
        });

        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareUtils.sharBitmapByWx(AskQuestionDetailActivity.this, shareBitmap);
                mSaveImgPop.dissmiss();
            }
        });

        tvPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mShareUtils.sharBitmapByWx_cicle(AskQuestionDetailActivity.this, shareBitmap);
                mSaveImgPop.dissmiss();
            }
        });
    }

    private void initRecycleview() {
        // The header holds the question, the best answer and the counters. Added to the adapter as
        // a header view, it takes adapter position 0.
        headView = LayoutInflater.from(AskQuestionDetailActivity.this).inflate(R.layout.app_item_ask_detail_top, null);
        initHeader();
        // footerView marks the end of a non-empty list. emptyView replaces it when the first page
        // has no comments, and tapping it opens a top-level comment dialog after the login check.
        footerView = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
        TextView tv = footerView.findViewById(R.id.b_m);
        tv.setText("看完了大家的想法，也说说你的？");
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_act_magzine_detail, null);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserInfoInstance.getInstance().isLogin()) {
                    goToQuickLoginActivity();
                    return;
                }
                // Empty ids make addComment send a top-level (level 1) comment.
                showInputDialog("", "", "");
            }
        });
        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdpater = new VoteDetailAdapter(mList, this, 1);
        mRecycleView.setAdapter(mAdpater);
        mAdpater.addHeaderView(headView);
        // Scrolling to the end calls onLoadMoreRequested, which requests page pageNo.
        mAdpater.setOnLoadMoreListener(this, mRecycleView);
        getPageInfoWithParameter("问答详情", "169", "");
    }

    private void initHeader() {
        askHeadImg = headView.findViewById(R.id.ask_headImg);
        askNickname = headView.findViewById(R.id.ask_nickname);
        askWonder = headView.findViewById(R.id.ask_wonder);
        tvAsk = headView.findViewById(R.id.tv_ask);
        clAnswer = headView.findViewById(R.id.cl_answer);
        answerHeadImg = headView.findViewById(R.id.answer_headImg);
        answerNickname = headView.findViewById(R.id.answer_nickname);
        answerOfficial = headView.findViewById(R.id.answer_official);
        officialCenter = headView.findViewById(R.id.official_center);
        tvAnswer = headView.findViewById(R.id.tv_answer);
        tvSaveImg = headView.findViewById(R.id.tv_save_img);
        tvViewNum = headView.findViewById(R.id.tv_viewNum);
        myPraiseView = headView.findViewById(R.id.my_praiseView);
        commentNum = headView.findViewById(R.id.comment_num);
        myPraiseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Likes are ignored until the detail response has set mAskQuestion.
                if (mAskQuestion == null) {
                    return;
                }
                GrowingIOUtils.publicClick(GrowingIOClickKey.questionLike);
                // Type 2 marks the question itself as the liked target; the current isPraise
                // decides between like and cancel.
                loadPraise(mBzId, 2, mAskQuestion.isPraise, true);
            }
        });
        tvSaveImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap builds a new popup window around the shared contentView and shows it at
                // the bottom of the screen, with the background dimmed to 0.6.
                mSaveImgPop = new Dialog_CustomPopWindow.PopupWindowBuilder(AskQuestionDetailActivity.this)
                        .setView(contentView)
                        .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                        .setBgDarkAlpha(0.6f) // 控制亮度
                        .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .create()
                        .showAtLocation(tvSaveImg, Gravity.BOTTOM, 0, 0);
                // The card is rendered at the list's width and 399 dp tall, so the bitmap is
                // rebuilt from the current header data every time the popup opens.
                shareBitmap = ScreenshotUtil.viewBitmapAbWh(clSaveLayout, mRecycleView.getWidth(), ScreenUtils.dp2px(AskQuestionDetailActivity.this, 399));
            }
        });
    }

    private ShareBean shareBean;

    private void getShareData(Object tag) {
        // Share data is keyed per question, e.g. bzId 42 gives the key askShare_42. tag travels as
        // the response extra and must be a Boolean, because handleResponse casts it.
        String key = "askShare_"+mBzId;
        GetGoodsShareByShareKeyApiBuilder builder = new GetGoodsShareByShareKeyApiBuilder();
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getGoodsShareByShareKey(signParameter(builder, key));
        postData("ware/getGoodsShareByShareKey", tag);

    }

    private void loadVoteDetail() {
        BaseApiBuilder builder = new BaseApiBuilder();
        // The detail request carries only bzId; its response includes the question, the best
        // answer and the first comment page.
        Map<String, Object> requestMap = builder.getRequestMap();
        requestMap.put("bzId", mBzId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).askQuestionDetail(signParameter(builder));
        postData("admin/askQuestionDetail");
    }

    private void loadCommentList() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> requestMap = builder.getRequestMap();
        requestMap.put("bzId", mBzId);
        // Uses the current pageNo, so callers reset it to 1 for a full reload or leave it advanced
        // to get the next page.
        requestMap.put("pageNo", pageNo);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getUserCommentList(signParameter(builder));
        postData("admin/getUserCommentList");
    }


    /**
     * One-shot flag from the launch intent, cleared after the first scroll-and-open in
     * loadCommentList.
     */
    private boolean mIsCroll;

    /**
     * Draft text kept across dialog openings. A dismissed dialog leaves the draft in place to
     * prefill the next one, and only a successful post clears it. The same draft is used whatever
     * the reply target is.
     */
    private String commentContent;

    private void showInputDialog(String commentId, String reply, String nickName) {
        // The dialog sits at the bottom of the screen, full width and without dimming, and can be
        // cancelled with back or a touch outside.
        AlertDialog.Builder builder = new Dialog_BaseAlertDialogBuilder(this, R.style.MyAlertDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dia_vote_detail_input, null);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setDimAmount(0);
        //设置dialog出现在底部
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 宽度屏幕全屏显示
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        EditText etInput = view.findViewById(R.id.inputTxt);
        TextView tvSubmit = view.findViewById(R.id.tv_send);
        // The hint names the user being replied to; a top-level comment gets the generic prompt.
        if (!StringUtil.isEmpty(nickName)) {
            etInput.setHint("回复 " + nickName);
        } else {
            etInput.setHint("一起唠唠呗...");
        }
        // Restores the draft with the cursor at its end and the send button already in the active
        // colour.
        if (!TextUtils.isEmpty(commentContent)) {
            etInput.setText(commentContent);
            etInput.setSelection(commentContent.length());
            tvSubmit.setTextColor(getResources().getColor(R.color.color_ff461a));
        }
        KeyBoardUtils.showKeyBoard(etInput);
        //获得焦点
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
                // Every edit stores the trimmed text as the draft. The send button takes the
                // active colour only when something other than whitespace is present.
                commentContent = etInput.getText().toString().trim();
                if (etInput.getText().toString().trim().length() == 0) {
                    tvSubmit.setTextColor(getResources().getColor(R.color.sub_color));
                } else {
                    tvSubmit.setTextColor(getResources().getColor(R.color.color_ff461a));
                }
            }
        });
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 3000 ms of the previous one are dropped, so a double tap does not
                // post twice.
                if (!ButtonClickUtil.isFastDoubleClick(3000)) {
                    // isFirst makes later first-page loads scroll to the top.
                    isFirst = true;
                    String input = etInput.getText().toString().trim();
                    if (TextUtils.isEmpty(input)) {
                        ToastUtil.showToast(AskQuestionDetailActivity.this, "请先输入您要评论的内容");
                        return;
                    }
                    GrowingIOUtils.publicClick(GrowingIOClickKey.releaseAnswer);
                    getPageInfoWithParameter2("问答-发布回答", "10027", "id=" + mBzId);
                    // The dialog closes as soon as the request is queued, and handleAddComment
                    // handles the outcome. EventMessage 60 is posted whatever that outcome is.
                    addComment(commentId, reply, input);
                    EventBus.getDefault().post(new EventMessage(60));
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Chooses the comment level from the ids. With neither id set the level is 1; commentId alone
     * gives level 2; a non-empty reply gives level 3 and replaces commentId with the reply code.
     * E.g. itemReplyReply passing ("c1", "r9") sends commentId r9 at level 3. The level travels as
     * the response extra.
     */
    private void addComment(String commentId, String reply, String content) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> requestMap = builder.getRequestMap();
        requestMap.put("bzId", mBzId);
        requestMap.put("content", content);
        String level = LEVE1;
        if (!StringUtil.isEmpty(commentId)) {
            requestMap.put("commentId", commentId);
            level = LEVE2;
        }
        if (!StringUtil.isEmpty(reply)) {
            requestMap.put("commentId", reply);
            level = LEVE3;
        }
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).replyAsk(signParameter(builder));
        postData("admin/replyAsk", level);
    }

    /**
     * Level tags sent as the request extra and compared with equals in handleAddComment.
     */
    public final String LEVE1 = "1";
    public final String LEVE2 = "2";
    public final String LEVE3 = "3";

    @Override
    public void itemDelete(CommentListBean dataBean, int cPosition) {
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        // The row's adapter position is stored here; the delete response reads it to find the row
        // and its reply count.
        mPosition = cPosition;
        new Dialog_BaseAlertDialogBuilder(this)
                .setMessage("确定删除这条评论?")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // true marks a top-level deletion. The response answers it by adjusting
                        // the count and reloading the list in full.
                        delComment(dataBean.commentId, true);
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void itemReply(CommentListBean dataBean, int cPosition) {
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        mPosition = cPosition;
        // A reply to a top-level comment: commentId is set and reply is empty, so addComment sends
        // level 2.
        showInputDialog(dataBean.commentId, "", dataBean.nickname);
    }

    @Override
    public void itemLookReply(String commentId) {
        // The full reply thread for a comment opens in its own screen.
        DialogAskReplyListActivity.start(this, mBzId, commentId);
    }

    @Override
    public void itemReplyReply(ReplyBean dataBean, String commentId, String replyCode, int cPosition) {
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        mPosition = cPosition;
        // A reply to a reply: the reply code becomes the target id and the level is 3.
        showInputDialog(commentId, replyCode, dataBean.nickname);
    }

    //删除二级回复
    @Override
    public void replyItemDelete(ReplyBean dataBean, int cPosition) {
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        // Here the position is stored only when deletion is confirmed, inside the positive button
        // handler.
        new Dialog_BaseAlertDialogBuilder(this)
                .setMessage("确定删除这条评论?")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPosition = cPosition;
                        // false marks a reply deletion. The response decrements the total and the
                        // row's reply count.
                        delComment(dataBean.commentId, false);
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void saveUserPraise(CommentListBean cBean, int cPosition) {
        mPosition = cPosition;
        // Type 3 marks a comment as the liked target, and isMain false sends the result to the row
        // at mPosition.
        if (cBean.isPraise == 0) {
            GrowingIOUtils.publicClick("answerLike");
        }
        loadPraise(cBean.commentId, 3, cBean.isPraise, false);
    }

    private void loadPraise(String commentId, int type, int isPraise, boolean isMain) {
        //点赞和取消点赞
        if (!UserInfoInstance.getInstance().isLogin()) {
            // With no logged-in user, the toggle is applied only to local state and the view, and
            // no request is sent.
            if (isMain) {
                if (isPraise == 1) {
                    mAskQuestion.isPraise = 0;
                    mAskQuestion.praiseNum = mAskQuestion.praiseNum - 1;
                    myPraiseView.setPraiseAndNum(mAskQuestion.praiseNum, false);
                } else {
                    GrowingIOUtils.publicClick(GrowingIOClickKey.answerLike);
                    mAskQuestion.isPraise = 1;
                    mAskQuestion.praiseNum = mAskQuestion.praiseNum + 1;
                    myPraiseView.setPraiseAndNum(mAskQuestion.praiseNum, true);
                }
            } else {
                // Adapter position mPosition maps to data index mPosition - 1 because the header
                // occupies position 0; e.g. the first comment is at position 1, index 0.
                CommentListBean bean = mAdpater.getData().get(mPosition - 1);
                if (isPraise == 1) {
                    mAdpater.getData().get(mPosition - 1).isPraise = 0;
                    mAdpater.getData().get(mPosition - 1).praiseNum = bean.praiseNum - 1;
                } else {
                    GrowingIOUtils.publicClick(GrowingIOClickKey.answerLike);
                    mAdpater.getData().get(mPosition - 1).isPraise = 1;
                    mAdpater.getData().get(mPosition - 1).praiseNum = bean.praiseNum + 1;
                }
                // Redraws only that row, addressed by its adapter position.
                mAdpater.notifyItemChanged(mPosition);
            }

        } else {
            BaseApiBuilder builder = new BaseApiBuilder();
            Map<String, Object> requestMap = builder.getRequestMap();
            // relatedId carries the question id when type is 2 and the comment id when type is 3.
            // praiseType cancel is added only when undoing a like.
            requestMap.put("relatedId", commentId);
            requestMap.put("relatedType", type);
            if (isPraise == 1) {
                // Remembers whether this request cancels a like; the request carries it, with its
                // row, to the response handler.
                isZan = true;
                requestMap.put("praiseType", "cancel");
            } else {
                isZan = false;
                GrowingIOUtils.publicClick(GrowingIOClickKey.answerLike);
            }
            call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).saveUserPraise(signParameter(builder));
            // The extra captures isMain, the row position and the cancel flag when the request is
            // made. The response therefore updates the row that was tapped even if mPosition
            // changes before it arrives.
            postData("admin/saveUserPraise", new Object[]{isMain, mPosition, isZan}, true);
        }
    }

    /**
     * Adapter position of the row last acted on (the header is at 0). The item callbacks set it;
     * adding, deleting and local liking read it. It is -1 until the first callback.
     */
    private int mPosition = -1;

    @Override
    public void onLoadMoreRequested() {
        // Requests page pageNo; handleGetCommentList appends the result or ends paging.
        loadCommentList();
    }

    /**
     * Cancel flag of the most recent like request; the response reads its own copy from the extra
     * array.
     */
    private boolean isZan;

    private void delComment(String commentId, boolean isMain) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> requestMap = builder.getRequestMap();
        requestMap.put("commentId", commentId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).delAskUserComment(signParameter(builder));
        // isMain is the extra. handleResponse reads it back to choose between a full reload and an
        // update in place.
        postData("admin/delAskUserComment", isMain, true);
    }

    @Override
    public void onNetFail(String url) {

    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object extra) {
        // Routes by the url key given to postData; extra holds whatever that call attached.
        super.handleResponse(this.call, response, url, extra);
        if (url.equals("admin/getUserCommentList")) {
            GetCommentListParser getCommentListParser = (GetCommentListParser) response.body();
            handleGetCommentList(getCommentListParser);
        } else if (url.equals("admin/askQuestionDetail")) {
            AskQuestionDetailParser mAskQuestionDetailParser = (AskQuestionDetailParser) response.body();
            handleDetail(mAskQuestionDetailParser);
        } else if (url.equals("admin/replyAsk")) {
            AddCommentParser mAddCommentParser = (AddCommentParser) response.body();
            handleAddComment(mAddCommentParser, (String) extra);
        } else if (url.equals("admin/delAskUserComment")) {
            BaseParser baseParser = (BaseParser) response.body();
            if (baseParser.isSuccessful()) {
                boolean isMain = (boolean) extra;
                if (isMain) {
                    // A deleted top-level comment takes its replies with it, so the count drops by
                    // 1 + replyNum; e.g. 12 answers minus a comment with 3 replies leaves 8. The
                    // shown number is clamped at 0. replyNum is read before the reload replaces
                    // the list.
                    int num = mAdpater.getData().get(mPosition - 1).replyNum;
                    commentNumber = commentNumber - (1 + num);
                    commentNum.setText("回答(" + (commentNumber >= 0 ? commentNumber : 0) + ")");
                    pageNo = 1;
                    addList.clear();
                    loadCommentList();
                } else {
                    commentNumber = commentNumber - 1;
                    commentNum.setText("回答(" + (commentNumber >= 0 ? commentNumber : 0) + ")");
                    // After a reply is deleted, the row's reply count drops by one. With no
                    // replies left the row drops its shown reply; otherwise the list reloads.
                    CommentListBean row = mAdpater.getData().get(mPosition - 1);
                    row.replyNum = row.replyNum > 0 ? row.replyNum - 1 : 0;
                    if (row.replyNum == 0) {
                        row.reply = null;
                        mAdpater.notifyItemChanged(mPosition);
                    } else {
                        pageNo = 1;
                        addList.clear();
                        loadCommentList();
                    }
                }
            }
        } else if (url.equals("admin/saveUserPraise")) {
            BaseParser baseParser = (BaseParser) response.body();
            if (baseParser.isSuccessful()) {
                Object[] praise = (Object[]) extra;
                boolean isMain = (boolean) praise[0];
                int position = (int) praise[1];
                boolean cancel = (boolean) praise[2];
                if (isMain) {
                    // cancel true means the request was a cancel, so unlike and decrement.
                    // Otherwise like and increment. Nothing changes on failure.
                    if (cancel) {
                        mAskQuestion.isPraise = 0;
                        mAskQuestion.praiseNum = mAskQuestion.praiseNum - 1;
                        myPraiseView.setPraiseAndNum(mAskQuestion.praiseNum, false);
                    } else {
                        mAskQuestion.isPraise = 1;
                        mAskQuestion.praiseNum = mAskQuestion.praiseNum + 1;
                        myPraiseView.setPraiseAndNum(mAskQuestion.praiseNum, true);
                    }
                } else {
                    CommentListBean bean = mAdpater.getData().get(position - 1);
                    if (cancel) {
                        mAdpater.getData().get(position - 1).isPraise = 0;
                        mAdpater.getData().get(position - 1).praiseNum = bean.praiseNum - 1;
                    } else {
                        mAdpater.getData().get(position - 1).isPraise = 1;
                        mAdpater.getData().get(position - 1).praiseNum = bean.praiseNum + 1;
                    }
                    mAdpater.notifyItemChanged(position);
                }
            }
        } else if (url.equals("ware/getGoodsShareByShareKey")) {
            // extra is the Boolean given to getShareData: true opens the share panel, false only
            // builds the QR code.
            handleGetGoodsShare(response, (boolean) extra);
        }
    }

    /**
     * Running answer count shown in the comment-count label. It is seeded from the detail response
     * and changed locally on posts and deletions, without a refetch.
     */
    private int commentNumber;

    private void handleGetGoodsShare(Response response, boolean isShare) {
        GetGoodsShareByShareKeyParser parser = (GetGoodsShareByShareKeyParser) response.body();
        if(parser.isSuccessful()){
            // shareBean is kept so its shareUrl feeds the QR code. When isShare is true, the share
            // panel opens anchored to the toolbar share icon.
            shareBean = parser.data;
            if (isShare) {
                new ShareViewUtil(this).shareMyContent(shareBean, toolbarRightImg3, null, null);
            }
            try {
                // The QR code encodes shareUrl at 140 x 140 dp with the launcher icon as its logo,
                // and the logo bitmap is recycled once the code is built. A WriterException is
                // printed and leaves the QR image unset.
                Bitmap logo = BitmapFactory
                        .decodeResource(getResources(), R.mipmap.ic_launch);
                Bitmap qr = new QR_CodeUtil().createCode(shareBean.shareUrl, logo,
                        BarcodeFormat.QR_CODE, ScreenUtils.dp2px(this, 140), ScreenUtils.dp2px(this, 140));
                qrCode.setImageBitmap(qr);
                logo.recycle();
            } catch (WriterException e) {
                e.printStackTrace();
            }
        }
    }

    private void handleAddComment(AddCommentParser mAddCommentParser, String extra) {
        if (mAddCommentParser.isSuccessful()) {
            // Every successful post raises the count by one and clears the draft.
            CommentListBean dataBean = mAddCommentParser.data;
            commentNumber = commentNumber + 1;
            commentNum.setText("回答(" + commentNumber + ")");
            commentContent = "";
            // Level 1: the new comment goes to the top of the list and into addList, so later
            // pages that contain it are deduplicated. The footer is removed; if fewer than
            // pageSize rows are shown, paging ends. The list then scrolls to the top.
            if (extra.equals(LEVE1)) {
                addList.add(dataBean);
                mList.add(0, dataBean);
                mAdpater.removeAllFooterView();
                mAdpater.notifyDataSetChanged();
                if (mList.size() < pageSize) {
                    mAdpater.loadMoreEnd();
                }
                mRecycleView.scrollToPosition(0);
            } else if (extra.equals(LEVE2)) {
                // Level 2: raises the parent row's reply count and shows the new reply as its
                // visible reply. mPosition > 0 excludes the header and the unset value -1.
                if (mPosition > 0) {
                    CommentListBean bean = mAdpater.getData().get(mPosition - 1);
                    mAdpater.getData().get(mPosition - 1).replyNum = bean.replyNum + 1;
                    ReplyBean replyBean = new ReplyBean();
                    replyBean.commentId = dataBean.commentId;
                    replyBean.content = dataBean.content;
                    replyBean.nickname = dataBean.nickname;
                    replyBean.operationType = dataBean.operationType;
                    mAdpater.getData().get(mPosition - 1).reply = replyBean;
                    mAdpater.notifyItemChanged(mPosition);
                }
            } else if (extra.equals(LEVE3)) {
                // Level 3: only the parent row's reply count changes, and the visible reply stays
                // as it was.
                if (mPosition > 0) {
                    CommentListBean bean = mAdpater.getData().get(mPosition - 1);
                    mAdpater.getData().get(mPosition - 1).replyNum = bean.replyNum + 1;
                    mAdpater.notifyItemChanged(mPosition);
                }
            }
        }
    }

    private void handleDetail(AskQuestionDetailParser parser) {
        if (parser.isSuccessful()) {
            // A successful response without a question shows the empty state and hides the share
            // and save controls.
            if (parser.data != null && parser.data.askQuestion != null) {
                llEmpty.setVisibility(View.GONE);
                toolbarRightImg3.setVisibility(View.VISIBLE);
                mAskQuestion = parser.data.askQuestion;
                CommentListBean bestAnswer = parser.data.bestAnswer;
                if (mAskQuestion != null) {
                    if (!StringUtil.isEmpty(mAskQuestion.headImg)) {
                        Uri uri = Uri.parse(mAskQuestion.headImg);
                        askHeadImg.setImageURI(uri);
                        // Header images load through URIs set on the drawee views, while the popup
                        // copies are loaded with Glide.
                        Glide.with(this).load(mAskQuestion.headImg).into(askHeadImgSave);
                    }
                    askNickname.setText(mAskQuestion.nickName);
                    askNicknameSave.setText(mAskQuestion.nickName);
                    // isWonder 1 shows the badge; any other value hides it.
                    if (mAskQuestion.isWonder == 1) {
                        askWonder.setVisibility(View.VISIBLE);
                    } else {
                        askWonder.setVisibility(View.GONE);
                    }
                    tvAsk.setText(mAskQuestion.content);
                    tvAskSave.setText(mAskQuestion.content);
                    tvViewNum.setText(mAskQuestion.viewNum + "人");
                    myPraiseView.setPraiseAndNum(mAskQuestion.praiseNum, mAskQuestion.isPraise == 1 ? true : false);
                    // Seeds commentNumber, which later posts and deletions adjust locally.
                    commentNumber = mAskQuestion.commentNum;
                    commentNum.setText("回答(" + commentNumber + ")");
                }
                // The save button is shown only when a best answer exists. Without one, the answer
                // block is hidden in both the header and the popup.
                if (bestAnswer != null) {
                    tvSaveImg.setVisibility(View.VISIBLE);
                    clAnswer.setVisibility(View.VISIBLE);
                    clAnswerSave.setVisibility(View.VISIBLE);
                    if (!StringUtil.isEmpty(bestAnswer.headImg)) {
                        Uri uri = Uri.parse(bestAnswer.headImg);
                        answerHeadImg.setImageURI(uri);
                        Glide.with(this).load(bestAnswer.headImg).into(answerHeadImgSave);
                    }
                    answerNickname.setText(bestAnswer.nickname);
                    answerNicknameSave.setText(bestAnswer.nickname);
                    // officialFlag 1 shows the official badge and its spacer in both the header
                    // and the popup.
                    if (bestAnswer.officialFlag == 1) {
                        answerOfficial.setVisibility(View.VISIBLE);
                        answerOfficialSave.setVisibility(View.VISIBLE);
                        officialCenter.setVisibility(View.VISIBLE);
                        officialCenterSave.setVisibility(View.VISIBLE);
                    } else {
                        answerOfficial.setVisibility(View.GONE);
                        answerOfficialSave.setVisibility(View.GONE);
                        officialCenter.setVisibility(View.GONE);
                        officialCenterSave.setVisibility(View.GONE);
                    }
                    tvAnswer.setText(bestAnswer.content);
                    tvAnswerSave.setText(bestAnswer.content);
                } else {
                    tvSaveImg.setVisibility(View.GONE);
                    clAnswer.setVisibility(View.GONE);
                    clAnswerSave.setVisibility(View.GONE);
                }
                // The first comment page comes inside the detail response. loadData has set pageNo
                // to 1, so this call takes the first-page branch.
                loadCommentList(parser.data.commentList);
            } else {
                llEmpty.setVisibility(View.VISIBLE);
                toolbarRightImg3.setVisibility(View.GONE);
                tvSaveImg.setVisibility(View.GONE);
            }
        } else {
            // A failed detail response marks loading as failed on the adapter.
            mAdpater.loadMoreFail();
        }
    }

    /**
     * Set by each submit. It makes every later non-empty first page scroll to the top, and nothing
     * in this class sets it back to false.
     */
    private boolean isFirst;

    private void handleGetCommentList(GetCommentListParser parser) {
        if (parser.isSuccessful()) {
            // Paging state is completed first, then loadCommentList either ends paging or leaves
            // it active.
            mAdpater.loadMoreComplete();
            loadCommentList(parser.data);
        } else {
            mAdpater.loadMoreFail();
        }
    }

    /**
     * Merges one page into mList. Items found in addList are left out of temps, but the page-size
     * checks use dataList's raw size, so a full page of 10 still advances pageNo even if one item
     * was a duplicate.
     */
    private void loadCommentList(List<CommentListBean> dataList) {
        List<CommentListBean> temps = new ArrayList<>();
        temps.clear();
        if (dataList != null && dataList.size() > 0) {
            for (CommentListBean dataBean : dataList) {
                if (!getHaslist(dataBean)) {
                    temps.add(dataBean);
                }
            }
        }
        // First page: the list is replaced. Fewer than pageSize items means there are no more
        // pages, so paging ends and the end footer is shown; a full page advances pageNo and keeps
        // load-more active.
        if (pageNo == 1) {
            if (dataList != null && dataList.size() > 0) {
                mList.clear();
                mList.addAll(temps);
                if (dataList.size() < pageSize) {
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
                // Only for a first page with items: scroll to the top after a post, and honour the
                // one-shot launch request by scrolling to position 1 (the first comment below the
                // header) and opening the input dialog.
                if (isFirst) {
                    mRecycleView.scrollToPosition(0);
                }
                if (mIsCroll) {
                    mIsCroll = false;
                    mRecycleView.scrollToPosition(1);
                    showInputDialog("", "", "");
                }
            } else {
                // An empty first page clears the list, shows emptyView as the footer and ends
                // paging.
                mList.clear();
                mAdpater.removeAllFooterView();
                mAdpater.setFooterView(emptyView);
                mAdpater.notifyDataSetChanged();
                mAdpater.loadMoreEnd(true);
            }
        } else {//获得更多数据
            // Later pages append. An empty or short page ends paging with the end footer, and a
            // full page advances pageNo.
            mList.addAll(temps);
            if (dataList == null || dataList.size() == 0) {
                mAdpater.setFooterView(footerView);
                mAdpater.notifyDataSetChanged();
                mAdpater.loadMoreEnd(true);
            } else {
                if (dataList.size() < pageSize) {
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
     * Linear scan of addList by commentId; returns true for a comment posted locally. Entries in
     * addList need a non-null commentId, since equals is called on it.
     */
    private boolean getHaslist(CommentListBean dataBean) {
        boolean isOne = false;
        if (addList.size() > 0) {
            for (CommentListBean bean : addList) {
                if (bean.commentId.equals(dataBean.commentId)) {
                    isOne = true;
                }
            }
        }
        return isOne;
    }

    private boolean isReply;

    @Override
    public void onEvent(EventMessage event) {
        super.onEvent(event);
        // Message type 63 only sets isReply; the reload itself runs in onResume.
        if (63 == event.getMessageType()) {
            isReply = true;
        }
    }


    /**
     * R.id.inputTxt is also the id of the dialog's EditText. This binding targets the view with
     * that id in the activity layout, and it opens a top-level comment dialog after the login
     * check.
     */
    @OnClick({R.id.toolbar_back, R.id.toolbar_right_img3,R.id.inputTxt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.inputTxt:
                if (!UserInfoInstance.getInstance().isLogin()) {
                    goToQuickLoginActivity();
                    return;
                }
                showInputDialog("", "", "");
                break;
            case R.id.toolbar_right_img3:
                GrowingIOUtils.publicClick(GrowingIOClickKey.qaShare);
                // true makes the share response open the share panel; the share data is fetched
                // again on every tap.
                getShareData(true);
                break;
        }
    }
}
