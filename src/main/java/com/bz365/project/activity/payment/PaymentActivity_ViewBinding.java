/*
 * Binds a payment screen's layout views to fields on a PaymentActivity and routes clicks on six
 * views to that activity's single onClick(View) handler. The constructor looks up each view by
 * resource id under a root view, assigns it to the activity, and attaches debouncing click
 * listeners. The same constructor keeps the clickable views in its own fields so that unbind can
 * later detach their listeners. unbind clears every activity field and listener, and it works only
 * once per binding.
 */
package com.bz365.project.activity.payment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class PaymentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses the null value to detect a repeated
     * call.
     */
    private PaymentActivity target;

    /**
     * Kept only so unbind can remove the listeners. The names carry no meaning beyond identifying
     * each clicked view.
     */
    private View view9fa;
    private View view355;
    private View view939;
    private View viewb47;
    private View view89d;
    private View viewa0a;

    /**
     * Searches the whole window's decor view, so the activity's content must already be in the
     * window. Otherwise the first required lookup throws.
     */
    public PaymentActivity_ViewBinding(PaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PaymentActivity_ViewBinding(final PaymentActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if the id is absent or the view has
        // the wrong type. The quoted text names the field in that message.
        target.goodsName = Utils.findRequiredViewAsType(source, R.id.goods_name, "field 'goodsName'", TextView.class);
        target.insuredName = Utils.findRequiredViewAsType(source, R.id.insured_name, "field 'insuredName'", TextView.class);
        target.insurancePeriod = Utils.findRequiredViewAsType(source, R.id.insurance_period, "field 'insurancePeriod'", TextView.class);
        target.takeEffectTime = Utils.findRequiredViewAsType(source, R.id.take_effect_time, "field 'takeEffectTime'", TextView.class);
        target.skuRecycle = Utils.findRequiredViewAsType(source, R.id.sku_recycle, "field 'skuRecycle'", RecyclerView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
        target.payPriceTxt = Utils.findRequiredViewAsType(source, R.id.pay_priceTxt, "field 'payPriceTxt'", TextView.class);
        // A clickable view is found once as a plain View and then cast for the field. The same
        // instance therefore backs both the field and the listener.
        view9fa = Utils.findRequiredView(source, R.id.pay_tickerTv, "field 'payTickerTv' and method 'onClick'");
        target.payTickerTv = Utils.castView(view9fa, R.id.pay_tickerTv, "field 'payTickerTv'", TextView.class);
        // The listener captures the final target. Because every click goes to the one
        // onClick(View), the activity must tell the views apart by their ids. Debouncing drops a
        // rapid repeat click, such as a second tap on submit.
        view9fa.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.payPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_priceTv, "field 'payPriceTv'", TextView.class);
        target.blanceTv = Utils.findRequiredViewAsType(source, R.id.blanceTv, "field 'blanceTv'", TextView.class);
        view355 = Utils.findRequiredView(source, R.id.ll_blance, "field 'll_blance' and method 'onClick'");
        target.ll_blance = Utils.castView(view355, R.id.ll_blance, "field 'll_blance'", LinearLayout.class);
        view355.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_payMethod = Utils.findRequiredViewAsType(source, R.id.ll_payMethod, "field 'll_payMethod'", LinearLayout.class);
        view939 = Utils.findRequiredView(source, R.id.ll_wxpay, "field 'll_wxpay' and method 'onClick'");
        target.ll_wxpay = Utils.castView(view939, R.id.ll_wxpay, "field 'll_wxpay'", LinearLayout.class);
        view939.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        viewb47 = Utils.findRequiredView(source, R.id.ll_alipay, "field 'll_alipay' and method 'onClick'");
        target.ll_alipay = Utils.castView(viewb47, R.id.ll_alipay, "field 'll_alipay'", LinearLayout.class);
        viewb47.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view89d = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
        target.submitBtn = Utils.castView(view89d, R.id.submitBtn, "field 'submitBtn'", Button.class);
        view89d.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Found without a type check because the field is used as a plain View.
        target.layoutIdcardTop = Utils.findRequiredView(source, R.id.layout_idcard_top, "field 'layoutIdcardTop'");
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.clOrderInform = Utils.findRequiredViewAsType(source, R.id.cl_order_inform, "field 'clOrderInform'", ConstraintLayout.class);
        target.payInform = Utils.findRequiredViewAsType(source, R.id.pay_inform, "field 'payInform'", TextView.class);
        // parentView and layoutIdcardTop are the only fields bound without a cast.
        target.parentView = Utils.findRequiredView(source, R.id.parent_view, "field 'parentView'");
        // The back button has a click handler but no field on the activity. Its only reference is
        // here, for unbind.
        viewa0a = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewa0a.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            } });
    }

    @Override
    public void unbind() {
        // The local copy lets the fields be cleared after this.target is set to null.
        PaymentActivity target = this.target;
        // Calling unbind a second time fails here instead of touching fields that are already
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the activity from using views that belong to a layout it no
        // longer shows.
        target.goodsName = null;
        target.insuredName = null;
        target.insurancePeriod = null;
        target.takeEffectTime = null;
        target.skuRecycle = null;
        target.txtTitle = null;
        target.payPriceTxt = null;
        target.payTickerTv = null;
        target.payPriceTv = null;
        target.blanceTv = null;
        target.ll_blance = null;
        target.ll_payMethod = null;
        target.ll_wxpay = null;
        target.ll_alipay = null;
        target.submitBtn = null;
        target.layoutIdcardTop = null;
        target.tvTitle = null;
        target.clOrderInform = null;
        target.payInform = null;
        target.parentView = null;

        // Removing each listener drops the view's hold on the activity through the captured
        // target. The views can then be collected apart from it.
        view9fa.setOnClickListener(null);
        view9fa = null;
        view355.setOnClickListener(null);
        view355 = null;
        view939.setOnClickListener(null);
        view939 = null;
        viewb47.setOnClickListener(null);
        viewb47 = null;
        view89d.setOnClickListener(null);
        view89d = null;
        viewa0a.setOnClickListener(null);
        viewa0a = null;
    }
}
