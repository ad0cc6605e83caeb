/*
 * Binds a list of SkuSecuritysBean entries into recycle_edtlist rows, placing each title and
 * amount in two TextViews. BaseQuickAdapter calls convert once for each bound row, and the
 * ViewHolder gets its fields from ButterKnife while it is constructed.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.project.R;
import com.bz365.project.beans.SkuSecuritysBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ExhibitionAdapter extends BaseQuickAdapter<SkuSecuritysBean, ExhibitionAdapter.ViewHolder> {

    public ExhibitionAdapter(List<SkuSecuritysBean> datas) {
        // The layout is fixed here, so it must contain both txt_content and txt_remind, or holder
        // creation fails.
        super(R.layout.recycle_edtlist, datas);
    }

    @Override
    protected void convert(ViewHolder helper, SkuSecuritysBean item) {
        helper.txtContent.setText(item.title);
        helper.txtRemind.setText(item.amount);
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.txt_content)
        TextView txtContent;
        @BindView(R.id.txt_remind)
        TextView txtRemind;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
