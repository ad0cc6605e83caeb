/*
 * Shows a product's coupon card filled from a GoodsDescDetailBean, and reports a tap on the go-to
 * button through GotoOrderActivityClickLisnter. The constructor makes the window background
 * transparent and stores the bean and listener. onCreate, which runs when the dialog is first
 * shown, binds the views and fills them from shareCouponInfo. The delete icon dismisses the
 * dialog, while the go-to button only calls the listener.
 */
package com.bz365.project.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.project.R;
import com.bz365.project.beans.GoodsDescDetailBean;

public class GoodsDetailShareCouponInfoDialog extends Dialog {
    private GotoOrderActivityClickLisnter clickLisnter;
    private GoodsDescDetailBean goodsBean;

    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_discount_conent)
    TextView tvDiscountConent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.rel01)
    RelativeLayout rel01;
    @BindView(R.id.tv_goto_insurece)
    TextView tvGotoInsurece;


    /**
     * Callback for the go-to button, supplied by whoever creates the dialog.
     */
    public interface GotoOrderActivityClickLisnter{
        void gotoOrder();
    }

    public GoodsDetailShareCouponInfoDialog(Context context, int themeResId,GoodsDescDetailBean goodsBean,GotoOrderActivityClickLisnter clickLisnter) {
        super(context, themeResId);
        // init only touches the window, so it can run before the bean and listener are assigned.
        init();
        this.goodsBean = goodsBean;
        this.clickLisnter = clickLisnter;
    }

    private void init() {

        // Colour 0 is fully transparent, so only what the layout itself draws is visible.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_dialog_goods_detail_share_couponinfo);
        ButterKnife.bind(this);

        // With a null bean, or a bean with no shareCouponInfo, the views keep the texts set in the
        // layout.
        if(goodsBean ==null){
            return;
        }

        GoodsDescDetailBean.ShareCouponInfo shareCouponInfo = goodsBean.shareCouponInfo;
        if(shareCouponInfo !=null){
            // couponFee is shown as it is, followed by 折; for example, 8.5 becomes "8.5折".
            tvDiscount.setText(shareCouponInfo.couponFee+"折");
            tvDiscountConent.setText(shareCouponInfo.couponName);
            // The validity range is fromTime and toTime joined by a dash, using the values exactly
            // as the bean holds them.
            tvTime.setText("有效日期："+shareCouponInfo.fromTime+"-"+shareCouponInfo.toTime);
            tvContent.setText("可用于购买："+goodsBean.title);
        }
    }

    @OnClick({R.id.iv_delete,  R.id.tv_goto_insurece})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:// 退出
                dismiss();
                break;
            case R.id.tv_goto_insurece:
                // This path does not dismiss the dialog; only the delete icon closes it.
                if(clickLisnter!=null){
                    clickLisnter.gotoOrder();
                }
                break;
        }
    }
}
