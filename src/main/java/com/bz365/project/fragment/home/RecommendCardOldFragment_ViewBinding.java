/*
 * Assigns RecommendCardOldFragment's nine @BindView fields from the inflated layout and sets them
 * back to null on unbind. The constructor looks up each view by id in source, and unbind may run
 * only once per binding.
 */
package com.bz365.project.fragment.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.custom.CustomPointView;
import com.bz365.project.widgets.custom.CustomViewFlipper;

public class RecommendCardOldFragment_ViewBinding implements Unbinder {
  private RecommendCardOldFragment target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong type makes the constructor
   * throw instead of leaving a field null. `view` is fetched as a plain View because the fragment
   * uses it only as a click target.
   */
  public RecommendCardOldFragment_ViewBinding(RecommendCardOldFragment target, View source) {
    this.target = target;

    target.ivItemHomeRecommend = Utils.findRequiredViewAsType(source, R.id.iv_item_home_recommend, "field 'ivItemHomeRecommend'", ImageView.class);
    target.viewflipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewflipper'", CustomViewFlipper.class);
    target.tvReommendGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_reommend_goods_name, "field 'tvReommendGoodsName'", TextView.class);
    target.viewPoint01 = Utils.findRequiredViewAsType(source, R.id.view_point_01, "field 'viewPoint01'", CustomPointView.class);
    target.tvDesc01 = Utils.findRequiredViewAsType(source, R.id.tv_desc_01, "field 'tvDesc01'", TextView.class);
    target.viewPoint02 = Utils.findRequiredViewAsType(source, R.id.view_point_02, "field 'viewPoint02'", CustomPointView.class);
    target.tvDesc02 = Utils.findRequiredViewAsType(source, R.id.tv_desc_02, "field 'tvDesc02'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    RecommendCardOldFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws rather than silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the fragment from holding its views after its layout is
    // gone.
    target.ivItemHomeRecommend = null;
    target.viewflipper = null;
    target.tvReommendGoodsName = null;
    target.viewPoint01 = null;
    target.tvDesc01 = null;
    target.viewPoint02 = null;
    target.tvDesc02 = null;
    target.tvPrice = null;
    target.view = null;
  }
}
