/*
 * Finds the four views of a health result row by id and stores them in the holder's fields.
 * Construction fails if a required id is missing or has the wrong type. unbind clears all four
 * fields and throws IllegalStateException if called a second time.
 */
package com.bz365.project.adapter.health;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class AppHealthResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AppHealthResultAdapter.ViewHolder target;

  public AppHealthResultAdapter$ViewHolder_ViewBinding(AppHealthResultAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.origin = Utils.findRequiredViewAsType(source, R.id.origin, "field 'origin'", TextView.class);
    target.searchTime = Utils.findRequiredViewAsType(source, R.id.search_time, "field 'searchTime'", TextView.class);
    // lineBottom is fetched without a type check or cast because the holder's field is a plain
    // View.
    target.lineBottom = Utils.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
  }

  @Override
  public void unbind() {
    AppHealthResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.origin = null;
    target.searchTime = null;
    target.lineBottom = null;
  }
}
