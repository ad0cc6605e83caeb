// Generated code from Butter Knife. Do not modify!
package com.bz365.project.activity.h5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.bz365.project.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up three required views of PaySuccessActivity by id and assigns them to its fields. No
 * click listeners are set, so unbind only has to null the fields.
 */
public class PaySuccessActivity_ViewBinding implements Unbinder {
  private PaySuccessActivity target;

  @UiThread
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view is not of the given class, and the
    // quoted field name appears in the message.
    target.txtInsuranceName = Utils.findRequiredViewAsType(source, R.id.txt_insurance_name, "field 'txtInsuranceName'", TextView.class);
    target.txtRightFinish = Utils.findRequiredViewAsType(source, R.id.txt_right_ok_pay, "field 'txtRightFinish'", TextView.class);
    target.img_left = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'img_left'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaySuccessActivity target = this.target;
    // Calling unbind twice throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtInsuranceName = null;
    target.txtRightFinish = null;
    target.img_left = null;
  }
}
