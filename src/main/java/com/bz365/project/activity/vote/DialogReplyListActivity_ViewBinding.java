/*
 * Finds DialogReplyListActivity's title TextView and RecyclerView inside a root view and sends
 * clicks on the iv_close and linlay_even views to the target's onViewClicked through debouncing
 * listeners. The one-argument constructor uses the window's decor view as the root, so the layout
 * must already be set. If a required view is missing, construction fails. unbind may run only
 * once.
 */
package com.bz365.project.activity.vote;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class DialogReplyListActivity_ViewBinding implements Unbinder {
  private DialogReplyListActivity target;

  /**
   * The clicked views are kept so unbind can detach their listeners after the target's fields are
   * cleared.
   */
  private View ivCloseView;
  private View linlayEvenView;

  public DialogReplyListActivity_ViewBinding(DialogReplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogReplyListActivity_ViewBinding(final DialogReplyListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_even, "method 'onViewClicked'");
    linlayEvenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogReplyListActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecycleView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    linlayEvenView.setOnClickListener(null);
    linlayEvenView = null;
  }
}
