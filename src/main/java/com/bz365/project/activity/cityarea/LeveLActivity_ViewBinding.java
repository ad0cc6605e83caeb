/*
 * Binds LeveLActivity's city ListView and back arrow. The constructor finds both views and routes
 * arrow clicks to onClick; unbind clears the listener and the references.
 */
package com.bz365.project.activity.cityarea;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class LeveLActivity_ViewBinding implements Unbinder {
  private LeveLActivity target;

  private View imgLeft;

  public LeveLActivity_ViewBinding(LeveLActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LeveLActivity_ViewBinding(final LeveLActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing, so a layout without lv_citys fails at
    // bind time.
    target.lvCitys = Utils.findRequiredViewAsType(source, R.id.lv_citys, "field 'lvCitys'", ListView.class);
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
    LeveLActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the check above and throws.
    this.target = null;

    target.lvCitys = null;

    imgLeft.setOnClickListener(null);
    imgLeft = null;
  }
}
