/*
 * Binds recommended MagazinesBean items to a magazine card with a title, an image loaded from
 * imgList, and either a row of short tags or a detail text. Which of the last two appears depends
 * on showType.
 */
package com.bz365.project.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.bz365.bzcommonui.view.WarpLinearLayout;
import com.bz365.project.R;
import com.bz365.project.beans.MagazinesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ModuleGoodsDetailRecommendAdapter extends BaseQuickAdapter<MagazinesBean, BaseViewHolder> {
    public ModuleGoodsDetailRecommendAdapter(List<MagazinesBean> data) {
        super(R.layout.module_item_findheader_magezine_type1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagazinesBean item) {
        helper.setText(R.id.tv_title2, item.title);
        // showType 1 shows the tag row and hides tv_content2. Every other value hides the tags and
        // shows tagdetail instead.
        if (item.showType == 1) {
            //移除之前添加的所有标签
            ((WarpLinearLayout) helper.getView(R.id.wrap_tab)).removeAllViews();
            helper.getView(R.id.wrap_tab).setVisibility(View.VISIBLE);
            helper.setGone(R.id.tv_content2, false);
            List<String> tagList = item.tags;
            // At most three tags are shown, and each is cut to four characters: the tags
            // "abcdefg", "xy", "p", "q" display as "abcd", "xy" and "p". Each view is inserted at
            // index i, so the tags keep their list order. The tags list is read directly and must
            // not be null here.
            int count = tagList.size() > 3 ? 3 : tagList.size();
            LayoutInflater mInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            for (int i = 0; i < count; i++) {
                View view = mInflater.inflate(R.layout.module_textview_find_tag, null);

                TextView tv_find_tag = (TextView) view.findViewById(R.id.tv_find_tag);

                String findTag = tagList.get(i);
                if (findTag.length() > 4) {
                    findTag = tagList.get(i).substring(0, 4);

                }
                tv_find_tag.setText(findTag);
                ((WarpLinearLayout) helper.getView(R.id.wrap_tab)).addView(view, i);
            }
        } else {
            helper.getView(R.id.wrap_tab).setVisibility(View.GONE);
            helper.getView(R.id.tv_content2).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_content2, item.tagdetail);
        }
        String imgUrl = item.imgList;
        // The image is only loaded when imgList is non-empty; otherwise it is cleared.
        SimpleDraweeView simpleDraweeView = helper.getView(R.id.img_magezine1);
        if (!TextUtils.isEmpty(imgUrl)) {
            simpleDraweeView.setImageURI(Uri.parse(imgUrl));
        } else {
            simpleDraweeView.setImageURI((Uri) null);
        }
    }
}
