/*
 * Binds PayWaitActivity's back button, title and parent view, and sends taps on the back button
 * and on tv_phone to its onClick. tv_phone is bound for its click only and is not stored as a
 * field. unbind clears the fields and detaches both listeners, and throws IllegalStateException if
 * called a second time.
 */
package com.bz365.project.activity.goods;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class PayWaitActivity_ViewBinding implements Unbinder {
  private PayWaitActivity target;

  private View toolbarBackClickView;

  private View tvPhoneClickView;

  @UiThread
  public PayWaitActivity_ViewBinding(PayWaitActivity target) {
    // Uses the decor view as the search root, so the ids must be in the activity's own view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayWaitActivity_ViewBinding(final PayWaitActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // parentView is kept as a plain View; the activity uses it only to post delayed work.
    target.parentView = Utils.findRequiredView(source, R.id.parent_view, "field 'parentView'");
    view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    tvPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayWaitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.parentView = null;

    // Listeners go first because they capture the activity; only then are the holders dropped.
    toolbarBackClickView.setOnClickListener(null);
    toolbarBackClickView = null;
    tvPhoneClickView.setOnClickListener(null);
    tvPhoneClickView = null;
  }
}
