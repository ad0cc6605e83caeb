/*
 * Looks up the lottery-start fragment's views in an inflated layout and assigns them to the
 * fragment's fields. It also wires the rule and prize text views to the fragment's single click
 * handler. The constructor does all lookups at once, and any missing or wrongly typed view throws
 * there. unbind() must be called exactly once afterwards; it clears every field and detaches both
 * click listeners so nothing still refers to the fragment.
 */
package com.bz365.project.fragment.benefit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.SwitchView;
import com.facebook.drawee.view.SimpleDraweeView;

public class ModuleLotteryStartFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind(), so a null value means the bindings were
     * already cleared.
     */
    private ModuleLotteryStartFragment target;

    /**
     * Held only so unbind() can remove the listener that the constructor attached to this view.
     */
    private View tvRuleClickView;
    private View tvPrizesClickView;

    /**
     * Lookups run top to bottom, so if one required view is missing, the fields before it are
     * already assigned when the exception is thrown.
     */
    public ModuleLotteryStartFragment_ViewBinding(final ModuleLotteryStartFragment target, View view) {
        this.target = target;

        target.tvTitleDescription = Utils.findRequiredViewAsType(view, R.id.tv_title_description, "field 'tvTitleDescription'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvStartTime2 = Utils.findRequiredViewAsType(view, R.id.tv_start_time2, "field 'tvStartTime2'", TextView.class);
        // Found first as a plain View and cast afterwards, because the same instance also needs
        // the click listener; the description names both uses for the error message.
        View view1 = Utils.findRequiredView(view, R.id.tv_rule, "field 'tvRule' and method 'onViewClicked'");
        target.tvRule = Utils.castView(view1, R.id.tv_rule, "field 'tvRule'", TextView.class);
        tvRuleClickView = view1;
        // The debouncing listener drops rapid repeated clicks, so a double tap calls the handler
        // only once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through so one handler method can serve both the rule
                // and prize views.
                target.onViewClicked(clicked);
            }
        });
        View view2 = Utils.findRequiredView(view, R.id.tv_prizes, "field 'tvPrizes' and method 'onViewClicked'");
        target.tvPrizes = Utils.castView(view2, R.id.tv_prizes, "field 'tvPrizes'", TextView.class);
        tvPrizesClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llRule = Utils.findRequiredViewAsType(view, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
        target.llStatus = Utils.findRequiredViewAsType(view, R.id.ll_status, "field 'llStatus'", LinearLayout.class);
        target.ivGoods = Utils.findRequiredViewAsType(view, R.id.iv_goods, "field 'ivGoods'", SimpleDraweeView.class);
        target.tvGoodsDetail = Utils.findRequiredViewAsType(view, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
        target.tvGoodsPrice = Utils.findRequiredViewAsType(view, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
        target.tvOldPrice = Utils.findRequiredViewAsType(view, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
        target.tvStart = Utils.findRequiredViewAsType(view, R.id.tv_start, "field 'tvStart'", TextView.class);
        target.switch1 = Utils.findRequiredViewAsType(view, R.id.switch1, "field 'switch1'", SwitchView.class);
        // Bound without a type check, so any view type with this id is accepted.
        target.llSwitch = Utils.findRequiredView(view, R.id.ll_switch, "field 'llSwitch'");
    }

    @Override
    public void unbind() {
        ModuleLotteryStartFragment target = this.target;
        // Fails on a second call, because the first call nulled the target just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleDescription = null;
        target.tvStartTime = null;
        target.tvStartTime2 = null;
        target.tvRule = null;
        target.tvPrizes = null;
        target.llRule = null;
        target.llStatus = null;
        target.ivGoods = null;
        target.tvGoodsDetail = null;
        target.tvGoodsPrice = null;
        target.tvOldPrice = null;
        target.tvStart = null;
        target.switch1 = null;
        target.llSwitch = null;

        // The anonymous listeners capture the fragment, so removing them stops these views from
        // keeping it reachable.
        tvRuleClickView.setOnClickListener(null);
        tvRuleClickView = null;
        tvPrizesClickView.setOnClickListener(null);
        tvPrizesClickView = null;
    }
}
