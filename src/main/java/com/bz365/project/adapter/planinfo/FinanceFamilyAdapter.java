/*
 * Shows one collapsible card per InsurancesBean. Each card has a head image, a scheme label
 * resolved through FamilyEnum, a description and a nested list of goods. The item's colseAndOpen
 * flag decides whether the goods list or a bottom divider is shown, and which arrow icon appears.
 * Taps on the recommend container go to the adapter's child-click listener, so toggling the flag
 * happens outside this class. A tap on a nested goods row opens that goods' detail screen.
 */
package com.bz365.project.adapter.planinfo;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.beans.planinfo.InsurancesBean;
import com.bz365.project.enums.FamilyEnum;
import com.bz365.project.util.business.goods.GoodsAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

public class FinanceFamilyAdapter extends BaseQuickAdapter<InsurancesBean, FinanceFamilyAdapter.ViewHolder> {

    public FinanceFamilyAdapter() {
        super(R.layout.app_family_finance_item);

    }

    @Override
    protected void convert(final ViewHolder holder, InsurancesBean item) {
        // A flag value of 1 means expanded: the goods list shows, the divider hides and the up
        // arrow appears. Any other value gives the collapsed state.
        if (item.colseAndOpen==1){
            holder.rvGoods.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.GONE);
            holder.ivRecommend.setImageResource(R.mipmap.enter_up);
        }else{
            holder.rvGoods.setVisibility(View.GONE);
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.ivRecommend.setImageResource(R.mipmap.enter_down);
        }
        String imageUrl = item.headImgUrl;
        // An empty URL clears the head image instead of loading one.
        if (!StringUtil.isEmpty(imageUrl)) {
            Uri mUri = Uri.parse(imageUrl);
            holder.planInfoHead.setImageURI(mUri);
        } else {
            holder.planInfoHead.setImageURI((Uri) null);
        }
        holder.planInfoInstroduct.setText(item.schemeContent);
        holder.tvScheme.setText(FamilyEnum.getName(item.schemeObject));
        // Clicks on ll_recommend are routed to the outer adapter's item-child click listener, with
        // this row's position.
        holder.addOnClickListener(R.id.ll_recommend);
        // Every bind creates a fresh layout manager and a FinanceGoodsAdapter for this item's
        // goodsList, so a recycled holder never shows the goods of an earlier card.
        holder.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        final FinanceGoodsAdapter financeGoodsAdapter = new FinanceGoodsAdapter(item.goodsList);
        holder.rvGoods.setAdapter(financeGoodsAdapter);
        financeGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The goods entry is read from the inner adapter's data at the tapped position.
                // Its template id, goods id and title are then passed on to open the detail page.
                InsurancesBean.GoodsListBean goodsListBean = financeGoodsAdapter.getData().get(position);
                String templateId = goodsListBean.templateId;
                String goodsId = goodsListBean.goodsId;
                String title = goodsListBean.title;
                GoodsAction.startGoodsDetail(templateId,goodsId,mContext,title);
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.plan_info_head)
        SimpleDraweeView planInfoHead;
        @BindView(R.id.tv_scheme)
        TextView tvScheme;
        @BindView(R.id.plan_info_instroduct)
        TextView planInfoInstroduct;
        @BindView(R.id.iv_recommend)
        ImageView ivRecommend;
        @BindView(R.id.ll_recommend)
        LinearLayout llRecommend;
        @BindView(R.id.bottom_line)
        View bottomLine;
        @BindView(R.id.rv_goods)
        RecyclerView rvGoods;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
