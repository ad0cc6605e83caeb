/*
 * Routes taps on JumpCommentDialog's four clickable views to its onViewClicked, which branches on
 * the view id. No fields of the dialog are assigned, so unbind only clears target and detaches the
 * four listeners, and it throws if called twice.
 */
package com.bz365.project.widgets.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class JumpCommentDialog_ViewBinding implements Unbinder {
  private JumpCommentDialog target;

  private View viewTvArticle;

  private View viewTvInsurance;

  private View viewTvVote;

  private View viewClParent;

  /**
   * This form searches the window's decor view, so it works only after setContentView, which is
   * the order onCreate uses.
   */
  public JumpCommentDialog_ViewBinding(JumpCommentDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public JumpCommentDialog_ViewBinding(final JumpCommentDialog target, View source) {
    this.target = target;

    View view;
    // Each id is required; if the layout lacks one, binding fails using the quoted method name.
    view = Utils.findRequiredView(source, R.id.tv_article, "method 'onViewClicked'");
    viewTvArticle = view;
    // Debouncing drops repeat taps until the first has been handled, so a double tap does not
    // navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insurance, "method 'onViewClicked'");
    viewTvInsurance = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vote, "method 'onViewClicked'");
    viewTvVote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_parent, "method 'onViewClicked'");
    viewClParent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target makes a second call throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewTvArticle.setOnClickListener(null);
    viewTvArticle = null;
    viewTvInsurance.setOnClickListener(null);
    viewTvInsurance = null;
    viewTvVote.setOnClickListener(null);
    viewTvVote = null;
    viewClParent.setOnClickListener(null);
    viewClParent = null;
  }
}
