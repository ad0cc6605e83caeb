/*
 * Shows product evaluations in a ListView. getCount caps the rows at five unless is_comment_more
 * is set. getView fills the avatar, name, comment and time, an optional read-only star rating, and
 * a reply block that appears only when replyContent is non-empty. setData swaps the list and the
 * cap flag together, while setShowStar affects only rows bound after the call.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.Evaluate;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GoodsCommentAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<Evaluate> evaluates;
    /**
     * Boxed and true by default, so stars show unless setShowStar turns them off.
     */
    private Boolean isShowStar = true;
    private boolean is_comment_more;

    public GoodsCommentAdapter(Context context, List<Evaluate> evaluates, boolean is_comment_more) {
        this.inflater = LayoutInflater.from(context);
        this.evaluates = evaluates;
        this.is_comment_more = is_comment_more;
    }

    /**
     * With 8 evaluations and is_comment_more false this returns 5; with 3 it returns 3; with the
     * flag set, 8 returns 8.
     */
    @Override
    public int getCount() {
        if (evaluates.size() >= 5 && !is_comment_more) {
            return 5;
        } else {
            return evaluates.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return evaluates.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder only carries the views between calls: its fields are looked up again below on
        // every call, in both branches.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.goods_comment_item, null);
            holder = new ViewHolder();
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.img_phone = (SimpleDraweeView) convertView.findViewById(R.id.img_phone);
        holder.txt_username = (TextView) convertView.findViewById(R.id.txt_username);
        holder.txt_comment = (TextView) convertView.findViewById(R.id.txt_comment);
        holder.txt_time = (TextView) convertView.findViewById(R.id.txt_time);
        holder.tv_reply_time = (TextView) convertView.findViewById(R.id.tv_reply_time);
        holder.txt_reply_content = (TextView) convertView.findViewById(R.id.txt_reply_content);

        holder.ratingBar = (RatingBar) convertView.findViewById(R.id.ratingBar);
        holder.ll_reply = (LinearLayout) convertView.findViewById(R.id.ll_reply);


        Evaluate item = evaluates.get(position);
        String headImgUrl = item.headImgUrl;
        if (!StringUtil.isEmpty(headImgUrl)) {
            Uri uri = Uri.parse(headImgUrl);
            holder.img_phone.setImageURI(uri);
        } else {
            holder.img_phone.setImageURI((Uri) null);
        }
        String nickName = item.nickName;
        // Empty text is set explicitly so that a recycled row does not show the previous user's
        // name.
        if (!StringUtil.isEmpty(nickName)) {
            holder.txt_username.setText(nickName);
        } else {
            holder.txt_username.setText("");
        }
        String evaluateContent = item.evaluateContent;
        if (!StringUtil.isEmpty(evaluateContent)) {
            holder.txt_comment.setText(evaluateContent);
        } else {
            holder.txt_comment.setText("");
        }
        String createTime = item.createTime;
        if (!StringUtil.isEmpty(createTime)) {
            holder.txt_time.setText(createTime);
        } else {
            holder.txt_time.setText("");
        }

        if (isShowStar) {//是否显示星星
            holder.ratingBar.setVisibility(View.VISIBLE);
            Integer star = item.star;
            // The rating is cleared when star is absent. setIsIndicator makes the bar
            // display-only.
            if (star != null) {
                holder.ratingBar.setRating(star);
                holder.ratingBar.setIsIndicator(true);
            } else {
                holder.ratingBar.setRating(0);
            }
        } else {
            holder.ratingBar.setVisibility(View.GONE);
        }

        // The reply time and content are set even when the block is hidden, so the hidden views
        // still receive the possibly null values.
        holder.ll_reply.setVisibility(TextUtils.isEmpty(item.replyContent)?View.GONE:View.VISIBLE);
        holder.tv_reply_time.setText(item.replyTime);
        holder.txt_reply_content.setText(item.replyContent);

        return convertView;
    }

    /**
     * A null list is ignored together with the new flag; an empty list is accepted and shows no
     * rows.
     */
    public void setData(List<Evaluate> evaluates,boolean is_comment_more) {
        if (evaluates != null) {
            this.evaluates = evaluates;
            this.is_comment_more = is_comment_more;
            notifyDataSetChanged();
        }
    }

    /**
     * No notifyDataSetChanged here, so rows already on screen change only when they are next
     * bound.
     */
    public void setShowStar(Boolean isShowStar) {
        this.isShowStar = isShowStar;
    }

    /**
     * Static, since it never touches the adapter instance.
     */
    private static class ViewHolder {
        private SimpleDraweeView img_phone;
        private TextView txt_username;
        private TextView txt_time;
        private TextView txt_comment;
        private RatingBar ratingBar;

        private LinearLayout ll_reply;
        private TextView tv_reply_time;
        private TextView txt_reply_content;
    }
}
