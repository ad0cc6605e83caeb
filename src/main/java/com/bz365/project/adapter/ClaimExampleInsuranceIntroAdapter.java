/*
 * Lists the coverage scope lines of one claim case product. Each row shows the scope name on the
 * left and its value on the right, both passed through StringUtil.getContentEmpty before display.
 * Used as the nested list adapter inside ClaimExampleInsuranceAdapter.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.ClaimQueryParser;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ClaimExampleInsuranceIntroAdapter extends BaseQuickAdapter<ClaimQueryParser.DataBean.YyClaimCaseInfoListBean.ScopeBean, ClaimExampleInsuranceIntroAdapter.ViewHolder> {

    public ClaimExampleInsuranceIntroAdapter(int layoutResId, @Nullable List<ClaimQueryParser.DataBean.YyClaimCaseInfoListBean.ScopeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ViewHolder helper, ClaimQueryParser.DataBean.YyClaimCaseInfoListBean.ScopeBean item) {
        helper.tv_left.setText(StringUtil.getContentEmpty(item.getScopeName()));
        helper.tv_right.setText(StringUtil.getContentEmpty(item.getScopeValue()));
    }

    /**
     * Holds the two text views; the right one uses the tv_money id.
     */
    public class ViewHolder extends BaseViewHolder {
        TextView tv_left, tv_right;

        public ViewHolder(View view) {
            super(view);
            tv_left = view.findViewById(R.id.tv_left_intro);
            tv_right = view.findViewById(R.id.tv_money);
        }
    }
}
