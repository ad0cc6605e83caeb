/*
 * Binds magazine DataBean items to the rows of a bottom pop-up, each row showing a goods name, a
 * memo and an image taken from imgUrl.
 */
package com.bz365.project.adapter;

import android.net.Uri;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.GetMagazineListV418Parser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 显示底部弹框的Adapter
 */
public class ModuleNewMagazineDetailBottomPopAdapter extends BaseQuickAdapter<GetMagazineListV418Parser.DataBean, BaseViewHolder> {
    /**
     * Passes the list and the row layout module_item_new_magazine_bottom_pop to BaseQuickAdapter,
     * which inflates one row per item.
     */
    public ModuleNewMagazineDetailBottomPopAdapter(List<GetMagazineListV418Parser.DataBean> data) {
        super(R.layout.module_item_new_magazine_bottom_pop, data);
    }


    /**
     * Name and memo are set on every bind. The image is only loaded when imgUrl is non-empty, else cleared.
     */
    @Override
    protected void convert(BaseViewHolder helper, GetMagazineListV418Parser.DataBean item) {
        helper.setText(R.id.tv_insurance_name,item.goodsName);
        helper.setText(R.id.tv_insurance_describe,item.memo);

        SimpleDraweeView simpleDraweeView = helper.getView(R.id.iv_insurance_pop);
        if (!StringUtil.isEmpty(item.imgUrl)) {
            simpleDraweeView.setImageURI(Uri.parse(item.imgUrl));
        } else {
            simpleDraweeView.setImageURI((Uri) null);
        }

    }
}
