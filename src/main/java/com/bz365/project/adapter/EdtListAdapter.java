/*
 * Lists security items as a title with an amount beside it, optionally drawn in fake bold with a
 * darker title color.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.SkuSecuritysBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class EdtListAdapter  extends BaseQuickAdapter<SkuSecuritysBean, EdtListAdapter.ViewHolder> {
    /**
     * Starts false, and setBold turns it on with nothing turning it off, so the style holds for
     * every later bind. Rows already on screen change only after the list refreshes.
     */
    private boolean isBold;
    public EdtListAdapter(List<SkuSecuritysBean> securitysBeans) {
        super(R.layout.recycle_edtlist, securitysBeans);
    }

    @Override
    protected void convert(ViewHolder helper, SkuSecuritysBean item) {
        if (isBold) {
            helper.txtContent.getPaint().setFakeBoldText(true);
            helper.txtRemind.getPaint().setFakeBoldText(true);
            helper.txtContent.setTextColor(mContext.getResources().getColor(R.color.color_3d3d3d));
        }else {
            helper.txtContent.getPaint().setFakeBoldText(false);
            helper.txtContent.setTextColor(mContext.getResources().getColor(R.color.sub_color));
        }
        helper.txtContent.setText(item.title);
        // The remind text is chosen in order: amount, then amountValue, then empty. An item with
        // no amount and an amountValue of "500" shows "500".
        if (!StringUtil.isEmpty(item.amount))
        helper.txtRemind.setText(item.amount);
        else if (!StringUtil.isEmpty(item.amountValue))
            helper.txtRemind.setText(item.amountValue);
        else
            helper.txtRemind.setText("");
    }

    public void setBold(){
        isBold = true;
    };

    public class ViewHolder extends BaseViewHolder{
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
