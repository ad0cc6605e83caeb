/*
 * Binds comment rows for a vote detail screen. Each CommentListBean fills its avatar, nickname,
 * content, time, praise state and an optional reply block. Every row button forwards the item and
 * its current position to a VoteItemDeleteReplyListener. The constructor's type switches on a
 * question-and-answer mode, in which official comments, and single official replies, gain a
 * trailing clickable link built from their textLink. Tapping such a link goes through JumpAdUtils,
 * whose lauchXcc callback opens a mini program through LauchWxUtils using the lazily created
 * IWXAPI and the shared request in mReq.
 */
package com.bz365.project.adapter.vote;

import android.app.Activity;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.project.R;
import com.bz365.project.beans.vote.CommentListBean;
import com.bz365.project.beans.vote.OptionAdBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.listener.vote.LauchCloudpolicyListener;
import com.bz365.project.listener.vote.VoteItemDeleteReplyListener;
import com.bz365.project.util.JumpAdUtils;
import com.bz365.project.util.LauchWxUtils;
import com.bz365.project.widgets.MyPraiseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;

public class VoteDetailAdapter extends BaseQuickAdapter<CommentListBean,VoteDetailAdapter.ViewHolder> {

    /**
     * Constructor type value that turns on the question-and-answer link handling.
     */
    private static final int ASK_TYPE=1;
    /**
     * Created on the first convert call with the adapter's context, then reused for every row and
     * every link click.
     */
    private IWXAPI mApi;
    /**
     * Request handed to LauchWxUtils.loadWx and replaced by what it returns, so one request object
     * carries over between link clicks.
     */
    private WXLaunchMiniProgram.Req mReq;
    /**
     * Receives every reply, delete, praise and view-all-replies action raised by the rows.
     */
    private VoteItemDeleteReplyListener mItemListner;
    //从问答类型的信息1 问题来
    private final int mType;
    /**
     * Rows inflate app_vote_detail_item, and data is the list handed to BaseQuickAdapter.
     */
    public VoteDetailAdapter(List<CommentListBean> data,VoteItemDeleteReplyListener itemListner,int type) {
        super(R.layout.app_vote_detail_item, data);
        mItemListner=itemListner;
        mType=type;
    }



    /**
     * Runs on each row bind. The click handlers of commentDelete, llReply and replyNum are
     * reassigned on every path, so a recycled holder does not keep the actions of the comment it
     * showed before.
     */
    @Override
    protected void convert(final ViewHolder helper, final CommentListBean item) {
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID_PLACEHOLDER", false);
        }
        Uri uri = Uri.parse(item.headImg);
        helper.headImg.setImageURI(uri);
        helper.nickname.setText(item.nickname);

