/*
 * Binds the five text views of the doctor description dialog from its window's decor view into its
 * fields. There are no click handlers, so binding only fills the fields and unbinding only nulls
 * them. unbind can run once; a second call throws IllegalStateException because target was already
 * cleared.
 */
package com.bz365.project.widgets.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class TPADocDescriptionDailog_ViewBinding implements Unbinder {
  private TPADocDescriptionDailog target;

  public TPADocDescriptionDailog_ViewBinding(TPADocDescriptionDailog target) {
    // The layout must already be set on the window, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public TPADocDescriptionDailog_ViewBinding(TPADocDescriptionDailog target, View source) {
    this.target = target;

    // Each lookup both finds and casts the view, failing if the id is missing or not a TextView.
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tv_doc_name, "field 'tvDocName'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.tvBq = Utils.findRequiredViewAsType(source, R.id.tv_bq, "field 'tvBq'", TextView.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.tvSc = Utils.findRequiredViewAsType(source, R.id.tv_sc, "field 'tvSc'", TextView.class);
  }

  @Override
  public void unbind() {
    TPADocDescriptionDailog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first is what lets a second unbind be detected.
    this.target = null;

    target.tvDocName = null;
    target.tvJobType = null;
    target.tvBq = null;
    target.tvJs = null;
    target.tvSc = null;
  }
}
