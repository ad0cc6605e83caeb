// Generated code from Butter Knife. Do not modify!
package com.bz365.project.activity.magazine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bz365.project.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Assigns eight view fields of NewModuleMagazineDetailActivity and routes clicks from seven views
 * to its single onViewClicked method; unbind undoes both.
 */
public class NewModuleMagazineDetailActivity_ViewBinding implements Unbinder {
  private NewModuleMagazineDetailActivity target;

  /**
   * This and the following six references exist only so unbind can remove the click listeners.
   * Each one is set in the constructor alongside its listener.
   */
  private View view7f0d01d1;

  private View view7f0d04ee;

  private View view7f0d0436;

  private View view7f0d0435;

  private View view7f0d01b4;

  private View view7f0d0174;

  private View view7f0d0271;

  @UiThread
  public NewModuleMagazineDetailActivity_ViewBinding(final NewModuleMagazineDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup throws if its id is missing, naming the quoted field or method in the error.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    // A view that is both a field and a click source is found once, cast to ImageView, stored in
    // the field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    view7f0d01d1 = view;
    // Every listener passes the clicked view, which lets onViewClicked tell the seven sources
    // apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_zan, "field 'ivZan' and method 'onViewClicked'");
    target.ivZan = Utils.castView(view, R.id.iv_zan, "field 'ivZan'", ImageView.class);
    view7f0d04ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    // The id design_bottom_sheet1 is bound to the field ll_bottom_sheet. The names differ, so
    // search by the id when editing the layout.
    target.ll_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet1, "field 'll_bottom_sheet'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgv_pop_small, "field 'imgv_pop_small' and method 'onViewClicked'");
    target.imgv_pop_small = Utils.castView(view, R.id.imgv_pop_small, "field 'imgv_pop_small'", ImageView.class);
    view7f0d0436 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_pop_long, "field 'imgv_pop_long' and method 'onViewClicked'");
    target.imgv_pop_long = Utils.castView(view, R.id.imgv_pop_long, "field 'imgv_pop_long'", ImageView.class);
    view7f0d0435 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_shadow, "field 'view_shadow' and method 'onViewClicked'");
    // view_shadow is kept as a plain View, so no cast is made here.
    target.view_shadow = view;
    view7f0d01b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // img_back and inputTxt have listeners but no fields, so the activity can reach them only
    // through the view passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view7f0d0174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.inputTxt, "method 'onViewClicked'");
    view7f0d0271 = view;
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
    NewModuleMagazineDetailActivity target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the field references means the activity no longer holds its views after unbind.
    target.llContent = null;
    target.imgShare = null;
    target.ivZan = null;
    target.mRecyclerView = null;
    target.ll_bottom_sheet = null;
    target.imgv_pop_small = null;
    target.imgv_pop_long = null;
    target.view_shadow = null;

    // Each listener is removed before its reference is cleared. The listeners capture target, so
    // leaving them in place would keep the activity reachable from the views.
    view7f0d01d1.setOnClickListener(null);
    view7f0d01d1 = null;
    view7f0d04ee.setOnClickListener(null);
    view7f0d04ee = null;
    view7f0d0436.setOnClickListener(null);
    view7f0d0436 = null;
    view7f0d0435.setOnClickListener(null);
    view7f0d0435 = null;
    view7f0d01b4.setOnClickListener(null);
    view7f0d01b4 = null;
    view7f0d0174.setOnClickListener(null);
    view7f0d0174 = null;
    view7f0d0271.setOnClickListener(null);
    view7f0d0271 = null;
  }
}
