/*
 * Lists the user's lottery prizes, with one row per prize. A row shows the first winner code, the
 * goods picture, name and struck-through original price, and a shared tips line. Its action button
 * depends on the user's status: it opens the address page in fill mode or view mode, or it shows
 * an expired state. Views are reached through fields that ButterKnife fills when each holder is
 * built.
 */
package com.bz365.project.adapter.benefit;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.project.R;
import com.bz365.project.activity.benefits.AppLotteryWriteAddressActivty;
import com.bz365.project.api.benefit.LotteryMyPrizeParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class AppMyPrizeAdapter extends BaseQuickAdapter<LotteryMyPrizeParser.DataBean, AppMyPrizeAdapter.ViewHolder> {

    /**
     * The same tips text is written into every row.
     */
    private String tips;

    public AppMyPrizeAdapter(String tips) {
        super(R.layout.item_my_prize_layout);
        this.tips = tips;
    }

    @Override
    protected void convert(ViewHolder helper, final LotteryMyPrizeParser.DataBean item) {
        // Only the first winner code is shown. A null list, an empty list or a null first entry is
        // shown as an empty label.
        if (item.winnerCodes != null && !item.winnerCodes.isEmpty() && item.winnerCodes.get(0) != null) {
            helper.tvLottoreyCode.setText("中奖码 " + item.winnerCodes.get(0).code);
        } else {
            helper.tvLottoreyCode.setText("");
        }
        // Unlike the finished-lottery list, this code reads item.goods without a null check, so
        // every prize must carry goods.
        FrescoUtil.setRoundPic(item.goods.img, helper.ivGoods, ScreenUtils.dp2px(mContext, 3));
        // setRoundPic skips an empty URL, so the picture is cleared here instead.
        if (TextUtils.isEmpty(item.goods.img)) {
            helper.ivGoods.setImageURI((String) null);
        }
        helper.tvGoodsDetail.setText(item.goods.name);
        // The price is divided by 100, so a stored 1999 becomes 19.99 before it is formatted to
        // two places.
        Double d = Double.valueOf(item.goods.price) / 100;
        helper.tvOldPrice.setText("¥" + FloatUtil.toTwoDianString(d));
        // setFlags replaces all of the paint's flags with strike-through alone.
        helper.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // tv_des has no bound field, so it is looked up by id through the base holder.
        helper.setText(R.id.tv_des,tips);
        // Status 4 opens the address page with mode "1", and status 5 opens it with mode "2". Any
        // other status is treated as expired.
        if(item.userStatus == 4){
            helper.tvGetLottery.setText("填写领奖地址");
            helper.tvGetLottery.setEnabled(true);
            helper.tvGetLottery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppLotteryWriteAddressActivty.start(mContext, String.valueOf(item.activityId),"1");
                }
            });
        } else if(item.userStatus == 5){
            helper.tvGetLottery.setText("查看领奖地址");
            helper.tvGetLottery.setEnabled(true);
            helper.tvGetLottery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppLotteryWriteAddressActivty.start(mContext, String.valueOf(item.activityId),"2");
                }
            });
        }else {
            // A listener left from an earlier bind of this row stays attached, but the disabled
            // view no longer receives clicks.
            helper.tvGetLottery.setText("已过期");
            helper.tvGetLottery.setEnabled(false);
        }
    }

    /**
     * Binds its view fields once, when the holder is created, so convert can use fields instead of
     * looking up views by id.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_lottorey_code)
        TextView tvLottoreyCode;
        @BindView(R.id.iv_goods)
        SimpleDraweeView ivGoods;
        @BindView(R.id.tv_goods_detail)
        TextView tvGoodsDetail;
        @BindView(R.id.tv_old_price)
        TextView tvOldPrice;
        @BindView(R.id.tv_get_lottery)
        TextView tvGetLottery;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
