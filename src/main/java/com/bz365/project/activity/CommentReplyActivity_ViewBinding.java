/*
 * Looks up the reply screen's views inside a source view, stores them in the activity's fields,
 * and sends clicks on the back button and on the advisory button to the activity's one
 * onViewClicked handler. The one-argument constructor uses the window's decor view as the source.
 * unbind clears every field and listener that the constructor set, and it can run only once.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class CommentReplyActivity_ViewBinding implements Unbinder {
  private CommentReplyActivity target;

  /**
   * Holds the back button view so unbind can still detach its listener after the target's field
   * has been set to null.
   */
  private View view7f0909b6;

  private View view7f09033e;

  @UiThread
  public CommentReplyActivity_ViewBinding(CommentReplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentReplyActivity_ViewBinding(final CommentReplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not inside source, so a layout without this view fails
    // at bind time; the description string goes into that exception's message.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    view7f0909b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons call the same onViewClicked, so the handler has to tell them apart by the
        // clicked view it receives.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advisory, "field 'ivAdvisory' and method 'onViewClicked'");
    target.ivAdvisory = Utils.castView(view, R.id.iv_advisory, "field 'ivAdvisory'", ImageButton.class);
    view7f09033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recycleview = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'recycleview'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CommentReplyActivity target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.ivAdvisory = null;
    target.toolbarTitle = null;
    target.recycleview = null;
    target.swiperefresh = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener objects.
    view7f0909b6.setOnClickListener(null);
    view7f0909b6 = null;
    view7f09033e.setOnClickListener(null);
    view7f09033e = null;
  }
}
