/*
 * Binds the rows of a reply list, each with an avatar, nickname, content, time, official badge,
 * praise control and a reply-or-delete action. convert reads a GetViewReplyParser.DataBean and
 * sends every action to the MagazineReplyListener given to the constructor. When a reply answers
 * another user, the content starts with that user's nickname in a separate colour.
 */
package com.bz365.project.adapter.magazine;

import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.magazine.GetViewReplyParser;
import com.bz365.project.listener.magazine.MagazineReplyListener;
import com.bz365.project.widgets.MyPraiseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class MagazineReplyListAdapter extends BaseQuickAdapter<GetViewReplyParser.DataBean,MagazineReplyListAdapter.ViewHolder> {

    private MagazineReplyListener mItemListner;

    public MagazineReplyListAdapter(MagazineReplyListener listener) {

        super(R.layout.app_vote_reply_item);
        this.mItemListner = listener;
    }


    @Override
    protected void convert(final ViewHolder helper, final GetViewReplyParser.DataBean item) {
        Uri uri ;
        uri = Uri.parse(item.headImg);
        helper.headImg.setImageURI(uri);
        helper.nickname.setText(item.nickName);
        if (StringUtil.isEmpty(item.parentNickName)) {
            helper.content.setText(item.content);
        } else {
            // The span starts at index 3 because the prefix "回复 " is three characters long. For
            // parentNickName "Ann" and content "hi" the text is "回复 Ann：hi", and the span from 3
            // to 6 covers exactly "Ann".
            String content = "回复 " + item.parentNickName + "：" + item.content;
            SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_7e99bb));
            spannableString.setSpan(foregroundColorSpan, 3, 3 + item.parentNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            helper.content.setText(spannableString);
        }
        // A sameOne of 0 gives a reply action that passes the item and the row position read at
        // click time. Any other value gives a delete action that passes only the item. Listeners
        // are replaced on each bind, so a reused row acts on its current item.
        if (item.sameOne == 0){
            helper.commentDelete.setText("回复");
            helper.commentDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        helper.commentTime.setText(item.commentTime);
        // Only an officialFlag of 1 shows the badge; setting GONE explicitly resets reused rows.
        if (item.officialFlag ==1){
            helper.ivOfficial.setVisibility(View.VISIBLE);
        }else {
            helper.ivOfficial.setVisibility(View.GONE);
        }
        // An isPraise of 1 means praised. The click passes the item and the position read at click
        // time.
        helper.myPraiseView.setPraiseAndNum(item.praiseNum, item.isPraise == 1);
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
