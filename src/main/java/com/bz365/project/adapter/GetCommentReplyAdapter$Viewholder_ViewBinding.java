/*
 * Binds the six views of a GetCommentReplyAdapter.Viewholder by id when it is constructed, and
 * nulls them on unbind. Each lookup is required, so a layout missing one of these ids fails at
 * construction with the field name in the error. unbind works only once.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GetCommentReplyAdapter$Viewholder_ViewBinding implements Unbinder {
  private GetCommentReplyAdapter.Viewholder target;

  public GetCommentReplyAdapter$Viewholder_ViewBinding(GetCommentReplyAdapter.Viewholder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.picImg = Utils.findRequiredViewAsType(source, R.id.pic_img, "field 'picImg'", SimpleDraweeView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_replyTime, "field 'tvReplyTime'", TextView.class);
    target.tvOnlyUserVisible = Utils.findRequiredViewAsType(source, R.id.tv_onlyUserVisible, "field 'tvOnlyUserVisible'", TextView.class);
  }

  @Override
  public void unbind() {
    GetCommentReplyAdapter.Viewholder target = this.target;
    // Because target is nulled right after this check, a second unbind call throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.picImg = null;
    target.tvNickName = null;
    target.tvReply = null;
    target.tvReplyTime = null;
    target.tvOnlyUserVisible = null;
  }
}
