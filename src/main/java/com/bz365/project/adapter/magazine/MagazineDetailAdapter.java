/*
 * Binds the comment rows of a detail screen. Each row shows an avatar, nickname, content, time, an
 * official badge, a praise control, a reply-or-delete action and, optionally, one nested reply.
 * convert reads a MagazineCommentBean and sends every user action to the MagazineItemListener
 * given to the constructor, passing the item and, for replies and praise, the row's position.
 * ButterKnife fills the ViewHolder fields before convert runs.
 */
package com.bz365.project.adapter.magazine;

import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.magazine.MagazineCommentBean;
import com.bz365.project.listener.magazine.MagazineItemListener;
import com.bz365.project.widgets.MyPraiseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MagazineDetailAdapter extends BaseQuickAdapter<MagazineCommentBean, MagazineDetailAdapter.ViewHolder> {
    /**
     * Must be non-null, because every click handler below calls it directly.
     */
    private MagazineItemListener mItemListner;

    public MagazineDetailAdapter(List<MagazineCommentBean> data, MagazineItemListener listener) {
        super(R.layout.app_vote_detail_item, data);
        this.mItemListner = listener;
    }

    @Override
    protected void convert(final ViewHolder helper, final MagazineCommentBean item) {
        // With an empty avatar URL the view is cleared.
        if (!StringUtil.isEmpty(item.headImg)) {
            Uri uri = Uri.parse(item.headImg);
            helper.headImg.setImageURI(uri);
        } else {
            helper.headImg.setImageURI((Uri) null);
        }
        helper.nickname.setText(item.nickName);
        helper.content.setText(item.content);
        // Listeners are set again on every bind, so a recycled row never calls back with the
        // previous item. A sameOne of 0 gives the reply action; any other value gives the delete
        // action.
        if (item.sameOne == 0){
            helper.commentDelete.setText("回复");
            helper.commentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it is the row's current
                    // position rather than the one it had when bound.
                    mItemListner.itemReply(item,helper.getPosition());
                }
            });
        }else {
            helper.commentDelete.setText("删除");
            helper.commentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        mItemListner.itemDelete(item);
                }
            });
        }
        if (item.replyMap != null){
            helper.llReply.setVisibility(View.VISIBLE);
            // The nickname is put in front of the reply text and then coloured and bolded. For
            // nickName "Li" and content "ok" the text is "Li:ok", and both spans cover indexes 0
            // to 2, exactly "Li".
            SpannableString spannableString = new SpannableString(item.replyMap.nickName + ":" + item.replyMap.content);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_333333));
            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
            spannableString.setSpan(foregroundColorSpan, 0, item.replyMap.nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(styleSpan, 0, item.replyMap.nickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.replyNickname.setText(spannableString);
            // With more than one reply, the preview is cut to one ellipsized line and the count
            // label is built from the reply_num string. Tapping the box then opens the full reply
            // list through itemLookReply.
            if (item.totalReply > 1){
                helper.replyNickname.setSingleLine(true);
                helper.replyNickname.setEllipsize(TextUtils.TruncateAt.END);
                helper.replyNum.setText(String.format(mContext.getString(R.string.reply_num), item.totalReply));
                helper.llReply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mItemListner.itemLookReply(item);
                    }
                });
            }else {
                // Single-line mode is switched off explicitly because a recycled row may still
                // carry it from a multi-reply comment. With a single reply, the box acts on that
                // reply itself, and the reply's own sameOne chooses reply or delete.
                helper.replyNickname.setSingleLine(false);
                if (item.replyMap.sameOne == 0){
                    helper.replyNum.setText("回复");
                    helper.llReply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mItemListner.itemReplyReply(item.replyMap,helper.getPosition());
                        }
                    });
                }else {
                    helper.replyNum.setText("删除");
                    helper.llReply.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mItemListner.replyItemDelete(item.replyMap,helper.getPosition());
                        }
                    });
                }
            }
        }else {
            // Hiding the box when there is no reply stops a recycled row from showing the previous
            // comment's reply.
            helper.llReply.setVisibility(View.GONE);
        }
        helper.commentTime.setText(item.timeMemo);
        // Only an officialFlag of 1 shows the badge. Both branches set visibility because the view
        // may be reused.
        if (item.officialFlag ==1){
            helper.ivOfficial.setVisibility(View.VISIBLE);
        }else {
            helper.ivOfficial.setVisibility(View.GONE);
        }
        // An isPraise of 1 marks the control as already praised; any other value marks it as not
        // praised.
        helper.myPraiseView.setPraiseAndNum(item.praiseNum, item.isPraise==1);
        helper.myPraiseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mItemListner.saveUserPraise(item, helper.getPosition());
            }
        });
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

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
