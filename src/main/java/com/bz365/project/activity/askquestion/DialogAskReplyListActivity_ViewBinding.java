/*
 * Connects a DialogAskReplyListActivity to its layout by filling its title text and list fields,
 * and by sending clicks on the close icon and the linlay_even view to the activity's
 * onViewClicked. The constructor does all lookups and keeps each clickable view, and unbind later
 * clears the fields and detaches those listeners.
 */
package com.bz365.project.activity.askquestion;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class DialogAskReplyListActivity_ViewBinding implements Unbinder {
  private DialogAskReplyListActivity target;

  private View ivCloseView;

  private View linlayEvenView;

  public DialogAskReplyListActivity_ViewBinding(DialogAskReplyListActivity target) {
    // With no explicit root, the window's decor view is searched, so the ids may sit anywhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public DialogAskReplyListActivity_ViewBinding(final DialogAskReplyListActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    View view;
    // A required lookup fails with an error naming this description when the id is absent, rather
    // than returning null.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    // Kept only so unbind can remove the listener later.
    ivCloseView = view;
    // A debouncing listener drops rapid repeat taps, so a double tap normally reaches
    // onViewClicked once.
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
    DialogAskReplyListActivity target = this.target;
    // Unbinding twice throws, so unbind must be called exactly once after binding.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitle = null;
    target.mRecycleView = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    linlayEvenView.setOnClickListener(null);
    linlayEvenView = null;
  }
}
