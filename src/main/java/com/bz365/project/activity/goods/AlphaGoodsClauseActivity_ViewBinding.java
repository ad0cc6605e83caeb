/*
 * Binds AlphaGoodsClauseActivity's tablayout and pager fields to views found by id, and routes
 * clicks on img_finish to onViewClicked through a debouncing listener; unbind reverses all of it.
 */
package com.bz365.project.activity.goods;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AlphaGoodsClauseActivity_ViewBinding implements Unbinder {
  private AlphaGoodsClauseActivity target;

  private View imgFinishView;

  /**
   * With no source given, views are looked up in the activity window's decor view, so
   * setContentView must already have run.
   */
  public AlphaGoodsClauseActivity_ViewBinding(AlphaGoodsClauseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlphaGoodsClauseActivity_ViewBinding(final AlphaGoodsClauseActivity target, View source) {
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
    AlphaGoodsClauseActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.pager = null;

    // Dropping the listener releases the reference to the activity held by the anonymous class.
    imgFinishView.setOnClickListener(null);
    imgFinishView = null;
  }
}
