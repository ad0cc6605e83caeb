/*
 * Connects MoreVoteAdapter.ViewHolder's five fields to views in an item layout, and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which fails with the field name in its
 * message when a view with that id is missing or has the wrong type.
 */
package com.bz365.project.adapter.vote;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.VoteProgressView;

public class MoreVoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreVoteAdapter.ViewHolder target;

  @UiThread
  public MoreVoteAdapter$ViewHolder_ViewBinding(MoreVoteAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvAd = Utils.findRequiredViewAsType(source, R.id.tv_ad, "field 'tvAd'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.vote = Utils.findRequiredViewAsType(source, R.id.vote, "field 'vote'", VoteProgressView.class);
    target.joinNum = Utils.findRequiredViewAsType(source, R.id.joinNum, "field 'joinNum'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreVoteAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null stops the holder from keeping references to its views.
    target.tvAd = null;
    target.title = null;
    target.vote = null;
    target.joinNum = null;
    target.commentNum = null;
  }
}
