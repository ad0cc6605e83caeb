/*
 * Binds the view fields of SearchGoodsActivity from its layout and routes taps on the cancel and
 * delete views to its onClick method. Each tap is wrapped in ButterKnife's
 * DebouncingOnClickListener, which is meant to drop rapid repeat taps. unbind clears every bound
 * field and detaches both listeners. It can run only once, because a second call throws.
 */
package com.bz365.project.activity.search;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.bzcommonui.edittext.ClearEditText;
import com.bz365.project.R;
import com.bz365.project.widgets.flowlayout.TagFlowLayout;
import com.flyco.tablayout.SlidingTabLayout;

public class SearchGoodsActivity_ViewBinding implements Unbinder {
  private SearchGoodsActivity target;

  private View tvCancleView;
  private View ivDeleteView;

  /**
   * Uses the window's decor view as the root to search, so the activity's content must already be
   * set.
   */
  @UiThread
  public SearchGoodsActivity_ViewBinding(SearchGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onClick'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    // Kept so that unbind can remove the listener; the delete view has no field in the activity.
    tvCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", ClearEditText.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.flow_lable = Utils.findRequiredViewAsType(source, R.id.flow_lable, "field 'flow_lable'", TagFlowLayout.class);
    target.groupHistory = Utils.findRequiredViewAsType(source, R.id.group_history, "field 'groupHistory'", Group.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mViewPager'", ViewPager.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    // This view is only used for clicks, so nothing is assigned to the target.
    view = Utils.findRequiredView(source, R.id.iv_delete, "method 'onClick'");
    ivDeleteView = view;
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
    SearchGoodsActivity target = this.target;
    // The target is set to null below, so a second unbind fails here instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.search_content = null;
    target.recyclerview = null;
    target.flow_lable = null;
    target.groupHistory = null;
    target.mViewPager = null;
    target.tablayout = null;

    // Removing the listeners drops their references to the activity.
    tvCancleView.setOnClickListener(null);
    tvCancleView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
