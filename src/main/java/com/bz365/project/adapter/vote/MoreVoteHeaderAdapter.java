/*
 * Supplies sticky section headers for a list of voting items, keeping a reference to the caller's
 * list rather than a copy. Each row's header id is that item's type. Binding a header sets its
 * label and icon according to whether the type is 1 or 2.
 */
package com.bz365.project.adapter.vote;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bz365.project.R;
import com.bz365.project.beans.vote.VotingListBean;
import com.eowise.recyclerview.stickyheaders.StickyHeadersAdapter;

import java.util.List;

public class MoreVoteHeaderAdapter implements StickyHeadersAdapter<MoreVoteHeaderAdapter.ViewHolder> {

    private List<VotingListBean> mList;

    public MoreVoteHeaderAdapter(List<VotingListBean> list){
        this.mList = list;
    }

    /**
     * Returns the item's type as the header id. An index past the end falls back to the last
     * item's type, so with 3 items i = 5 returns the type of item 2. An empty list yields 0.
     */
    @Override
    public long getHeaderId(int i) {
        if(mList.size()>0) {
            int type;
            if (i > mList.size() - 1)
                type = mList.get(mList.size() - 1).type;
            else
                type = mList.get(i).type;
            return type;
        }else{
            return 0;
        }
    }

    @Override
    public MoreVoteHeaderAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.simple_listitem_header, viewGroup, false);
        return new MoreVoteHeaderAdapter.ViewHolder(v);
    }

    /**
     * Only types 1 and 2 set the text and icon. Any other type leaves the views as they were.
     */
    @Override
    public void onBindViewHolder(MoreVoteHeaderAdapter.ViewHolder viewholder, int i) {
        if(mList.size()>0) {
            VotingListBean listBean = mList.get(i);
            if (listBean.type == 1) {
                viewholder.headerText.setText("投票进行中");
                viewholder.ivImg.setImageResource(R.mipmap.app_vote_now);
            } else if (listBean.type == 2) {
                viewholder.headerText.setText("投票已结束");
                viewholder.ivImg.setImageResource(R.mipmap.app_vote_end);
            }
        }
    }

    /**
     * Looks up the header's text and icon views once, when the header view is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView headerText;
        ImageView ivImg;

        public ViewHolder(View itemView) {
            super(itemView);
            headerText = (TextView) itemView.findViewById(R.id.headerText);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);

        }
    }
}
