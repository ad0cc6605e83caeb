/*
 * Lists advantage images from a list of URL strings. convert parses each non-empty string into a
 * Uri for the holder's drawee and clears the image for an empty entry, so that a reused holder
 * does not keep the previous picture.
 */
package com.bz365.project.adapter;

import android.net.Uri;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class GoodsAdvantageAdapter extends BaseQuickAdapter<String , GoodsAdvantageAdapter.Viewholder> {
    public GoodsAdvantageAdapter(List<String> data) {
        super(R.layout.goods_advantage_item, data);
    }

    @Override
    protected void convert(Viewholder helper, String item) {
        if (!StringUtil.isEmpty(item)) {
            Uri uri = Uri.parse(item);
            helper.imgAdvantage.setImageURI(uri);
        } else {
            helper.imgAdvantage.setImageURI((Uri) null);
        }
    }


    public  class Viewholder extends BaseViewHolder {
        @BindView(R.id.img_advantage)
        SimpleDraweeView imgAdvantage;

        /**
         * ButterKnife fills imgAdvantage here through the generated binding class.
         */
        public Viewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
