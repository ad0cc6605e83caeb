/*
 * Binds the three views of an AppCourseDetailAdapter.ViewHolder from a section row and releases
 * them again. The constructor looks up tvTitle, bottomMargin and itemRecycle by resource id, and
 * unbind sets them back to null; unbind works only once per binding.
 */
package com.bz365.project.adapter.course;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class AppCourseDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppCourseDetailAdapter.ViewHolder target;

  public AppCourseDetailAdapter$ViewHolder_ViewBinding(AppCourseDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The required lookups throw if the id is absent from the source view, so the row layout must
    // contain all three ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.bottomMargin = Utils.findRequiredView(source, R.id.bottom_margin, "field 'bottomMargin'");
    target.itemRecycle = Utils.findRequiredViewAsType(source, R.id.item_recycle, "field 'itemRecycle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AppCourseDetailAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.bottomMargin = null;
    target.itemRecycle = null;
  }
}
