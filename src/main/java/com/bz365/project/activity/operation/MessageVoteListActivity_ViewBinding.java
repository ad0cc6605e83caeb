/*
 * Binds the activity's views after its layout is set: it looks up the toolbar back button, the
 * toolbar title and the recycler view in the source view tree and stores them in the activity's
 * fields. It also routes back-button clicks to target.onClick() through a debouncing listener.
 * unbind() reverses each step, nulling the fields and detaching the listener; the held back-button
 * view is what lets that listener be removed later.
 */
package com.bz365.project.activity.operation;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class MessageVoteListActivity_ViewBinding implements Unbinder {
  private MessageVoteListActivity target;

  private View view2131297312;

  /**
   * An activity has no root view of its own, so its window's decor view is used as the tree to
   * search.
   */
  public MessageVoteListActivity_ViewBinding(MessageVoteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing from source, so the layout must contain
   * toolbar_back, toolbar_title and recycle before binding.
   */
  public MessageVoteListActivity_ViewBinding(final MessageVoteListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    view2131297312 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so onClick() runs once per burst of
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MessageVoteListActivity target = this.target;
    // The target is cleared before anything else, so a second unbind() fails fast with
    // IllegalStateException instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.recycle = null;

    view2131297312.setOnClickListener(null);
    view2131297312 = null;
  }
}
