/*
 * Binds a recommended-magazine list in which each row shows a title, tag detail text and a cover
 * image from imgDay, set on a SimpleDraweeView.
 */
package com.bz365.project.adapter.magazine;

import android.net.Uri;
import android.text.TextUtils;

import com.bz365.project.R;
import com.bz365.project.beans.MagazinesBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class RecommendMagazineAdapter extends BaseQuickAdapter<MagazinesBean,BaseViewHolder>{
    public RecommendMagazineAdapter() {
        super(R.layout.app_item_recommend_magazine);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagazinesBean item) {

        helper.setText(R.id.tv_title,item.title);
        helper.setText(R.id.tv_content,item.tagdetail);
        String url =item.imgDay;
        // With an empty image URL the cover view is cleared.
        SimpleDraweeView simpleDraweeView=helper.getView(R.id.img_magezine);
        // TextUtils.isEmpty treats both null and "" as empty, so either one clears the cover
        // instead of being parsed.
        if (!TextUtils.isEmpty(url)){
            Uri uri = Uri.parse(url);
            simpleDraweeView.setImageURI(uri);
        } else {
            simpleDraweeView.setImageURI((Uri) null);
        }

    }

}