        // operationType 1 makes the row's action a reply to this comment. Any other value makes it
        // a delete.
        if(item.operationType==1){
            helper.commentDelete.setText("回复");
            helper.commentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // helper.getPosition() is read when the tap happens, not at bind time, so the
                    // listener gets the row's position as it stands then.
                    mItemListner.itemReply(item,helper.getPosition());
                }
            });
        }else{
            helper.commentDelete.setText("删除");
            helper.commentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemListner.itemDelete(item,helper.getPosition());
                }
            });
        }

        //回复
        if(item.reply!=null){
            helper.llReply.setVisibility(View.VISIBLE);
            SpannableString toSpan;
            ForegroundColorSpan foregroundColorSpan;
            StyleSpan colorStyleSpan;
            // The link form needs all of these: question-and-answer mode, an official reply,
            // exactly one reply, and a reply textLink with a title. Otherwise the plain
            // "nickname:content" form is used.
            if(mType == ASK_TYPE && item.reply.officialFlag==1 && item.replyNum==1 && item.reply.textLink!=null && item.reply.textLink.title!=null){
                // For nickname "ab", content "cd" and title "ef", content is "ab:cd" (length 5)
                // and link is " ef >>" (length 6). The bold span therefore covers 0..2 and the
                // click span covers 5..11.
                String content = item.reply.nickname+":"+item.reply.content;
                String link = " "+item.reply.textLink.title+" >>";
                toSpan = new SpannableString(content+link);
                foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333));
                colorStyleSpan = new StyleSpan(Typeface.BOLD);
                // The span end comes from ""+nickname, so a null nickname is measured as "null",
                // matching how the concatenation above printed it.
                toSpan.setSpan(foregroundColorSpan,0, (""+item.reply.nickname).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                toSpan.setSpan(colorStyleSpan,0, (""+item.reply.nickname).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // JumpAdUtils decides what the tap does. This row supplies the lauchXcc
                        // callback that opens the mini program, the qaTextLink GrowingIO click key
                        // and a "question" source.
                        JumpAdUtils.jumpAdUtils((BZBaseActivity) mContext, item.reply.textLink, new LauchCloudpolicyListener() {
                            @Override
                            public void lauchXcc() {
                                mReq = LauchWxUtils.loadWx((Activity) mContext, mApi, mReq, "MINI_PROGRAM_ID_PLACEHOLDER", "pages/start/start");
                            }
                        }, GrowingIOClickKey.qaTextLink,"","","question");
                    }
                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setColor(mContext.getResources().getColor(R.color.color_497af5));
                        ds.setUnderlineText(false);
                    }
                };
                toSpan.setSpan(clickableSpan,content.length(),content.length()+link.length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                helper.replyNickname.setText(toSpan);
                // LinkMovementMethod lets the ClickableSpan react to taps. Setting it also makes
                // the TextView focusable and clickable, so those flags and long-click are switched
                // back off afterwards.
                helper.replyNickname.setMovementMethod(LinkMovementMethod.getInstance());
                helper.replyNickname.setFocusable(false);
                helper.replyNickname.setClickable(false);
                helper.replyNickname.setLongClickable(false);
            }else {
                toSpan = new SpannableString(item.reply.nickname + ":" + item.reply.content);
                foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333));
                colorStyleSpan = new StyleSpan(Typeface.BOLD);
                toSpan.setSpan(foregroundColorSpan, 0, ("" + item.reply.nickname).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                toSpan.setSpan(colorStyleSpan, 0, ("" + item.reply.nickname).length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                helper.replyNickname.setText(toSpan);
                helper.replyNickname.setMovementMethod(LinkMovementMethod.getInstance());
                helper.replyNickname.setFocusable(false);
                helper.replyNickname.setClickable(false);
                helper.replyNickname.setLongClickable(false);
            }
            // With more than one reply, the shown reply is cut to one ellipsized line and replyNum
            // shows the count. Tapping either the reply block or the count asks the listener to
            // list all replies of commentId.
            if(item.replyNum>1) {
                helper.replyNickname.setSingleLine(true);

                helper.replyNickname.setEllipsize(TextUtils.TruncateAt.END);

                helper.replyNum.setText(String.format(mContext.getString(R.string.reply_num),item.replyNum));

                helper.llReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemListner.itemLookReply(item.commentId);
                    }
                });
                helper.replyNum.setOnClickListener(new NoFastOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        mItemListner.itemLookReply(item.commentId);
                    }
                });
            }else{
                // With a single reply, the text wraps in full and the reply block itself stops
                // taking clicks. replyNum becomes a reply or delete action on that reply, chosen
                // by the reply's operationType, in the same way as the comment's own action.
                helper.replyNickname.setSingleLine(false);
                helper.llReply.setOnClickListener(null);
                helper.llReply.setClickable(false);
                //只有一条回复
                if(item.reply.operationType==1){
                    helper.replyNum.setText("回复");
                    helper.replyNum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Passes the reply, the parent commentId, the reply's own commentId
                            // and the position at tap time.
                            mItemListner.itemReplyReply(item.reply,item.commentId,item.reply.commentId,helper.getPosition());
                        }
                    });
                }else{
                    helper.replyNum.setText("删除");
                    helper.replyNum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mItemListner.replyItemDelete(item.reply,helper.getPosition());
                        }
                    });
                }
            }

        }else{
            // With no reply, the whole reply block is hidden.
            helper.llReply.setVisibility(View.GONE);
        }
        helper.commentTime.setText(item.commentTime);

        // Official comments show the badge. In question-and-answer mode with a titled textLink,
        // their content also gets the trailing link from getSpannableString.
        if(item.officialFlag==1){
            helper.ivOfficial.setVisibility(View.VISIBLE);
            //如果是问答类型跳转xcc
            if(ASK_TYPE==mType && item.textLink!=null &&  item.textLink.title!=null){
                String content = item.content;
                String link = " "+item.textLink.title+" >>";
                helper.content.setText(getSpannableString(content,link,item.textLink));
                helper.content.setMovementMethod(LinkMovementMethod.getInstance());
                helper.content.setFocusable(false);
                helper.content.setClickable(false);
                helper.content.setLongClickable(false);
            }else{
                helper.content.setText(item.content);
            }
        }else{
            helper.content.setText(item.content);
            helper.ivOfficial.setVisibility(View.GONE);
        }

        helper.myPraiseView.setPraiseAndNum(item.praiseNum, item.isPraise == 1);

        helper.myPraiseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Praise taps go to saveUserPraise with the row position read at tap time.
                mItemListner.saveUserPraise(item, helper.getPosition());
            }
        });
    }

    /**
     * Builds content followed by link, with a click span over only the link part. For example,
     * content "ab" and link " cd >>" give a span from 2 to 8. Unlike the reply path, it adds no
     * bold nickname and uses SPAN_EXCLUSIVE_EXCLUSIVE for the link.
     */
    private SpannableString getSpannableString(String content, String link, final OptionAdBean optionAdBean ) {
        SpannableString toSpan = new SpannableString(content+link);
        int start=content.length();
        int end=content.length()+link.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                JumpAdUtils.jumpAdUtils((BZBaseActivity) mContext, optionAdBean, new LauchCloudpolicyListener() {
                    @Override
                    public void lauchXcc() {
                        mReq = LauchWxUtils.loadWx((Activity) mContext, mApi, mReq, "MINI_PROGRAM_ID_PLACEHOLDER", "pages/start/start");
                    }
                }, GrowingIOClickKey.qaTextLink,"","","question");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mContext.getResources().getColor(R.color.color_497af5));
                ds.setUnderlineText(false);
            }
        };
        toSpan.setSpan(clickableSpan,start,end,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return toSpan;
    }

    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.headImg)
        SimpleDraweeView headImg;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.reply_nickname)
        TextView replyNickname;
        @BindView(R.id.replyNum)
        TextView replyNum;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;
        @BindView(R.id.commentTime)
        TextView commentTime;
        @BindView(R.id.comment_delete)
        TextView commentDelete;
        @BindView(R.id.iv_official)
        ImageView ivOfficial;
        @BindView(R.id.my_praiseView)
        MyPraiseView myPraiseView;
        ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }


}
