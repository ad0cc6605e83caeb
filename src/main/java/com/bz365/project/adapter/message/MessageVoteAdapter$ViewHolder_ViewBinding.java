/*
 * Binds the vote-message row's eleven views onto a MessageVoteAdapter.ViewHolder and later clears
 * them. The constructor looks each view up by id inside the row's root view and stores it in the
 * matching holder field. unbind reverses this once, setting every field back to null. Calling
 * unbind a second time throws instead of passing silently.
 */
package com.bz365.project.adapter.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.VoteProgressItemView;

public class MessageVoteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MessageVoteAdapter.ViewHolder target;

  public MessageVoteAdapter$ViewHolder_ViewBinding(MessageVoteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, which throws if the id is missing from
    // the inflated layout or the view has the wrong type. The quoted field name is what appears in
    // that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvLeftPercentage = Utils.findRequiredViewAsType(source, R.id.tv_left_percentage, "field 'tvLeftPercentage'", TextView.class);
    target.tvVoteLeft = Utils.findRequiredViewAsType(source, R.id.tv_vote_left, "field 'tvVoteLeft'", TextView.class);
    target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", TextView.class);
    target.tvVoteRight = Utils.findRequiredViewAsType(source, R.id.tv_vote_right, "field 'tvVoteRight'", TextView.class);
    target.tvRightPercentage = Utils.findRequiredViewAsType(source, R.id.tv_right_percentage, "field 'tvRightPercentage'", TextView.class);
    target.zanBlue = Utils.findRequiredViewAsType(source, R.id.zan_blue, "field 'zanBlue'", ImageView.class);
    // The vote bar is a custom VoteProgressItemView, so the layout must declare that exact widget
    // class under this id.
    target.vpiv = Utils.findRequiredViewAsType(source, R.id.vpiv, "field 'vpiv'", VoteProgressItemView.class);
    target.zanRed = Utils.findRequiredViewAsType(source, R.id.zan_red, "field 'zanRed'", ImageView.class);
    target.joinNum = Utils.findRequiredViewAsType(source, R.id.joinNum, "field 'joinNum'", TextView.class);
    target.commentNum = Utils.findRequiredViewAsType(source, R.id.commentNum, "field 'commentNum'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageVoteAdapter.ViewHolder target = this.target;
    // The holder reference doubles as the "still bound" flag: it is null only after a successful
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields means a second call fails at the check
    // above rather than re-clearing.
    this.target = null;

    target.tvTitle = null;
    target.tvLeftPercentage = null;
    target.tvVoteLeft = null;
    target.tvVs = null;
    target.tvVoteRight = null;
    target.tvRightPercentage = null;
    target.zanBlue = null;
    target.vpiv = null;
    target.zanRed = null;
    target.joinNum = null;
    target.commentNum = null;
  }
}
