/*
 * Links OrganizationActivity's list view and back arrow to the activity, routing arrow clicks to
 * onClick. unbind removes the listener and clears both references.
 */
package com.bz365.project.activity.cityarea;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class OrganizationActivity_ViewBinding implements Unbinder {
  private OrganizationActivity target;

  private View imgLeft;

  public OrganizationActivity_ViewBinding(OrganizationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrganizationActivity_ViewBinding(final OrganizationActivity target, View source) {
    this.target = target;

    View view;
    // The lisview field is filled from the view with id lisview, cast to ListView; a missing view
    // fails here.
    target.lisview = Utils.findRequiredViewAsType(source, R.id.lisview, "field 'lisview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "method 'onClick'");
    imgLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrganizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeat call throws at the check above.
    this.target = null;

    target.lisview = null;

    imgLeft.setOnClickListener(null);
    imgLeft = null;
  }
}
