/*
 * Binds claim case entries in a BaseQuickAdapter list, one row per insured product. Each row holds
 * a nested vertical RecyclerView that lists the product's coverage scope through
 * ClaimExampleInsuranceIntroAdapter. Each bind builds a new layout manager and intro adapter from
 * a copy of the scope list. Tapping a scope row or the nested list logs an event and opens the
 * goods detail, but only when the goods status is "1". The divider under a row is hidden for the
 * last entry of dataList.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.api.ClaimQueryParser;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.util.business.goods.GoodsAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClaimExampleInsuranceAdapter extends BaseQuickAdapter<ClaimQueryParser.DataBean.YyClaimCaseInfoListBean, ClaimExampleInsuranceAdapter.ViewHolder> {
    /**
     * The same list reference handed to the superclass, kept to find the last row for the divider.
     */
    List<ClaimQueryParser.DataBean.YyClaimCaseInfoListBean> dataList;

    public ClaimExampleInsuranceAdapter(int layoutResId, @Nullable List<ClaimQueryParser.DataBean.YyClaimCaseInfoListBean> data) {
        super(layoutResId, data);
        this.dataList = data;
    }

    @Override
    protected void convert(ViewHolder helper, final ClaimQueryParser.DataBean.YyClaimCaseInfoListBean item) {
        helper.insurance_name.setText(StringUtil.getContentEmpty(item.getGoodsName()));
        helper.tv_price.setText(StringUtil.getContentEmpty(item.getPriceDesc()));
        helper.tv_time.setText(StringUtil.getContentEmpty(item.getBuyTime()));
        helper.tv_date.setText(StringUtil.getContentEmpty(item.getPeriod()));
        // The status image shows only when isClaim equals 1.
        if (item.getIsClaim() == 1) {
            helper.imgv_status.setVisibility(View.VISIBLE);
        } else {
            helper.imgv_status.setVisibility(View.GONE);
        }
        helper.recy_intro.setLayoutManager(new LinearLayoutManager(mContext));
        // Copying into a new list means a null scope gives an empty nested list instead of a null
        // data list.
        List<ClaimQueryParser.DataBean.YyClaimCaseInfoListBean.ScopeBean> introDatas = new ArrayList<>();
        if (item.getScope() != null) {
            introDatas.addAll(item.getScope());
        }
        ClaimExampleInsuranceIntroAdapter adapter = new ClaimExampleInsuranceIntroAdapter(R.layout.item_claim_insurance_intro_list, introDatas);
        helper.recy_intro.setAdapter(adapter);
        // Compares the holder's layout position with the last index; for example, with 4 entries
        // only position 3 hides the divider.
        if (helper.getLayoutPosition() == dataList.size() - 1) {
            helper.view_line.setVisibility(View.GONE);
        } else {
            helper.view_line.setVisibility(View.VISIBLE);
        }
        // mContext must be a BZBaseActivity for the event log cast; entries with any goods status
        // other than "1" ignore the tap.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (item != null) {
                    if ("1".equals(item.goodsStatus)) {
                        ((BZBaseActivity) mContext).postEventLogAction("dx_claimcase_goods_click", "goodsId=" + item.goodsId);
                        GoodsAction.startGoodsDetail(item.templateId, item.goodsId, mContext, "");
                    }
                }
            }
        });
        // Performs the same action when the nested list itself is tapped.
        helper.recy_intro.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if (item != null) {
                    if ("1".equals(item.goodsStatus)) {
                        ((BZBaseActivity) mContext).postEventLogAction("dx_claimcase_goods_click", "goodsId=" + item.goodsId);
                        GoodsAction.startGoodsDetail(item.templateId, item.goodsId, mContext, "");
                    }
                }
            }
        });
    }

    /**
     * Looks up the row's views once so convert can bind through fields.
     */
    public class ViewHolder extends BaseViewHolder {
        TextView insurance_name, tv_price, tv_time, tv_date;
        ImageView imgv_status;
        RecyclerView recy_intro;
        View view_line;

        public ViewHolder(View view) {
            super(view);
            insurance_name = view.findViewById(R.id.tv_insurance_name);
            tv_price = view.findViewById(R.id.tv_price);
            tv_time = view.findViewById(R.id.tv_time);
            imgv_status = view.findViewById(R.id.imgv_status);
            recy_intro = view.findViewById(R.id.recy_insurance_intro);
            tv_date = view.findViewById(R.id.tv_date);
            view_line = view.findViewById(R.id.view_line);
        }
    }
}
