/*
 * Binding that fills the activity's img_empty and listview fields from a view tree and sends taps
 * on img_back to the activity's onClick through a debouncing listener; unbind reverses all of it.
 */
package com.bz365.project.activity.userWallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class ExchangerecordActivity_ViewBinding implements Unbinder {
  private ExchangerecordActivity target;

  /**
   * Holds the back view so unbind can detach its click listener.
   */
  private View view7f090296;

  public ExchangerecordActivity_ViewBinding(ExchangerecordActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangerecordActivity_ViewBinding(final ExchangerecordActivity target, View source) {
    this.target = target;

    View view;
    target.img_empty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'img_empty'", ImageView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f090296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ExchangerecordActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_empty = null;
    target.listview = null;

    view7f090296.setOnClickListener(null);
    view7f090296 = null;
  }
}
