/*
 * Shows a lottery page that mixes two item kinds in one list: type 1 rows display a lottery code
 * with the owner's avatar, and type 2 rows display a prize product. The type registered for each
 * item decides both the layout and the bean class convert casts the item to. Each MultiItemEntity
 * must therefore report type 1 only for MyCodesBean and type 2 only for LotteryGoodsBean.
 */
package com.bz365.project.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.api.benefit.MyCodesBean;
import com.bz365.project.beans.LotteryGoodsBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class LotteryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public LotteryAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.module_item_lottery_winner_code);
        addItemType(2, R.layout.item_lottery_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        int type = helper.getItemViewType();
        switch (type) {
            case 1:
                MyCodesBean codesBean = (MyCodesBean) item;
                ImageView iv_bg = helper.getView(R.id.iv_bg);
                // Positions count over the whole list of both types, so the top image shows only
                // when a code row is first, and the closing background only when a code row is
                // last.
                if (helper.getLayoutPosition() == 0) {
                    helper.setVisible(R.id.iv_top, true);
                } else {
                    helper.setGone(R.id.iv_top, false);
                }
                if (helper.getLayoutPosition() == mData.size() - 1) {
                    iv_bg.setBackgroundResource(R.mipmap.bg_lottery04);
                } else {
                    iv_bg.setBackgroundResource(R.mipmap.bg_lottery_03);
                }
                SimpleDraweeView iv_headerview = (SimpleDraweeView) helper.getView(R.id.iv_headerview);
                iv_headerview.setImageURI(Uri.parse(codesBean.headImg));
                helper.setText(R.id.tv_code, codesBean.code);
                // flag 1 labels the code as the user's own ("my lottery code"); any other value
                // labels it as a helper code.
                if (codesBean.flag == 1) {
                    helper.setText(R.id.tv, "我的\n抽奖码");
                } else {
                    helper.setText(R.id.tv, "助力\n抽奖码");
                }
                break;
            case 2:
                LotteryGoodsBean lotteryGoodsBean = (LotteryGoodsBean) item;
                SimpleDraweeView iv_goods = (SimpleDraweeView) helper.getView(R.id.iv_goods);
                // Corners are rounded with a 4dp radius.
                FrescoUtil.setRoundPic(lotteryGoodsBean.policyPicUrl, iv_goods, ScreenUtils.dp2px(mContext, 4));
                // setRoundPic skips an empty URL, so the picture is cleared here instead.
                if (TextUtils.isEmpty(lotteryGoodsBean.policyPicUrl)) {
                    iv_goods.setImageURI((Uri) null);
                }
                helper.setText(R.id.tv_goodsname, lotteryGoodsBean.goodsName);
                helper.setText(R.id.tv_description, lotteryGoodsBean.goodsDesc);
                break;
        }
    }
}
