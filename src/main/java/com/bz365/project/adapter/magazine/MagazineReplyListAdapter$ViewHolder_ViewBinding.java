/*
 * Fills the seven view fields of a MagazineReplyListAdapter.ViewHolder from a reply row and nulls
 * them on unbind. ButterKnife.bind in the holder's constructor creates this object by name, so the
 * ids and types here must match the holder's @BindView fields.
 */
package com.bz365.project.adapter.magazine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.MyPraiseView;
import com.facebook.drawee.view.SimpleDraweeView;

public class MagazineReplyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MagazineReplyListAdapter.ViewHolder target;

  public MagazineReplyListAdapter$ViewHolder_ViewBinding(
      MagazineReplyListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the field, if the id is missing from the row or the view
    // has another type.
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
    MagazineReplyListAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already cleared target.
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
