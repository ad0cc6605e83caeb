/*
 * Lists finished lottery activities, with one row per activity. Each row maps the activity status
 * code to a status label, shows the end time, and picks a status icon from the user's status code.
 * When goods are present, the row also shows the goods picture, title, sale price and
 * struck-through original price. Rows are reused, so any view a bind does not set keeps the
 * content from its earlier use.
 */
package com.bz365.project.adapter.benefit;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.LotteryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class ModuleLotteryFinishedListAdapter extends BaseQuickAdapter<LotteryBean, BaseViewHolder> {

    public ModuleLotteryFinishedListAdapter(List<LotteryBean> data) {
        super(R.layout.module_item_lottery_finish, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LotteryBean item) {

        // An activity status outside 1 to 5 leaves the label empty.
        String statusStr = "";
        switch (item.activityStatus) {
            case 1:
                statusStr = "即将开始";
                break;
            case 2:
                statusStr = "进行中";
                break;
            case 3:
                statusStr = "公示中";
                break;
            case 4:
                statusStr = "已结束";
                break;
            case 5:
                statusStr = "下架";
                break;
        }

        helper.setText(R.id.tv_finish, statusStr);
        // The end time is appended exactly as the bean holds it, with no formatting.
        helper.setText(R.id.tv_finish_time, "结束时间：" + item.endTime);

        ImageView ivStatus = (ImageView) helper.getView(R.id.iv_status);
        // A user status outside 1 to 6 sets no icon, so a reused row keeps its previous icon.
        switch (item.userStatus) {
            case 1:
                ivStatus.setImageResource(R.mipmap.icon_lottery_not_joined);
                break;
            case 2:
                ivStatus.setImageResource(R.mipmap.icon_lottery_joined);
                break;
            case 3:
                ivStatus.setImageResource(R.mipmap.icon_lottery_not_win);
                break;
            case 4:
                ivStatus.setImageResource(R.mipmap.icon_lottery_not_received);
                break;
            case 5:
                ivStatus.setImageResource(R.mipmap.icon_lottery_received);
                break;
            case 6:
                ivStatus.setImageResource(R.mipmap.icon_lottery_expired_hui);
                break;
            default:
                break;
        }

        LotteryBean.GoodsBean goodsBean = item.goods;
        SimpleDraweeView upview = (SimpleDraweeView) helper.getView(R.id.iv);
        // setRoundPic skips an empty URL, so without goods or a goods image the picture is cleared.
        if (goodsBean == null || StringUtil.isEmpty(goodsBean.img)) {
            upview.setImageURI((String) null);
        }
        // Without goods, only the status, end time, icon and picture are set. The title and prices
        // keep their earlier content.
        if (goodsBean == null) return;

        // The picture is loaded with corners rounded to 3dp.
        FrescoUtil.setRoundPic(goodsBean.img, upview, ScreenUtils.dp2px(mContext, 3));

        helper.setText(R.id.tv_title, goodsBean.name);
        // Each price is turned into a string by concatenation and then formatted by getPriceStr.
        // The sale price has no unit suffix, while the original price adds "元".
        helper.setText(R.id.tv_goods_price, "¥" + StringUtil.getPriceStr("" + goodsBean.salePrice));

        TextView tvOldPrice = (TextView) helper.getView(R.id.tv_old_price);
        tvOldPrice.setText("¥" + StringUtil.getPriceStr("" + goodsBean.price) + "元");
        // setFlags replaces every paint flag, which clears anti-aliasing. That is why
        // anti-aliasing is turned back on in the next step.
        tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);// 中间横线
        tvOldPrice.getPaint().setAntiAlias(true);// 抗锯齿
    }

}
