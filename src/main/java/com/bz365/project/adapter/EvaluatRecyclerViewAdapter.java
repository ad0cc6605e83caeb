/*
 * Shows a list of evaluations in a RecyclerView, where each Evaluate fills one row with an avatar,
 * user name, time, star rating, comment and an optional reply block. BaseQuickAdapter inflates the
 * layout passed to the constructor and builds a ViewHolder for it. It then calls convert for each
 * position it binds, handing over the item at that position.
 */
package com.bz365.project.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.Evaluate;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class EvaluatRecyclerViewAdapter extends BaseQuickAdapter<Evaluate, EvaluatRecyclerViewAdapter.ViewHolder> {


    /**
     * layoutResId must name a layout that contains every id the ViewHolder binds, otherwise
     * ButterKnife fails when a holder is built.
     */
    public EvaluatRecyclerViewAdapter(int layoutResId, List<Evaluate> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder viewHolder, Evaluate items) {
        String headImgUrl = items.headImgUrl;
        // When the URL is empty the image is cleared, so a reused row does not keep whatever avatar
        // it showed before.
        if (!StringUtil.isEmpty(headImgUrl)) {
            viewHolder.img_phone.setImageURI(Uri.parse(headImgUrl));
        } else {
            viewHolder.img_phone.setImageURI((Uri) null);
        }
        viewHolder.txt_comment.setText(items.evaluateContent);
        viewHolder.txt_time.setText(items.createTime);
        viewHolder.txt_username.setText(items.nickName);
        // intValue drops any fraction, so a star value such as 4.5 would show as 4.
        viewHolder.ratingBar.setRating(items.star.intValue());
        // The whole reply block is hidden when replyContent is null or empty. The reply time and
        // text below are still set, so a reused row always carries the current item's values.
        viewHolder.llReply.setVisibility(TextUtils.isEmpty(items.replyContent) ? View.GONE : View.VISIBLE);
        viewHolder.tvReplyTime.setText(items.replyTime);
        viewHolder.tvReplyContent.setText(items.replyContent);
    }


    /**
     * Non-static inner holder whose fields ButterKnife fills through the matching ViewBinding
     * class while the constructor runs.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.img_phone)
        SimpleDraweeView img_phone;
        @BindView(R.id.txt_username)
        TextView txt_username;
        @BindView(R.id.txt_time)
        TextView txt_time;
        @BindView(R.id.ratingBar)
        RatingBar ratingBar;
        @BindView(R.id.txt_comment)
        TextView txt_comment;
        @BindView(R.id.ll_reply)
        LinearLayout llReply;
        @BindView(R.id.tv_reply_time)
        TextView tvReplyTime;
        @BindView(R.id.txt_reply_content)
        TextView tvReplyContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
