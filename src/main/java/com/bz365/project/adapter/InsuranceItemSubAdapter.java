/*
 * Shows insurance sub-categories as selectable tabs, where at most one SubBean has check set after
 * a click. Tapping a tab clears every item's check, sets its own, redraws the list and passes the
 * item to the fragment given at construction.
 */
package com.bz365.project.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.bz365.project.R;
import com.bz365.project.api.insurance.SubBean;
import com.bz365.project.fragment.NewInsuranceItemFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class InsuranceItemSubAdapter extends BaseQuickAdapter<SubBean, BaseViewHolder> {
    /**
     * The constructor's fragment implements this interface and is stored here as the click
     * receiver.
     */
    private subOnClickListner mSubOnClickListner;
    public InsuranceItemSubAdapter(NewInsuranceItemFragment newInsuranceItemFragment) {
        super(R.layout.fragment_insurance_item_header);
        this.mSubOnClickListner = newInsuranceItemFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SubBean item) {
        TextView tv_category_top = (TextView)helper.getView(R.id.tv_category_header);
        View iv = helper.getView(R.id.iv);
        View bg = helper.getView(R.id.bg);
        tv_category_top.setText(item.categoryName);
        // Selected tabs get white bold text, the selected background and the iv marker; others get
        // grey normal text and hide iv. Both branches set every property so reused holders lose
        // the old look.
        if (item.check) {
            tv_category_top.setTextColor(mContext.getResources().getColor(R.color.white));
            tv_category_top.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            bg.setBackgroundResource(R.drawable.bg_insurence_top_selected);
            iv.setVisibility(View.VISIBLE);
        } else {
            tv_category_top.setTextColor(mContext.getResources().getColor(R.color.color_55555));
            tv_category_top.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            bg.setBackgroundResource(R.drawable.bg_insurence_top_normal);
            iv.setVisibility(View.GONE);
        }

        tv_category_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing all flags before setting this one keeps a single selected tab;
                // notifyDataSetChanged then rebinds every row so the styles follow the flags.
                for (SubBean temp :getData()) {
                    temp.check = false;
                }
                item.check = true;
                notifyDataSetChanged();
                if(null != mSubOnClickListner){
                    mSubOnClickListner.onSubOnClickListner(item);
                }
            }
        });
    }

    public interface subOnClickListner{
        void  onSubOnClickListner(SubBean item);
    }
}
