/*
 * Binds full-screen video rows and keeps PreloadManager in step with them: binding registers each
 * item's url under its position, and detaching from the window removes that url. Each row shows
 * the description, publish time, an optional next-description block, and the like and comment
 * counts. Taps on like and comment are passed as positions to the single OnVideoClickListener
 * given to setListener. After the listener changes loves or comments in the shared list,
 * updateCommentNumOrLikedNum refreshes just those two labels. Each holder records the position it
 * was bound to and tags itself on its item view, so code that holds only the view can get the
 * holder back through getTag.
 */
package com.bz365.project.adapter.tiktok;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bz365.project.R;
import com.bz365.project.beans.tiktok.VideoBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.util.tiktokutil.cache.PreloadManager;
import com.bz365.project.widgets.tittokvedio.TiktokView;
import com.bz365.project.widgets.tittokvedio.likebutton.DYLikeView;
import com.bz365.project.widgets.tittokvedio.likebutton.OnLikeListener;

import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {
    private List<VideoBean> mVideoBeans;
    private OnVideoClickListener listener;

    /**
     * The caller's list is kept by reference, so entries the caller changes later are what the
     * next bind, count or detach reads.
     */
    public VideoAdapter(List<VideoBean> VideoBeans) {
        mVideoBeans = VideoBeans;
    }


    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_tik_tok, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        Context context = holder.itemView.getContext();
        //获取当前索引的视频实体
        final VideoBean videoBean = mVideoBeans.get(position);
        //传递索引和视频地址至预加载管理器
        PreloadManager.getInstance(context).addPreloadTask(videoBean.url, position);
        //重置预览图可见性
        holder.mThumb.setVisibility(View.GONE);
        //底部标题
        holder.mTitle.setText(videoBean.description);
        holder.mTitleTime.setText(videoBean.publishTime);
        if (!TextUtils.isEmpty(videoBean.nextDesc)){
            // Both next-description views are shown or hidden together, and only when nextDesc has
            // text.
            holder.llNextDesc.setVisibility(View.VISIBLE);
            holder.netxtdesc.setVisibility(View.VISIBLE);
        }else {
            holder.llNextDesc.setVisibility(View.GONE);
            holder.netxtdesc.setVisibility(View.GONE);
        }
        holder.nextdescTextView.setText(videoBean.nextDesc);
        //将当前索引缓存起来
        holder.mPosition = position;

        holder.llComment.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if(listener != null){
                    // The position captured at bind time is the one reported; the listener looks
                    // up the bean itself.
                    listener.onCommentClickListener(position);
                }
            }
        });

        holder.llLike.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if(listener != null){
                    listener.onLikeClickListener(position);
                }
            }
        });

        // Both the like and unlike callbacks report the same event, so the listener decides from
        // the bean's current state whether this is a like or an unlike.
        holder.ivLike.setOnLikeListener(new OnLikeListener() {
            @Override
            public void liked(DYLikeView likeButton) {
                if(listener != null){
                    listener.onLikeClickListener(position);
                }
            }

            @Override
            public void unLiked(DYLikeView likeButton) {
                if(listener != null){
                    //已经喜欢了,再点就取消喜欢
                    listener.onLikeClickListener(position);
                }
            }
        });

        int num = videoBean.loves;
        String likeNumText = "";
        // Zero or a negative count shows the placeholder word instead of a number; for example,
        // loves 0 shows "赞" and loves 12 shows "12".
        if(num <= 0){
            likeNumText = "赞";
        }else{
            likeNumText = num+"";
        }
        holder.likeTextView.setText(likeNumText);
        // Any non-zero isLove counts as liked, so 1 or 2 both show the button as liked.
        holder.ivLike.setLiked(videoBean.isLove == 0 ? false : true);
        
        int commentNum = videoBean.comments;
        String commentNumText = "";
        // Same rule as likes: a comment count of 0 shows "评论", and 5 shows "5".
        if(commentNum <= 0){
            commentNumText = "评论";
        }else{
            commentNumText = commentNum+"";
        }
        holder.commentTextView.setText(commentNumText);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // The bean is found through the position stored at bind time, and its url is withdrawn
        // from preloading once the row leaves the window.
        VideoBean videoBean = mVideoBeans.get(holder.mPosition);
        PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(videoBean.url);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mVideoBeans != null ? mVideoBeans.size() : 0;
    }

    /**
     * Only the like and comment labels are recomputed, using the same rules as onBindViewHolder;
     * the like button's state, the texts and preloading stay unchanged. The holder passed in
     * should be the one currently showing this position.
     */
    public void updateCommentNumOrLikedNum(ViewHolder holder, final int position){
        Context context = holder.itemView.getContext();
        //获取当前索引的视频实体
        final VideoBean videoBean = mVideoBeans.get(position);
        int num = videoBean.loves;
        String likeNumText = "";
        if(num <= 0){
            likeNumText = "赞";
        }else{
            likeNumText = num+"";
        }
        holder.likeTextView.setText(likeNumText);

        int commentNum = videoBean.comments;
        String commentNumText = "";
        if(commentNum <= 0){
            commentNumText = "评论";
        }else{
            commentNumText = commentNum+"";
        }
        holder.commentTextView.setText(commentNumText);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TiktokView mTiktokView;
        public FrameLayout mPlayerContainer;
        public TextView mTitle;
        public TextView mTitleTime; //发布时间
        public int mPosition;
        public ImageView mThumb;
        public TextView likeTextView;
        public TextView commentTextView;
        public View llLike;
        public View llComment;
        public DYLikeView ivLike;
        public ImageView ivComment;

        public View llNextDesc;
        public TextView nextdescTextView;
        public TextView netxtdesc;

        ViewHolder(View itemView) {
            super(itemView);
            mTiktokView = itemView.findViewById(R.id.tiktok_View);
            mTitle = itemView.findViewById(R.id.descTextView);
            mTitleTime = itemView.findViewById(R.id.descTextViewTime);
            // The thumbnail, next-description text and next-description container all come from
            // the TiktokView, so the layout must contain tiktok_View before these calls run.
            mThumb = mTiktokView.getThumb();
            llNextDesc = mTiktokView.findViewById(R.id.ll_next_desc_tiktok_vedio);
            nextdescTextView = mTiktokView.getNextdescTextView();
            netxtdesc = mTiktokView.findViewById(R.id.netxtdesc);

            mPlayerContainer = itemView.findViewById(R.id.container);

            likeTextView = itemView.findViewById(R.id.likeTextView);
            commentTextView = itemView.findViewById(R.id.commentTextView);
            llLike = itemView.findViewById(R.id.llLike);
            llComment = itemView.findViewById(R.id.llComment);
            ivComment = itemView.findViewById(R.id.iv_comment);
            ivLike = itemView.findViewById(R.id.iv_like);

            // Tagging the holder on its item view lets code that holds only the view reach the
            // holder's fields.
            itemView.setTag(this);
        }
    }

    /**
     * Both callbacks receive the adapter position captured when the row was bound.
     */
    public interface OnVideoClickListener{
        void onLikeClickListener(int position); //某个视频的点赞
        void onCommentClickListener(int position); //某个视频的评论
    }

    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }
}
