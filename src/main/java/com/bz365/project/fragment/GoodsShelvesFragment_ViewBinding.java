/*
 * Binds rvList, titleGods and leftImg from source, and routes taps on left_img to onViewClicked,
 * which goes back. unbind nulls those three fields and detaches the listener; a second call throws
 * IllegalStateException.
 */
package com.bz365.project.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class GoodsShelvesFragment_ViewBinding implements Unbinder {
  private GoodsShelvesFragment target;

  /**
   * Held only so unbind can detach the left_img listener.
   */
  private View view7f0903ec;

  public GoodsShelvesFragment_ViewBinding(final GoodsShelvesFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given field description when the id is missing or the
    // view has another type.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.titleGods = Utils.findRequiredViewAsType(source, R.id.title_gods, "field 'titleGods'", TextView.class);
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onViewClicked'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    view7f0903ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GoodsShelvesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.titleGods = null;
    target.leftImg = null;

    view7f0903ec.setOnClickListener(null);
    view7f0903ec = null;
  }
}
