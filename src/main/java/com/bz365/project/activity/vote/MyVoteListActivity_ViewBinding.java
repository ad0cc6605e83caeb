/*
 * Binds MyVoteListActivity's toolbar back button, title, RecyclerView and refresh layout by view
 * id, and routes back-button clicks through a debouncing listener to onViewClicked. unbind may run
 * only once: it nulls the bound fields, detaches the click listener, and throws if the bindings
 * were already cleared.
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

public class MyVoteListActivity_ViewBinding implements Unbinder {
  private MyVoteListActivity target;

  private View toolbarBackView;

  public MyVoteListActivity_ViewBinding(MyVoteListActivity target) {
    // This form searches the activity window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public MyVoteListActivity_ViewBinding(final MyVoteListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    // Kept so that unbind can remove the listener after the activity fields are cleared.
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecycler'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyVoteListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.mRecycler = null;
    target.swiperefresh = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
