/*
 * Binds the activity's two annotated fields to views found under a given root and sends taps on
 * the make-up button to buSignIn through a debouncing listener. unbind clears both fields and the
 * listener and throws if it is called a second time.
 */
package com.bz365.project.activity.operation.playTogether;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.CountView;

public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View txtPublicationBuView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public SignInActivity_ViewBinding(SignInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    target.txt_jifenbao_remaining = Utils.findRequiredViewAsType(source, R.id.txt_jifenbao_remaining, "field 'txt_jifenbao_remaining'", CountView.class);
    view = Utils.findRequiredView(source, R.id.txt_publication_bu, "field 'txt_publication_bu' and method 'buSignIn'");
    target.txt_publication_bu = Utils.castView(view, R.id.txt_publication_bu, "field 'txt_publication_bu'", TextView.class);
    txtPublicationBuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.buSignIn();
      }
    });
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // target is cleared below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_jifenbao_remaining = null;
    target.txt_publication_bu = null;

    // Removes the click listener so the view no longer holds a reference to the activity.
    txtPublicationBuView.setOnClickListener(null);
    txtPublicationBuView = null;
  }
}
