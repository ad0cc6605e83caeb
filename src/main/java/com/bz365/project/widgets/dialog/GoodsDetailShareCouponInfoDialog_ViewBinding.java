/*
 * Connects GoodsDetailShareCouponInfoDialog to its content. The constructor looks up eight views
 * by id, checks each one's type, assigns it to the dialog's field, and routes the delete icon and
 * the go-to button to onViewClicked. unbind clears all eight fields and both listeners, and throws
 * if it is called a second time.
 */
package com.bz365.project.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class GoodsDetailShareCouponInfoDialog_ViewBinding implements Unbinder {
  private GoodsDetailShareCouponInfoDialog target;

  private View viewIvDelete;

  private View viewTvGotoInsurece;

  /**
   * This form searches the dialog window's decor view, so it only finds the ids after
   * setContentView has run, which is the order onCreate uses.
   */
  public GoodsDetailShareCouponInfoDialog_ViewBinding(GoodsDetailShareCouponInfoDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailShareCouponInfoDialog_ViewBinding(final GoodsDetailShareCouponInfoDialog target,
      View source) {
    this.target = target;

    View view;
    // The delete icon is both a field and a click target, so a single lookup serves both, and
    // castView then checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These display-only views are looked up and type-checked in one call each, and a missing id
    // or a wrong type fails using the quoted field name.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tvDiscount'", TextView.class);
    target.tvDiscountConent = Utils.findRequiredViewAsType(source, R.id.tv_discount_conent, "field 'tvDiscountConent'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rel01 = Utils.findRequiredViewAsType(source, R.id.rel01, "field 'rel01'", RelativeLayout.class);
    // The go-to button is handled the same way as the delete icon: one lookup, a cast to TextView,
    // then the listener.
    view = Utils.findRequiredView(source, R.id.tv_goto_insurece, "field 'tvGotoInsurece' and method 'onViewClicked'");
    target.tvGotoInsurece = Utils.castView(view, R.id.tv_goto_insurece, "field 'tvGotoInsurece'", TextView.class);
    viewTvGotoInsurece = view;
    // The debounced listener drops repeat taps until the first tap has been handled, so gotoOrder
    // is not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsDetailShareCouponInfoDialog target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.ivBg = null;
    target.tvDiscount = null;
    target.tvDiscountConent = null;
    target.tvTime = null;
    target.tvContent = null;
    target.rel01 = null;
    target.tvGotoInsurece = null;

    // Removing the listeners stops the views from keeping the dialog reachable after unbind.
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvGotoInsurece.setOnClickListener(null);
    viewTvGotoInsurece = null;
  }
}
