/*
 * Shows goods search results as rows of view_search_goods_item, one GoodsMapResultBean per row.
 * The ViewHolder binds its fields through ButterKnife when it is built, so convert can use them
 * directly. convert then fills each row with the picture, the HTML title and summary, a price, a
 * match tag, and two buttons. The consult button opens the item's goods1v1Url in WebActivity. The
 * buy button passes the tap to the adapter's own item-click handling, with the row position read
 * at tap time.
 */
package com.bz365.project.adapter.search;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.ScreenUtils;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.beans.search.GoodsMapResultBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SearchResultGoodsAdapter extends BaseQuickAdapter<GoodsMapResultBean,SearchResultGoodsAdapter.ViewHolder> {

    public SearchResultGoodsAdapter(List<GoodsMapResultBean> data) {
        super(R.layout.view_search_goods_item,data);
    }

    @Override
    protected void convert(final ViewHolder helper, final GoodsMapResultBean item) {
        String picUrl = item.policyPic;
        // Every branch overwrites the row's image, text or visibility, because rows are recycled.
        // Without the clear, a row with no picture would keep the previous item's image.
        if (!StringUtil.isEmpty(picUrl)){
            RoundedCorners roundedCorners = new RoundedCorners(6);
            // The picture is scaled to a square 81 dp wide, converted to pixels for the screen. It
            // gets corners of radius 6 pixels.
            int dp2px = ScreenUtils.dp2px(mContext, 81);
            RequestOptions options = RequestOptions.bitmapTransform(roundedCorners).override(dp2px,dp2px);
            Glide.with(mContext).load(picUrl).apply(options).into(helper.searchNormalItemImg);
        } else {
            Glide.with(mContext).clear(helper.searchNormalItemImg);
        }

        helper.searchNormalItemTitle.setText(Html.fromHtml(item.title));
        if (TextUtils.isEmpty(item.summary)){
            helper.searchNormalItemContent.setText("");
        } else {
            helper.searchNormalItemContent.setText(Html.fromHtml(item.summary));
        }
        // A zero minPrice shows an empty price rather than a zero. Otherwise the value is divided
        // by 100. For example, 12345 becomes 123.45, which is formatted by
        // FloatUtil.toTwoDianString and followed by priceUnit, or by nothing when priceUnit is
        // null.
        if (item.minPrice != 0) {
            Double priceDouble = Double.valueOf(item.minPrice) / 100;
            helper.searchNormalItemPrice.setText(FloatUtil.toTwoDianString(priceDouble) + (item.priceUnit != null ? item.priceUnit : ""));
        } else {
            helper.searchNormalItemPrice.setText("");
        }

        // The tag is shown only when matchWords has text; otherwise it is set to gone, so it takes
        // no space.
        if (!TextUtils.isEmpty(item.matchWords)) {
            helper.setText(R.id.tvTagSearch, item.matchWords);
            helper.setVisible(R.id.tvTagSearch, true);
        } else {
            helper.setGone(R.id.tvTagSearch, false);
        }

        // A new listener is set on each bind, so the captured item is always the one currently
        // shown in this row.
        helper.getView(R.id.btnconsult).setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                WebActivity.startAction(mContext,"", item.goods1v1Url,"");
            }
        });

        // The buy button is shown only when listInsureStatus is exactly 1; any other value removes
        // it from the layout.
        if (item.listInsureStatus == 1) {
            helper.setVisible(R.id.btnTou, true);
        } else {
            helper.setGone(R.id.btnTou, false);
        }
        helper.getView(R.id.btnTou).setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                // The position is read when the tap happens, not when the row was bound, so it
                // stays correct after rows move.
                setOnItemClick(v,helper.getLayoutPosition());
            }
        });
    }

    /**
     * Holds the row views that convert writes to directly. ButterKnife fills the fields from the
     * matching ids when the holder is built.
     */
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.search_normal_item_img)
        ImageView searchNormalItemImg;
        @BindView(R.id.search_normal_item_title)
        TextView searchNormalItemTitle;
        @BindView(R.id.search_normal_item_content)
        TextView searchNormalItemContent;
        @BindView(R.id.search_normal_item_price)
        TextView searchNormalItemPrice;
        @BindView(R.id.view_search_line1)
        View viewSearchLine1;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
