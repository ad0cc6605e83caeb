/*
 * Connects the dialog's views and clicks. It looks up each view by id in the dialog's decor view,
 * stores typed references in the dialog's fields, and attaches a debouncing click listener that
 * forwards to the dialog's onClick. It must be constructed after the layout is set, because every
 * lookup is required and fails when a view is absent. unbind reverses this work once, nulling the
 * dialog's fields and detaching every listener.
 */
package com.bz365.bzdialog.dialog.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.bzdialog.R;

public class Dialog_LearnAll_ViewBinding implements Unbinder {
  private Dialog_LearnAll target;

  private View courseTitleView;
  private View recommendTitleView;
  private View tvPlayView;
  private View courseEmptyTitleView;
  private View noRecommendView;
  private View recommendCloseView;
  private View noRecommendCloseView;

  public Dialog_LearnAll_ViewBinding(Dialog_LearnAll target) {
    // Uses the window's decor view as the search root, so ids anywhere in the dialog's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_LearnAll_ViewBinding(final Dialog_LearnAll target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing;
    // castView then checks that the view is a TextView.
    view = Utils.findRequiredView(source, R.id.course_title, "field 'courseTitle' and method 'onClick'");
    target.courseTitle = Utils.castView(view, R.id.course_title, "field 'courseTitle'", TextView.class);
    courseTitleView = view;
    // The debouncing listener ignores further taps until the main thread re-enables clicks, so a
    // quick double tap does not call the listener and dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommend_title, "field 'mRecommendTitle' and method 'onClick'");
    target.mRecommendTitle = Utils.castView(view, R.id.recommend_title, "field 'mRecommendTitle'", TextView.class);
    recommendTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play, "field 'tvPlay' and method 'onClick'");
    target.tvPlay = Utils.castView(view, R.id.tv_play, "field 'tvPlay'", ImageView.class);
    tvPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view is only shown or hidden, so it gets a field but no listener.
    target.haveRecommend = Utils.findRequiredViewAsType(source, R.id.have_recommend, "field 'haveRecommend'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.course_empty_title, "field 'courseEmptyTitle' and method 'onClick'");
    target.courseEmptyTitle = Utils.castView(view, R.id.course_empty_title, "field 'courseEmptyTitle'", TextView.class);
    courseEmptyTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_recommend, "field 'noRecommend' and method 'onClick'");
    target.noRecommend = Utils.castView(view, R.id.no_recommend, "field 'noRecommend'", RelativeLayout.class);
    noRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The close buttons have no field in the dialog; this reference is kept only so that unbind
    // can detach the listener.
    view = Utils.findRequiredView(source, R.id.recommend_close, "method 'onClick'");
    recommendCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.no_recommend_close, "method 'onClick'");
    noRecommendCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_LearnAll target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and detaching the listeners removes the references between the views and
    // the dialog in both directions.
    target.courseTitle = null;
    target.mRecommendTitle = null;
    target.tvPlay = null;
    target.haveRecommend = null;
    target.courseEmptyTitle = null;
    target.noRecommend = null;

    courseTitleView.setOnClickListener(null);
    courseTitleView = null;
    recommendTitleView.setOnClickListener(null);
    recommendTitleView = null;
    tvPlayView.setOnClickListener(null);
    tvPlayView = null;
    courseEmptyTitleView.setOnClickListener(null);
    courseEmptyTitleView = null;
    noRecommendView.setOnClickListener(null);
    noRecommendView = null;
    recommendCloseView.setOnClickListener(null);
    recommendCloseView = null;
    noRecommendCloseView.setOnClickListener(null);
    noRecommendCloseView = null;
  }
}
