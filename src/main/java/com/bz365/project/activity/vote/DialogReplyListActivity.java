/*
 * Shows a comment and its paged replies in a bottom-anchored window, and lets the user reply,
 * delete and praise. Page 1 of vote/getReplyList puts its first item in the header view and the
 * rest in the adapter; later pages are appended through the adapter's load-more callback. Each
 * request is sent through the inherited call field and postData, and handleResponse routes the
 * result by its flag string. addList and pageNo are shared between paging and local inserts, so
 * replies posted here are skipped when a later page returns them. Praise, add and delete successes
 * post EventMessage 58 on the default EventBus.
 */
package com.bz365.project.activity.vote;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.bz365.project.beans.vote.AddCommentParser;
import com.bz365.project.beans.vote.CommentListBean;
import com.bz365.project.beans.vote.GetReplyListParser;
import com.bz365.project.listener.vote.LauchCloudpolicyListener;
import com.bz365.project.listener.vote.VoteReplyListener;
import com.bz365.project.util.JumpAdUtils;
import com.bz365.project.util.LauchWxUtils;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.bz365.project.widgets.dialog.Dialog_Public_Delete;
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
 * 回复列表弹窗
 */
public class DialogReplyListActivity extends BZBaseActivity implements VoteReplyListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Both ids are read from the intent extras written by start; mCommentId is the comment whose
     * replies are listed, and it is sent as commentId for the list, for replies and for deleting
     * the header.
     */
    private String mVoteId;
    private String mCommentId;

    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private VoteReplyListAdapter mAdapter;

    /**
     * Next page to request. It starts at 1 and only advances after a full page comes back, so a
     * short page leaves it unchanged and ends loading.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Adapter position of the list row last praised. Because the adapter has a header view, the
     * matching data index is mPosition - 1.
     */
    private int mPosition;
    /**
     * Reply count shown in the title. It is taken from the server total only when that total is
     * non-zero, and a successful post adds one to it.
     */
    private int mTotal;
    /**
     * Replies posted in this screen. getHaslist checks fetched pages against this list so a reply
     * already inserted at the top is not added twice.
     */
    List<CommentListBean> addList = new ArrayList<>();
    private boolean isZan;
    private View footerView;

    //头部
    private View headView;
    private SimpleDraweeView headImg;
    private TextView tvNickname;
    private TextView tvContent;
    private TextView tvCommentTime;
    private TextView tvCommentDelete;

    //头部布局
    private ImageView ivOfficial;//认证
    private ImageView ivPraise;//点赞
    private TextView tvPraiseNum;//点赞数量

    /**
     * Draft text of the input dialog. It survives closing and reopening the dialog and is cleared
     * only after a successful post.
     */
    private String commentContent;

    /**
     * First item of page 1, shown in the header view. It stays null until that page arrives, so
     * header actions check it first.
     */
    private CommentListBean headerCommentBean;

    //小程序
    private IWXAPI mApi;
    private WXLaunchMiniProgram.Req mReq;
    private Dialog_Public_Delete dialog_public_delete;

    /**
     * Intent extras "voteId" and "commentId" are read back by initValues under the same keys.
     */
    public static void start(Context context, String voteId, String commentId) {
        Intent intent = new Intent(context, DialogReplyListActivity.class);
        intent.putExtra("voteId", voteId);
        intent.putExtra("commentId", commentId);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // When there are no extras both ids stay null and are sent as null in the request maps.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mVoteId = bundle.getString("voteId");
            mCommentId = bundle.getString("commentId");
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.dia_reply_activity;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.dia_reply_activity);
        ButterKnife.bind(this);
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        }
        // Sizes the activity window as a bottom sheet: full display width and two thirds of the
        // display height, so a 1920-pixel-tall display gives 1920 * 2 / 3 = 1280 pixels.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = getWindowManager().getDefaultDisplay().getWidth();
        params.height = getWindowManager().getDefaultDisplay().getHeight() * 2 / 3;
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(params);
        initRecycle();
    }

    @Override
    public void loadData() {
        // Resets paging and the local-insert list before asking for page 1, so a reload starts
        // clean.
        addList.clear();
        pageNo = 1;
        loadReplyList();
    }

    private void initRecycle() {
        // The header view is inflated here and filled later by initItemHeader once page 1 supplies
        // the header comment.
        headView = LayoutInflater.from(DialogReplyListActivity.this).inflate(R.layout.app_vote_reply_item_header, null);
        headImg = headView.findViewById(R.id.headImg);
        tvNickname = headView.findViewById(R.id.nickname);
        tvContent = headView.findViewById(R.id.content);
        tvCommentTime = headView.findViewById(R.id.commentTime);
        tvCommentDelete = headView.findViewById(R.id.comment_delete);
        ivOfficial = headView.findViewById(R.id.iv_official);
        ivPraise = headView.findViewById(R.id.iv_praise);
        tvPraiseNum = headView.findViewById(R.id.tv_praiseNum);
        ivPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before page 1 arrives there is no header bean to toggle, so the tap does
                // nothing.
                if (headerCommentBean == null) {
                    return;
                }
                // Passes isHeader true so the result updates headerCommentBean rather than a list
                // row.
                loadUserPraise(headerCommentBean.commentId, headerCommentBean.isPraise == 1, true);
            }
        });

        // The footer is built once and attached only when paging ends, showing the end-of-list
        // prompt.
        footerView = LayoutInflater.from(DialogReplyListActivity.this).inflate(R.layout.lay_bottom, null);
        TextView tvEndTip = footerView.findViewById(R.id.b_m);
        tvEndTip.setText("看完了大家的想法，也说说你的？");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setStackFromEnd(false);
        mRecycleView.setLayoutManager(manager);
        mAdapter = new VoteReplyListAdapter(this, 2);
        mRecycleView.setAdapter(mAdapter);
        // With a header set, every adapter position is one more than its index in getData(), which
        // the praise code relies on.
        mAdapter.setHeaderView(headView);
        mAdapter.setOnLoadMoreListener(this, mRecycleView);
    }

    @Override
    public void itemDelete(CommentListBean commentListBean) {
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        // The delete dialog is created once and reused; its listener is replaced on each call so
        // it deletes the row just tapped.
        if (dialog_public_delete == null)
            dialog_public_delete = new Dialog_Public_Delete(this);
        dialog_public_delete.show();
        dialog_public_delete.setmClickListener(new Dialog_Public_Delete.OnDeleteClickListener() {
            @Override
            public void OnDeleteClickListener() {
                // False means a successful delete reloads the list from page 1 instead of closing
                // the screen.
                delComment(commentListBean.commentId, false);
            }
        });
    }

    @Override
    public void itemReply(CommentListBean commentListBean, int position) {
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        // A reply to a list row stays under the parent comment (mCommentId) and names the row as
        // replyId.
        showInputDialog(mCommentId, commentListBean.commentId, commentListBean.nickname);
    }

    @Override
    public void saveUserPraise(CommentListBean commentListBean, int position) {
        // Stores the adapter position before the request, because the success handler and the
        // logged-out path both index rows from it.
        mPosition = position;
        loadUserPraise(commentListBean.commentId, commentListBean.isPraise == 1, false);
    }

    /**
     * Requests page pageNo of replies to mCommentId with pageSize 10; handleResponse sends the
     * result to handleReplyList under the flag "vote/getReplyList".
     */
    private void loadReplyList() {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> map = apiBuilder.getRequestMap();
        map.put("commentId", mCommentId);
        map.put("pageSize", pageSize);
        map.put("pageNo", pageNo);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).voteGetReplyList(signParameter(apiBuilder));
        postData("vote/getReplyList");
    }

    private void loadUserPraise(String commentId, boolean isZan, boolean isHeader) {
        // When logged out, the praise toggle is applied only to the local bean and its view, and
        // no request is sent.
        if (!UserInfoInstance.getInstance().isLogin()) {
            if (isHeader) {
                if (isZan) {
                    headerCommentBean.isPraise = 0;
                    headerCommentBean.praiseNum = headerCommentBean.praiseNum - 1;
                } else {
                    GrowingIOUtils.publicClick(GrowingIOClickKey.voteDiscussLike);
                    headerCommentBean.isPraise = 1;
                    headerCommentBean.praiseNum = headerCommentBean.praiseNum + 1;
                }
                upHeader(headerCommentBean);
            } else {
                // mPosition - 1 turns the adapter position into the data index; for example, a tap
                // on adapter position 3 changes getData().get(2) and then redraws position 3.
                CommentListBean localBean = mAdapter.getData().get((mPosition - 1));
                if (isZan) {
                    mAdapter.getData().get((mPosition - 1)).isPraise = 0;
                    mAdapter.getData().get((mPosition - 1)).praiseNum = localBean.praiseNum - 1;
                } else {
                    GrowingIOUtils.publicClick(GrowingIOClickKey.voteDiscussLike);
                    mAdapter.getData().get((mPosition - 1)).isPraise = 1;
                    mAdapter.getData().get((mPosition - 1)).praiseNum = localBean.praiseNum + 1;
                }
                mAdapter.notifyItemChanged(mPosition);
            }
        } else {
            BaseApiBuilder apiBuilder = new BaseApiBuilder();
            Map<String, Object> map = apiBuilder.getRequestMap();
            map.put("relatedId", commentId);
            map.put("relatedType", 3);
            if (isZan) {
                // Sent along with the request so handleResponse can tell a cancel from a new
                // praise. Only a cancel sends praiseType; a new praise sends no praiseType at all.
                DialogReplyListActivity.this.isZan = true;
                map.put("praiseType", "cancel");
            } else {
                DialogReplyListActivity.this.isZan = false;
            }
            call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).saveUserPraise(signParameter(apiBuilder));
            // The Object array captures isHeader, mPosition and isZan at send time and comes back
            // as isClose in handleResponse, so the success handler knows which row and which
            // direction to apply.
            postData("admin/saveUserPraise", new Object[]{isHeader, mPosition, isZan}, true);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        loadReplyList();
    }

    /**
     * Posts a new comment or reply under mVoteId. commentId and replyId are only added to the map
     * when StringUtil.isEmpty reports them non-empty, so the header reply sends no replyId.
     */
    private void addComment(String commentId, String replyId, String content) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> map = apiBuilder.getRequestMap();
        map.put("voteId", mVoteId);
        map.put("content", content);
        if (!StringUtil.isEmpty(commentId)) {
            map.put("commentId", commentId);
        }
        if (!StringUtil.isEmpty(replyId)) {
            map.put("replyId", replyId);
        }

        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).voteAddComment(signParameter(apiBuilder));
        postData("vote/addComment", true);
    }

    private void delComment(String commentId, boolean isHeaderClose) {
        BaseApiBuilder apiBuilder = new BaseApiBuilder();
        Map<String, Object> map = apiBuilder.getRequestMap();
        map.put("commentId", commentId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).voteDelComment(signParameter(apiBuilder));
        // isHeaderClose comes back as isClose: true means the header comment was deleted and the
        // screen finishes; false means a row was deleted and the list reloads.
        postData("vote/delComment", isHeaderClose, true);
    }


    @Override
    public void handleResponse(Call call, Response response, String flag, Object isClose) {
        // The base handler receives the field call instead of the parameter; the flag string set
        // in postData decides which branch runs below.
        super.handleResponse(this.call, response, flag, isClose);
        if (flag.equals("vote/getReplyList")) {
            GetReplyListParser parser = (GetReplyListParser) response.body();
            handleReplyList(parser);
        } else if (flag.equals("vote/addComment")) {
            AddCommentParser parser = (AddCommentParser) response.body();
            handleAddComment(parser);
        } else if (flag.equals("vote/delComment")) {
            BaseParser parser = (BaseParser) response.body();
            if (parser.isSuccessful()) {
                //成功后刷新评论
                EventBus.getDefault().post(new EventMessage(58));
                // isClose is the Boolean passed by delComment, so this cast only holds for the
                // "vote/delComment" flag.
                if ((boolean) isClose) {
                    finish();
                } else {
                    // After deleting a row the list is rebuilt from page 1, and clearing addList
                    // means no fetched reply is skipped as a duplicate.
                    addList.clear();
                    pageNo = 1;
                    loadReplyList();
                }
            }
        } else if (flag.equals("admin/saveUserPraise")) {
            BaseParser parser = (BaseParser) response.body();
            if (parser.isSuccessful()) {
                //成功后刷新评论
                EventBus.getDefault().post(new EventMessage(58));
                // For this flag, isClose carries isHeader, the row and isZan as they were when the
                // request was sent. True updates the header bean, false updates that list row.
                Object[] praise = (Object[]) isClose;
                // The array layout is fixed by loadUserPraise: index 0 isHeader, index 1 position,
                // index 2 isZan.
                int position = (Integer) praise[1];
                boolean isZan = (Boolean) praise[2];
                if ((boolean) praise[0]) {
                    // A state the bean already shows is not applied again.
                    if (isZan) {
                        if (headerCommentBean.isPraise == 1) {
                            headerCommentBean.isPraise = 0;
                            headerCommentBean.praiseNum = headerCommentBean.praiseNum - 1;
                        }
                    } else if (headerCommentBean.isPraise != 1) {
                        headerCommentBean.isPraise = 1;
                        headerCommentBean.praiseNum = headerCommentBean.praiseNum + 1;
                    }
                    upHeader(headerCommentBean);
                } else {
                    // Same header offset as the local path: position is the adapter position
                    // saved by saveUserPraise, so the data index is one lower.
                    CommentListBean localBean = mAdapter.getData().get((position - 1));
                    if (isZan) {
                        mAdapter.getData().get((position - 1)).isPraise = 0;
                        mAdapter.getData().get((position - 1)).praiseNum = localBean.praiseNum - 1;
                    } else {
                        mAdapter.getData().get((position - 1)).isPraise = 1;
                        mAdapter.getData().get((position - 1)).praiseNum = localBean.praiseNum + 1;
                    }
                    mAdapter.notifyItemChanged(position);
                }
            }
        }
    }

    /**
     * On success the returned comment is inserted at index 0 and the list scrolls to it, so a new
     * reply shows at the top whichever page is loaded.
     */
    private void handleAddComment(AddCommentParser parser) {
        if (parser.isSuccessful()) {
            //成功后刷新评论
            EventBus.getDefault().post(new EventMessage(58));
            commentContent = "";
            List<CommentListBean> list = mAdapter.getData();
            list.add(0, parser.data);
            mAdapter.setNewData(list);
            mRecycleView.scrollToPosition(0);
            // Recording the insert lets getHaslist drop the same reply when a later page returns
            // it.
            addList.add(parser.data);
            ++mTotal;
            tvTitle.setText(String.format(getString(R.string.reply_num2), mTotal));
        }
    }

    private void handleReplyList(GetReplyListParser parser) {
        if (parser.isSuccessful()) {
            mAdapter.loadMoreComplete();
            // A total of 0 leaves the previous title and count in place.
            if (parser.data.total != 0) {
                mTotal = parser.data.total;
                tvTitle.setText(String.format(getString(R.string.reply_num2), mTotal));
            }
            loadCommentList(parser.data.replyList);
        } else {
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Page 1 and later pages differ: page 1 splits off its first item as the header and replaces
     * the data, while later pages filter out locally added replies and append. A page shorter than
     * 10 ends load-more and shows the footer; a full page advances pageNo.
     */
    private void loadCommentList(final List<CommentListBean> commentList) {
        if (pageNo == 1) {
            if (commentList != null && commentList.size() > 0) {
                if (commentList.size() < pageSize) {
                    // subList(1, size) drops item 0, which becomes the header below. For example,
                    // 4 items on page 1 give 3 rows and the end of paging, since 4 < 10.
                    mAdapter.setNewData(commentList.subList(1, commentList.size()));
                    mAdapter.removeAllFooterView();
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setFooterView(footerView);
                } else {
                    // A full page of 10 means more may exist, so the next load-more asks for page
                    // 2.
                    pageNo++;
                    mAdapter.setNewData(commentList.subList(1, commentList.size()));
                    mAdapter.removeAllFooterView();
                    mAdapter.loadMoreComplete();
                }
                // The header is filled in both branches, from the same first item the list leaves
                // out.
                headerCommentBean = commentList.get(0);
                initItemHeader(headerCommentBean);
                mRecycleView.scrollToPosition(0);
            } else {
                // An empty page 1 ends paging without a footer, and the header keeps whatever it
                // showed before.
                mAdapter.removeAllFooterView();
                mAdapter.loadMoreEnd(true);
            }
        } else {
            // An empty later page means the previous full page was the last, so the footer is
            // attached now.
            if (commentList == null || commentList.size() == 0) {
                mAdapter.setFooterView(footerView);
                mAdapter.loadMoreEnd(true);
            } else {
                final List<CommentListBean> nlist = new ArrayList<>();
                nlist.clear();
                if (commentList != null && commentList.size() > 0) {
                    for (CommentListBean bean : commentList) {
                        if (!getHaslist(bean)) {
                            nlist.add(bean);
                        }
                    }
                }
                // The full-page test uses the server's count before duplicates are removed, so a
                // page of 10 with one locally added reply still advances pageNo.
                if (commentList.size() < 10) {
                    mAdapter.addData(nlist);
                    mAdapter.setFooterView(footerView);
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.addData(nlist);
                    pageNo++;
                    mAdapter.loadMoreComplete();
                }
            }
        }
    }

    private void initItemHeader(final CommentListBean commentListBean) {
        // The header image is loaded by URI through the drawee view.
        Uri uri = Uri.parse(commentListBean.headImg);
        headImg.setImageURI(uri);
        tvNickname.setText(commentListBean.nickname);
        //1：回复，其他：删除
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
        tvCommentTime.setText(commentListBean.commentTime);
        upHeader(commentListBean);
    }

    /**
     * Redraws only the content, official badge and praise state of the header, so praise updates
     * can call it without rebinding the reply and delete buttons.
     */
    private void upHeader(CommentListBean commentListBean) {
        if (commentListBean.officialFlag == 1) {
            ivOfficial.setVisibility(View.VISIBLE);
            if (commentListBean.textLink == null|| commentListBean.textLink.title==null) {
                tvContent.setText(commentListBean.content);

            } else {
                //在内容后追加链接标题，显示为蓝色并可点击
                String s1 = commentListBean.content;
                // For official comments with a link title, " title >>" is appended to the content
                // and only that suffix is clickable.
                String s2 = " " + commentListBean.textLink.title + " >>";
                SpannableString string = new SpannableString(s1 + s2);
                ClickableSpan spanS2 = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        JumpAdUtils.jumpAdUtils(DialogReplyListActivity.this, commentListBean.textLink, new LauchCloudpolicyListener() {
                            @Override
                            public void lauchXcc() {
                                mReq = LauchWxUtils.loadWx(DialogReplyListActivity.this, mApi, mReq, "YOUR_MINI_PROGRAM_ID", "pages/start/start");

                            }
                        },"","","","vote");
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(getResources().getColor(R.color.color_497af5));
                        ds.setUnderlineText(false);
                    }
                };
                // The span runs from the end of the content to the end of the whole text; for
                // content "abc" and title "Go", s2 is " Go >>" (6 chars), so the span covers 3 to
                // 9.
                int s2V = s1.length();
                int s2V2 = s1.length() + s2.length();
                string.setSpan(spanS2, s2V, s2V2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tvContent.setText(string);
                tvContent.setMovementMethod(LinkMovementMethod.getInstance());
                // These run after setMovementMethod so that only the link span reacts to taps, not
                // the whole TextView.
                tvContent.setFocusable(false);
                tvContent.setClickable(false);
                tvContent.setLongClickable(false);
            }
        } else {
            ivOfficial.setVisibility(View.GONE);
            tvContent.setText(commentListBean.content);
        }
        // The icon follows isPraise == 1; any other value shows the not-praised icon.
        if (commentListBean.isPraise == 1) {
            ivPraise.setImageResource(R.mipmap.icon_understand_zan);
        } else {
            ivPraise.setImageResource(R.mipmap.icon_understand_not_zan);
        }
        tvPraiseNum.setText(commentListBean.praiseNum + "");
    }

    /**
     * Builds a fresh bottom input dialog on each call. commentId and replyId are passed through to
     * addComment on submit, and nickName only sets the hint.
     */
    private void showInputDialog(final String commentId, final String replyId, final String nickName) {
        AlertDialog.Builder builder = new Dialog_BaseAlertDialogBuilder(this, R.style.MyAlertDialog2);
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dia_vote_detail_input, null);
        builder.setView(dialogView);
        final AlertDialog dialog1 = builder.create();
        // A dim amount of 0 keeps the reply list behind the dialog undimmed.
        dialog1.getWindow().setDimAmount(0.0f);
        Window window = dialog1.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        // The dialog is shown before its size and views are used; the views come from dialogView,
        // which was inflated here and set on the builder.
        dialog1.show();
        dialog1.setCancelable(true);
        dialog1.setCanceledOnTouchOutside(true);

        final EditText etInput = dialogView.findViewById(R.id.inputTxt);
        final TextView tvSubmit = dialogView.findViewById(R.id.tv_send);
        etInput.setTextColor(getResources().getColor(R.color.color_666666));
        if (!StringUtil.isEmpty(nickName)) {
            etInput.setHint("回复 " + nickName);
        } else {
            etInput.setHint("一起唠唠呗...");
        }
        // A draft left from an earlier dialog is restored with the cursor at its end, and the send
        // button starts in the active colour.
        if (!TextUtils.isEmpty(commentContent)) {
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
                // Stores the trimmed text on every change, so closing the dialog keeps the draft
                // for the next call.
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
                // Taps within 3000 ms of the previous one are ignored, so one post cannot be sent
                // twice by a double tap.
                if (ButtonClickUtil.isFastDoubleClick(3000)) {
                    return;
                } else {
                    String comment = etInput.getText().toString().trim();
                    if (TextUtils.isEmpty(comment)) {
                        ToastUtil.showToast(DialogReplyListActivity.this, "请先输入您要评论的内容");
                    } else {
                        getPageInfoWithParameter2("投票-发布评论及回复评论","10026", "voteId=" + mVoteId);
                        GrowingIOUtils.publicClick(GrowingIOClickKey.releaseVoteDiscuss);
                        addComment(commentId, replyId, comment);
                        // The dialog closes before the post completes; the draft is cleared only
                        // by handleAddComment on success, so a failed post keeps it.
                        dialog1.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Linear scan of addList by commentId; it returns true if any locally posted reply has the
     * same id.
     */
    private boolean getHaslist(CommentListBean commentListBean) {
        boolean bool = false;
        if (addList.size() > 0) {
            for (CommentListBean bean : addList) {
                if (bean.commentId.equals(commentListBean.commentId)) {
                    bool = true;
                }
            }
        }
        return bool;
    }

    /**
     * iv_close finishes the screen; linlay_even opens the input as a reply to the parent comment.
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
                    return;
                }
                // Before page 1 loads, the hint falls back to the default text because the
                // nickname is "".
                showInputDialog(mCommentId, "", headerCommentBean == null ? "" : headerCommentBean.nickname);
                break;
        }
    }
}
