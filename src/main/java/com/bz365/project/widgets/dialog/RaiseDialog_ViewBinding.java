/*
 * Connects the raise dialog's two clickable views to its methods: the back view calls delete and
 * the raise view calls toRaise. No fields are bound on the dialog itself, only the two views kept
 * here for unbinding. unbind removes both listeners once; a second call throws
 * IllegalStateException.
 */
package com.bz365.project.widgets.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class RaiseDialog_ViewBinding implements Unbinder {
  private RaiseDialog target;

  private View dialogBackView;

  private View toRaiseView;

  public RaiseDialog_ViewBinding(RaiseDialog target) {
    // Searches the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public RaiseDialog_ViewBinding(final RaiseDialog target, View source) {
    this.target = target;

    View view;
    // The view is needed only for its click listener, so it is never cast or stored on the dialog.
    view = Utils.findRequiredView(source, R.id.dialog_back, "method 'delete'");
    dialogBackView = view;
    // Debounced, so a quick double tap calls delete once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.toRaise, "method 'toRaise'");
    toRaiseView = view;
    // The same debouncing keeps a double tap from starting the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRaise();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first marks the binding as used, so any later unbind throws.
    target = null;

    dialogBackView.setOnClickListener(null);
    dialogBackView = null;
    toRaiseView.setOnClickListener(null);
    toRaiseView = null;
  }
}
