/*
 * Fills the ten view fields of a MagazineDetailAdapter.ViewHolder from a comment row's views and
 * nulls them again on unbind. ButterKnife.bind in the holder's constructor creates this object by
 * name. Each id and type here must therefore match the holder's @BindView declarations.
 */
package com.bz365.project.adapter.magazine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.MyPraiseView;
import com.facebook.drawee.view.SimpleDraweeView;

public class MagazineDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MagazineDetailAdapter.ViewHolder target;

  public MagazineDetailAdapter$ViewHolder_ViewBinding(MagazineDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time, and names the field in its message, if the id is absent from
    // the row or the view has another type. A layout change therefore shows up as soon as the
    // holder is built.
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
  public void unbind() {
    MagazineDetailAdapter.ViewHolder target = this.target;
    // unbind can succeed only once. target is cleared before the fields, so a repeated call throws
    // here instead of clearing again.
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
