/*
 * Butter Knife binder for HomeMagazineFragment: the constructor finds the article list and tab row
 * in the inflated view and assigns them to the fragment's fields, failing if either id is missing
 * or has the wrong type.
 */
package com.bz365.project.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.HorizontalRecyclerView;

public class HomeMagazineFragment_ViewBinding implements Unbinder {
  private HomeMagazineFragment target;

  public HomeMagazineFragment_ViewBinding(HomeMagazineFragment target, View source) {
    this.target = target;

    target.recyclerviewHomeMagazine = Utils.findRequiredViewAsType(source, R.id.recyclerview_home_magazine, "field 'recyclerviewHomeMagazine'", RecyclerView.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", HorizontalRecyclerView.class);
  }

  @Override
  public void unbind() {
    HomeMagazineFragment target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerviewHomeMagazine = null;
    target.relTop = null;
  }
}
