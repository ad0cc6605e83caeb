/*
 * Binds the activity's views and click handlers. The constructor looks up each required view by
 * id, assigns it to the target's field, and attaches a debounced listener that calls onViewClicked
 * to each of the three clickable ids. unbind reverses this by clearing the fields and listeners,
 * and throws if it is called a second time. The one-argument constructor uses the window's decor
 * view as the root for the lookups.
 */
package com.bz365.project.activity.small;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.custom.CustomRecycleview;
import com.bz365.project.widgets.fillview.FlowLayout;

public class StrichenShareDetailsActivity_ViewBinding implements Unbinder {
  private StrichenShareDetailsActivity target;

  /**
   * The click source views are kept here only so unbind can remove their listeners.
   */
  private View viewImgShare;

  private View viewTvInsurance;

  private View viewLeftImg;

  public StrichenShareDetailsActivity_ViewBinding(StrichenShareDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StrichenShareDetailsActivity_ViewBinding(final StrichenShareDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.recycleadvantage = Utils.findRequiredViewAsType(source, R.id.recycleadvantage, "field 'recycleadvantage'", CustomRecycleview.class);
    target.llScrollview = Utils.findRequiredViewAsType(source, R.id.ll_scrollview, "field 'llScrollview'", LinearLayout.class);
    target.titleGods = Utils.findRequiredViewAsType(source, R.id.title_gods, "field 'titleGods'", TextView.class);
    // img_share is both a field and a click source, so the view is found once, then cast to
    // TextView for the field.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", TextView.class);
    viewImgShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", RelativeLayout.class);
    target.ly_advantage = Utils.findRequiredView(source, R.id.ly_advantage, "field 'ly_advantage'");
    target.tagsTitle = Utils.findRequiredViewAsType(source, R.id.tagsTitle, "field 'tagsTitle'", TextView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", FlowLayout.class);
    target.fetyreTitle = Utils.findRequiredViewAsType(source, R.id.fetyreTitle, "field 'fetyreTitle'", TextView.class);
    target.txt_featyre_parent = Utils.findRequiredViewAsType(source, R.id.txt_featyre_parent, "field 'txt_featyre_parent'", LinearLayout.class);
    // tv_insurance and left_img only carry clicks; no field on the target holds them.
    view = Utils.findRequiredView(source, R.id.tv_insurance, "method 'onViewClicked'");
    viewTvInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    StrichenShareDetailsActivity target = this.target;
    // target is cleared right after this check, so a second unbind call fails here rather than
    // touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleadvantage = null;
    target.llScrollview = null;
    target.titleGods = null;
    target.imgShare = null;
    target.topview = null;
    target.ly_advantage = null;
    target.tagsTitle = null;
    target.tags = null;
    target.fetyreTitle = null;
    target.txt_featyre_parent = null;

    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewTvInsurance.setOnClickListener(null);
    viewTvInsurance = null;
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
  }
}
