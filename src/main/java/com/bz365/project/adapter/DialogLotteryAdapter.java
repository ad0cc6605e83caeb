/*
 * Fills a dialog list that mixes two kinds of rows: type 1 rows show a lottery code with its
 * owner's avatar, and type 2 rows show a prize item. Each entity's item type must be 1 or 2 and
 * match its class, because convert casts by view type: MyCodesBean for 1 and LotteryGoodsBean for
 * 2.
 */
package com.bz365.project.adapter;

import android.net.Uri;
import android.widget.ImageView;

import com.bz365.project.R;
import com.bz365.project.api.benefit.MyCodesBean;
import com.bz365.project.beans.LotteryGoodsBean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class DialogLotteryAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public DialogLotteryAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.module_item_lottery_winner_code_dialog);
        addItemType(2, R.layout.item_lottery_goods_dialog);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                MyCodesBean lotteryWinnerCodeBean = (MyCodesBean) item;
                ImageView view = helper.getView(R.id.iv_bg);
                // The top decoration appears only on the first row of the list. Other rows hide
                // it, which also resets rows that are recycled from position 0.
                if (helper.getLayoutPosition() == 0) {
                    helper.setVisible(R.id.iv_top, true);
                } else {
                    helper.setGone(R.id.iv_top, false);
                }
                SimpleDraweeView sdv_headerview = helper.getView(R.id.iv_headerview);
                sdv_headerview.setImageURI(Uri.parse(lotteryWinnerCodeBean.headImg));
                helper.setText(R.id.tv_code, lotteryWinnerCodeBean.code);
                // A flag of 1 labels the code as the user's own lottery code, and any other value
                // labels it as a code gained by helping.
                if (lotteryWinnerCodeBean.flag == 1) {
                    helper.setText(R.id.tv, "我的\n抽奖码");
                } else {
                    helper.setText(R.id.tv, "助力\n抽奖码");
                }
                break;
            case 2:
                LotteryGoodsBean bean = (LotteryGoodsBean) item;
                SimpleDraweeView sdvImg = helper.getView(R.id.iv_goods);
                sdvImg.setImageURI(Uri.parse(bean.policyPicUrl));
                helper.setText(R.id.tv_goodsname, bean.goodsName);
                helper.setText(R.id.tv_description, bean.goodsDesc);
                break;
        }
    }
}
