/*
 * Renders vote and question reply comments as list rows and hands row actions to a
 * VoteReplyListener. BaseQuickAdapter inflates app_vote_reply_item for each row and calls convert
 * with the holder and its CommentListBean. convert fills in the avatar, nickname, body text, time,
 * official badge and praise state, and sets the click listeners. The body text is built in one of
 * four ways, depending on whether the reply targets another user (atNickname) and whether it is an
 * official comment with a text link. The link span opens its target through JumpAdUtils and passes
 * a callback that launches a WeChat mini program through one shared API handle.
 */
package com.bz365.project.adapter.vote;

import android.app.Activity;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.vote.CommentListBean;
import com.bz365.project.listener.vote.LauchCloudpolicyListener;
import com.bz365.project.listener.vote.VoteReplyListener;
import com.bz365.project.util.JumpAdUtils;
import com.bz365.project.util.LauchWxUtils;
import com.bz365.project.widgets.MyPraiseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class VoteReplyListAdapter extends BaseQuickAdapter<CommentListBean, VoteReplyListAdapter.ViewHolder> {

    private VoteReplyListener mItemListner;
    private IWXAPI mApi;
    /**
     * Request object returned by LauchWxUtils.loadWx and handed back to it on the next launch, so
     * it is kept across clicks and rows.
     */
    private WXLaunchMiniProgram.Req mReq;
    /**
     * Chooses the entrance code sent with link clicks: 1 gives "question", 2 gives "vote", and any
     * other value gives an empty string.
     */
    private final int mType;

    public VoteReplyListAdapter(VoteReplyListener itemListner, int type) {
        super(R.layout.app_vote_reply_item);
        mItemListner = itemListner;
        mType = type;
    }

    @Override
    protected void convert(ViewHolder helper, final CommentListBean item) {
        // Created on the first bound row and then shared by every row's link callback.
        if (mApi == null) {
            mApi = WXAPIFactory.createWXAPI(mContext, "WX_APP_ID_PLACEHOLDER", false);
        }
        Uri imgurl = Uri.parse(item.headImg);
        helper.headImg.setImageURI(imgurl);
        helper.nickname.setText(item.nickname);
        String entranceCode = "";
        if (mType == 1) {//TO 疑问问题
            entranceCode = "question";
        } else if (mType == 2) {//TO 投票问题
            entranceCode = "vote";
        }
        // No reply target, so the body is the comment alone, possibly followed by a link.
        if (StringUtil.isEmpty(item.atNickname)) {
            // The link suffix appears only for official comments whose textLink and its title are
            // both present; otherwise the body is plain text.
            if (item.officialFlag == 1 && item.textLink != null && item.textLink.title != null) {
                final String content = item.content;
                // Example: content "Good" and title "Details" give "Good Details >>", and the span
                // covers indices 4 to 15, that is " Details >>".
                String nickText = " " + item.textLink.title + " >>";
                SpannableString spannableString = new SpannableString(content + nickText);
                // entranceCode is reassigned above, so it is not effectively final; this final
                // copy is what the anonymous span can capture.
                final String finalEntranceCode = entranceCode;
                ClickableSpan connectionSpan = new ClickableSpan() {

                    // Draws the link text in color_497af5 with no underline.
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        //设置颜色
                        ds.setColor(mContext.getResources().getColor(R.color.color_497af5));
                        //设置是否要下划线
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        JumpAdUtils.jumpAdUtils((BZBaseActivity)mContext, item.textLink, new LauchCloudpolicyListener() {
                            @Override
                            public void lauchXcc() {
                                mReq = LauchWxUtils.loadWx((Activity) mContext, mApi, mReq, "gh_placeholder", "pages/start/start");
                            }
                        },"","","", finalEntranceCode);
                    }
                };
                spannableString.setSpan(connectionSpan, content.length(), content.length() + nickText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                helper.content.setText(spannableString);
                // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without
                // it onClick would never run.
                helper.content.setMovementMethod(LinkMovementMethod.getInstance());
                // These come after setMovementMethod, which itself turns focusable and clickable
                // on, so this order keeps them off.
                helper.content.setFocusable(false);
                helper.content.setClickable(false);
                helper.content.setLongClickable(false);
            } else {
                helper.content.setText(item.content);
            }
        } else {
            // Reply case: the text is prefixed with "回复 @" and the target's nickname.
            if (item.officialFlag == 1 && item.textLink != null && item.textLink.title != null) {
                String huifu = "回复 @" + item.atNickname + "：" + item.content;
                String nickText = " " + item.textLink.title + " >>";
                SpannableString spannableString = new SpannableString(huifu + nickText);
                // The colored range runs from the "@" at index 3 through the nickname's last
                // character: for "Amy" the text is "回复 @Amy：…" and the range is 3 to 7, covering
                // "@Amy" and leaving the colon plain.
                spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_7e99bb)), 3, item.atNickname.length() + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                final String finalEntranceCode = entranceCode;
                ClickableSpan connectionSpan = new ClickableSpan() {

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        //设置颜色
                        ds.setColor(mContext.getResources().getColor(R.color.color_497af5));
                        //设置是否要下划线
                        ds.setUnderlineText(false);
                    }

                    @Override
                    public void onClick(View widget) {
                        JumpAdUtils.jumpAdUtils((BZBaseActivity)mContext, item.textLink, new LauchCloudpolicyListener() {
                            @Override
                            public void lauchXcc() {
                                mReq = LauchWxUtils.loadWx((Activity) mContext, mApi, mReq, "gh_placeholder", "pages/start/start");
                            }
                        },"","","", finalEntranceCode);
                    }
                };
                // The link span starts after the whole reply prefix and body, so it never overlaps
                // the colored nickname range.
                spannableString.setSpan(connectionSpan, huifu.length(), huifu.length() + nickText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                helper.content.setText(spannableString);
                helper.content.setMovementMethod(LinkMovementMethod.getInstance());
                helper.content.setFocusable(false);
                helper.content.setClickable(false);
                helper.content.setLongClickable(false);
            } else {
                // Reply without a link: only the nickname coloring is applied, using the same
                // index range as above.
                String huifu = "回复 @" + item.atNickname + "：" + item.content;
                SpannableStringBuilder builder = new SpannableStringBuilder(huifu);
                builder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_7e99bb)), 3, item.atNickname.length() + 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                helper.content.setText(builder);
            }
        }
        // operationType 1 turns the row's button into a reply action; any other value makes it a
        // delete action.
        if (item.operationType == 1) {
            helper.commentDelete.setText("回复");
            // Listeners are set on every bind, so a recycled row always reports the item it now
            // shows.
            helper.commentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time.
                    mItemListner.itemReply(item, helper.getPosition());
                }
            });
        } else {
            helper.commentDelete.setText("删除");
            helper.commentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemListner.itemDelete(item);
                }
            });
        }
        helper.commentTime.setText(item.commentTime);
        // The badge is hidden with GONE rather than INVISIBLE, so it takes no space for
        // non-official comments.
        if (item.officialFlag == 1) {
            helper.ivOfficial.setVisibility(View.VISIBLE);
        } else {
            helper.ivOfficial.setVisibility(View.GONE);
        }
        // Only isPraise equal to 1 counts as praised; any other value shows the unpraised state.
        helper.myPraiseView.setPraiseAndNum(item.praiseNum, item.isPraise == 1 ? true : false);
        helper.myPraiseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemListner.saveUserPraise(item, helper.getPosition());
            }
        });
    }

    /**
     * Row holder whose fields are filled by ButterKnife through the generated binding class.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.headImg)
        SimpleDraweeView headImg;
        @BindView(R.id.nickname)
        TextView nickname;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.commentTime)
        TextView commentTime;
        @BindView(R.id.comment_delete)
        TextView commentDelete;
        @BindView(R.id.iv_official)
        ImageView ivOfficial;
        @BindView(R.id.my_praiseView)
        MyPraiseView myPraiseView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
