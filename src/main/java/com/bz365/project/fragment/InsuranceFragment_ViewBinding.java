/*
 * Wires InsuranceFragment's annotated fields and click handlers to views inside the given root
 * view. The constructor looks up each id with the required-view helpers, casts it to the field's
 * type and stores it on the target. Four clickable views get DebouncingOnClickListener wrappers
 * that all forward to target.onClick. unbind reverses the work by clearing the target's view
 * fields and detaching the listeners, and can be called only once.
 */
package com.bz365.project.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.NoScrollNestedScrollview;
import com.bz365.project.widgets.textbannerlibrary.TextBannerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;

public class InsuranceFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as already released.
   */
  private InsuranceFragment target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View searchlayoutView;
  private View tvKnowView;
  private View ivInformStatementView;
  private View relAttentionView;

  public InsuranceFragment_ViewBinding(final InsuranceFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups fail when the id is missing or the view has another type, with the quoted
    // field name in the message.
    target.imgAttention = Utils.findRequiredViewAsType(source, R.id.img_attention, "field 'imgAttention'", SimpleDraweeView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.vt = Utils.findRequiredViewAsType(source, R.id.vt, "field 'vt'", TextBannerView.class);
    // Views that also carry a click handler are first found as plain Views, then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.searchlayout, "field 'searchlayout' and method 'onClick'");
    target.searchlayout = Utils.castView(view, R.id.searchlayout, "field 'searchlayout'", LinearLayout.class);
    searchlayoutView = view;
    // Debounced clicks all go to the fragment's single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.home1 = Utils.findRequiredViewAsType(source, R.id.home1, "field 'home1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onClick'");
    target.tvKnow = Utils.castView(view, R.id.tv_know, "field 'tvKnow'", TextView.class);
    tvKnowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_inform_statement, "field 'ivInformStatement' and method 'onClick'");
    // The field is declared as View, so the view is stored without a cast.
    target.ivInformStatement = view;
    ivInformStatementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reltop = Utils.findRequiredViewAsType(source, R.id.reltop, "field 'reltop'", FrameLayout.class);
    target.view502 = Utils.findRequiredViewAsType(source, R.id.view502, "field 'view502'", ImageView.class);
    target.ivSkeletonScreenInsures = Utils.findRequiredViewAsType(source, R.id.iv_skeleton_screen_insures, "field 'ivSkeletonScreenInsures'", ImageView.class);
    target.scrollViewSkeletonScreenInsures = Utils.findRequiredViewAsType(source, R.id.scroll_view_skeleton_screen_insures, "field 'scrollViewSkeletonScreenInsures'", NoScrollNestedScrollview.class);
    // rel_attention has no field; only its listener is bound, and relAttentionView is kept so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.rel_attention, "method 'onClick'");
    relAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAttention = null;
    target.toolbarTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.vt = null;
    target.searchlayout = null;
    target.home1 = null;
    target.tvKnow = null;
    target.ivInformStatement = null;
    target.reltop = null;
    target.view502 = null;
    target.ivSkeletonScreenInsures = null;
    target.scrollViewSkeletonScreenInsures = null;

    // Listeners are detached after the fields are cleared, so the stored view references are
    // released along with them.
    searchlayoutView.setOnClickListener(null);
    searchlayoutView = null;
    tvKnowView.setOnClickListener(null);
    tvKnowView = null;
    ivInformStatementView.setOnClickListener(null);
    ivInformStatementView = null;
    relAttentionView.setOnClickListener(null);
    relAttentionView = null;
  }
}
