/*
 * Renders the home page's grid of function icons from FunctionalAreasBean items: an icon, a title
 * and optional extras. The static holder looks up its five views once per inflated row. convert
 * then fills the texts and picks which extras to show from the item's numeric type: a description
 * badge with its background for type 1, or a small second icon for type 12.
 */
package com.bz365.project.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.api.home.FunctionalAreasBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class AppHomeIconsAdapter extends BaseQuickAdapter<FunctionalAreasBean, AppHomeIconsAdapter.AppHOmeIconsAdapterViewHolder> {
    public AppHomeIconsAdapter(List<FunctionalAreasBean> data) {
        super(R.layout.layout_home_icons, data);
    }

    @Override
    protected void convert(AppHOmeIconsAdapterViewHolder helper, FunctionalAreasBean item) {
        // Null items return early, leaving the row's views untouched. Items without an icon get a cleared image.
        if (item == null) {
            return;
        }
        String title = item.title;
        String icon = item.icon;
        if (TextUtils.isEmpty(icon)) {
            helper.mIconImg.setImageURI((String) null);
        } else {
            helper.mIconImg.setImageURI(icon);
        }
        helper.tvTitle.setText(title);
        // desc is written on every bind, even when the badge ends up hidden, so the text is
        // already in place when the type 1 branch shows it.
        helper.tvCardTipTop.setText(item.desc);

        // The extra views start hidden so each type branch only turns on what it needs.
        helper.tvCardTipTop.setVisibility(View.GONE);
        helper.ivPolicyBG.setVisibility(View.GONE);
        helper.iv1V1.setVisibility(View.GONE);

        // Type 1 shows the tip text and its background together, and only when desc is non-empty.
        // Type 12 shows iv1V1 loaded from subIcon. Any other type leaves all three extras hidden
        // by the reset above.
        if (item.type == 1) {
            if (TextUtils.isEmpty(item.desc)) {
                helper.tvCardTipTop.setVisibility(View.GONE);
                helper.ivPolicyBG.setVisibility(View.GONE);
            } else {
                helper.tvCardTipTop.setVisibility(View.VISIBLE);
                helper.ivPolicyBG.setVisibility(View.VISIBLE);
            }
        } else if (item.type == 12) {
            helper.iv1V1.setVisibility(View.VISIBLE);
            helper.iv1V1.setImageURI(item.subIcon);
        }
    }

    /**
     * Caches the row's view lookups so convert does not search the hierarchy on each bind. The
     * private fields are readable from convert because this class is nested in the adapter.
     */
    public static class AppHOmeIconsAdapterViewHolder extends BaseViewHolder {
        private SimpleDraweeView mIconImg;
        private TextView tvTitle;
        private TextView tvCardTipTop;
        private View ivPolicyBG;
        private SimpleDraweeView iv1V1;// 1v1 小图标

        public AppHOmeIconsAdapterViewHolder(View view) {
            super(view);
            mIconImg = (SimpleDraweeView) view.findViewById(R.id.iv_policy);
            tvTitle = (TextView) view.findViewById(R.id.tv_policy);
            tvCardTipTop = (TextView) view.findViewById(R.id.tv_policy_noIdCardTip);
            ivPolicyBG = view.findViewById(R.id.img_policy_noIdCardTip_bg);
            iv1V1 = (SimpleDraweeView) view.findViewById(R.id.iv1V1);
        }
    }
}
