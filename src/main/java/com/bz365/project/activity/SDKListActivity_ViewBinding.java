/*
 * Connects SDKListActivity's annotated fields and its back-button handler to views found by id,
 * and undoes that wiring on unbind. The one-argument constructor searches the activity's decor
 * view. unbind clears every field it set and the click listener, and may run only once.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class SDKListActivity_ViewBinding implements Unbinder {
  private SDKListActivity target;

  private View toolbarBackView;

  @UiThread
  public SDKListActivity_ViewBinding(SDKListActivity target) {
    // Searching the window's decor view means the content view must already be set, or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SDKListActivity_ViewBinding(final SDKListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names the field when the id is
    // missing, so a layout change shows up at bind time.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageButton.class);
    toolbarBackView = view;
    // The debouncing listener drops clicks that arrive too close together, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.rc = Utils.findRequiredViewAsType(source, R.id.rc, "field 'rc'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SDKListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.rc = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
