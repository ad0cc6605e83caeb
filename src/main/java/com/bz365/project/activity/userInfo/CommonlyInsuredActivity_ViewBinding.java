/*
 * Binds CommonlyInsuredActivity's views. The constructor looks up toolbar_back, toolbar_title,
 * recycle and add_people in the given root and stores the first three in the activity's fields. It
 * also routes clicks on toolbar_back and add_people to the activity's onClick through debouncing
 * listeners. unbind undoes this once; a second call throws because target is already null.
 */
package com.bz365.project.activity.userInfo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class CommonlyInsuredActivity_ViewBinding implements Unbinder {
  private CommonlyInsuredActivity target;

  private View toolbarBackView;
  private View addPeopleView;

  public CommonlyInsuredActivity_ViewBinding(CommonlyInsuredActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public CommonlyInsuredActivity_ViewBinding(final CommonlyInsuredActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the given description text if its id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_people, "method 'onClick'");
    addPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonlyInsuredActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.recycle = null;

    // Clearing the listeners drops the views' references back to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    addPeopleView.setOnClickListener(null);
    addPeopleView = null;
  }
}
