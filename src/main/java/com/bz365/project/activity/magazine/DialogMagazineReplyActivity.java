/*
 * Shows the replies under one magazine comment in an activity laid out as a bottom sheet two
 * thirds of the screen tall, and lets the user reply, delete and like. Intent extras give the
 * comment id, nickname and reply count, loadReplyList posts article/getViewReply, and
 * handleResponse routes every response by its URL string to the matching handler. The first item
 * of page one becomes the header comment and the rest fill MagazineReplyListAdapter. Likes,
 * deletes and new replies share the call field, the mPosition and isZan fields and the
 * commentContent draft. Each successful change posts EventMessage(59) on the default EventBus.
 */
package com.bz365.project.activity.magazine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.bz365.project.adapter.magazine.MagazineReplyListAdapter;
import com.bz365.project.api.AApiService;
import com.bz365.project.api.insurance.DeleteMagazineCommentApiBuilder;
import com.bz365.project.beans.magazine.GetViewReplyParser;
import com.bz365.project.beans.magazine.MagazineAddReplyParser;
import com.bz365.project.listener.magazine.MagazineReplyListener;
import com.bz365.project.util.utils.ButtonClickUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 杂志期刊回复dialog
 */
public class DialogMagazineReplyActivity extends BZBaseActivity implements MagazineReplyListener , BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Title that handleReplyList fills from the reply_num2 string and mTotalReply.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recycleView)
    RecyclerView mRecycleView;

    /**
     * The header holds the root comment, which is the first item of page one; the footer is added
     * only once paging has ended.
     */
    private View headView,footerView;
    private SimpleDraweeView headImg;
    private TextView tvNickname, tvContent,tvCommentTime,tvCommentDelete;
    private  ImageView ivOfficial;

    /**
     * Page number sent as nowPage; reloads reset it to 1, and loadCommentList increases it only
     * after a full page arrives.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private MagazineReplyListAdapter mAdapter;
    /**
     * Root comment id and author from the intent; the bottom input bar uses them to reply with
     * type 1.
     */
    private String mCommentId, mNickName;
    /**
     * mTotalReply is the count shown in the title, adjusted locally on add and delete. mPosition
     * is the adapter position of the reply being liked; it counts the header, so its data index is
     * mPosition - 1.
     */
    private int mTotalReply, mPosition;
    /**
     * Draft text of the input dialog, kept between openings and cleared after a reply is added.
     */
    private String commentContent;
    /**
     * Root comment shown in the header; it is null until page one loads, which is why the header
     * like button returns early.
     */
    private GetViewReplyParser.DataBean headerCommentBean;
    private ImageView ivPraise;
    private TextView tvPraiseNum;
    /**
     * Like state before the pending saveUserPraise request: true means the request cancels a like,
     * so the response handler lowers the count.
     */
    private boolean isZan;

    /**
     * totalReply seeds the title count and decides when deleting the last reply closes the sheet.
     */
    public static void start(Context context, String commentId,String nickName,int totalReply) {
        Intent intent = new Intent(context, DialogMagazineReplyActivity.class);
        intent.putExtra("commentId", commentId);
        intent.putExtra("nickName", nickName);
        intent.putExtra("totalReply", totalReply);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        // Without extras the id stays null and totalReply stays 0.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mCommentId = bundle.getString("commentId");
            mNickName = bundle.getString("nickName");
            mTotalReply = bundle.getInt("totalReply");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Window attributes are set before setContentView: bottom gravity, full display width, and
        // two thirds of display height, e.g. a 1920-pixel-tall display gives 1280.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.gravity = Gravity.BOTTOM;
        p.width = getWindowManager().getDefaultDisplay().getWidth();
        p.height = getWindowManager().getDefaultDisplay().getHeight() * 2 / 3; // 高度设置为屏幕的2/3
        // Clearing the decor padding lets the sheet reach the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(p);
        setContentView(R.layout.dia_reply_activity);
        // Binding follows setContentView so tvTitle and mRecycleView exist before initRecycle uses
        // them.
        ButterKnife.bind(this);

        initRecycle();
    }

    @Override
    public void loadData() {
        // Always restarts from the first page so the header comment is taken again.
        pageNo = 1;
        loadReplyList();
    }

    /**
     * 回复列表
     */
    private void loadReplyList() {
        // Parameters go into the builder's map and are signed by signParameter; the response comes
        // back to handleResponse under the article/getViewReply key.
        BaseApiBuilder builder = new BaseApiBuilder();
        Map map = builder.getRequestMap();
        map.put("commentId", mCommentId);
        map.put("pageSize", pageSize);
        map.put("nowPage", pageNo);
        // Every request is stored in the shared call field, which postData then sends.
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).getViewReply(signParameter(builder));
        postData("article/getViewReply", true);
    }

    private void initRecycle() {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The header views are inflated once and refilled by initItemHeader and upHeader when page
        // one loads or a like changes.
        headView = inflater.inflate(R.layout.app_vote_reply_item_header, null);
        headImg = (SimpleDraweeView) headView.findViewById(R.id.headImg);
        tvNickname = (TextView) headView.findViewById(R.id.nickname);
        tvContent = (TextView) headView.findViewById(R.id.content);
        tvCommentTime = (TextView) headView.findViewById(R.id.commentTime);
        tvCommentDelete = (TextView) headView.findViewById(R.id.comment_delete);
        ivOfficial = (ImageView) headView.findViewById(R.id.iv_official);
        ivPraise =  headView.findViewById(R.id.iv_praise);
        tvPraiseNum =  headView.findViewById(R.id.tv_praiseNum);
        ivPraise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (headerCommentBean == null) {
                    return;
                }
                // Type 4 marks a like on the root comment; likes on adapter rows use type 5.
                loadUserPraise(headerCommentBean.id, headerCommentBean.isPraise==1, true, 4);
            }
        });

        LayoutInflater inflater1 = LayoutInflater.from(this);
        footerView = inflater1.inflate(R.layout.lay_bottom, null);
        TextView tvFooter = footerView.findViewById(R.id.b_m);
        tvFooter.setText("看完了大家的想法，也说说你的？");

        mRecycleView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MagazineReplyListAdapter(this);
        mRecycleView.setAdapter(mAdapter);
        // Because the header sits in the adapter, every reply's adapter position is one more than
        // its data index.
        mAdapter.setHeaderView(headView);
        // Load-more calls onLoadMoreRequested, which fetches the current pageNo.
        mAdapter.setOnLoadMoreListener(this,mRecycleView);
    }

    @Override
    public void itemDelete(GetViewReplyParser.DataBean dataBean) {
        // Row delete: logged-out users go to login; otherwise a confirmation dialog calls
        // delComment with the reply id.
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        new Dialog_BaseAlertDialogBuilder(this).setMessage("确定删除这条评论?").setPositiveButton("删除", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                delComment(dataBean.id + "");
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
    public void itemReply(GetViewReplyParser.DataBean dataBean, int position) {
        if (!UserInfoInstance.getInstance().isLogin()) {
            goToQuickLoginActivity();
            return;
        }
        // Answering a reply uses type 2, with the reply's id and its author as the hint.
        showInputDialog(dataBean.id + "", dataBean.nickName, 2);

    }

    @Override
    public void saveUserPraise(GetViewReplyParser.DataBean dataBean, int position) {
        // The position is kept in a field because the like response handler needs it to find the
        // row; a second like before the first response replaces it.
        mPosition = position;
        loadUserPraise(dataBean.id, dataBean.isPraise==1, false, 5);
    }

    /**
     *
     * @param praiseId 评论id
     * @param isPraise 当前是否已点赞
     * @param isHeader 是否为头部评论
     * @param type 关联类型
     */
    private void loadUserPraise(int praiseId, boolean isPraise, boolean isHeader, int type) {
        // Logged out, the like is flipped only locally: isPraise toggles and praiseNum moves by
        // one, e.g. 7 with isPraise 1 becomes 6 with 0. Logged in, the request carries relatedId
        // and relatedType, plus praiseType cancel when already liked, and the same flip happens
        // only after a successful response.
        if (!UserInfoInstance.getInstance().isLogin()) {
            if (isHeader) {
                if (isPraise) {
                    headerCommentBean.isPraise = 0;
                    headerCommentBean.praiseNum =  headerCommentBean.praiseNum - 1;
                }else {
                    headerCommentBean.isPraise = 1;
                    headerCommentBean.praiseNum =  headerCommentBean.praiseNum + 1;
                }
                upHeader(headerCommentBean);
            }else {
                // mPosition - 1 turns the adapter position into a data index because of the
                // header.
                GetViewReplyParser.DataBean bean = mAdapter.getData().get(mPosition-1);
                if (isPraise) {
                    mAdapter.getData().get(mPosition-1).isPraise = 0;
                    mAdapter.getData().get(mPosition-1).praiseNum =  bean.praiseNum- 1;
                }else {
                    mAdapter.getData().get(mPosition-1).isPraise = 1;
                    mAdapter.getData().get(mPosition-1).praiseNum =  bean.praiseNum+ 1;
                }
                // notifyItemChanged takes the adapter position, which counts the header.
                mAdapter.notifyItemChanged(mPosition);
            }
        }else {
            BaseApiBuilder builder = new BaseApiBuilder();
            Map map = builder.getRequestMap();
            map.put("relatedId", praiseId);
            map.put("relatedType", type);
            if (isPraise) {
                isZan = true;
                map.put("praiseType", "cancel");
            }else {
                isZan = false;
            }
            call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).saveUserPraise(signParameter(builder));
            // isHeader is passed as the tag and read back in handleResponse to choose between
            // header and row.
            postData("admin/saveUserPraise",isHeader,true);
        }

    }

    @Override
    public void onLoadMoreRequested() {
        // pageNo already points at the next page here, since loadCommentList advances it after a
        // full page.
        loadReplyList();
    }

    /**
     * 直接回复
     */
    private void addComment(String commentId, String commentContent,int type) {
        // The id is the comment or reply being answered; on success handleAddComment reloads from
        // page one.
        BaseApiBuilder builder = new BaseApiBuilder();
        Map map = builder.getRequestMap();
        map.put("id", commentId);
        map.put("type", type); //1回复评论  2回复的回复
        map.put("content", commentContent);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).articleAddReply(signParameter(builder));
        postData("article/addReply", true);
    }

    /**
     * 删除回复及回复的回复
     */
    private void delComment(String commentId) {
        // Deletes a reply by id; the article/deleteReply branch of handleResponse then updates the
        // count.
        BaseApiBuilder builder = new BaseApiBuilder();
        Map map = builder.getRequestMap();
        map.put("id", commentId);
        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).deleteReply(signParameter(builder));
        postData("article/deleteReply", true);
    }

    @Override
    public void handleResponse(Call call, Response response, String url, Object tag) {
        // The superclass handler runs first; each branch below casts response.body() to the parser
        // type of its URL.
        super.handleResponse(this.call, response, url, tag);
        if (url.equals("article/getViewReply")) {
            //杂志期刊评论列表
            GetViewReplyParser parser = (GetViewReplyParser) response.body();
            handleReplyList(parser);
        }else if (url.equals("article/addReply")) { //回复
            MagazineAddReplyParser parser = (MagazineAddReplyParser) response.body();
            handleAddComment(parser);
        }else if (url.equals("article/deleteReply")) { //删除回复
            BaseParser parser = (BaseParser) response.body();
            // A successful delete lowers the count. Removing the last reply, e.g. count 1 to 0,
            // closes the sheet; otherwise page one is reloaded so the header and list are
            // refetched.
            if (parser.isSuccessful()) {
                EventBus.getDefault().post(new EventMessage(59));
                mTotalReply --;
                if (mTotalReply == 0) {
                    finish();
                }else {
                    pageNo = 1;
                    loadReplyList();
                }
            }
        } else if (url.equals("article/deleteMagazineComment.action")) { //客户端删除评论
            BaseParser parser = (BaseParser) response.body();
            // Deleting the root comment closes the sheet, since nothing is left to show; a failure
            // only shows a toast.
            if (parser.isSuccessful()) {
                EventBus.getDefault().post(new EventMessage(59));
                DialogMagazineReplyActivity.this.finish();
            }else {
                showToast("删除失败");
            }
        }else if (url.equals("admin/saveUserPraise")) { //点赞
            BaseParser parser = (BaseParser) response.body();
            // The tag is the isHeader flag given to postData; isZan says whether a like was being
            // cancelled, so the count drops by one when true and rises by one otherwise.
            if (parser.isSuccessful()) {
                EventBus.getDefault().post(new EventMessage(59));
                if ((boolean)tag) {
                    if (isZan) {
                            headerCommentBean.isPraise = 0;
                            headerCommentBean.praiseNum =  headerCommentBean.praiseNum - 1;
                    }else {
                            headerCommentBean.isPraise = 1;
                            headerCommentBean.praiseNum =  headerCommentBean.praiseNum + 1;
                    }
                    upHeader(headerCommentBean);
                }else {
                    GetViewReplyParser.DataBean bean = mAdapter.getData().get(mPosition-1);
                    if (isZan) {
                        mAdapter.getData().get(mPosition-1).isPraise = 0;
                        mAdapter.getData().get(mPosition-1).praiseNum =  bean.praiseNum- 1;
                    }else {
                        mAdapter.getData().get(mPosition-1).isPraise = 1;
                        mAdapter.getData().get(mPosition-1).praiseNum =  bean.praiseNum+ 1;
                    }
                    mAdapter.notifyItemChanged(mPosition);
                }
            }
        }
    }

    private void handleAddComment(MagazineAddReplyParser parser) {
        // After a reply is added, the count goes up, the draft is cleared and the list restarts at
        // page one.
        if (parser.isSuccessful()) {
            EventBus.getDefault().post(new EventMessage(59));
            mTotalReply ++ ;
            commentContent = "";
            pageNo = 1;
            loadReplyList();
        }
    }

    private void handleReplyList(GetViewReplyParser parser) {
        // On success the title is refreshed and the page goes to loadCommentList; on failure the
        // adapter shows its load-more failure state.
        if (parser.isSuccessful()) {
            mAdapter.loadMoreComplete();
            tvTitle.setText(String.format(getString(R.string.reply_num2), mTotalReply));
            loadCommentList(parser.data);
        }else {
            mAdapter.loadMoreFail();
        }
    }

    private void loadCommentList(List<GetViewReplyParser.DataBean> commentLIst) {
        // Page one carries the root comment at index 0, so only items from index 1 on go to the
        // adapter. With pageSize 10, a page-one result of 4 items gives the header plus 3 replies
        // and ends paging with the footer; 10 items give the header plus 9 replies and move pageNo
        // to 2. Later pages are compared with 10 and appended whole.
        if (pageNo == 1) {
            if (commentLIst != null && commentLIst.size() > 0) {
                if (commentLIst.size() < pageSize) {
                    mAdapter.setNewData(commentLIst.subList(1,commentLIst.size()));
                    mAdapter.removeAllFooterView();
                    mAdapter.loadMoreEnd(true);
                    mAdapter.setFooterView(footerView);
                }else {
                    pageNo++;
                    mAdapter.setNewData(commentLIst.subList(1,commentLIst.size()));
                    mAdapter.removeAllFooterView();
                    mAdapter.loadMoreComplete();
                }
                headerCommentBean = commentLIst.get(0);
                initItemHeader(headerCommentBean);
                // Scrolls back to the top so the refreshed header is visible.
                mRecycleView.scrollToPosition(0);
            }else {
                // An empty first page ends paging without adding the footer.
                mAdapter.removeAllFooterView();
                mAdapter.loadMoreEnd(true);
            }
        } else if (commentLIst != null && commentLIst.size() != 0 ) {
            if (commentLIst.size() < 10) {
                mAdapter.addData(commentLIst);
                mAdapter.setFooterView(footerView);
                mAdapter.loadMoreEnd(true);
            } else {
                mAdapter.addData(commentLIst);
                pageNo++;
                mAdapter.loadMoreComplete();
            }
        }else {
            // An empty later page ends paging and shows the footer.
            mAdapter.setFooterView(footerView);
            mAdapter.loadMoreEnd(true);
        }
    }

    private void initItemHeader(GetViewReplyParser.DataBean  commentListBean) {
        // The headImg string is parsed as a URI for the Fresco view.
        Uri uri = Uri.parse(commentListBean.headImg);
        headImg.setImageURI(uri);
        tvNickname.setText(commentListBean.nickName);
        tvContent.setText(commentListBean.content);
        // When sameOne is 0 the header action is a reply with type 1; any other value makes it
        // delete the whole root comment through the String overload of itemDelete.
        if (commentListBean.sameOne == 0) {
            tvCommentDelete.setText("回复");
            tvCommentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserInfoInstance.getInstance().isLogin()) {
                        goToQuickLoginActivity();
                        return;
                    }
                    showInputDialog(String.valueOf(commentListBean.id), commentListBean.nickName,1);
                }
            });
        }else {
            tvCommentDelete.setText("删除");
            tvCommentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!UserInfoInstance.getInstance().isLogin()) {
                        goToQuickLoginActivity();
                        return;
                    }
                    itemDelete(String.valueOf(commentListBean.id));
                }
            });
        }
        upHeader(commentListBean);
    }

    private void upHeader(GetViewReplyParser.DataBean headerCommentBean) {
        // Redraws the badge, like icon and count from the bean; runs after page one loads and
        // after each header like change.
        if (headerCommentBean.officialFlag == 1) { //1是/0否
            ivOfficial.setVisibility(View.VISIBLE);
        }else {
            ivOfficial.setVisibility(View.GONE);
        }
        if (headerCommentBean.isPraise == 1) {
            ivPraise.setImageResource(R.mipmap.icon_understand_zan);
        }else {
            ivPraise.setImageResource(R.mipmap.icon_understand_not_zan);
        }
        tvPraiseNum.setText(headerCommentBean.praiseNum+"");
    }

    public void itemDelete(String commentId) {
        // Unlike the row delete, this removes the root comment: DeleteMagazineCommentApiBuilder is
        // signed with the comment id and sent by postData with only the URL.
        new Dialog_BaseAlertDialogBuilder(this)
                .setMessage("确定删除这条评论?")
                .setPositiveButton("删除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        DeleteMagazineCommentApiBuilder builder = new DeleteMagazineCommentApiBuilder();
                        call = RetrofitUtil.getInstance().createCoreApi(AApiService.class).deleteMagazineComment(signParameter(builder,commentId));
                        postData("article/deleteMagazineComment.action");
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

    /**
     * 回复输入框
     *
     * type: 1回复评论，2回复的回复
     */
    private void showInputDialog(String id, String nickName,int type) {
        //自定义AlertDialog
        AlertDialog.Builder builder = new Dialog_BaseAlertDialogBuilder(this, R.style.MyAlertDialog2);
        // Bottom, full-width input dialog with no dim behind it; id and type pass unchanged to
        // addComment on submit.
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dia_vote_detail_input, null);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setDimAmount(0);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.show();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        EditText etInput = (EditText) dialogView.findViewById(R.id.inputTxt);
        TextView tvSubmit = (TextView) dialogView.findViewById(R.id.tv_send);
        etInput.setTextColor(getResources().getColor(R.color.color_666666));
        if (!StringUtil.isEmpty(nickName)) {
            etInput.setHint("回复 "+ nickName);
        }else {
            etInput.setHint("一起唠唠呗...");
        }

        // A saved draft is restored with the cursor at its end and the send button already
        // highlighted.
        if (!TextUtils.isEmpty(commentContent)) { //存在输入的内容
            etInput.setText(commentContent);
            etInput.setSelection(commentContent.length());
            tvSubmit.setTextColor(getResources().getColor(R.color.color_ff461a));
        }
        KeyBoardUtils.showKeyBoard(etInput);  //软键盘自动弹出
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
                // Every edit stores the trimmed text as the draft, so closing the dialog keeps it
                // for the next opening, and colors the send button by whether that text is empty.
                commentContent = etInput.getText().toString().trim();
                if (etInput.getText().toString().trim().length() == 0) {//如果没有输入内容
                    tvSubmit.setTextColor(getResources().getColor(R.color.sub_color));
                } else {
                    tvSubmit.setTextColor(getResources().getColor(R.color.color_ff461a));
                }
            }
        });

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 3000 ms of a previous one are dropped.
                if (ButtonClickUtil.isFastDoubleClick(3000)) {
                    return;
                }

                String content = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(DialogMagazineReplyActivity.this, "请先输入您要评论的内容");
                } else {
                    // The dialog closes before the response arrives; the draft stays until
                    // handleAddComment clears it on success.
                    addComment(id + "", content,type);
                    dialog.dismiss();
                }

            }
        });
    }

    @Override
    public int bindLayoutId() {
        // Same layout that initView passes to setContentView.
        return R.layout.dia_reply_activity;
    }


    /**
     * iv_close closes the sheet; linlay_even checks login, then opens the input for a type 1 reply
     * to the root comment from the intent.
     */
    @OnClick({ R.id.iv_close,R.id.linlay_even})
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
                showInputDialog(mCommentId, mNickName,1);
                break;
        }
    }
}
