/*
 * Connects a HowToBuyInsuranceFragment to the views under a given root view. The constructor looks
 * up each view by resource id and stores it in the matching fragment field. unbind later nulls
 * those fields so the fragment stops holding the views.
 */
package com.bz365.project.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class HowToBuyInsuranceFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, which is how a repeated unbind call is detected.
   */
  private HowToBuyInsuranceFragment target;

  public HowToBuyInsuranceFragment_ViewBinding(HowToBuyInsuranceFragment target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of the wrong class fails here, with the
    // quoted field name used in the error.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tvTitleSecond = Utils.findRequiredViewAsType(source, R.id.tv_title_second, "field 'tvTitleSecond'", TextView.class);
    target.tvDesSecond = Utils.findRequiredViewAsType(source, R.id.tv_des_second, "field 'tvDesSecond'", TextView.class);
    target.imgvBg = Utils.findRequiredViewAsType(source, R.id.imgv_bg, "field 'imgvBg'", ImageView.class);
    target.tvTitleArticle = Utils.findRequiredViewAsType(source, R.id.tv_title_article, "field 'tvTitleArticle'", TextView.class);
    target.recyArticel = Utils.findRequiredViewAsType(source, R.id.recy_articel, "field 'recyArticel'", RecyclerView.class);
    target.recyInsurance = Utils.findRequiredViewAsType(source, R.id.recy_insurance, "field 'recyInsurance'", RecyclerView.class);
    // Stored as a plain View because no narrower class is requested.
    target.viewGotoDetail = Utils.findRequiredView(source, R.id.view_goto_detail, "field 'viewGotoDetail'");
  }

  @Override
  public void unbind() {
    HowToBuyInsuranceFragment target = this.target;
    // A binding can be unbound only once, and a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle = null;
    target.tvTitleSecond = null;
    target.tvDesSecond = null;
    target.imgvBg = null;
    target.tvTitleArticle = null;
    target.recyArticel = null;
    target.recyInsurance = null;
    target.viewGotoDetail = null;
  }
}
