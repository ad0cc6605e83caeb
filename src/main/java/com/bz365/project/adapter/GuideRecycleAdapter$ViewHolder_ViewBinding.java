/*
 * Binds a guide page's views into a GuideRecycleAdapter.ViewHolder. The constructor fetches the
 * join button, the page image and the two animated drawee views by id, and unbind sets them to
 * null. The holder's constructor calls ButterKnife.bind, so this runs once for each created row.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class GuideRecycleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GuideRecycleAdapter.ViewHolder target;

  public GuideRecycleAdapter$ViewHolder_ViewBinding(GuideRecycleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, not later in convert.
    target.joinIn = Utils.findRequiredViewAsType(source, R.id.joinIn, "field 'joinIn'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.gifImg = Utils.findRequiredViewAsType(source, R.id.gifImg, "field 'gifImg'", SimpleDraweeView.class);
    target.gifImgEnd = Utils.findRequiredViewAsType(source, R.id.gifImgEnd, "field 'gifImgEnd'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    GuideRecycleAdapter.ViewHolder target = this.target;
    // Releasing twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.joinIn = null;
    target.img = null;
    target.gifImg = null;
    target.gifImgEnd = null;
  }
}
