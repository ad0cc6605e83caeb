/*
 * Connects CollectFragment's annotated fields to views found in source. Taps on img_empty and
 * ll_switch are routed to onViewClicked through debouncing listeners. unbind nulls the fragment's
 * view fields and removes both click listeners. A second unbind throws IllegalStateException
 * because target has already been cleared.
 */
package com.bz365.project.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.SwitchView;

public class CollectFragment_ViewBinding implements Unbinder {
  private CollectFragment target;

  /**
   * Kept so unbind can remove the click listener from the img_empty view.
   */
  private View view7f0902a4;

  private View view7f0904b9;

  public CollectFragment_ViewBinding(final CollectFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given field description when the id is missing from
    // source or the view has another type.
    target.rcCollect = Utils.findRequiredViewAsType(source, R.id.rc_collect, "field 'rcCollect'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_empty, "field 'imgEmpty' and method 'onViewClicked'");
    target.imgEmpty = Utils.castView(view, R.id.img_empty, "field 'imgEmpty'", ImageView.class);
    view7f0902a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_switch, "field 'llSwitch' and method 'onViewClicked'");
    target.llSwitch = Utils.castView(view, R.id.ll_switch, "field 'llSwitch'", LinearLayout.class);
    view7f0904b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", SwitchView.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CollectFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcCollect = null;
    target.imgEmpty = null;
    target.llSwitch = null;
    target.switchView = null;
    target.tv = null;

    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
  }
}
