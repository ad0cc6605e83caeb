/*
 * Shows one section per SelectedVideosBean: a category header, a row of vertical video tiles, then
 * an optional block of horizontal tiles. convert rebuilds both tile containers on each bind,
 * removing old children first. Taps on the header or any tile reach the OnItemClickListener given
 * to the constructor, through NoFastOnClickListener.
 */
package com.bz365.project.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.SelectedVideoHsBean;
import com.bz365.project.beans.SelectedVideosBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class UnderstandVideoListAdapter extends BaseQuickAdapter<SelectedVideosBean, BaseViewHolder> {

    private OnItemClickListener clickListener;

    public interface OnItemClickListener {
        /**
         * bean is the tapped tile and bzId its id; a header tap passes null and -1. position is
         * the section's adapter position.
         */
        void onItemClickListener(SelectedVideoHsBean bean, int bzId, int position);
    }

    public UnderstandVideoListAdapter(List<SelectedVideosBean> data, OnItemClickListener clickListener) {
        super(R.layout.item_understand_video_list_, data);
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectedVideosBean item) {
        helper.setText(R.id.titleHeader, item.categoryName);
        helper.getView(R.id.ctl).setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View view) {
                // The position is read when the tap happens, not when the row is bound.
                if (clickListener != null)
                    clickListener.onItemClickListener(null, -1, helper.getLayoutPosition());
            }
        });
        final List<SelectedVideoHsBean> selectedVideoHS = item.selectedVideoHs;
        LinearLayout llh = (LinearLayout) helper.getView(R.id.llh);
        // The container survives recycling, so without this, tiles from earlier items would pile
        // up.
        llh.removeAllViews();
        // selectedVideoHs must not be null. Each entry gets its own inflated tile with a rounded
        // image of 6 dp radius and its description.
        for (SelectedVideoHsBean selectedVideoH : selectedVideoHS) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_understand_video_list_item, null, false);
            SimpleDraweeView sdv = (SimpleDraweeView) view.findViewById(R.id.sdv);
            TextView title = (TextView) view.findViewById(R.id.title);
            FrescoUtil.setRoundPic(selectedVideoH.verticalImg, sdv, ScreenUtils.dp2px(mContext, 6.0F));
            title.setText(selectedVideoH.description);
            view.setOnClickListener(new NoFastOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (clickListener != null)
                        clickListener.onItemClickListener(selectedVideoH, selectedVideoH.bzId, helper.getLayoutPosition());
                }
            });
            llh.addView(view);
        }
        List<SelectedVideoHsBean> selectedVideoWS = item.selectedVideoWs;
        // With no horizontal entries the block is set to GONE; otherwise it is shown and rebuilt
        // through setView.
        if (!StringUtil.isListEmpty(selectedVideoWS)) {
            helper.setVisible(R.id.ll, true);
            setView((LinearLayout) helper.getView(R.id.ll), selectedVideoWS, helper.getLayoutPosition());
        } else {
            helper.setGone(R.id.ll, false);
        }

        // Only the last section shows the viewBottom view; the others set it to GONE.
        if (mData.size() - 1 == helper.getLayoutPosition()) {
            helper.setVisible(R.id.viewBottom, true);
        } else {
            helper.setGone(R.id.viewBottom, false);
        }
    }

    /**
     * Fills ll with one tile per entry, using horizontalImg. The position is captured at bind
     * time, unlike the vertical tiles, which read it when tapped.
     */
    private void setView(LinearLayout ll, List<SelectedVideoHsBean> selectedVideoWS, final int postion) {
        ll.removeAllViews();
        int radius = ScreenUtils.dp2px(mContext, 6.0F);
        for (final SelectedVideoHsBean selectedVideoW : selectedVideoWS) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_understand_video_list_item_w, null, false);
            SimpleDraweeView sdv = (SimpleDraweeView) view.findViewById(R.id.sdv);
            TextView title = (TextView) view.findViewById(R.id.title);
            FrescoUtil.setRoundPic(selectedVideoW.horizontalImg, sdv, radius);
            title.setText(selectedVideoW.description);
            view.setOnClickListener(new NoFastOnClickListener() {
                @Override
                public void doClick(View view) {
                    if (clickListener != null)
                        clickListener.onItemClickListener(selectedVideoW, selectedVideoW.bzId, postion);
                }
            });
            ll.addView(view);
        }

    }
}
