/*
 * Shows the videos inside a search result video row, one SelectedVideoHsBean per cell of
 * view_search_result_video. convert loads the cover image into a SimpleDraweeView and writes the
 * category name and description.
 */
package com.bz365.project.adapter.search;

import android.text.TextUtils;

import com.bz365.project.R;
import com.bz365.project.beans.SelectedVideoHsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class SearchResultVideoAdapter extends BaseQuickAdapter<SelectedVideoHsBean,BaseViewHolder> {

    public SearchResultVideoAdapter(List<SelectedVideoHsBean> data) {
        super(R.layout.view_search_result_video, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, SelectedVideoHsBean item) {
        final SimpleDraweeView svThumb = helper.getView(R.id.sv_thumb);
        // The cover URL is set on every bind, so a recycled cell never keeps the previous video's
        // image.
        svThumb.setImageURI(item.cover);
        if (!TextUtils.isEmpty(item.cover)) {

        }
        // The category goes in tvCategory, and the description goes in the view with id title.
        helper.setText(R.id.tvCategory, item.categoryName);
        helper.setText(R.id.title, item.description);
    }
}
