/*
 * Shows a home-page list from AboutElephantBean items, each an icon and a title, using the
 * item_home_about row layout. Each ViewHolder has its two fields bound by ButterKnife in its
 * constructor, and convert fills them. Clearing the icon when the item has no image keeps a reused
 * row from showing another item's picture.
 */
package com.bz365.project.adapter.home;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.project.R;
import com.bz365.project.beans.AboutElephantBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomeBottomAboutAdapter extends BaseQuickAdapter<AboutElephantBean, HomeBottomAboutAdapter.ViewHolder> {


    /**
     * The list is raw-typed, so its elements are not checked against AboutElephantBean here. An
     * element of another type fails only when it reaches convert.
     */
    public HomeBottomAboutAdapter( List data) {
        super(R.layout.item_home_about,data);
    }

    @Override
    protected void convert(ViewHolder helper, AboutElephantBean item) {
        // The icon is set when img is non-empty and cleared otherwise.
        if(!TextUtils.isEmpty(item.img)){
            helper.iconLeft.setImageURI(Uri.parse(item.img));
        } else {
            helper.iconLeft.setImageURI((Uri) null);
        }

        helper.tvTitle.setText(item.title);
    }

    static class ViewHolder extends BaseViewHolder{
        @BindView(R.id.icon_left)
        SimpleDraweeView iconLeft;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
