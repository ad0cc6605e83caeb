/*
 * Builds the home-page vote cards for a ListView. getView reuses convertView, sets the title,
 * participant count and optional ad, and picks a status line from voteStatus and joinStatus. It
 * then gives the bean to VoteProgressView, and that view's vote and detail callbacks are sent on
 * through OnclickListener. After a vote made in the progress view, the card switches itself to the
 * voted look at once, without waiting for new data. update replaces the list and redraws.
 */
package com.bz365.project.adapter.vote;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.beans.vote.VotingListBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.listener.OnVoteClickListener;
import com.bz365.project.widgets.VoteProgressView;

import java.util.List;

public class HomePageVoteListAdapter  extends BaseAdapter {
    private List<VotingListBean> mData;
    private LayoutInflater inflater;
    private Context mContext;
    public HomePageVoteListAdapter(List<VotingListBean> data, Context context) {
        this.mData = data;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * This constructor leaves mData null, so getCount returns 0 until update supplies a list.
     */
    public HomePageVoteListAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    private OnclickListener mOnclickListener;
    public interface OnclickListener{
        void OnVoteItemViewClickListener(VotingListBean votingListBean);
        void OnVoteToDetailClickListener(VotingListBean votingListBean);
        void setADClickListener(VotingListBean data);
    }
    public void setOnclickListener(OnclickListener onclickListener) {
        mOnclickListener = onclickListener;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public VotingListBean getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only a null convertView is inflated, and every child is then looked up again on each
        // call.
        if (view == null) {
            view = inflater.inflate(R.layout.module_item_homepage_votelist, viewGroup, false);
        }
        TextView tvTitle = view.findViewById(R.id.tv_vote_title);
        TextView tvJoinNum = view.findViewById(R.id.tv_joined_num);
        TextView tvVoteStatus = view.findViewById(R.id.tv_vote_status);
        TextView adView = view.findViewById(R.id.tv_ad);
        View llVote = view.findViewById(R.id.ll_vote);
        View voteView = view.findViewById(R.id.view);
        ImageView voteIV = view.findViewById(R.id.iv_vote);
        VoteProgressView votePg=view.findViewById(R.id.view_vote);
        final VotingListBean data = mData.get(i);
        tvTitle.setText(data.title);
        // The count is followed by a fixed suffix; for example, joinNum 35 shows "35人参与".
        tvJoinNum.setText(data.joinNum+"人参与");
        if (data.headAd != null && !TextUtils.isEmpty(data.headAd.title)) {
            adView.setVisibility(View.VISIBLE);
            adView.setText(data.headAd.title);
        } else {
            adView.setVisibility(View.GONE);
        }
        // The statuses are compared as strings. voteStatus "2" with joinStatus "0" shows the
        // not-yet-voted line. voteStatus "2" with any other joinStatus shows the voted line and
        // icon. Any other voteStatus shows the ended line. The selected state of llVote follows
        // the voted case.
        if ("2".equals(data.voteStatus)) {
            if("0".equals(data.joinStatus)){
                llVote.setSelected(false);
                voteIV.setVisibility(View.GONE);
                tvVoteStatus.setText("还没参与呢？快来投票吧~");
            }else {
                llVote.setSelected(true);
                voteIV.setVisibility(View.VISIBLE);
                tvVoteStatus.setText("投票已成功，说点什么吧~");
            }
        } else {
            llVote.setSelected(false);
            voteIV.setVisibility(View.GONE);
            tvVoteStatus.setText("投票已结束，进来唠一唠~");
        }
        //判断投票标题
        tvTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Paint paint = tvTitle.getPaint();
                float textLength = paint.measureText(tvTitle.getText().toString());
                float measuredWidth =  (textLength/tvTitle.getMeasuredWidth());
                if (measuredWidth > 1.0) {
                    //如果字体大于一行，在头部显示
                    tvTitle.setGravity(Gravity.LEFT);
                }else {
                    //如果字体等于一行，居中显示
                    tvTitle.setGravity(Gravity.CENTER);
                }
                // The listener removes itself after its first run, so each registration adjusts
                // the gravity only once.
                tvTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });

        //点击投票广告链接
        adView.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if (mOnclickListener != null) mOnclickListener.setADClickListener(data);
            }
        });
        //点击投票方式
        votePg.setDate(data, new OnVoteClickListener() {
            @Override
            public void voteClick(VotingListBean bean) {
                // The card changes to its voted look only when a listener is set, and the new
                // count comes from the bean the progress view passes back.
                if (mOnclickListener != null) {
                    mOnclickListener.OnVoteItemViewClickListener(bean);
                    tvJoinNum.setText(bean.joinNum+"人参与");
                    llVote.setSelected(true);
                    voteIV.setVisibility(View.VISIBLE);
                    tvVoteStatus.setText("投票已成功，说点什么吧~");
                }
            }

            @Override
            public void voteToDetail(VotingListBean bean) {
                if (mOnclickListener != null) mOnclickListener.OnVoteToDetailClickListener(bean);
            }

            @Override
            public void showDialog(VotingListBean votingListBean) {

            }
        }, true);
        return view;
    }

    /**
     * A null argument is ignored, so the current list stays in place.
     */
    public void update(List<VotingListBean> votingListBeans) {
        if (votingListBeans != null) {
            mData = votingListBeans;
            notifyDataSetChanged();
        }
    }
}
