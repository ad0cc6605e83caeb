/*
 * Binds one comment per row through BaseQuickAdapter: the avatar, the nickname with a fixed
 * fallback, the comment text, the time, and a praise view with its count and liked state. A tap on
 * the praise view passes the whole comment bean to the listener given to setClickLisenter, so the
 * caller can update it.
 */
package com.bz365.project.adapter.tiktok;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bz365.project.R;
import com.bz365.project.beans.tiktok.VideoCommentBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.widgets.MyPraiseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class VideoCommentAdapter extends BaseQuickAdapter<VideoCommentBean, BaseViewHolder> {

    public VideoCommentAdapter(@Nullable List<VideoCommentBean> data) {
        super(R.layout.item_vedio_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final VideoCommentBean item) {
        // The avatar is cleared when no URL exists, so a recycled row does not keep its previous image.
        SimpleDraweeView imageView = helper.getView(R.id.headImg);
        if(!TextUtils.isEmpty(item.headImg)){
            imageView.setImageURI(item.headImg);
        } else {
            imageView.setImageURI((String) null);
        }
        // A null or empty nickname falls back to a fixed default name, so the field is never
        // blank.
        helper.setText(R.id.nickname, TextUtils.isEmpty(item.nickName) ? "大象腿" : item.nickName); //默认昵称
        helper.setText(R.id.content, item.comments);
        helper.setText(R.id.commentTime, item.publishTime);

        MyPraiseView myPraiseView = helper.getView(R.id.my_praiseView);
        // Only isLove equal to 1 counts as praised, so 0 and any other value show as not praised.
        myPraiseView.setPraiseAndNum(item.loves,item.isLove == 1);

        myPraiseView.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener is checked when the tap happens, so it can be set after rows are
                // already bound, and taps do nothing while it is null.
                if(clickLisenter != null){
                    clickLisenter.onVedioCommentLikeNumClickLisenter(item);
                }
            }
        });
    }

    public interface OnVedioCommentLikeNumClickLisenter{
        void onVedioCommentLikeNumClickLisenter(VideoCommentBean vedioCommentBean);
    }

    /**
     * Holds the one praise listener, which is null until setClickLisenter is called.
     */
    private OnVedioCommentLikeNumClickLisenter clickLisenter;

    public void setClickLisenter(OnVedioCommentLikeNumClickLisenter clickLisenter) {
        this.clickLisenter = clickLisenter;
    }
}
