/*
 * Binds question cards whose praise, comment and share taps are all forwarded to one
 * OnZanClickListener. Types 0 and 1 share a layout and differ only in the answer text: type 0
 * shows the best answer or a blank, and type 1 removes that view. Every click handler is
 * reattached on each bind and reads the holder's adapter position at click time, so the reported
 * position follows the row even after items above it move.
 */
package com.bz365.project.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.AskListBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class QuestionAnswerAdapter extends BaseMultiItemQuickAdapter<AskListBean, BaseViewHolder> {


    private OnZanClickListener mZanClickListener;

    public QuestionAnswerAdapter(List<AskListBean> data) {
        super(data);
        addItemType(1, R.layout.item_understand);
        addItemType(0, R.layout.item_understand);

    }

    /**
     * Returns the same listener it stores, so a caller can assign and keep it in one expression;
     * while it is null, every tap does nothing.
     */
    public OnZanClickListener setZanClickListener(OnZanClickListener zanClickListener) {
        this.mZanClickListener = zanClickListener;
        return zanClickListener;
    }


    @Override
    protected void convert(final BaseViewHolder helper, final AskListBean item) {

        helper.setText(R.id.tv_ask_content, item.content);//问题内容
        helper.setText(R.id.tv_nike_name, item.nickName);//提问人
        String headImg = item.headImg;//提问人头像
        // An empty or null avatar URL clears the image, so a recycled card does not keep another
        // user's avatar.
        if (!TextUtils.isEmpty(headImg)) {
            SimpleDraweeView mSimpleDraweeView = (SimpleDraweeView) helper.getView(R.id.iv_head_ask);
            mSimpleDraweeView.setImageURI(Uri.parse(headImg));
        } else {
            ((SimpleDraweeView) helper.getView(R.id.iv_head_ask)).setImageURI((Uri) null);
        }

        helper.setText(R.id.tv_comment_num, String.valueOf(item.commentNum));//评论数量
        helper.setText(R.id.tv_praise_num, StringUtil.getNumString(item.praiseNum));//点赞数量


        // Taps go through NoFastOnClickListener.doClick; with isPraise equal to 1 the tap is sent
        // to OnZanClick, and any other value sends it to OnCancleZanClick.
        helper.getView(R.id.tv_praise_num).setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {


                if (mZanClickListener != null) {
                    if (item.isPraise == 1) {
                        mZanClickListener.OnZanClick(item, helper.getAdapterPosition());
                    } else {
                        mZanClickListener.OnCancleZanClick(item, helper.getAdapterPosition());
                    }

                }
            }
        });
        helper.getView(R.id.tv_comment_num).setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if (mZanClickListener != null) {
                    mZanClickListener.OnCommentClick(item, helper.getAdapterPosition());
                }
            }
        });
        helper.getView(R.id.iv_share).setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if (mZanClickListener != null) {
                    mZanClickListener.OnShareClick(item, helper.getAdapterPosition());
                }
            }
        });


        // The praise count's selected state mirrors isPraise and is set only here, so a change to
        // isPraise shows only after the row is bound again.
        if (item.isPraise == 1) {
            helper.getView(R.id.tv_praise_num).setSelected(true);
        } else {
            helper.getView(R.id.tv_praise_num).setSelected(false);
        }

        int itemViewType = helper.getItemViewType();
        switch (itemViewType) {
            case 0:
                // bestAnswer may be null; the text is then set to empty rather than left alone, so
                // recycled rows do not show a stale answer.
                if (item.bestAnswer != null) {
                    helper.setText(R.id.tv_content_ans, item.bestAnswer.content);//回答内容
                } else {
                    helper.setText(R.id.tv_content_ans, "");
                }
                break;
            case 1:
                helper.setGone(R.id.tv_content_ans, false);//回答内容
                break;
        }

    }


    public interface OnZanClickListener {
        void OnZanClick(AskListBean item, int pos);

        void OnCancleZanClick(AskListBean item, int pos);

        void OnCommentClick(AskListBean item, int pos);

        void OnShareClick(AskListBean item, int pos);
    }

}
