/*
 * Binds the six views of an AppCourseDetailItemAdapter.ViewHolder from a lesson row and releases
 * them. The constructor resolves the title, time, play icon, learn tag, learner count and bottom
 * line by id, and unbind sets each back to null, once only.
 */
package com.bz365.project.adapter.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class AppCourseDetailItemAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppCourseDetailItemAdapter.ViewHolder target;

  public AppCourseDetailItemAdapter$ViewHolder_ViewBinding(AppCourseDetailItemAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so a layout change
    // shows up at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivPlay = Utils.findRequiredViewAsType(source, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    target.tvLearnTag = Utils.findRequiredViewAsType(source, R.id.tv_learn_tag, "field 'tvLearnTag'", TextView.class);
    target.tvUseful = Utils.findRequiredViewAsType(source, R.id.tv_useful, "field 'tvUseful'", TextView.class);
    target.viewBottomLine = Utils.findRequiredView(source, R.id.view_bottom_line, "field 'viewBottomLine'");
  }

  @Override
  public void unbind() {
    AppCourseDetailItemAdapter.ViewHolder target = this.target;
    // Guards against a second unbind; target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.ivPlay = null;
    target.tvLearnTag = null;
    target.tvUseful = null;
    target.viewBottomLine = null;
  }
}
