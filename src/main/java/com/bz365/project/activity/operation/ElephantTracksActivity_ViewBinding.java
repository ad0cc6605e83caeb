/*
 * Binds ElephantTracksActivity's views: it fills recyview and attaches a debounced click on
 * img_back that calls onViewClicked. unbind releases both. unbind can succeed only once, because
 * it clears target first and a second call throws.
 */
package com.bz365.project.activity.operation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class ElephantTracksActivity_ViewBinding implements Unbinder {
  private ElephantTracksActivity target;

  private View imgBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public ElephantTracksActivity_ViewBinding(ElephantTracksActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ElephantTracksActivity_ViewBinding(final ElephantTracksActivity target, View source) {
    this.target = target;

    View view;
    // Throws if recyview is missing or is not a RecyclerView; the description string names the
    // field in that error.
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ElephantTracksActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyview = null;

    // Removing the listener means the view no longer refers back to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
