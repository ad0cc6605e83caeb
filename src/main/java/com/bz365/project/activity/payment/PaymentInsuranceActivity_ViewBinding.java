/*
 * Wires a PaymentInsuranceActivity to its views. The constructor looks up each required view in a
 * source view tree and assigns it to the activity's fields. It also attaches debounced click
 * listeners to three views, and every one forwards to the activity's onViewClicked. The
 * one-argument constructor uses the activity window's decor view as the source tree. unbind
 * reverses this exactly once: it clears the activity's view fields, detaches the three listeners
 * and drops its own references.
 */
package com.bz365.project.activity.payment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.PaymentTopView;

public class PaymentInsuranceActivity_ViewBinding implements Unbinder {
  private PaymentInsuranceActivity target;

  /**
   * Kept so unbind can remove the back button's click listener; the next two fields do the same
   * for the other two clickable views.
   */
  private View view7f0909b6;

  private View view7f0909ba;

  private View view7f09047a;

  public PaymentInsuranceActivity_ViewBinding(PaymentInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaymentInsuranceActivity_ViewBinding(final PaymentInsuranceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and this description, naming both
    // the field and the method, goes into that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    view7f0909b6 = view;
    // The debouncing listener drops a click that arrives before the previous one's reset has run,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_img3, "field 'toolbarRightImg3' and method 'onViewClicked'");
    target.toolbarRightImg3 = Utils.castView(view, R.id.toolbar_right_img3, "field 'toolbarRightImg3'", ImageButton.class);
    view7f0909ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvToXbb = Utils.findRequiredViewAsType(source, R.id.tv_toXbb, "field 'tvToXbb'", TextView.class);
    target.tvPeopleUp = Utils.findRequiredViewAsType(source, R.id.tv_people_up, "field 'tvPeopleUp'", TextView.class);
    target.tvUp50w = Utils.findRequiredViewAsType(source, R.id.tv_up50w, "field 'tvUp50w'", TextView.class);
    target.tvXbbName = Utils.findRequiredViewAsType(source, R.id.tv_xbb_name, "field 'tvXbbName'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.rvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGoods'", RecyclerView.class);
    target.ptvView = Utils.findRequiredViewAsType(source, R.id.ptv_view, "field 'ptvView'", PaymentTopView.class);
    // This view gets a listener but no field, so onViewClicked can tell it from the two toolbar
    // buttons only by the id of the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_hot_goods, "method 'onViewClicked'");
    view7f09047a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PaymentInsuranceActivity target = this.target;
    // target is nulled right after this check, so a second unbind fails here instead of touching
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarRightImg3 = null;
    target.toolbarTitle = null;
    target.tvTitle = null;
    target.tvToXbb = null;
    target.tvPeopleUp = null;
    target.tvUp50w = null;
    target.tvXbbName = null;
    target.rvList = null;
    target.rvRecommendGoods = null;
    target.ptvView = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    view7f0909b6.setOnClickListener(null);
    view7f0909b6 = null;
    view7f0909ba.setOnClickListener(null);
    view7f0909ba = null;
    view7f09047a.setOnClickListener(null);
    view7f09047a = null;
  }
}
