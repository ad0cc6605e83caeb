/*
 * Looks up the rule screen's toolbar back button, title and week strip, assigns them to the
 * activity, and forwards back-button clicks to the activity's no-argument onClick. The back button
 * is also kept here so unbind can detach its listener. unbind clears the activity's fields and
 * throws if it is called a second time.
 */
package com.bz365.project.activity.benefits;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.flowlayout.TagFlowLayout;

public class BenefitSignInRuleActivity_ViewBinding implements Unbinder {
  private BenefitSignInRuleActivity target;

  private View view2131298742;

  public BenefitSignInRuleActivity_ViewBinding(BenefitSignInRuleActivity target) {
    // Searches the window's decor view, so it must run after the content view is set, as initView
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BenefitSignInRuleActivity_ViewBinding(final BenefitSignInRuleActivity target,
      View source) {
    this.target = target;

    View view;
    // The back button serves as both a field and a click source, so it is looked up once, cast for
    // the field, then given the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    view2131298742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.weekFlow = Utils.findRequiredViewAsType(source, R.id.week_flow, "field 'weekFlow'", TagFlowLayout.class);
  }

  @Override
  public void unbind() {
    BenefitSignInRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.weekFlow = null;

    view2131298742.setOnClickListener(null);
    view2131298742 = null;
  }
}
