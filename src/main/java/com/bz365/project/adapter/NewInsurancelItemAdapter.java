/*
 * Shows insurance products in a RecyclerView through a multi-type adapter, in which only view type
 * 2 has a layout and full binding. Every row loads a rounded logo with Glide, sets the product
 * name, hides the bottom spacer on the last item and shows a video badge when the video flag is 1.
 * Type-2 rows add an optional section header, a price converted from hundredths, joined
 * description tags, an operation tag, a promotion title and image, a risk-evaluation block, a
 * consult button and a buy button. The links open in-app web pages, and the buy button forwards to
 * the adapter's item click.
 */
package com.bz365.project.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bz365.bzbehavior.growingio.GrowingIOClickKey;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommonui.glide.CenterCropRoundCornerTransform;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.api.insurance.GoodsSaleMapBean;
import com.bz365.project.api.insurance.NewGoodListParser;
import com.bz365.project.listener.NoFastOnClickListener;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class NewInsurancelItemAdapter extends BaseMultiItemQuickAdapter<NewGoodListParser, BaseViewHolder> {
    public NewInsurancelItemAdapter(List<NewGoodListParser> data) {
        super(data);
		// Only view type 2 is mapped to a layout here. The type each item reports is looked up in
		// this mapping to choose its layout.
		addItemType(2, R.layout.new_insure_dx_item);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final NewGoodListParser item) {

        String mString_logImgUrl = item.appImgUrl;
        if (!StringUtil.isEmpty(mString_logImgUrl)) {
            Uri uri = Uri.parse(mString_logImgUrl);
            ImageView imageView= (ImageView) helper.getView(R.id.insure_img);
            // The logo gets a 3dp rounded center-crop and a placeholder until it loads. With no
            // URL, the image view is cleared.
            RequestOptions myOptions = RequestOptions.bitmapTransform(new CenterCropRoundCornerTransform(ScreenUtils.dp2px(mContext,3)));
            Glide.with(mContext).asBitmap().apply(myOptions).placeholder(R.mipmap.icon_insurelist_default_logo).load(uri).into(imageView);
        } else {
            // Clearing cancels any pending load for the recycled view, so a row without a logo
            // does not keep the previous item's image.
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.insure_img));
        }
        helper.setText(R.id.goods_name, item.goodsName);

        // The spacer below a row is removed for items marked lastItem and shown for all others.
        if (item.lastItem) {
            helper.setGone(R.id.insure_space_cent, false);
        } else {
            helper.setGone(R.id.insure_space_cent, true);
        }

        // The spacer is also removed when this item's goodsId equals that of the last item in the
        // data, so the final row loses it even without the lastItem flag. With IDs A, B, C, row C
        // hides its spacer, and so would an earlier row that shares C's ID.
        if (item.goodsId.equals(getData().get(getData().size() - 1).goodsId)) {
            helper.setGone(R.id.insure_space_cent, false);
        }

        //视频播放
        helper.setGone(R.id.fl_video,false);
        if(item.videoFlag==1){
            helper.setVisible(R.id.fl_video,true);
        }

        switch (helper.getItemViewType()) {
            case 2:
                if (helper.getItemViewType() == 2) {
                    if (!TextUtils.isEmpty(item.typeTitle)) {
                        helper.setGone(R.id.tv_header, true);
                        helper.setText(R.id.tv_header, item.typeTitle);
                    } else {
                        helper.setGone(R.id.tv_header, false);
                    }
                }

                // An empty unit defaults to the "starting from" yuan suffix, and an empty price
                // defaults to "0", which shows as 0.00. A price of "12800" becomes 128.00, since
                // the value is in hundredths.
                TextView priceView = helper.getView(R.id.price_unit);
                String priceUnit = TextUtils.isEmpty(item.priceUnit)?"元起":item.priceUnit;
                String price = TextUtils.isEmpty(item.price)?"0":item.price;
                String CountPrice = FloatUtil.toTwoDianString(java.lang.Double.parseDouble(price) / 100.0);
                // The combined price-and-unit text goes to priceUnit5 together with the length of
                // the number part, the "起" marker, two colors and the sizes 17 and 11.
                StringUtil.priceUnit5(CountPrice+priceUnit,"起" ,priceView,CountPrice.length(), mContext.getResources().getColor(R.color.histogramvalue), mContext.getResources().getColor(R.color.color_3d3d3d),17,11);

                // The tags are joined with " | ", so ["A","B","C"] becomes "A | B | C". When
                // goodsTag or descTag is null, this text is not set.
                if (item.goodsTag != null && item.goodsTag.descTag != null) {
                    List<String> twoList = item.goodsTag.descTag; // 存放产品详细属性的集合
                    StringBuffer tag = new StringBuffer();
                    for (int i = 0; i < twoList.size(); i++) {
                        if (i == 0) {
                            tag.append(twoList.get(i));
                        } else {
                            tag.append(" | " + twoList.get(i));
                        }
                    }
                    helper.setText(R.id.goods_descTag, tag.toString());
                }
                // The operation tag is shown only when it is non-empty and is removed otherwise.
                if (item.goodsTag != null && !StringUtil.isEmpty(item.goodsTag.opTag)) {
                    helper.setGone(R.id.opTag, true);
                    helper.setText(R.id.opTag, item.goodsTag.opTag);
                } else {
                    helper.setGone(R.id.opTag, false);
                }

                // The promotion title gets a " >" suffix, and both the title and the image open
                // the same targetUrl. When the map is null, both are removed.
                final GoodsSaleMapBean goodsSaleMap = item.goodsSaleMap;
                if (goodsSaleMap != null) {

                    if (!StringUtil.isEmpty(goodsSaleMap.goodsDescTitle)) {
                        helper.setGone(R.id.goodsDescTitle, true);
                        helper.setText(R.id.goodsDescTitle, goodsSaleMap.goodsDescTitle + " >");
                        helper.setOnClickListener(R.id.goodsDescTitle, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WebActivity.startAction(mContext, "", goodsSaleMap.targetUrl,"");
                            }
                        });
                    } else {
                        helper.setGone(R.id.goodsDescTitle, false);
                    }

                    if (!StringUtil.isEmpty(goodsSaleMap.goodsDescImg)) {
                        helper.setGone(R.id.goodsDescImg, true);
                        ImageView goodsDescImg = (ImageView) helper.getView(R.id.goodsDescImg);
                        // The promotion image is drawn with 9dp rounded corners.
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(ScreenUtils.dp2px(mContext, 9)));
                        Glide.with(mContext).load(goodsSaleMap.goodsDescImg).apply(options).into(goodsDescImg);
                        helper.setOnClickListener(R.id.goodsDescImg, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                WebActivity.startAction(mContext, "", goodsSaleMap.targetUrl,"");
                            }
                        });
                    } else {
                        helper.setGone(R.id.goodsDescImg, false);
                    }

                } else {
                    helper.setGone(R.id.goodsDescImg, false);
                    helper.setGone(R.id.goodsDescTitle, false);
                }

                // Both the oneBuy button and the whole evaluation block log the same GrowingIO
                // click event and then open riskEvaUrl. These listeners are set only when the
                // evaluation map exists, and the block and its spacer are removed otherwise.
                if (item.riskEvaMap != null) {
                    helper.setGone(R.id.riskEvaMap_space, true);
                    helper.setGone(R.id.riskEvaMap, true);
                    helper.setText(R.id.riskEvaDesc, item.riskEvaMap.riskEvaDesc);
                    helper.setText(R.id.riskEvaTitle, item.riskEvaMap.riskEvaTitle);
                    helper.setOnClickListener(R.id.oneBuy, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GrowingIOUtils.publicClick(GrowingIOClickKey.ListClickEvaluating);
                            WebActivity.startAction(mContext, "", item.riskEvaMap.riskEvaUrl,"");
                        }
                    });

                    helper.setOnClickListener(R.id.riskEvaMap, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GrowingIOUtils.publicClick(GrowingIOClickKey.ListClickEvaluating);
                            WebActivity.startAction(mContext, "", item.riskEvaMap.riskEvaUrl,"");
                        }
                    });
                } else {
                    helper.setGone(R.id.riskEvaMap_space, false);
                    helper.setGone(R.id.riskEvaMap, false);
                }

                //问老司机
                helper.getView(R.id.btnconsult).setOnClickListener(new NoFastOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        WebActivity.startAction(mContext, "", item.goods1v1Url,"");
                    }
                });

                //投保按钮
                if(item.listInsureStatus==1){
                    helper.setVisible(R.id.btnTou,true);
                    helper.setVisible(R.id.view,true);
                }else{
                    helper.setGone(R.id.btnTou,false);
                    helper.setGone(R.id.view,false);
                }

                // The layout position is read when the tap happens and passed to setOnItemClick.
                // This makes the adapter's item-click listener fire as if the whole row had been
                // tapped.
                helper.getView(R.id.btnTou).setOnClickListener(new NoFastOnClickListener(){
                    @Override
                    public void doClick(View v) {
                        NewInsurancelItemAdapter.this.setOnItemClick(v,helper.getLayoutPosition());
                    }
                });

                break;
            default:
                break;
        }
    }
}
