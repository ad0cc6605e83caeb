/*
 * Connects IntegralTaskActivity's view fields and click handler to its layout. The constructor
 * looks up five views by id and assigns them to the activity's fields. It then attaches debouncing
 * click listeners to three more views, each calling target.onClick. unbind reverses all of this
 * and may run only once.
 */
package com.bz365.project.activity.integral;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class IntegralTaskActivity_ViewBinding implements Unbinder {
  private IntegralTaskActivity target;

  /**
   * Kept so unbind can detach the click listeners it set.
   */
  private View leftImgView;

  private View integralRuleView;

  private View exchangeGoodsView;

  public IntegralTaskActivity_ViewBinding(IntegralTaskActivity target) {
    // Searches the whole window by starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralTaskActivity_ViewBinding(final IntegralTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing, so a layout
    // without any of these ids fails here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.collapsing = Utils.findRequiredViewAsType(source, R.id.collapsing, "field 'collapsing'", CollapsingToolbarLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onClick'");
    leftImgView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so onClick runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.integral_rule, "method 'onClick'");
    integralRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.exchange_goods, "method 'onClick'");
    exchangeGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralTaskActivity target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.collapsing = null;
    target.appbar = null;
    target.tvIntegral = null;
    target.recycle = null;

    // Removing the listeners drops their reference to the activity.
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    integralRuleView.setOnClickListener(null);
    integralRuleView = null;
    exchangeGoodsView.setOnClickListener(null);
    exchangeGoodsView = null;
  }
}
