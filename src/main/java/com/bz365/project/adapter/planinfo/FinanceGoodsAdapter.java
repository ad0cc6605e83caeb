/*
 * Renders each insurance goods entry as one list row. Each row shows a picture, category, name,
 * insured amount, pay limit and price, and holds a nested vertical list of the entry's sku
 * entries. On every bind, convert sets the top view's visibility from the row position and gives
 * the nested list a fresh layout manager and adapter. It also routes finger-up touches on the
 * nested list to the row's own click, so a tap on the sku area counts as a tap on the row.
 * ViewHolder receives its fields from ButterKnife when it is constructed.
 */
package com.bz365.project.adapter.planinfo;

import android.net.Uri;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.project.R;
import com.bz365.project.adapter.InsurancelItemSkuAdapter;
import com.bz365.project.beans.planinfo.InsurancesBean;
import com.bz365.project.widgets.custom.CustomLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class FinanceGoodsAdapter extends BaseQuickAdapter<InsurancesBean.GoodsListBean, FinanceGoodsAdapter.ViewHolder> {

    public FinanceGoodsAdapter(List<InsurancesBean.GoodsListBean> data) {
        super(R.layout.finance_goods_item, data);
    }

    @Override
    protected void convert(ViewHolder helper, InsurancesBean.GoodsListBean item) {
        // The row at position 0 hides its top view, and every other row shows it. Both branches
        // set the visibility, so a recycled holder never keeps a stale state.
        if(helper.getPosition()==0){
            helper.viewTop.setVisibility(View.GONE);
        }else {
            helper.viewTop.setVisibility(View.VISIBLE);
        }

        helper.skuList.setLayoutManager(new LinearLayoutManager(mContext));

        // Each bind builds a new layout manager and sku adapter, so nothing from the item a
        // recycled row showed before carries over to its nested list.
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        layoutManager.setScrollEnabled(false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        helper.skuList.setLayoutManager(layoutManager);


        InsurancelItemSkuAdapter insurancelItemSkuAdapter = new InsurancelItemSkuAdapter();

        helper.skuList.setAdapter(insurancelItemSkuAdapter);
        // The listener returns false, so the nested list still gets and handles the touch. On
        // ACTION_UP the row's convert view is also clicked.
        helper.skuList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 手指抬起时，把点击交给整个条目
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    helper.getConvertView().performClick();
                }
                return false;
            }
        });
        // The sku entries of this item fill the nested list through the adapter just attached to
        // it.
        insurancelItemSkuAdapter.setNewData(item.skuSecurity);

        // Only a non-null URL is parsed and loaded; a null one clears the picture.
        if(item.policyPic!=null)
            helper.insureImg.setImageURI(Uri.parse(item.policyPic));
        else
            helper.insureImg.setImageURI((Uri) null);
        helper.tvCategoryName.setText(item.categoryName);
        helper.tvGoodsName.setText(item.goodsName);
        helper.tvInsuredAmount.setText(item.insuredAmount);
        // The pay limit and its left label are hidden together when payLimit is null or empty, and
        // shown together otherwise.
        if(TextUtils.isEmpty(item.payLimit)){
            helper.tvPayLimit.setVisibility(View.GONE);
            helper.tvPayLimitLeft.setVisibility(View.GONE);
        }else {
            helper.tvPayLimit.setVisibility(View.VISIBLE);
            helper.tvPayLimitLeft.setVisibility(View.VISIBLE);
        }
        // The text is set even when the views are hidden, so a recycled row never keeps an older
        // item's limit.
        helper.tvPayLimit.setText(item.payLimit);
        // Concatenating with "" turns priceInfo into a String whatever its declared type is.
        helper.tvPrice.setText(item.priceInfo+"");
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.view_top)
        View viewTop;
        @BindView(R.id.insure_img)
        SimpleDraweeView insureImg;
        @BindView(R.id.tv_categoryName)
        TextView tvCategoryName;
        @BindView(R.id.tv_goodsName)
        TextView tvGoodsName;
        @BindView(R.id.tv_insuredAmount)
        TextView tvInsuredAmount;
        @BindView(R.id.tv_payLimit)
        TextView tvPayLimit;
        @BindView(R.id.tv_payLimit_left)
        TextView tvPayLimitLeft;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.sku_list)
        RecyclerView skuList;

        public ViewHolder(View view) {
            super(view);
            // Binding happens in the constructor, so all fields are set before convert first runs.
            ButterKnife.bind(this, view);
        }
    }
}
