/*
 * Binds saved goods (Collect items) into cards showing a rounded picture, name, category, price,
 * price unit and description. An offline-goods badge or the buy button appears depending on
 * PolicyUtil's status check. The buy click checks the status again: for goods that are not
 * available it shows a dismiss-only dialog, and otherwise it opens the goods detail page with the
 * template id, goods id and name.
 */
package com.bz365.project.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.bz365.bzcommon.utils.FrescoUtil;
import com.bz365.bzdialog.dialog.Dialog_BaseAlertDialogBuilder;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.Collect;
import com.bz365.project.util.business.goods.GoodsAction;
import com.bz365.project.util.function.PolicyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class CollectAdapter extends BaseQuickAdapter<Collect, BaseViewHolder> {

    public CollectAdapter(List<Collect> data) {
        super(R.layout.item_baozhang, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Collect item) {
        final Collect feature = item;
        String mediumPic = feature.mediumPic;
        SimpleDraweeView view = helper.getView(R.id.img_guess_like);
        if (!StringUtil.isEmpty(mediumPic)) {
            FrescoUtil.setRoundPic(mediumPic, view, ScreenUtils.dp2px(mContext, 3));
        } else {
            view.setImageURI((String) null);
        }
        helper.setText(R.id.txt_guess_like1, feature.goodsName);
        helper.setText(R.id.txt_type, feature.categoryName);
        // The price is divided by 100 before it is formatted. For example, "12900" becomes 129.0,
        // and an empty price counts as "0". A non-numeric price makes parseDouble throw.
        double price = Double.parseDouble(StringUtil.isEmpty(feature.price) ? "0" : feature.price) / 100;
        helper.setText(R.id.txt_guess_like3, FloatUtil.toTwoDianString(price));

        helper.setText(R.id.txt_2, TextUtils.isEmpty(feature.priceUnit) ? "元起" : feature.priceUnit);
        helper.setText(R.id.txt_guess_like2, StringUtil.isEmpty(feature.goodsDesc) ? "" : feature.goodsDesc);

        SimpleDraweeView unOnlineImage = helper.getView(R.id.img_un_online);
        unOnlineImage.setImageURI("res://mipmap/" + R.mipmap.icon_goods_un_online);
        // When the status check fails, setGone(..., false) removes the buy button and the offline
        // badge shows. Otherwise the button is made visible and the badge is removed, so a
        // recycled row never shows both.
        if (!PolicyUtil.getPolicyUtil().getGoodsStatus(feature.goodsStatus)) {
            helper.setGone(R.id.text_immediately_pay, false);
            unOnlineImage.setVisibility(View.VISIBLE);
        } else {
            helper.setVisible(R.id.text_immediately_pay, true);
            unOnlineImage.setVisibility(View.GONE);
        }

        //购买
        View viewById = helper.getView(R.id.text_immediately_pay);
        viewById.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (feature != null) {
                    String templateId = feature.templateId;
                    // The status is checked again when the click happens, and the method returns
                    // after showing the dialog, so no detail page opens for goods that are not
                    // available.
                    if (!PolicyUtil.getPolicyUtil().getGoodsStatus(feature.goodsStatus)) {
                        new Dialog_BaseAlertDialogBuilder(mContext)
                                .setMessage(mContext.getResources().getString(R.string.goods_load))
                                .setPositiveButton("我知道啦", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                        return;
                    }
                    GoodsAction.startGoodsDetail(templateId, feature.goodsId, mContext, feature.goodsName);
                }
            }
        });
    }
}
