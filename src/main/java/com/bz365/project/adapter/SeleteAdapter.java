/*
 * Renders a selectable list of region or profession entries. convert shows each item's name and,
 * from its isSelete flag, either colours the title with color_primary and shows the check image,
 * or uses color_666666 and hides it. The ViewHolder gets its two views through ButterKnife binding
 * when it is constructed.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.project.R;
import com.bz365.project.api.GoodsRegionOrProfessionParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SeleteAdapter extends BaseQuickAdapter<GoodsRegionOrProfessionParser.DataBean, SeleteAdapter.ViewHolder> {
    private List<GoodsRegionOrProfessionParser.DataBean> data;
    public SeleteAdapter(List<GoodsRegionOrProfessionParser.DataBean> dataList) {
        super(R.layout.item_selete, dataList);
        this.data=dataList;
    }
    @Override
    protected void convert(ViewHolder helper, GoodsRegionOrProfessionParser.DataBean item) {
        helper.titleTxt.setText(item.name);
        // Both branches set colour and visibility, so recycled rows never keep the previous item's
        // selected look.
        if(item.isSelete){
            helper.titleTxt.setTextColor(mContext.getResources().getColor(R.color.color_primary));
            helper.seletImg.setVisibility(View.VISIBLE);
        }else{
            helper.titleTxt.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            helper.seletImg.setVisibility(View.GONE);
        }
    }
    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.titleTxt)
        TextView titleTxt;
        @BindView(R.id.seletImg)
        ImageView seletImg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
