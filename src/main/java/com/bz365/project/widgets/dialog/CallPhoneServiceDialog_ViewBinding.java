/*
 * Connects the three service rows of a CallPhoneServiceDialog layout to its onClick handler and
 * disconnects them again. The constructor finds each row by id and keeps a reference to it, so
 * unbind can later clear that row's listener. unbind may run only once.
 */
package com.bz365.project.widgets.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class CallPhoneServiceDialog_ViewBinding implements Unbinder {
  private CallPhoneServiceDialog target;

  private View rlCallPhoneView;

  private View rlServiceView;

  private View rlSmartServiceView;

  public CallPhoneServiceDialog_ViewBinding(final CallPhoneServiceDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain all
    // three rows.
    view = Utils.findRequiredView(source, R.id.rl_call_phone, "method 'onClick'");
    rlCallPhoneView = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onClick'");
    rlServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_smart_service, "method 'onClick'");
    rlSmartServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners keeps the rows from calling into a dialog that has been released.
    rlCallPhoneView.setOnClickListener(null);
    rlCallPhoneView = null;
    rlServiceView.setOnClickListener(null);
    rlServiceView = null;
    rlSmartServiceView.setOnClickListener(null);
    rlSmartServiceView = null;
  }
}
