// Generated code from Butter Knife. Do not modify!
package com.bz365.project.activity.goods;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bz365.project.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds PaymentErrorActivity's toolbar views and click handlers from source and releases them in
 * unbind; the constructor runs on the UI thread before the activity touches toolbarBack or
 * toolbarTitle.
 */
public class PaymentErrorActivity_ViewBinding implements Unbinder {
  private PaymentErrorActivity target;

  /**
   * Holds the toolbar_back view so that unbind can detach its click listener.
   */
  private View view7f0d017a;

  /**
   * Holds the back_pay view, which gets a click listener but no field in the activity.
   */
  private View view7f0d036e;

  @UiThread
  public PaymentErrorActivity_ViewBinding(final PaymentErrorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if toolbar_back is absent from source, and the quoted text names the
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    view7f0d017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Both buttons call target.onClick with the clicked view, so one handler receives clicks from
    // either.
    view = Utils.findRequiredView(source, R.id.back_pay, "method 'onClick'");
    view7f0d036e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentErrorActivity target = this.target;
    // A second unbind throws because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;

    // Removing the listeners matters because each one captures target, so a view that outlives the
    // screen would otherwise keep the activity reachable.
    view7f0d017a.setOnClickListener(null);
    view7f0d017a = null;
    view7f0d036e.setOnClickListener(null);
    view7f0d036e = null;
  }
}
