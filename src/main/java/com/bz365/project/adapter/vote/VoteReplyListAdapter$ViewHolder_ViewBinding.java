/*
 * Wires the seven views of a reply-list row into a VoteReplyListAdapter.ViewHolder and releases
 * them again. The constructor looks up each view by resource id inside the source view and stores
 * it on the target holder, and unbind clears those same fields. The target reference is nulled
 * before the fields, so unbind works once per binding and a second call throws.
 */
package com.bz365.project.adapter.vote;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.MyPraiseView;
import com.facebook.drawee.view.SimpleDraweeView;

public class VoteReplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private VoteReplyListAdapter.ViewHolder target;

  /**
   * Each lookup fails if the id is not found under the source view or the view found is of another
   * class; the quoted field name is what the failure message reports.
   */
  public VoteReplyListAdapter$ViewHolder_ViewBinding(VoteReplyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", SimpleDraweeView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.commentTime, "field 'commentTime'", TextView.class);
    target.commentDelete = Utils.findRequiredViewAsType(source, R.id.comment_delete, "field 'commentDelete'", TextView.class);
    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    target.myPraiseView = Utils.findRequiredViewAsType(source, R.id.my_praiseView, "field 'myPraiseView'", MyPraiseView.class);
  }

  @Override
  public void unbind() {
    VoteReplyListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.nickname = null;
    target.content = null;
    target.commentTime = null;
    target.commentDelete = null;
    target.ivOfficial = null;
    target.myPraiseView = null;
  }
}
