/*
 * Binds ClauseActivity's tablayout and pager fields by id and sends debounced img_finish clicks to
 * onViewClicked; unbind nulls the fields and removes the listener.
 */
package com.bz365.project.activity.goods;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.flyco.tablayout.SlidingTabLayout;

public class ClauseActivity_ViewBinding implements Unbinder {
  private ClauseActivity target;

  private View imgFinishView;

  /**
   * Uses the window's decor view as the search root, so the layout must be set before binding, as
   * initView does.
   */
  public ClauseActivity_ViewBinding(ClauseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClauseActivity_ViewBinding(final ClauseActivity target, View source) {
    this.target = target;

    View view;
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_finish, "method 'onViewClicked'");
    imgFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ClauseActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.pager = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
  }
}
