/*
 * Connects the claim selection screen's back button, list and service icon to fields of a
 * SelectClaimActivity. It also routes taps on three views to onViewClicked. Views that get
 * listeners are kept here so unbind can detach them, and unbind works only once.
 */
package com.bz365.project.activity.claim;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class SelectClaimActivity_ViewBinding implements Unbinder {
  private SelectClaimActivity target;

  /**
   * These keep the three views that got listeners; the claims record view has no field in the
   * activity, so only this binder holds it.
   */
  private View view2131296668;

  private View view2131296769;

  private View view2131296968;

  public SelectClaimActivity_ViewBinding(SelectClaimActivity target) {
    // Looks up views in the window decor view, so the layout has to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SelectClaimActivity_ViewBinding(final SelectClaimActivity target, View source) {
    this.target = target;

    View view;
    // Missing or wrongly typed views throw IllegalStateException, and the quoted text appears in
    // that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageButton.class);
    view2131296668 = view;
    // All three listeners debounce fast repeat taps and call the same onViewClicked, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_claim_service, "field 'ivClaimService' and method 'onViewClicked'");
    target.ivClaimService = Utils.castView(view, R.id.iv_claim_service, "field 'ivClaimService'", ImageView.class);
    view2131296769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is found only to attach the listener; no field is set for it.
    view = Utils.findRequiredView(source, R.id.textview_right_ok_claimsrecord, "method 'onViewClicked'");
    view2131296968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectClaimActivity target = this.target;
    // A second unbind call fails here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.rvList = null;
    target.ivClaimService = null;

    // Removes the listeners, which hold the activity, and then drops the stored views.
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
    view2131296769.setOnClickListener(null);
    view2131296769 = null;
    view2131296968.setOnClickListener(null);
    view2131296968 = null;
  }
}
