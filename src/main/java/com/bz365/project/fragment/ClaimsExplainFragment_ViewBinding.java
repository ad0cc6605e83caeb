/*
 * Butter Knife binding that finds the required ListView lv_claim in the fragment's view and clears
 * it again on unbind. Calling unbind twice throws IllegalStateException, because the first call
 * nulls the target.
 */
package com.bz365.project.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class ClaimsExplainFragment_ViewBinding implements Unbinder {
  private ClaimsExplainFragment target;

  public ClaimsExplainFragment_ViewBinding(ClaimsExplainFragment target, View source) {
    this.target = target;

    target.lvClaim = Utils.findRequiredViewAsType(source, R.id.lv_claim, "field 'lvClaim'", ListView.class);
  }

  @Override
  public void unbind() {
    ClaimsExplainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvClaim = null;
  }
}
