/*
 * Wires the eight view fields of EvaluatRecyclerViewAdapter.ViewHolder to views found under a
 * row's root view, and clears them again on unbind. ButterKnife.bind in the ViewHolder constructor
 * builds this class, so every field is filled before BaseQuickAdapter first calls convert with
 * that holder.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class EvaluatRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null here marks the bindings as already released.
   */
  private EvaluatRecyclerViewAdapter.ViewHolder target;

  public EvaluatRecyclerViewAdapter$ViewHolder_ViewBinding(EvaluatRecyclerViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the view to the given class.
    // findRequiredViewAsType throws if the id is absent and puts the quoted field name in its
    // message, so a layout missing any of these ids fails as soon as the holder is created.
    target.img_phone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'img_phone'", SimpleDraweeView.class);
    target.txt_username = Utils.findRequiredViewAsType(source, R.id.txt_username, "field 'txt_username'", TextView.class);
    target.txt_time = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txt_time'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.txt_comment = Utils.findRequiredViewAsType(source, R.id.txt_comment, "field 'txt_comment'", TextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_reply_time, "field 'tvReplyTime'", TextView.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.txt_reply_content, "field 'tvReplyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluatRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_phone = null;
    target.txt_username = null;
    target.txt_time = null;
    target.ratingBar = null;
    target.txt_comment = null;
    target.llReply = null;
    target.tvReplyTime = null;
    target.tvReplyContent = null;
  }
}
