/*
 * Connects AppFamillyDetailActivity's annotated fields to views looked up by id, and routes taps
 * on five views to its onClick. Every lookup is required and fails when a view is missing, so the
 * constructor must run after the layout is set. unbind later clears the fields and detaches the
 * listeners, and it may run only once.
 */
package com.bz365.project.activity.familly;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.CountView;
import com.bz365.project.widgets.HistogramView;
import com.bz365.project.widgets.custom.CircularProgressView;

public class AppFamillyDetailActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and a null value is how a second unbind call is detected.
   */
  private AppFamillyDetailActivity target;

  /**
   * Click-bound views are kept only so that unbind can remove their listeners. tv_add_familly_no
   * has no field in the activity, so this class holds the only reference to it.
   */
  private View toolbarBackView;

  private View tvAddFamillyNpView;

  private View tvToAddView;

  private View tvResetFamillyView;

  private View tvAddFamillyNoView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's layout can be
   * found.
   */
  @UiThread
  public AppFamillyDetailActivity_ViewBinding(AppFamillyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppFamillyDetailActivity_ViewBinding(final AppFamillyDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackView = view;
    // The debouncing listener ignores a tap that follows another before the next frame, so a
    // double tap does not open a page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_familly_np, "field 'tvAddFamillyNp' and method 'onClick'");
    target.tvAddFamillyNp = Utils.castView(view, R.id.tv_add_familly_np, "field 'tvAddFamillyNp'", TextView.class);
    tvAddFamillyNpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcHeader = Utils.findRequiredViewAsType(source, R.id.rc_header, "field 'rcHeader'", RecyclerView.class);
    target.crp = Utils.findRequiredViewAsType(source, R.id.crp, "field 'crp'", CircularProgressView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rl_progress, "field 'rlProgress'", RelativeLayout.class);
    target.llTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'llTags'", LinearLayout.class);
    target.llGoods = Utils.findRequiredViewAsType(source, R.id.ll_goods, "field 'llGoods'", RecyclerView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_to_add, "field 'tvToAdd' and method 'onClick'");
    target.tvToAdd = Utils.castView(view, R.id.tv_to_add, "field 'tvToAdd'", TextView.class);
    tvToAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", CountView.class);
    target.htv = Utils.findRequiredViewAsType(source, R.id.htv, "field 'htv'", HistogramView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_familly, "field 'tvResetFamilly' and method 'onClick'");
    target.tvResetFamilly = Utils.castView(view, R.id.tv_reset_familly, "field 'tvResetFamilly'", TextView.class);
    tvResetFamillyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llNoFamillynoNoResult = Utils.findRequiredViewAsType(source, R.id.ll_no_famillyno_and_no_result, "field 'llNoFamillynoNoResult'", LinearLayout.class);
    // Bound as a plain View because the activity only toggles its visibility.
    target.layoutFamillyDetail = Utils.findRequiredView(source, R.id.layout_familly_detail, "field 'layoutFamillyDetail'");
    target.groupNoPlan = Utils.findRequiredViewAsType(source, R.id.group_no_plan, "field 'groupNoPlan'", Group.class);
    // Bound only for clicks; it shares the add-member branch of onClick.
    view = Utils.findRequiredView(source, R.id.tv_add_familly_no, "method 'onClick'");
    tvAddFamillyNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppFamillyDetailActivity target = this.target;
    // A second unbind call throws instead of clearing an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.tvAddFamillyNp = null;
    target.rcHeader = null;
    target.crp = null;
    target.rlProgress = null;
    target.llTags = null;
    target.llGoods = null;
    target.llContent = null;
    target.tvToAdd = null;
    target.tvProgress = null;
    target.htv = null;
    target.tvResetFamilly = null;
    target.llNoFamillynoNoResult = null;
    target.layoutFamillyDetail = null;
    target.groupNoPlan = null;

    // Removing the listeners drops their reference to the activity, so views that outlive it do
    // not keep it alive.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvAddFamillyNpView.setOnClickListener(null);
    tvAddFamillyNpView = null;
    tvToAddView.setOnClickListener(null);
    tvToAddView = null;
    tvResetFamillyView.setOnClickListener(null);
    tvResetFamillyView = null;
    tvAddFamillyNoView.setOnClickListener(null);
    tvAddFamillyNoView = null;
  }
}
