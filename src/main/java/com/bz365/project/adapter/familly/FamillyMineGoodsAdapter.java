/*
 * Lists family plans with a header image, a description and, when present, a recommended product's
 * name, rounded picture and dot-joined tags. Each item is inflated with one of two layouts
 * according to its item type, 0 or 1. Both layouts must therefore contain every id that convert
 * looks up. With no recommendation, convert clears the goods views and returns early, so a
 * recycled row shows no stale product.
 */
package com.bz365.project.adapter.familly;

import android.text.TextUtils;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.beans.familly.PlanListBean;
import com.bz365.project.beans.familly.RecommendGoodsBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

/**
 * 我家内推荐货物
 */

public class FamillyMineGoodsAdapter extends BaseMultiItemQuickAdapter<PlanListBean,BaseViewHolder> {

    /**
     * Corner radius passed to FrescoUtil.setRoundPic for every goods picture. It is computed once
     * in the constructor from ScreenUtils.dp2px with 2.0.
     */
    private int radius;

    public FamillyMineGoodsAdapter(List<PlanListBean> list) {
        super(list);
        // The item type each bean reports picks its layout: 0 selects item_frag_mine_familly_paly
        // and 1 selects item_frag_mine_familly_paly_one.
        addItemType(0, R.layout.item_frag_mine_familly_paly);
        addItemType(1, R.layout.item_frag_mine_familly_paly_one);

        radius = ScreenUtils.dp2px(mContext, 2.0F);
    }

    @Override
    protected void convert(BaseViewHolder helper, PlanListBean item) {

        SimpleDraweeView sdWulianwang = helper.getView(R.id.sv_header);
        sdWulianwang.setImageURI(item.headImg);

        helper.setText(R.id.tv_name,item.desc);

        SimpleDraweeView sdv = helper.getView(R.id.sv_goods);
        RecommendGoodsBean recommendGoods = item.recommendGoods;
        // The header image and name are already bound. Goods name, picture and tags are cleared
        // when no recommendation exists.
        if (recommendGoods == null) {
            helper.setText(R.id.tv_goods_name, "");
            sdv.setImageURI((String) null);
            helper.setText(R.id.tv_desc, "");
            return;
        }
        helper.setText(R.id.tv_goods_name,recommendGoods.memo);

        FrescoUtil.setRoundPic(recommendGoods.policyPic,sdv,radius);
        // setRoundPic skips an empty URL, so the picture is cleared here instead.
        if (TextUtils.isEmpty(recommendGoods.policyPic)) {
            sdv.setImageURI((String) null);
        }

        StringBuilder builder = new StringBuilder();
        if(recommendGoods.tags!=null&&recommendGoods.tags.size()>0){
            // Tags are joined with a middle dot, so ["a","b"] gives "a·b". Null or empty tags give
            // "", which clears text left by a recycled row.
            for(int i =0;i<recommendGoods.tags.size();i++){
                builder.append(recommendGoods.tags.get(i));
                if(i!=recommendGoods.tags.size()-1)builder.append("·");
            }
        }
        helper.setText(R.id.tv_desc,builder.toString());

    }
}
