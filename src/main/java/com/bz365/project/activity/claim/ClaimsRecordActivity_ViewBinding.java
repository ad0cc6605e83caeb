/*
 * Connects ClaimsRecordActivity's ListView and empty-image fields to views under a source view,
 * and routes clicks on the back image to onClick. The back view has no activity field, so backView
 * is the only reference unbind uses to remove its listener. unbind also nulls both fields and
 * throws if called twice.
 */
package com.bz365.project.activity.claim;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class ClaimsRecordActivity_ViewBinding implements Unbinder {
  private ClaimsRecordActivity target;

  private View backView;

  @UiThread
  public ClaimsRecordActivity_ViewBinding(ClaimsRecordActivity target) {
    // Looks views up from the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimsRecordActivity_ViewBinding(final ClaimsRecordActivity target, View source) {
    this.target = target;

    View view;
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listview_claimsrecord, "field 'mListView'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageview_left_back_claimsrecord, "method 'onClick'");
    backView = view;
    // Rapid repeat taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClaimsRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.empty = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
