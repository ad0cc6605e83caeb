/*
 * Fills home-page rows from AboutBean items, each with a title, content text and an optional image
 * in the layout_home_bottomview layout. When an icon URL exists, the image goes through
 * FrescoUtil.setJianPic. The list passed to the constructor becomes the adapter's data.
 */
package com.bz365.project.adapter.home;

import android.text.TextUtils;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.project.R;
import com.bz365.project.beans.AboutBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AppHomeAboutBottomAdapter extends BaseQuickAdapter<AboutBean, BaseViewHolder> {

    public AppHomeAboutBottomAdapter(List<AboutBean> data) {
        super(R.layout.layout_home_bottomview, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, AboutBean item) {
        helper.setText(R.id.tv_title, item.title);
        helper.setText(R.id.tv_content, item.content);
        // The image is loaded only when an icon URL is present. With none, the image view is
        // cleared.
        if (!TextUtils.isEmpty(item.icon)) {
            FrescoUtil.setJianPic(item.icon, (SimpleDraweeView) helper.getView(R.id.iv));
        } else {
            ((SimpleDraweeView) helper.getView(R.id.iv)).setImageURI((String) null);
        }
    }
}
