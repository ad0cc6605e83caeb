/*
 * Binds the goods recommended after payment, one per row. Each row shows an image, a name, a price
 * in yuan derived from minPrice, joined tags, up to five coverage items in a nested list, an
 * optional compare button and a buy button. The buy button's label and callback depend on whether
 * the goods carries a coupon. Clicks go to an OnPaySuccessCouponListener set by the host, or open
 * a compare page that needs a login. The adapter's context must be a BZBaseActivity, because a
 * logged-out tap on the compare button casts it to one.
 */
package com.bz365.project.adapter;

import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzcommon.bean.UserInfoInstance;
import com.bz365.bzutils.FloatUtil;
import com.bz365.bzutils.StringUtil;
import com.bz365.project.R;
import com.bz365.project.activity.h5.WebActivity;
import com.bz365.project.api.GetPaySuccessInfoParser;
import com.bz365.project.beans.pk.SkuSecurityBean;
import com.bz365.project.listener.NoFastOnClickListener;
import com.bz365.project.widgets.custom.CustomLinearLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class NewPaySuccessGoodsAdapter extends BaseQuickAdapter<GetPaySuccessInfoParser.DataBean.RecommendGoodsBean, NewPaySuccessGoodsAdapter.ViewHolder> {


    /**
     * May stay null. The buy-button handler checks for null and then does nothing.
     */
    private OnPaySuccessCouponListener listener;

    public void setListener(OnPaySuccessCouponListener listener) {
        this.listener = listener;
    }

    public NewPaySuccessGoodsAdapter(List<GetPaySuccessInfoParser.DataBean.RecommendGoodsBean> data) {
        super(R.layout.app_item_pay_success_goods, data);
    }

    @Override
    protected void convert(ViewHolder holder, final GetPaySuccessInfoParser.DataBean.RecommendGoodsBean item) {

        // An empty policyPic passes a null Uri, which clears the image left by a recycled row.
        String fileName = item.policyPic;
        if (!StringUtil.isEmpty(fileName)) {
            Uri uri = Uri.parse(fileName);
            holder.insureImg.setImageURI(uri);
        } else {
            holder.insureImg.setImageURI((Uri) null);
        }
        holder.goodsName.setText(item.memo);
        // minPrice is divided by 100 before formatting, so "12900" becomes 129.0. An empty value
        // leaves tvPrice unchanged, and a non-numeric one makes parseDouble throw.
        String minPrice = item.minPrice;
        if (!StringUtil.isEmpty(minPrice)) {
            holder.tvPrice.setText(FloatUtil.toTwoDianString(Double.valueOf(Double.parseDouble(minPrice) / 100.00d)));
        }

        // The unit defaults to "元", and any "起" is stripped from it, so "元起" is shown as "元".
        String priceUnit = item.priceUnit;
        if(TextUtils.isEmpty(priceUnit)){
            priceUnit = "元";
        }
        if(priceUnit.contains("起")){
            priceUnit = priceUnit.replace("起","");
        }

        holder.tvPriceUnit.setText(priceUnit);

        // Tags are joined with " | ", so ["a","b","c"] becomes "a | b | c". With no tags the text
        // is not reset.
        if (item.tags != null && item.tags.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < item.tags.size(); i++) {
                if(i == 0){
                    stringBuffer.append(item.tags.get(i));
                }else {
                    stringBuffer.append(" | " + item.tags.get(i));
                }
            }
            holder.goodsDescTag.setText(stringBuffer.toString());
        }
        if (item.isPk == 1) {
            holder.tvAddPk.setVisibility(View.VISIBLE);
        } else {
            holder.tvAddPk.setVisibility(View.GONE);
        }

        // couponName may hold HTML markup, and a null value is passed as "". The same emptiness
        // test sets the button to "立即买" or "用券买", and the click handler below repeats that test to
        // pick the callback.
        holder.tvDesc.setText(Html.fromHtml(item.couponName == null ? "" : item.couponName));
        if(TextUtils.isEmpty(item.couponName)){
            holder.tvDesc.setVisibility(View.GONE);
            holder.tvBuyUseCoupon.setText("立即买");
        }else {
            holder.tvDesc.setVisibility(View.VISIBLE);
            holder.tvBuyUseCoupon.setText("用券买");
        }


        // A new layout manager and a new adapter are attached on every bind. The visibility check
        // below only decides whether the filled list is shown.
        RecyclerView recyclerView = holder.getView(R.id.recycle_insures);
        initSkuSecurityAdapter(item,recyclerView);

        //保障项
        if (item.skuSecurity != null && item.skuSecurity.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setVisibility(View.GONE);
        }


        // Logs a 1-based position. A logged-in user gets a web page for this goodsId, and a
        // logged-out user is sent to quick login.
        holder.tvAddPk.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                GrowingIOUtils.publicClick("Join_Contrast", GrowingIOUtils.getPublicMap3(holder.getLayoutPosition() + 1));

                if (UserInfoInstance.getInstance().isLogin()) {
                    WebActivity.startAction(mContext, "", String.format("https://m.insurer.example/#/NewPk/PkHome?goodsId=%s", item.goodsId), "");
                } else {
                    ((BZBaseActivity) NewPaySuccessGoodsAdapter.this.mContext).goToQuickLoginActivity();
                }


            }
        });

        // The callback follows the label: with a coupon, onPaySuccessCoupon receives the row
        // position, and without one, onPaySuccessGoods receives only the bean.
        holder.tvBuyUseCoupon.setOnClickListener(new NoFastOnClickListener() {
            @Override
            public void doClick(View v) {
                if(listener != null){
                    if(!TextUtils.isEmpty(item.couponName)){
                        listener.onPaySuccessCoupon(item,holder.getLayoutPosition());
                    }else {
                        listener.onPaySuccessGoods(item);
                    }
                }
            }
        });

    }

    /**
     * Caps the nested list at five entries, so eight coverage items show the first five. A null
     * skuSecurity yields an empty list. Scrolling is disabled so the nested list does not scroll
     * by itself.
     */
    private void initSkuSecurityAdapter(GetPaySuccessInfoParser.DataBean.RecommendGoodsBean bean, RecyclerView recyclerView) {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(mContext);
        layoutManager.setScrollEnabled(false);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        InsurancelItemSkuAdapter insurancelItemSkuAdapter = new InsurancelItemSkuAdapter();
        recyclerView.setAdapter(insurancelItemSkuAdapter);

        List<SkuSecurityBean> list = new ArrayList<>();
        if (bean.skuSecurity != null && bean.skuSecurity.size() > 5) {
            list.clear();
            for (int i = 0; i < 5; i++) {
                list.add(bean.skuSecurity.get(i));
            }
        } else {
            list.clear();
            if (bean.skuSecurity != null) {
                list.addAll(bean.skuSecurity);
            }
        }
        insurancelItemSkuAdapter.setNewData(list);
    }

    /**
     * Fields are filled by ButterKnife.bind through the generated
     * NewPaySuccessGoodsAdapter$ViewHolder_ViewBinding, so each id must exist in the item layout.
     */
    static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.insure_img)
        SimpleDraweeView insureImg;
        @BindView(R.id.goods_name)
        TextView goodsName;
        @BindView(R.id.tv_add_pk)
        TextView tvAddPk;
        @BindView(R.id.goods_descTag)
        TextView goodsDescTag;
        @BindView(R.id.recycle_insures)
        RecyclerView recycleInsures;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_price_unit)
        TextView tvPriceUnit;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_buy_use_coupon)
        TextView tvBuyUseCoupon;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Only the buy button calls this. Which method runs depends on whether couponName is empty.
     */
    public interface OnPaySuccessCouponListener {
        void onPaySuccessCoupon(GetPaySuccessInfoParser.DataBean.RecommendGoodsBean bean, int position);

        void onPaySuccessGoods(GetPaySuccessInfoParser.DataBean.RecommendGoodsBean bean);
    }
}
