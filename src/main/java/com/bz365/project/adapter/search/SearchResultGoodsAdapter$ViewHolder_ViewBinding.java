/*
 * Connects the views of one goods search row to the holder's fields and clears them again. The
 * constructor looks up each view by id inside the given root view and casts it where a type is
 * named. The description string is used only in the error raised when an id is missing. unbind may
 * run only once.
 */
package com.bz365.project.adapter.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class SearchResultGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultGoodsAdapter.ViewHolder target;

  public SearchResultGoodsAdapter$ViewHolder_ViewBinding(SearchResultGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.searchNormalItemImg = Utils.findRequiredViewAsType(source, R.id.search_normal_item_img, "field 'searchNormalItemImg'", ImageView.class);
    target.searchNormalItemTitle = Utils.findRequiredViewAsType(source, R.id.search_normal_item_title, "field 'searchNormalItemTitle'", TextView.class);
    target.searchNormalItemContent = Utils.findRequiredViewAsType(source, R.id.search_normal_item_content, "field 'searchNormalItemContent'", TextView.class);
    target.searchNormalItemPrice = Utils.findRequiredViewAsType(source, R.id.search_normal_item_price, "field 'searchNormalItemPrice'", TextView.class);
    // This view is looked up without a type, so it stays a plain View that is only present in the
    // layout.
    target.viewSearchLine1 = Utils.findRequiredView(source, R.id.view_search_line1, "field 'viewSearchLine1'");
  }

  @Override
  public void unbind() {
    SearchResultGoodsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind find null and throw, instead of
    // clearing an already released holder again.
    this.target = null;

    target.searchNormalItemImg = null;
    target.searchNormalItemTitle = null;
    target.searchNormalItemContent = null;
    target.searchNormalItemPrice = null;
    target.viewSearchLine1 = null;
  }
}
