/*
 * Finds the MoreVoteListActivity toolbar views, RecyclerView and SmartRefreshLayout inside a root
 * view and assigns them to the activity's fields. Clicks on the back button and the right toolbar
 * text go to the activity's onViewClicked through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the root, so the content view must be set before
 * binding. If a required view is missing or has the wrong type, construction fails. unbind nulls
 * the fields and listeners and may run only once.
 */
package com.bz365.project.activity.vote;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoreVoteListActivity_ViewBinding implements Unbinder {
  private MoreVoteListActivity target;

  private View toolbarBackView;
  private View toolbarRightText4View;

  public MoreVoteListActivity_ViewBinding(MoreVoteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoreVoteListActivity_ViewBinding(final MoreVoteListActivity target, View source) {
    this.target = target;

    View view;
    // Each of these two views is both a field and a click source, so it is looked up once, cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_text4, "field 'toolbarRightText4' and method 'onViewClicked'");
    target.toolbarRightText4 = Utils.castView(view, R.id.toolbar_right_text4, "field 'toolbarRightText4'", TextView.class);
    toolbarRightText4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views only fill fields and get no listeners.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycler'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MoreVoteListActivity target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarRightText4 = null;
    target.toolbarTitle = null;
    target.mRecycler = null;
    target.swiperefresh = null;

    // Listeners are detached from the kept views because the target's fields are already null by
    // this point.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightText4View.setOnClickListener(null);
    toolbarRightText4View = null;
  }
}
