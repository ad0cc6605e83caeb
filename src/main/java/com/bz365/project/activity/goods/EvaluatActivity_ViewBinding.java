/*
 * Binds EvaluatActivity's recyclerView field by id and wires the img_back view to the activity's
 * back method through a debounced click listener. unbind clears the field and detaches that
 * listener, and throws if called a second time.
 */
package com.bz365.project.activity.goods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class EvaluatActivity_ViewBinding implements Unbinder {
  private EvaluatActivity target;

  /**
   * Kept so unbind can remove its click listener.
   */
  private View imgBackView;

  public EvaluatActivity_ViewBinding(EvaluatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EvaluatActivity_ViewBinding(final EvaluatActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is only used for its click, so no field is assigned from it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    EvaluatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
