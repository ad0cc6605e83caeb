/*
 * Attaches CountryActivity's country ListView and back-arrow click handler to the activity, and
 * detaches them again in unbind so the views and the activity can be released.
 */
package com.bz365.project.activity.cityarea;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class CountryActivity_ViewBinding implements Unbinder {
  private CountryActivity target;

  private View imgLeft;

  public CountryActivity_ViewBinding(CountryActivity target) {
    // Uses the window's decor view as the search root, which requires the content view to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  public CountryActivity_ViewBinding(final CountryActivity target, View source) {
    this.target = target;

    View view;
    target.lvCountry = Utils.findRequiredViewAsType(source, R.id.lv_country, "field 'lvCountry'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeft = view;
    // The debouncing listener filters out rapid repeat clicks, so a double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    CountryActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCountry = null;

    imgLeft.setOnClickListener(null);
    imgLeft = null;
  }
}
