/*
 * Connects ClaimsAssistantsActivity's toolbar back button, title, RecyclerView and
 * SmartRefreshLayout fields to views found under a source view. Only the back button gets a click
 * listener, which calls the activity's no-argument onViewClicked. unbind nulls the four fields and
 * removes that listener, and throws if called twice.
 */
package com.bz365.project.activity.claim;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClaimsAssistantsActivity_ViewBinding implements Unbinder {
  private ClaimsAssistantsActivity target;

  private View toolbarBackView;

  @UiThread
  public ClaimsAssistantsActivity_ViewBinding(ClaimsAssistantsActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimsAssistantsActivity_ViewBinding(final ClaimsAssistantsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, quoting this description in the error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackView = view;
    // Debouncing collapses rapid repeat taps into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mRecycle = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecycle'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartrefresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimsAssistantsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.mRecycle = null;
    target.mRefreshLayout = null;

    // Removing the listener drops the view's reference to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
