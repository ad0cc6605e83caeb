/*
 * Connects the custom-planning screen's views to the activity's fields and sends their clicks to
 * it. The constructor finds each view by id. It casts the view into the activity's field, and for
 * four of the views it attaches a debouncing listener. unbind clears the fields and those
 * listeners, and it can run only once.
 */
package com.bz365.project.activity.useful;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class PrivateBookActivity_ViewBinding implements Unbinder {
  private PrivateBookActivity target;

  private View imgBackView;

  private View imgShareView;

  private View tvServiceCaseView;

  private View toDoPlanView;

  /**
   * Uses the window's decor view, so it must run after setContentView has installed the layout.
   */
  public PrivateBookActivity_ViewBinding(PrivateBookActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws IllegalStateException at bind time. The quoted
   * text names the field and methods in that error message.
   */
  public PrivateBookActivity_ViewBinding(final PrivateBookActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageButton.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'imgShare' and method 'onViewClicked'");
    target.imgShare = Utils.castView(view, R.id.img_share, "field 'imgShare'", ImageButton.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    // tv_service_case is bound both to otherPlan and to onViewClicked, so one listener has to call
    // both.
    view = Utils.findRequiredView(source, R.id.tv_service_case, "field 'tvServiceCase', method 'otherPlan', and method 'onViewClicked'");
    target.tvServiceCase = Utils.castView(view, R.id.tv_service_case, "field 'tvServiceCase'", TextView.class);
    tvServiceCaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // otherPlan runs first and opens the plan page. onViewClicked then runs too, and it has no
        // branch for this view id.
        target.otherPlan();
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toDoPlan, "field 'toDoPlan' and method 'onViewClicked'");
    target.toDoPlan = Utils.castView(view, R.id.toDoPlan, "field 'toDoPlan'", TextView.class);
    toDoPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewtop is only a field; the activity's scroll listener changes its background colour.
    target.viewtop = Utils.findRequiredViewAsType(source, R.id.viewtop, "field 'viewtop'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivateBookActivity target = this.target;
    // A second unbind throws because target is already null. The listeners are removed after the
    // fields are cleared, so the views no longer hold a reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.imgShare = null;
    target.recycleview = null;
    target.tvServiceCase = null;
    target.toDoPlan = null;
    target.viewtop = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    tvServiceCaseView.setOnClickListener(null);
    tvServiceCaseView = null;
    toDoPlanView.setOnClickListener(null);
    toDoPlanView = null;
  }
}
