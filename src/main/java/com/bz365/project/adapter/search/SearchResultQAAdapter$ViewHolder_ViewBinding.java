/*
 * Connects the title and answer views of one question and answer row to the holder, and clears
 * them on unbind. A second unbind throws, because target is already null.
 */
package com.bz365.project.adapter.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class SearchResultQAAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultQAAdapter.ViewHolder target;

  public SearchResultQAAdapter$ViewHolder_ViewBinding(SearchResultQAAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvDec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tvDec'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultQAAdapter.ViewHolder target = this.target;
    // Failing here shows a repeated unbind instead of silently clearing an already released
    // holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.tvDec = null;
  }
}
