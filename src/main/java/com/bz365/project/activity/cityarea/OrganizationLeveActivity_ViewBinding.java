/*
 * Attaches OrganizationLeveActivity's list and back arrow to its fields and click handler. unbind
 * detaches them so the views no longer point at the activity or its listener.
 */
package com.bz365.project.activity.cityarea;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class OrganizationLeveActivity_ViewBinding implements Unbinder {
  private OrganizationLeveActivity target;

  private View imgLeft;

  public OrganizationLeveActivity_ViewBinding(OrganizationLeveActivity target) {
    // Falls back to the window's decor view as the root for view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public OrganizationLeveActivity_ViewBinding(final OrganizationLeveActivity target, View source) {
    this.target = target;

    View view;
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
    OrganizationLeveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lisview = null;

    imgLeft.setOnClickListener(null);
    // After unbind, both lisview and the arrow reference are null, so the activity must not use
    // lisview afterwards.
    imgLeft = null;
  }
}
