/*
 * Shows the replies under one question comment in a window pinned to the bottom of the screen,
 * with the first item of the first page shown as a header and the rest paged into a list. loadData
 * resets paging and loadReplyList sends the request. Every request stores its call in the shared
 * call field and passes a path string to postData, and handleResponse dispatches on that same
 * path. Praise, reply and delete actions come from the adapter through VoteReplyListener and from
 * the header views. They share pageNo, addList, mPosition, iszan and headerCommentBean. Each
 * successful change posts EventMessage(63) on EventBus.
 */
package com.bz365.project.activity.askquestion;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.EventMessage;
import com.bz365.bzcommon.bean.BaseParser;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bznet.BaseApiBuilder;
import com.bz365.bznet.RetrofitUtil;
import com.bz365.bzutils.KeyBoardUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.bzutils.ToastUtil;
import com.bz365.project.R;
import com.bz365.project.adapter.vote.VoteReplyListAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.beans.askquestion.GetAskReplyListParser;
import com.bz365.project.beans.vote.AddCommentParser;
import com.bz365.project.beans.vote.CommentListBean;
import com.bz365.project.listener.vote.LauchCloudpolicyListener;
import com.bz365.project.listener.vote.VoteReplyListener;
import com.bz365.project.util.JumpAdUtils;
import com.bz365.project.util.LauchWxUtils;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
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
 * Acts as the adapter's listener for row actions and as its load-more listener, so row callbacks
 * and paging both land here.
 */
