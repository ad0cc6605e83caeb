/*
 * Shows insurance subtypes as selectable items and styles each row by the bean's select flag.
 * convert sets the name, then applies either the selected look (whilt color, 16sp, the
 * shape_bg_orige background and a visible check mark) or the unselected look (color_777777, 14sp,
 * shape_bg_fff_18 and a hidden mark). The selection state lives only in the beans, so after a flag
 * changes the list must be refreshed before the new style shows.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.GuideBuyGoodsParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HowToBuyInsuranceTypeAdapter extends BaseQuickAdapter<GuideBuyGoodsParser.DataBean.SonGuideBean, HowToBuyInsuranceTypeAdapter.ViewHolder> {

    public HowToBuyInsuranceTypeAdapter(int layoutResId, List<GuideBuyGoodsParser.DataBean.SonGuideBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, GuideBuyGoodsParser.DataBean.SonGuideBean item) {
        helper.name.setText(StringUtil.getContentEmpty(item.getName()));
        // Both branches set every styled property, so a recycled holder never keeps the other
        // state's color, size, background or mark.
        if (item.isSelect()) {
            helper.name.setTextColor(mContext.getResources().getColor(R.color.whilt));
            // The single-argument setTextSize uses sp units.
            helper.name.setTextSize(16);
            helper.name.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_orige));
            helper.imgv_checked.setVisibility(View.VISIBLE);
        } else {
            helper.name.setTextColor(mContext.getResources().getColor(R.color.color_777777));
            helper.name.setTextSize(14);
            helper.name.setBackground(mContext.getResources().getDrawable(R.drawable.shape_bg_fff_18));
            // INVISIBLE, unlike GONE, keeps the mark's space, so the row does not shift when its
            // selection changes.
            helper.imgv_checked.setVisibility(View.INVISIBLE);
        }
    }

    public class ViewHolder extends BaseViewHolder {

        TextView name;
        ImageView imgv_checked;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_item);
            imgv_checked = itemView.findViewById(R.id.imgv_checked);
        }
    }
}
