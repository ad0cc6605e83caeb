/*
 * Fills comment-reply rows in a BaseQuickAdapter list. convert binds each DataBean to a
 * ButterKnife Viewholder: it highlights the quoted part of the title, falls back to a default
 * nickname, replaces the reply text when replyStatus marks it as taken down or deleted, and hides
 * the official badge, the nickname and the arrow when commentType is 5. Holders are reused, so
 * convert first resets the visibility it may change later.
 */
package com.bz365.project.adapter;

import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.message.GetCommentReplyV373Parser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GetCommentReplyAdapter extends BaseQuickAdapter<GetCommentReplyV373Parser.DataBean, GetCommentReplyAdapter.Viewholder> {

    public GetCommentReplyAdapter(List<GetCommentReplyV373Parser.DataBean> data) {
        super(R.layout.module_item_getcomment_replylis, data);
    }

    @Override
    protected void convert(Viewholder helper, GetCommentReplyV373Parser.DataBean item) {
        // Restores the arrow and nickname that the commentType 5 branch hides on a holder bound
        // earlier.
        helper.setVisible(R.id.iv_right,true);
        helper.tvNickName.setVisibility(View.VISIBLE);
        try {
            SpannableStringBuilder ssb = new SpannableStringBuilder(item.title);
            // 高亮标题中引号内的文字
            int start = item.title.indexOf("“") + 1;
            int end = item.title.indexOf("”");
            // For the title a“bc”d, start = 1 + 1 = 2 and end = 4, so "bc" turns colored; with no
            // opening quote start is 0 and the span is skipped, as it is when the closing quote
            // comes first.
            if (start > 0 && end >= start) {
                ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_ff461a)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            helper.tvTitle.setText(ssb);
        } catch (Resources.NotFoundException e1) {
            e1.printStackTrace();
        }

        //头像
        if (!StringUtil.isEmpty(item.headImg)) {
            Uri uri = Uri.parse(item.headImg);
            helper.picImg.setImageURI(uri);
        } else {
            helper.picImg.setImageURI((Uri) null);
        }
        // An empty or null nickName is shown as this fixed fallback name.
        helper.tvNickName.setText(TextUtils.isEmpty(item.nickName)?"大象腿":item.nickName);
        helper.tvReply.setText(item.reply);
        helper.tvReplyTime.setText(item.replyTime);
        // In BaseViewHolder, setGone shows the view when its flag is true and sets it GONE
        // otherwise, so each label appears only when its field equals 1.
        helper.setGone(R.id.tv_onlyUserVisible,item.onlyUserVisible==1);
        helper.setGone(R.id.iv_official,item.officialFlag==1);

        // Status 0 and status 2 each replace the reply with a notice on a grey background; any
        // other status gets a transparent background, which clears grey left on a reused holder.
        if (item.replyStatus == 0){
            helper.tvReply.setText("该评论因内容违规已被下架");
            helper.tvReply.setBackgroundColor(mContext.getResources().getColor(R.color.color_e3e3e3));
        }else if (item.replyStatus == 2){
            helper.tvReply.setText("该评论已被删除");
            helper.tvReply.setBackgroundColor(mContext.getResources().getColor(R.color.color_e3e3e3));
        }else {
            helper.tvReply.setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }

        //commentType 为 5 时隐藏官方标识、昵称和右侧箭头
        if (item.commentType == 5){
            // This comes after the setGone call on iv_official, so it overrides it. INVISIBLE
            // keeps the nickname's space in the layout.
            helper.setVisible(R.id.iv_official,false);
            helper.tvNickName.setVisibility(View.INVISIBLE);
            helper.setVisible(R.id.iv_right,false);
        }
    }


    /**
     * Its fields are package-private so that the generated binding class can assign them.
     */
    public class Viewholder extends BaseViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.pic_img)
        SimpleDraweeView picImg;
        @BindView(R.id.tv_nickName)
        TextView tvNickName;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_replyTime)
        TextView tvReplyTime;
        @BindView(R.id.tv_onlyUserVisible)
        TextView tvOnlyUserVisible;



        /**
         * ButterKnife.bind fills the annotated fields through
         * GetCommentReplyAdapter$Viewholder_ViewBinding.
         */
        public Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
