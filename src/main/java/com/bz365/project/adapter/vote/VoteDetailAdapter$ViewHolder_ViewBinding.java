/*
 * Connects the fields of a VoteDetailAdapter.ViewHolder to the views in its row layout and later
 * releases them. The constructor looks up each view by id inside the source view and assigns it to
 * the matching holder field. unbind drops the holder reference and sets every field back to null,
 * so each binding can be unbound only once.
 */
package com.bz365.project.adapter.vote;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.MyPraiseView;
import com.facebook.drawee.view.SimpleDraweeView;

public class VoteDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is null after unbind, which is how a repeated
   * unbind is detected.
   */
  private VoteDetailAdapter.ViewHolder target;

  @UiThread
  public VoteDetailAdapter$ViewHolder_ViewBinding(VoteDetailAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws, naming the field in its message, if
    // the id is missing from source or the view has another type.
    target.headImg = Utils.findRequiredViewAsType(source, R.id.headImg, "field 'headImg'", SimpleDraweeView.class);
    target.nickname = Utils.findRequiredViewAsType(source, R.id.nickname, "field 'nickname'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.replyNickname = Utils.findRequiredViewAsType(source, R.id.reply_nickname, "field 'replyNickname'", TextView.class);
    target.replyNum = Utils.findRequiredViewAsType(source, R.id.replyNum, "field 'replyNum'", TextView.class);
    target.llReply = Utils.findRequiredViewAsType(source, R.id.ll_reply, "field 'llReply'", LinearLayout.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.commentTime, "field 'commentTime'", TextView.class);
    target.commentDelete = Utils.findRequiredViewAsType(source, R.id.comment_delete, "field 'commentDelete'", TextView.class);
    target.ivOfficial = Utils.findRequiredViewAsType(source, R.id.iv_official, "field 'ivOfficial'", ImageView.class);
    target.myPraiseView = Utils.findRequiredViewAsType(source, R.id.my_praiseView, "field 'myPraiseView'", MyPraiseView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VoteDetailAdapter.ViewHolder target = this.target;
    // Clearing target right after the check means a second call fails with IllegalStateException
    // instead of nulling the holder's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImg = null;
    target.nickname = null;
    target.content = null;
    target.replyNickname = null;
    target.replyNum = null;
    target.llReply = null;
    target.commentTime = null;
    target.commentDelete = null;
    target.ivOfficial = null;
    target.myPraiseView = null;
  }
}
