/*
 * Connects BenefitSignInActivity's annotated fields and its click handler to the views of its
 * layout, and can disconnect them again. The constructor looks up each required view and stores it
 * in the activity's fields. It gives the four clickable views listeners that all forward to the
 * activity's single onClick, which switches on the view id. Those views are also kept here so that
 * unbind can remove their listeners, and unbind works only once per instance.
 */
package com.bz365.project.activity.benefits;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.flowlayout.TagFlowLayout;

public class BenefitSignInActivity_ViewBinding implements Unbinder {
  private BenefitSignInActivity target;

  private View view2131298150;

  private View view2131298151;

  private View view2131297260;

  private View view2131299015;

  public BenefitSignInActivity_ViewBinding(BenefitSignInActivity target) {
    // Searches under the window's decor view, so it finds the views only after the activity's
    // content has been set.
    this(target, target.getWindow().getDecorView());
  }

  public BenefitSignInActivity_ViewBinding(final BenefitSignInActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, and the message names the
    // field.
    target.runningDays = Utils.findRequiredViewAsType(source, R.id.running_days, "field 'runningDays'", TextView.class);
    target.totalDays = Utils.findRequiredViewAsType(source, R.id.total_days, "field 'totalDays'", TextView.class);
    target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.weekFlow = Utils.findRequiredViewAsType(source, R.id.week_flow, "field 'weekFlow'", TagFlowLayout.class);
    // sign_in serves as both a field and a click source, so it is looked up once, then cast for
    // the field and wired for clicks.
    view = Utils.findRequiredView(source, R.id.sign_in, "field 'signIn' and method 'onClick'");
    target.signIn = Utils.castView(view, R.id.sign_in, "field 'signIn'", TextView.class);
    view2131298150 = view;
    // The debouncing listener ignores rapid repeated clicks, which also limits repeated sign-in
    // requests from quick taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sign_in_rule, "method 'onClick'");
    view2131298151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onClick'");
    view2131297260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_integral_shop, "method 'onClick'");
    view2131299015 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BenefitSignInActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.runningDays = null;
    target.totalDays = null;
    target.integral = null;
    target.weekFlow = null;
    target.signIn = null;

    view2131298150.setOnClickListener(null);
    view2131298150 = null;
    view2131298151.setOnClickListener(null);
    view2131298151 = null;
    view2131297260.setOnClickListener(null);
    view2131297260 = null;
    view2131299015.setOnClickListener(null);
    view2131299015 = null;
  }
}
