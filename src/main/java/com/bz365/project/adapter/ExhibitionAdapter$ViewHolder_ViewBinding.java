/*
 * Connects the two TextViews of ExhibitionAdapter.ViewHolder to the views with ids txt_content and
 * txt_remind under the row root, and releases them on unbind. ButterKnife builds this class from
 * the holder's constructor.
 */
package com.bz365.project.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class ExhibitionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ExhibitionAdapter.ViewHolder target;

  public ExhibitionAdapter$ViewHolder_ViewBinding(ExhibitionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_content, "field 'txtContent'", TextView.class);
    target.txtRemind = Utils.findRequiredViewAsType(source, R.id.txt_remind, "field 'txtRemind'", TextView.class);
  }

  @Override
  public void unbind() {
    ExhibitionAdapter.ViewHolder target = this.target;
    // Throws if unbind is called a second time, after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
    target.txtRemind = null;
  }
}
