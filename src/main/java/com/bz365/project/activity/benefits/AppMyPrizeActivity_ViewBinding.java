/*
 * Binds AppMyPrizeActivity's list, empty-state image and refresh layout by id, and forwards
 * back-button clicks to its no-argument onClick. unbind clears those fields and removes the
 * listener, and it throws if called twice.
 */
package com.bz365.project.activity.benefits;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AppMyPrizeActivity_ViewBinding implements Unbinder {
  private AppMyPrizeActivity target;

  private View imgBackClick;

  public AppMyPrizeActivity_ViewBinding(AppMyPrizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppMyPrizeActivity_ViewBinding(final AppMyPrizeActivity target, View source) {
    this.target = target;

    View view;
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.imgEmpty = Utils.findRequiredViewAsType(source, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
    // img_back has no field in the activity, so only the view is kept for unbind, and the error
    // message names just the method.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The no-argument handler finishes the activity.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AppMyPrizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.imgEmpty = null;
    target.refresh = null;

    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
  }
}
