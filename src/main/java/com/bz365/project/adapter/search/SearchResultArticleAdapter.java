/*
 * Shows one search result article per row. When imgDay holds a URL, the image is loaded through
 * Glide with rounded corners, decoded at a fixed square size. When there is no URL, any earlier
 * load is cancelled and the image is blanked. The title, description and type name are each parsed
 * as HTML before they are shown. ViewHolder receives its fields from ButterKnife.
 */
package com.bz365.project.adapter.search;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.search.MagazineMapResultBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 资讯item
 */

public class SearchResultArticleAdapter extends BaseQuickAdapter<MagazineMapResultBean, SearchResultArticleAdapter.ViewHolder> {

    public SearchResultArticleAdapter(List<MagazineMapResultBean> data) {
        super(R.layout.view_search_article_item, data);
    }

    @Override
    protected void convert(ViewHolder helper, MagazineMapResultBean item) {
        String url = item.imgDay;
        if (!StringUtil.isEmpty(url)) {
            // RoundedCorners takes its radius in pixels. The override size is 74 dp converted to
            // pixels, so the bitmap is decoded square at that size.
            RoundedCorners r = new RoundedCorners(6);
            int px = ScreenUtils.dp2px(mContext, 74);
            RequestOptions options = RequestOptions.bitmapTransform(r).override(px, px);
            Glide.with(mContext).load(url)
                    .apply(options).into(helper.ivImg);
        } else {
            // Clearing cancels any load still pending from a recycled row, so an older image
            // cannot arrive after the blanking.
            Glide.with(mContext).clear(helper.ivImg);
            helper.ivImg.setImageDrawable(null);
        }
        helper.tvTitle.setText(Html.fromHtml(item.title));
        // Only the description is guarded against null, which becomes an empty string. The title
        // and type name are parsed as they are.
        helper.tvDec.setText(Html.fromHtml(item.description == null ? "" : item.description));
        helper.tvType.setText(Html.fromHtml(item.typeName));
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_dec)
        TextView tvDec;
        @BindView(R.id.tv_type)
        TextView tvType;

        public ViewHolder(final View view) {
            super(view);
            // Binding in the constructor sets every field before convert first runs.
            ButterKnife.bind(this, view);
        }
    }
}
