/*
 * Lists home magazine articles from MagazinesBean items with a title, a rounded cover and a read
 * count. Covers go through FrescoUtil.setRoundPic with a 9dp corner radius converted to pixels for
 * the current screen. Rows without a cover have the image cleared, so a reused row does not show
 * the previous article's picture.
 */
package com.bz365.project.adapter.home;

import android.net.Uri;
import android.text.TextUtils;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.beans.MagazinesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomeMagazineAdapter extends BaseQuickAdapter<MagazinesBean, BaseViewHolder> {


    public HomeMagazineAdapter(List data) {
        super(R.layout.module_item_home_magazine_bottorm,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagazinesBean item) {
        helper.setText(R.id.tv_title2,item.title);

        String imgDay = item.imgDay;
        if (!TextUtils.isEmpty(imgDay)) {
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.img_magezine1);
            FrescoUtil.setRoundPic(imgDay,simpleDraweeView,ScreenUtils.dp2px(mContext,9.0F));
        } else {
            ((SimpleDraweeView) helper.getView(R.id.img_magezine1)).setImageURI((Uri) null);
        }

        // readNum goes through Long.valueOf so that %d receives a Long. A value of 1200 prints as
        // 1200 followed by the fixed suffix.
        helper.setText(R.id.tv_content2,String.format("%d人已阅读",Long.valueOf(item.readNum)));
    }
}
