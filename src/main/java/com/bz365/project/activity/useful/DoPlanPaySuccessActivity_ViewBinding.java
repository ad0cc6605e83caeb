/*
 * Binds the bound fields and click handlers of DoPlanPaySuccessActivity to views in its layout,
 * resolved by ButterKnife when the activity calls ButterKnife.bind(this). The constructor looks up
 * each required view, assigns it to the target field, and attaches debouncing listeners that
 * forward clicks to the activity's annotated methods. unbind reverses this by clearing fields and
 * listeners, and may run only once.
 */
package com.bz365.project.activity.useful;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class DoPlanPaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private DoPlanPaySuccessActivity target;

  /**
   * Clicked views are kept so unbind can detach their listeners.
   */
  private View viewImgBack;

  private View viewRelPolicy;

  private View viewRelHome;

  public DoPlanPaySuccessActivity_ViewBinding(DoPlanPaySuccessActivity target) {
    // Uses the window's decor view as the root to search for all bound ids.
    this(target, target.getWindow().getDecorView());
  }

  public DoPlanPaySuccessActivity_ViewBinding(final DoPlanPaySuccessActivity target, View source
  ) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.txt_goodsname = Utils.findRequiredViewAsType(source, R.id.txt_goodsname, "field 'txt_goodsname'",
        TextView.class);
    target.txt_goodsprice = Utils.findRequiredViewAsType(source, R.id.txt_goodsprice, "field 'txt_goodsprice'",
        TextView.class);
    target.txt_favourable = Utils.findRequiredViewAsType(source, R.id.txt_favourable, "field 'txt_favourable'",
        TextView.class);
    target.line_1 = Utils.findRequiredView(source,R.id.line_1,"field 'line_1'");
    target.rl_jifendixian=Utils.findRequiredView(source,R.id.rl_jifendixian,"field 'rl_jifendixian'");
    target.txt_payway2=Utils.findRequiredViewAsType(source,R.id.txt_payway2,"field 'txt_payway2'",TextView.class);
    target.txt_payway=Utils.findRequiredViewAsType(source,R.id.txt_payway,"field 'txt_payway'",TextView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    viewImgBack = view;
    // ButterKnife's debouncing listener drops a click that arrives while another is still being
    // handled, so back cannot fire twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_policy, "method 'rel_policy'");
    viewRelPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rel_policy();
      }
    });
      view = Utils.findRequiredView(source, R.id.rel_home, "method 'rel_home'");
      viewRelHome = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.rel_home();
          }
      });
  }

  @Override
  public void unbind() {
    DoPlanPaySuccessActivity target = this.target;
    // A second unbind call fails here rather than dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_goodsname = null;
    target.txt_goodsprice = null;
    target.txt_favourable = null;
    target.line_1=null;
    target.rl_jifendixian=null;
    target.txt_payway2=null;
    target.txt_payway=null;

    // Removing the listeners drops their references to the target activity.
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewRelPolicy.setOnClickListener(null);
    viewRelPolicy = null;
      viewRelHome.setOnClickListener(null);
      viewRelHome = null;
  }
}