public class DialogAskReplyListActivity extends BZBaseActivity implements VoteReplyListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    private VoteReplyListAdapter mAdapter;
    /**
     * pageNo is the next page to request; it advances only when a full page arrives. pageSize is
     * sent with every list request.
     */
    private int pageNo = 1, pageSize = 10;
    private View headView, footerView;
    private SimpleDraweeView headImg;
    private TextView tvNickname, tvContent, tvCommentTime, tvCommentDelete;
    private ImageView ivOfficial;
    private ImageView ivPraise;
    private TextView tvPraiseNum;
    /**
     * The first item of page one; it is null until that page arrives, and the header praise
     * button, the delete/reply action and the bottom input bar all read it.
     */
    private CommentListBean headerCommentBean;
    private String mBzid;
    private String mCommentId;
    /**
     * Replies posted during this session; later pages drop items whose commentId matches one here,
     * since posted replies are already inserted at the top. Cleared on every full reload.
     */
    List<CommentListBean> addList = new ArrayList<>();
    /**
     * Whether the target was already praised when the last praise request was sent, so the
     * response handler knows to decrement or increment.
     */
    private boolean iszan;
    /**
     * Adapter position of the last row praised; it includes the header slot, so data lookups
     * subtract one.
     */
    private int mPosition;
    private IWXAPI mApi;
    private WXLaunchMiniProgram.Req req;
    private int mTotal;
    /**
     * Draft text kept between input dialogs; it is cleared only after a reply is posted
     * successfully.
     */
    private String commentContent;

    /**
     * The two extras set here are read back under the same keys in initValues.
     */
    public static void start(Context context, String bzId, String commentId) {
        Intent starter = new Intent(context, DialogAskReplyListActivity.class);
        starter.putExtra("bzId", bzId);
        starter.putExtra("commentId", commentId);
        context.startActivity(starter);
    }

    @Override
    public int bindLayoutId() {
        return R.layout.dia_reply_activity;
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Without extras both ids stay null and are sent as null in later requests.
        Bundle extras = getIntent().getExtras();
        if (null != extras) {
            mBzid = extras.getString("bzId");
            mCommentId = extras.getString("commentId");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.dia_reply_activity);
        ButterKnife.bind(this);

        // The API object is created once and reused by the mini-program launch in the header text
        // link.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        }
        // Sizes the window to full display width and two thirds of its height, anchored at the
        // bottom; for example, a 1920-pixel-high display gives a 1280-pixel window.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = getWindowManager().getDefaultDisplay().getWidth();
        layoutParams.height = getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;

        // Removing the decor padding lets the window reach the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(layoutParams);

        initRecycle();
    }

    @Override
    public void onNetFail(String msg) {
    }

    @Override
    public void loadData() {
        // Clearing addList and resetting pageNo together makes the next response be treated as
        // page one, which refills the header.
        addList.clear();
        pageNo = 1;
        loadReplyList();
    }

    private void loadReplyList() {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("commentId", mCommentId);
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);
        // The request is stored in the shared call field before postData runs, and the path must
        // match the check in handleResponse.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getUserReplyList(signParameter(builder));
        postData("admin/getUserReplyList");
    }

    private void initRecycle() {
        // The header is inflated once and refilled on every page-one load, so its views are held
        // in fields.
        headView = LayoutInflater.from(this).inflate(R.layout.app_vote_reply_item_header, null);
        headImg = headView.findViewById(R.id.headImg);
        tvNickname = headView.findViewById(R.id.nickname);
        tvContent = headView.findViewById(R.id.content);
        tvCommentTime = headView.findViewById(R.id.commentTime);
        tvCommentDelete = headView.findViewById(R.id.comment_delete);
        ivOfficial = headView.findViewById(R.id.iv_official);
        ivPraise = (ImageView) headView.findViewById(R.id.iv_praise);
        tvPraiseNum = (TextView) headView.findViewById(R.id.tv_praiseNum);
        // The click reads headerCommentBean when tapped, not at setup, so taps before the first
        // page arrives do nothing.
        ivPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headerCommentBean != null) {
                    loadUserPraise(headerCommentBean.commentId, headerCommentBean.isPraise == 1 ? true : false, true);
                }
            }
        });
        footerView = LayoutInflater.from(this).inflate(R.layout.lay_bottom, null);
        TextView bm = footerView.findViewById(R.id.b_m);
        bm.setText("看完了大家的想法，也说说你的？");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setStackFromEnd(false);
        mRecycleView.setLayoutManager(layoutManager);
        mAdapter = new VoteReplyListAdapter(this, 1);
        mRecycleView.setAdapter(mAdapter);
        //设置头部
        mAdapter.setHeaderView(headView);
        mAdapter.setOnLoadMoreListener(this, mRecycleView);
    }


    /**
     * Deletes a reply row after confirmation; passing false means success reloads the list instead
     * of closing the screen.
     */
    @Override
    public void itemDelete(final CommentListBean dataBean) {
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        AlertDialog alertDialog = new Dialog_BaseAlertDialogBuilder(this)
                .setMessage("确定删除这条评论?")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //在这里执行网络请求 删除评论
                        delComment(dataBean.commentId, false);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                })
                .show();
    }

    @Override
    public void itemReply(CommentListBean dataBean, int adaPosition) {
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
        } else {
            // Replying to a row passes both the thread id and the row's id; addComment lets the
            // row id win.
            showInputDialog(mCommentId, dataBean.commentId, dataBean.nickname);
        }
    }

    @Override
    public void saveUserPraise(CommentListBean dataBean, int adaPosition) {
        // The position is saved before the request so the response handler can find the same row.
        mPosition = adaPosition;
        loadUserPraise(dataBean.commentId, dataBean.isPraise == 1 ? true : false, false);
    }

    /**
     * For logged-out users the praise flag and count are toggled locally and no request is sent.
     * For logged-in users the request is sent and the local state changes only after the server
     * confirms. isHeader travels through postData and returns as the response's object argument.
     */
    private void loadUserPraise(String commentId, boolean isPraise, boolean isHeader) {
        if (!UserInfoInstance.getInstance().isLogin()) {
            if (isHeader) {
                if (isPraise) {
                    headerCommentBean.isPraise = 0;
                    headerCommentBean.praiseNum--;
                } else {
                    GrowingIOUtils.publicClick(GrowingIOClickKey.answerLike);
                    headerCommentBean.isPraise = 1;
                    headerCommentBean.praiseNum++;
                }
                upHeader(headerCommentBean);
            } else {
                // mPosition - 1 turns the adapter position into a data index; the first reply row,
                // at position 1, reads data index 0.
                CommentListBean bean = mAdapter.getData().get(mPosition - 1);
                if (isPraise) {
                    mAdapter.getData().get(mPosition - 1).isPraise = 0;
                    mAdapter.getData().get(mPosition - 1).praiseNum = bean.praiseNum - 1;
                } else {
                    GrowingIOUtils.publicClick(GrowingIOClickKey.answerLike);
                    mAdapter.getData().get(mPosition - 1).isPraise = 1;
                    mAdapter.getData().get(mPosition - 1).praiseNum = bean.praiseNum + 1;
                }
                // notifyItemChanged takes the adapter position, so the header offset is not
                // subtracted here.
                mAdapter.notifyItemChanged(mPosition);
            }
        } else {
            BaseApiBuilder builder = new BaseApiBuilder();
            Map<String, Object> map = builder.getRequestMap();
            map.put("relatedId", commentId);
            // Type 3 marks the target as a comment. praiseType is set to cancel only when removing
            // a praise and is omitted when adding one.
            map.put("relatedType", 3);
            if (isPraise) {
                iszan = true;
                map.put("praiseType", "cancel");
            } else {
                iszan = false;
            }
            call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).saveUserPraise(signParameter(builder));
            postData("admin/saveUserPraise", isHeader, true);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Requests whatever pageNo currently holds; loadCommentList advances it only after a full
        // page.
        loadReplyList();
    }

    private void addComment(String commentId, String replyId, String content) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("bzId", mBzid);
        map.put("content", content);
        // Both ids go under the same key, so a non-empty replyId overwrites commentId. A header
        // reply passes "" as replyId, which keeps the thread id.
        if (!StringUtil.isEmpty(commentId)) {
            map.put("commentId", commentId);
        }
        if (!StringUtil.isEmpty(replyId)) {
            map.put("commentId", replyId);
        }
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).replyAsk(signParameter(builder));
        postData("admin/replyAsk");
    }

    private void delComment(String commentId, boolean isfinish) {
        BaseApiBuilder builder = new BaseApiBuilder();
        Map<String, Object> map = builder.getRequestMap();
        map.put("commentId", commentId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).delAskUserComment(signParameter(builder));
        // isfinish returns as the response's object argument and decides between closing the
        // screen and reloading.
        postData("admin/delAskUserComment", isfinish, true);
    }

    @Override
    public void handleResponse(Call call, Response response, String path, Object object) {
        super.handleResponse(this.call, response, path, object);
        // Each branch casts the body to the parser type of its own endpoint, so paths and API
        // methods must stay paired.
        if (path.equals("admin/getUserReplyList")) {
            handleReplyList((GetAskReplyListParser) response.body());
        } else if (path.equals("admin/replyAsk")) {
            handleAddComment((AddCommentParser) response.body());
        } else if (path.equals("admin/delAskUserComment")) {
            if (((BaseParser) response.body()).isSuccessful()) {
                EventBus.getDefault().post(new EventMessage(63));
                // True only for deletes started from the header, which close the screen; other
                // deletes reset paging and refetch page one.
                if ((Boolean) object) {
                    finish();
                } else {
                    addList.clear();
                    pageNo = 1;
                    loadReplyList();
                }
            }

        } else if (path.equals("admin/saveUserPraise")) {
            if (((BaseParser) response.body()).isSuccessful()) {
                EventBus.getDefault().post(new EventMessage(63));
                // The object is the isHeader flag passed to postData, choosing between updating
                // the header bean and updating a list row.
                if ((Boolean) object) {//点赞顶部快的列表

                    // iszan true means the request cancelled an existing praise, so the flag is
                    // cleared and the count drops by one.
                    if (iszan) {
                        headerCommentBean.isPraise = 0;
                        headerCommentBean.praiseNum--;
                    } else {
                        headerCommentBean.isPraise = 1;
                        headerCommentBean.praiseNum++;
                    }
                    upHeader(headerCommentBean);
                } else {
                    CommentListBean bean = mAdapter.getData().get(mPosition - 1);
                    if (iszan) {
                        mAdapter.getData().get(mPosition - 1).isPraise = 0;
                        mAdapter.getData().get(mPosition - 1).praiseNum = bean.praiseNum - 1;
                    } else {
                        mAdapter.getData().get(mPosition - 1).isPraise = 1;
                        mAdapter.getData().get(mPosition - 1).praiseNum = bean.praiseNum + 1;
                    }
                    mAdapter.notifyItemChanged(mPosition);
                }
            }
        }


    }

    /**
     * Inserts the new reply at data index 0, just below the header, and records it in addList so a
     * later page does not show it twice. The count is raised locally without a refetch.
     */
    private void handleAddComment(AddCommentParser response) {
        if (response.isSuccessful()) {
            EventBus.getDefault().post(new EventMessage(63));
            commentContent = "";
            List<CommentListBean> list = mAdapter.getData();
            list.add(0,response.data);
            mAdapter.setNewData(list);
            mRecycleView.scrollToPosition(0);
            //这里更新个数
            addList.add(response.data);
            mTotal++;
            tvTitle.setText(String.format(getString(R.string.reply_num2), mTotal));
        }
    }

    /**
     * A totalNum of 0 leaves the previous title and mTotal untouched. On failure the adapter shows
     * its load-more error state.
     */
    private void handleReplyList(GetAskReplyListParser response) {
        if (response.isSuccessful()) {
            mAdapter.loadMoreComplete();
            if (response.data.totalNum != 0) {
                mTotal = response.data.totalNum;
                tvTitle.setText(String.format(getString(R.string.reply_num2), mTotal));
            }
            loadCommentList(response.data.replyList);

        } else {
            mAdapter.loadMoreFail();
        }

    }

    /**
     * Page one returning 7 items sets item 0 as the header, shows items 1 to 6, ends loading and
     * adds the footer. Returning 10 shows 9 rows and moves pageNo to 2. An empty page one ends
     * loading with no footer and leaves the header unchanged.
     */
    private void loadCommentList(List<CommentListBean> list) {
        if (pageNo == 1) {
            if (list == null || list.size() <= 0) {
                mAdapter.removeAllFooterView();
                mAdapter.loadMoreEnd(true);

            } else {

                if (list.size() < pageSize) {

                    mAdapter.setNewData(list.subList(1, list.size()));
                    mAdapter.removeAllFooterView();
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setFooterView(footerView);

                } else {

                    pageNo++;
                    mAdapter.setNewData(list.subList(1, list.size()));
                    mAdapter.removeAllFooterView();
                    mAdapter.loadMoreComplete();
                }
                headerCommentBean = list.get(0);
                initItemHeader(headerCommentBean);
                mRecycleView.scrollToPosition(0);
            }
        } else {
            // Later pages end loading and show the footer once the server returns null or nothing.
            if (list == null) {
                mAdapter.setFooterView(footerView);
                mAdapter.loadMoreEnd(true);
            } else {
                if (list.size() == 0) {
                    mAdapter.setFooterView(footerView);
                    mAdapter.loadMoreEnd(true);
                } else {
                    // Drops items already posted locally by matching commentId against addList.
                    List<CommentListBean> listb = new ArrayList<>();
                    listb.clear();
                    if (list != null && list.size() > 0) {
                        for (CommentListBean bean : list) {
                            if (!getHaslist(bean)) {
                                listb.add(bean);
                            }
                        }
                    }

                    // A short page means no more data; the literal 10 matches pageSize.
                    if (list.size() < 10) {
                        mAdapter.addData(listb);
                        mAdapter.setFooterView(footerView);
                        mAdapter.loadMoreEnd(true);

                    } else {
                        mAdapter.addData(listb);
                        pageNo++;
                        mAdapter.loadMoreComplete();
                    }
                }
            }
        }
    }

    /**
     * Fills the header from the bean. operationType 1 shows a reply action; other values show a
     * delete action that removes the thread comment with isfinish true, so success closes the
     * screen.
     */
    private void initItemHeader(final CommentListBean commentListBean) {
        Uri uri = Uri.parse(commentListBean.headImg);
        headImg.setImageURI(uri);
        tvNickname.setText(commentListBean.nickname);
        if (commentListBean.operationType == 1) {
            tvCommentDelete.setText("回复");
            tvCommentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserInfoInstance.getInstance().isLogin()) {
                        goToQuickLoginActivity();
                        return;
                    }
                    showInputDialog(mCommentId, "", commentListBean.nickname);
                }
            });
        } else {
            tvCommentDelete.setText("删除");
            tvCommentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserInfoInstance.getInstance().isLogin()) {
                        goToQuickLoginActivity();
                        return;
                    }

                    delComment(mCommentId, true);

                }
            });
        }


        // upHeader is called last because it sets the content, official badge and praise views,
        // which are refreshed again after each header praise.
        tvCommentTime.setText(commentListBean.commentTime);

        upHeader(commentListBean);

    }

    /**
     * Official entries with a text link get " title >>" appended as a clickable span. For content
     * of length 5 and title "Ab", msg is " Ab >>" (length 6), and the span covers characters 5 to
     * 11.
     */
    private void upHeader(final CommentListBean commentListBean) {
        if (commentListBean.officialFlag == 1) {
            ivOfficial.setVisibility(View.VISIBLE);
            if (commentListBean.textLink != null && commentListBean.textLink.title != null) {

                String commentViewStr = commentListBean.content;
                String msg = " " + commentListBean.textLink.title + " >>";
                SpannableString spannableString = new SpannableString(commentViewStr + msg);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        JumpAdUtils.jumpAdUtils(DialogAskReplyListActivity.this, commentListBean.textLink, new LauchCloudpolicyListener() {
                            @Override
                            public void lauchXcc() {
                                // The returned request object is stored in req so it can be passed
                                // back in on the next launch.
                                req = LauchWxUtils.loadWx(DialogAskReplyListActivity.this, mApi, req, "YOUR_MINI_PROGRAM_ID", "pages/start/start");

                            }
                        }, GrowingIOClickKey.qaTextLink,mBzid,"","question");
                    }


                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.color_497af5));
                        ds.setUnderlineText(false);
                    }
                };
                // The span starts right after the content, so only the appended link text is
                // clickable.
                spannableString.setSpan(clickableSpan, commentViewStr.length(), commentViewStr.length() + msg.length()
                        , Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

                tvContent.setText(spannableString);

                // LinkMovementMethod is needed for ClickableSpan to receive taps. The view itself
                // is made non-clickable, leaving the span as the only tap target.
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                tvContent.setFocusable(false);
                tvContent.setClickable(false);
                tvContent.setLongClickable(false);
            } else {
                tvContent.setText(commentListBean.content);
            }

        } else {
            ivOfficial.setVisibility(View.GONE);
            tvContent.setText(commentListBean.content);
        }


        // The icon follows isPraise, which the praise handlers change before calling upHeader
        // again.
        if (commentListBean.isPraise == 1) {
            //已点赞
            ivPraise.setImageResource(R.mipmap.icon_understand_zan);
        } else {
            ivPraise.setImageResource(R.mipmap.icon_understand_not_zan);
        }
        tvPraiseNum.setText(commentListBean.praiseNum + "");

    }


    /**
     * 显示对话框
     */
    private void showInputDialog(final String commentId, final String replyId, String nickname) {
        // Builds a bottom, full-width input dialog with no background dim. Its text and submit
        // button colours follow the draft in commentContent.
        AlertDialog.Builder builder = new Dialog_BaseAlertDialogBuilder(this, R.style.MyAlertDialog2);
        View view = LayoutInflater.from(this).inflate(R.layout.dia_vote_detail_input, null);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setDimAmount(0);
        Window dialogWindow = dialog.getWindow();
        //显示在底部
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //设置窗口宽高
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(layoutParams);
        dialog.show();

        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        final EditText etInput = (EditText) view.findViewById(R.id.inputTxt);
        final TextView tvSubmit = (TextView) view.findViewById(R.id.tv_send);
        etInput.setTextColor(this.getResources().getColor(R.color.color_666666));

        if (!StringUtil.isEmpty(nickname)) {
            String prand = "回复 " + nickname;
            etInput.setHint(prand);
        } else {
            etInput.setHint("一起唠唠呗...");
        }


        // Restores a draft left by an earlier dialog; dismissing without sending keeps
        // commentContent, so the text comes back next time.
        if (!TextUtils.isEmpty(commentContent)) {
            etInput.setText(commentContent);
            etInput.setSelection(commentContent.length());
            //改变提交button颜色
            tvSubmit.setTextColor(getResources().getColor(R.color.color_ff461a));
        }
        //软键盘自动弹起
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
                // The trimmed text is saved on every change, which is how the draft outlives the
                // dialog.
                commentContent = etInput.getText().toString().trim();
                if (etInput.getText().toString().trim().length() == 0) {
                    //改变提交button颜色
                    tvSubmit.setTextColor(getResources().getColor(R.color.sub_color));
                } else {
                    //改变提交button颜色
                    tvSubmit.setTextColor(getResources().getColor(R.color.color_ff461a));
                }
            }
        });


        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 3000 ms of the previous one are ignored, so quick repeat taps do not
                // post the same reply twice.
                if (!ButtonClickUtil.isFastDoubleClick(3000)) {
                    //提交评论
                    String content = etInput.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToast(DialogAskReplyListActivity.this, "请先输入您要评论的内容");
                        return;
                    }
                    GrowingIOUtils.publicClick(GrowingIOClickKey.releaseAnswer);
                    getPageInfoWithParameter2("问答-发布回答","10027","id="+mBzid);
                    // The dialog closes as soon as the request is sent; the draft is cleared only
                    // when handleAddComment sees success.
                    addComment(commentId, replyId, content);
                    dialog.dismiss();
                }

            }
        });

    }


    /**
     * 遍历是否存在
     *
     * @param dataBean
     * @return
     */
    private boolean getHaslist(CommentListBean dataBean) {
        boolean has = false;
        int listSize = addList.size();
        if (listSize > 0) {
            for (CommentListBean bean : addList) {
                if (bean.commentId.equals(dataBean.commentId)) {
                    has = true;
                }
            }
        }
        return has;
    }


    /**
     * The close button finishes the screen. The bottom bar opens a reply to the header comment,
     * but only after page one has filled headerCommentBean.
     */
    @OnClick({R.id.iv_close, R.id.linlay_even})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.linlay_even:
                if (!UserInfoInstance.getInstance().isLogin()) {
                    goToQuickLoginActivity();
                } else if (headerCommentBean != null) {
                    showInputDialog(mCommentId, "", headerCommentBean.nickname);
                }
                break;
        }
    }
}
