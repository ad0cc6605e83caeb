/*
 * Binds the coverage record screen's toolbar, list, footer and refresh layout into the activity's
 * fields, and routes back button clicks to its onClick. The one-argument constructor binds against
 * the window's decor view. unbind clears those fields and the back button's listener, and throws
 * if it is called a second time.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class CoverageRecordActivity_ViewBinding implements Unbinder {
  private CoverageRecordActivity target;

  /**
   * Keeps the back button so unbind can remove its listener.
   */
  private View view7f0909b6;

  @UiThread
  public CoverageRecordActivity_ViewBinding(CoverageRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoverageRecordActivity_ViewBinding(final CoverageRecordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    view7f0909b6 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been released, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Only the views on the activity's own layout are bound here; the header views are looked up
    // in initView.
    target.footer = Utils.findRequiredViewAsType(source, R.id.footer, "field 'footer'", ClassicsFooter.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CoverageRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind throws above.
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.recyclerView = null;
    target.footer = null;
    target.swiperefresh = null;

    view7f0909b6.setOnClickListener(null);
    view7f0909b6 = null;
  }
}
