/*
 * Binds the result screen's points text and animation view to the activity, and forwards clicks on
 * sign_parent to its onClick, which closes the screen. The clickable view is kept here so unbind
 * can remove its listener. unbind nulls the activity's fields and throws on a second call.
 */
package com.bz365.project.activity.benefits;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class DialogSignInActivity_ViewBinding implements Unbinder {
  private DialogSignInActivity target;

  private View view2131298152;

  public DialogSignInActivity_ViewBinding(DialogSignInActivity target) {
    // Looks up the views under the window's decor view, so the content view must already be set,
    // as initView does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public DialogSignInActivity_ViewBinding(final DialogSignInActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of the wrong type, makes the lookup throw with the field named in the
    // message.
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'tvIntegral'", TextView.class);
    target.ivGif = Utils.findRequiredViewAsType(source, R.id.iv_gif, "field 'ivGif'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.sign_parent, "method 'onClick'");
    view2131298152 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DialogSignInActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegral = null;
    target.ivGif = null;

    // The listener is detached before the reference is dropped, so the view no longer forwards
    // clicks to the released activity.
    view2131298152.setOnClickListener(null);
    view2131298152 = null;
  }
}
