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
import com.tencent.smtt.sdk.WebView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts the views of HealthInformActivity into its fields and sends taps on the back button and the
 * two answer texts to its onViewClicked; unbind undoes both.
 */
public class HealthInformActivity_ViewBinding implements Unbinder {
  private HealthInformActivity target;

  /**
   * The three clickable views are also kept here, so unbind can still remove their listeners after
   * it has cleared the activity's fields.
   */
  private View view7f0d017a;

  private View view7f0d02d6;

  private View view7f0d02d7;

  @UiThread
  public HealthInformActivity_ViewBinding(final HealthInformActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, findRequiredView throws, and the message names the
    // field and the method that needed the view.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    view7f0d017a = view;
    // A debouncing listener drops a repeated tap that arrives while the previous one is still
    // being handled, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and the web view are only looked up; they get no click handling.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    view = Utils.findRequiredView(source, R.id.txt_health, "field 'txtHealth' and method 'onViewClicked'");
    target.txtHealth = Utils.castView(view, R.id.txt_health, "field 'txtHealth'", TextView.class);
    view7f0d02d6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_unhealth, "field 'txtUnhealth' and method 'onViewClicked'");
    target.txtUnhealth = Utils.castView(view, R.id.txt_unhealth, "field 'txtUnhealth'", TextView.class);
    view7f0d02d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthInformActivity target = this.target;
    // A second unbind fails fast; target is cleared before the fields so that only one call ever
    // gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.webview = null;
    target.txtHealth = null;
    target.txtUnhealth = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    view7f0d017a.setOnClickListener(null);
    view7f0d017a = null;
    view7f0d02d6.setOnClickListener(null);
    view7f0d02d6 = null;
    view7f0d02d7.setOnClickListener(null);
    view7f0d02d7 = null;
  }
}
