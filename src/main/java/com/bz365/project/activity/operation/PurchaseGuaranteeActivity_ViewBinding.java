/*
 * Wires the close button and the search layout to the activity's onViewClicked(View), passing the
 * clicked view so the activity can tell the two apart by id. It keeps both views only so that
 * unbind() can detach their listeners; no activity fields are set.
 */
package com.bz365.project.activity.operation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class PurchaseGuaranteeActivity_ViewBinding implements Unbinder {
  private PurchaseGuaranteeActivity target;

  private View view2131296926;

  private View view2131297306;

  public PurchaseGuaranteeActivity_ViewBinding(PurchaseGuaranteeActivity target) {
    // For an activity, the window's decor view is the root that both ids are searched in.
    this(target, target.getWindow().getDecorView());
  }

  public PurchaseGuaranteeActivity_ViewBinding(final PurchaseGuaranteeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain both img_finish and
    // searchlayout.
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onViewClicked'");
    view2131296926 = view;
    // The debouncing listener ignores rapid repeat taps and forwards the view it was given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchlayout, "method 'onViewClicked'");
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Nulling target first makes a second unbind() throw instead of detaching the listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296926.setOnClickListener(null);
    view2131296926 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
  }
}
