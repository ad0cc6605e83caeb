/*
 * Connects RecommendCardFragment's view fields to the views of an inflated layout by id and routes
 * taps on the card root to onClick, then undoes all of this in unbind. The constructor looks up
 * each view with Utils.findRequiredView or findRequiredViewAsType, which throw with the given
 * field description when an id is missing or has the wrong type. The click goes through
 * DebouncingOnClickListener, so fast repeat taps are filtered before onClick's own fast-click
 * check. unbind may run only once.
 */
package com.bz365.project.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.CountView;
import com.bz365.project.widgets.custom.CustomViewFlipper;

public class RecommendCardFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the fragment's fields; set to null there, which marks the binding as
   * cleared.
   */
  private RecommendCardFragment target;

  /**
   * A separate reference to the clickable root, so its listener can still be removed after
   * target.ctlRecmmendCard has been nulled.
   */
  private View ctlRecmmendCardView;

  /**
   * source is the root of the inflated layout that every id is searched under; a missing id stops
   * construction with an exception.
   */
  public RecommendCardFragment_ViewBinding(final RecommendCardFragment target, View source) {
    this.target = target;

    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvGoodsMemo = Utils.findRequiredViewAsType(source, R.id.tv_goods_memo, "field 'tvGoodsMemo'", TextView.class);
    target.viewline = Utils.findRequiredView(source, R.id.viewline, "field 'viewline'");
    target.tvDesc01 = Utils.findRequiredViewAsType(source, R.id.tv_desc_01, "field 'tvDesc01'", TextView.class);
    target.tvDesc02 = Utils.findRequiredViewAsType(source, R.id.tv_desc_02, "field 'tvDesc02'", TextView.class);
    target.guideline = Utils.findRequiredViewAsType(source, R.id.guideline, "field 'guideline'", Guideline.class);
    target.tvCountview = Utils.findRequiredViewAsType(source, R.id.tv_countview, "field 'tvCountview'", CountView.class);
    target.tvPriceUint = Utils.findRequiredViewAsType(source, R.id.tv_price_uint, "field 'tvPriceUint'", TextView.class);
    target.tvPriceDesc = Utils.findRequiredViewAsType(source, R.id.tv_price_desc, "field 'tvPriceDesc'", TextView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", TextView.class);
    target.btnBg = Utils.findRequiredViewAsType(source, R.id.btn_bg, "field 'btnBg'", ImageView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.groupPrice = Utils.findRequiredViewAsType(source, R.id.group_price, "field 'groupPrice'", Group.class);
    target.ivScaleBg = Utils.findRequiredViewAsType(source, R.id.iv_scale_bg, "field 'ivScaleBg'", ImageView.class);
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", ImageView.class);
    target.tvScale = Utils.findRequiredViewAsType(source, R.id.tv_scale, "field 'tvScale'", TextView.class);
    target.flScale = Utils.findRequiredViewAsType(source, R.id.fl_scale, "field 'flScale'", FrameLayout.class);
    target.viewflipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'viewflipper'", CustomViewFlipper.class);
    View view;
    // This one view is both a field and the click source, so it is stored in the fragment and also
    // kept locally.
    view = Utils.findRequiredView(source, R.id.ctl_recmmend_card, "field 'ctlRecmmendCard' and method 'onClick'");
    target.ctlRecmmendCard = view;
    ctlRecmmendCardView = view;
    // Every tap that passes the debounce calls target.onClick(), with no view argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.bgCircleView = Utils.findRequiredView(source, R.id.bg_circle_view, "field 'bgCircleView'");
    target.bgCircleView2 = Utils.findRequiredView(source, R.id.bg_circle_view_2, "field 'bgCircleView2'");
    target.flDesc1 = Utils.findRequiredView(source, R.id.fl_desc1, "field 'flDesc1'");
    target.flDesc2 = Utils.findRequiredView(source, R.id.fl_desc2, "field 'flDesc2'");
  }

  @Override
  public void unbind() {
    RecommendCardFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the fragment no longer holds references to the destroyed views;
    // this is why its event and animation code null-checks tvCountview, tvScale and ivScaleBg.
    target.ivBg = null;
    target.tvGoodsMemo = null;
    target.viewline = null;
    target.tvDesc01 = null;
    target.tvDesc02 = null;
    target.guideline = null;
    target.tvCountview = null;
    target.tvPriceUint = null;
    target.tvPriceDesc = null;
    target.tvOpen = null;
    target.btnBg = null;
    target.llPrice = null;
    target.groupPrice = null;
    target.ivScaleBg = null;
    target.ivType = null;
    target.tvScale = null;
    target.flScale = null;
    target.viewflipper = null;
    target.ctlRecmmendCard = null;
    target.bgCircleView = null;
    target.bgCircleView2 = null;
    target.flDesc1 = null;
    target.flDesc2 = null;

    // The listener is removed through the locally kept reference, since the fragment's own field
    // was nulled above.
    ctlRecmmendCardView.setOnClickListener(null);
    ctlRecmmendCardView = null;
  }
}
