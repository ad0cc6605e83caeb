/*
 * Renders magazine category tabs from MagazineContentTypeChirldBean items. Each tab's header shows
 * typeName, and the item's check flag drives both the view's selected state and its bold weight.
 */
package com.bz365.project.adapter.home;

import android.graphics.Typeface;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.api.home.MagazineContentTypeChirldBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class HomeMagazineTopAdater extends BaseQuickAdapter<MagazineContentTypeChirldBean, BaseViewHolder> {
    public HomeMagazineTopAdater(List<MagazineContentTypeChirldBean> data) {
        super(R.layout.module_item_home_magazine_top, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MagazineContentTypeChirldBean item) {
        TextView textView = helper.getView(R.id.tv_category_header);
        textView.setSelected(item.check);
        textView.setText(item.typeName);

        // Both typefaces are set explicitly, so a reused tab that was bold returns to normal when
        // its new item is unchecked.
        if (item.check) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }
}
