/*
 * Binds the recycler view and refresh layout into ModuleLotteryFinishFragment by resource id, and
 * unbind nulls both fields. Nulling target makes a second unbind throw.
 */
package com.bz365.project.fragment.benefit;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ModuleLotteryFinishFragment_ViewBinding implements Unbinder {
  private ModuleLotteryFinishFragment target;

  public ModuleLotteryFinishFragment_ViewBinding(ModuleLotteryFinishFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ModuleLotteryFinishFragment target = this.target;
    // A repeated unbind throws instead of silently nulling fields that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
  }
}
