/*
 * Connects AppServiceLogActivity's title, back button and log list to their views by id, and sends
 * debounced back-button clicks to the activity's onClick. unbind clears those fields and the
 * listener, and may be called only once.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class AppServiceLogActivity_ViewBinding implements Unbinder {
  private AppServiceLogActivity target;

  /**
   * Kept so unbind can remove the listener after the target's fields are cleared.
   */
  private View toolbarBackView;

  @UiThread
  public AppServiceLogActivity_ViewBinding(AppServiceLogActivity target) {
    // Searches the window's decor view, so the content view must be set first or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppServiceLogActivity_ViewBinding(final AppServiceLogActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcServiceLog = Utils.findRequiredViewAsType(source, R.id.rc_service_log, "field 'rcServiceLog'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppServiceLogActivity target = this.target;
    // A cleared target marks a finished unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarBack = null;
    target.rcServiceLog = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
