/*
 * Binds the claim case screen's views into the activity's fields and routes clicks on the share
 * image and the back image to onViewClicked; unbind reverses both. Each clickable view is kept in
 * its own field, because unbind must detach the listeners from the views and not only null the
 * activity fields.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class ClaimsExampleActivity_ViewBinding implements Unbinder {
  private ClaimsExampleActivity target;

  /**
   * Kept only so unbind can remove the click listeners set in the constructor.
   */
  private View viewImgShare;

  private View viewLeftImg;

  public ClaimsExampleActivity_ViewBinding(ClaimsExampleActivity target) {
    // With only an activity, lookups start from the window's decor view, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  public ClaimsExampleActivity_ViewBinding(final ClaimsExampleActivity target, View source) {
    this.target = target;

    View view;
    target.imgvTop = Utils.findRequiredViewAsType(source, R.id.imgv_top, "field 'imgvTop'", SimpleDraweeView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_toubao_example, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age_toubao_example, "field 'tvAge'", TextView.class);
    target.recyExample = Utils.findRequiredViewAsType(source, R.id.recy_example, "field 'recyExample'", RecyclerView.class);
    target.recyInsurance = Utils.findRequiredViewAsType(source, R.id.recy_toubao_example_list, "field 'recyInsurance'", RecyclerView.class);
    target.recyLipei = Utils.findRequiredViewAsType(source, R.id.recy_lipei_example_list, "field 'recyLipei'", RecyclerView.class);
    target.tvPolicyNum = Utils.findRequiredViewAsType(source, R.id.tv_policy_num, "field 'tvPolicyNum'", TextView.class);
    target.tvPriceMonth = Utils.findRequiredViewAsType(source, R.id.tv_price_month, "field 'tvPriceMonth'", TextView.class);
    target.tvTotalBaoe = Utils.findRequiredViewAsType(source, R.id.tv_total_baoe, "field 'tvTotalBaoe'", TextView.class);
    target.tvMoneyPeifu = Utils.findRequiredViewAsType(source, R.id.tv_money_peifu, "field 'tvMoneyPeifu'", TextView.class);
    target.tvTimePeifu = Utils.findRequiredViewAsType(source, R.id.tv_time_peifu, "field 'tvTimePeifu'", TextView.class);
    // The share image is looked up once and used for both the field and the click handler;
    // findRequiredView throws if the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageView.class);
    viewImgShare = view;
    // DebouncingOnClickListener ignores clicks that come in rapid succession, so one tap gives one
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image has no field on the activity; only its click is bound.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    viewLeftImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ClaimsExampleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgvTop = null;
    target.tvName = null;
    target.tvAge = null;
    target.recyExample = null;
    target.recyInsurance = null;
    target.recyLipei = null;
    target.tvPolicyNum = null;
    target.tvPriceMonth = null;
    target.tvTotalBaoe = null;
    target.tvMoneyPeifu = null;
    target.tvTimePeifu = null;
    target.imgShare = null;

    // Listeners are cleared before the views are dropped, so those views no longer call into the
    // released activity.
    viewImgShare.setOnClickListener(null);
    viewImgShare = null;
    viewLeftImg.setOnClickListener(null);
    viewLeftImg = null;
  }
}
