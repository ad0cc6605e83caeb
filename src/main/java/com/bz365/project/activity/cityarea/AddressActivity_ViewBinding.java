/*
 * Connects AddressActivity's layout to its fields and click handler. The constructor looks up the
 * province ListView and the back arrow and wires the arrow to onClick; unbind releases both so the
 * activity is no longer referenced.
 */
package com.bz365.project.activity.cityarea;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View imgLeft;

  public AddressActivity_ViewBinding(AddressActivity target) {
    // With no explicit source, views are searched for in the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.lvProvinces = Utils.findRequiredViewAsType(source, R.id.lv_provinces, "field 'lvProvinces'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvProvinces = null;

    imgLeft.setOnClickListener(null);
    imgLeft = null;
  }
}
