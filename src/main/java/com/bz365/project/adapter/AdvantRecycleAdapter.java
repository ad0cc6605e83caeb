/*
 * Shows advantage list entries in a RecyclerView. Each row puts the advantage text in the title
 * view and the disadvantage text in the content view, and both views get the same computed width.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.api.AlphaGoodsDetialParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AdvantRecycleAdapter extends BaseQuickAdapter<AlphaGoodsDetialParser.DataBean.AdvantageListBean,AdvantRecycleAdapter.ViewHolder> {

    public AdvantRecycleAdapter(List<AlphaGoodsDetialParser.DataBean.AdvantageListBean> list) {
        super(R.layout.view_alpha_goods_advant_item, list);
    }

    @Override
    protected void convert(final ViewHolder holder, AlphaGoodsDetialParser.DataBean.AdvantageListBean item) {
        holder.itemTitle.setText(item.advantage);
        holder.itemContent.setText(item.disadvantage);
        // The width is half of the screen width less 36dp and 3px, with integer division. For
        // example, a 1080px screen at density 3 gives (1080 - 108 - 3) / 2 = 484px.
        int itemLp=(ScreenUtils.getScreenW(mContext)-ScreenUtils.dp2px(mContext,36)-3)/2;
        // One LayoutParams instance is shared by both text views, so both always get the same
        // width and a content-driven height.
        LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(itemLp, LinearLayout.LayoutParams.WRAP_CONTENT);
        holder.itemTitle.setLayoutParams(lp);
        holder.itemContent.setLayoutParams(lp);
    }
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.itemTitle)
        TextView itemTitle;
        @BindView(R.id.itemContent)
        TextView itemContent;

        public ViewHolder(View view) {
            super(view);
            // ButterKnife fills the two @BindView fields through the generated binding class,
            // which throws if either id is missing from the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
