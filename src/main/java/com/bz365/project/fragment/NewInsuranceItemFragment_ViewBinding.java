/*
 * Binds five view fields of NewInsuranceItemFragment to views found by id in a given root view,
 * and clears them again on unbind.
 */
package com.bz365.project.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.NoScrollNestedScrollview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewInsuranceItemFragment_ViewBinding implements Unbinder {
  private NewInsuranceItemFragment target;

  public NewInsuranceItemFragment_ViewBinding(NewInsuranceItemFragment target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the stated type, and the quoted field name is
    // used when reporting a failed lookup.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.subRecyclerview = Utils.findRequiredViewAsType(source, R.id.sub_recyclerview, "field 'subRecyclerview'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.scrollViewSkeletonScreenInsurelist_02 = Utils.findRequiredViewAsType(source, R.id.scroll_view_skeleton_screen_insurelist_02, "field 'scrollViewSkeletonScreenInsurelist_02'", NoScrollNestedScrollview.class);
    target.ivSkeletonScreen = Utils.findRequiredViewAsType(source, R.id.iv_skeleton_screen_insurelist_2, "field 'ivSkeletonScreen'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewInsuranceItemFragment target = this.target;
    // Calling unbind a second time throws, because the target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.subRecyclerview = null;
    target.swiperefresh = null;
    target.scrollViewSkeletonScreenInsurelist_02 = null;
    target.ivSkeletonScreen = null;
  }
}
