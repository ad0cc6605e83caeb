/*
 * Binds the view fields of a search article row holder to views in its item layout, and releases
 * them. The constructor assigns each field from a lookup by id in the source view. unbind nulls
 * them all and drops the holder reference.
 */
package com.bz365.project.adapter.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class SearchResultArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultArticleAdapter.ViewHolder target;

  public SearchResultArticleAdapter$ViewHolder_ViewBinding(
      SearchResultArticleAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDec = Utils.findRequiredViewAsType(source, R.id.tv_dec, "field 'tvDec'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultArticleAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call already dropped the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvTitle = null;
    target.tvDec = null;
    target.tvType = null;
  }
}
