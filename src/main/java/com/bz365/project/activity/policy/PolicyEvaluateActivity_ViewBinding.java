/*
 * Wires PolicyEvaluateActivity's evaluation form to its layout. The constructor looks up the text,
 * rating, input, checkbox and publish views by id and stores them in the activity's fields. It
 * also routes taps on the publish button and the back image to the activity's onClick through
 * debounced listeners. unbind reverses this once, nulling the fields and detaching both listeners.
 * Between those calls the instance keeps the target and the two clickable views so that unbind can
 * reach them.
 */
package com.bz365.project.activity.policy;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class PolicyEvaluateActivity_ViewBinding implements Unbinder {
  private PolicyEvaluateActivity target;

  private View btnPublicView;

  private View imgBackView;

  /**
   * Uses the window's decor view as the search root, so each required id may sit anywhere in the
   * activity's view tree.
   */
  public PolicyEvaluateActivity_ViewBinding(PolicyEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PolicyEvaluateActivity_ViewBinding(final PolicyEvaluateActivity target, View source) {
    this.target = target;

    View view;
    target.txtUse = Utils.findRequiredViewAsType(source, R.id.txt_use, "field 'txtUse'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.cbAnonymous = Utils.findRequiredViewAsType(source, R.id.cb_anonymous, "field 'cbAnonymous'", CheckBox.class);
    target.txtLimit = Utils.findRequiredViewAsType(source, R.id.txt_limit, "field 'txtLimit'", TextView.class);
    // Kept as a plain View because it serves both as the typed btnPublic field and, through
    // btnPublicView, as the view whose listener unbind detaches.
    view = Utils.findRequiredView(source, R.id.btn_public, "field 'btnPublic' and method 'onClick'");
    target.btnPublic = Utils.castView(view, R.id.btn_public, "field 'btnPublic'", Button.class);
    btnPublicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PolicyEvaluateActivity target = this.target;
    // The target is cleared right after this check, so a second unbind call throws and the binding
    // is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtUse = null;
    target.ratingBar = null;
    target.etContent = null;
    target.cbAnonymous = null;
    target.txtLimit = null;
    target.btnPublic = null;

    btnPublicView.setOnClickListener(null);
    btnPublicView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
