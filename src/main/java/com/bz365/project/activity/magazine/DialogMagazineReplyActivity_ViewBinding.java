/*
 * Wires DialogMagazineReplyActivity's views for ButterKnife: the constructor looks up the title
 * and list views and sends iv_close and linlay_even clicks through debouncing listeners to
 * onViewClicked, and unbind clears them all.
 */
package com.bz365.project.activity.magazine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class DialogMagazineReplyActivity_ViewBinding implements Unbinder {
  private DialogMagazineReplyActivity target;

  public DialogMagazineReplyActivity_ViewBinding(DialogMagazineReplyActivity target) {
    // Uses the window's decor view as the root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DialogMagazineReplyActivity_ViewBinding(DialogMagazineReplyActivity target,
      View source) {
    this.target = target;

    // Required lookups throw if an id is missing, naming the field or method in the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linlay_even, "method 'onViewClicked'");
    viewLinlayEven = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogMagazineReplyActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mRecycleView = null;

    // Listeners are removed so the views no longer reference the activity.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewLinlayEven.setOnClickListener(null);
    viewLinlayEven = null;
  }

  private View viewIvClose;
  private View viewLinlayEven;
}
