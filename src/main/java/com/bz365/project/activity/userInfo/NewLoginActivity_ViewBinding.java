// Generated code from Butter Knife. Do not modify!
package com.bz365.project.activity.userInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bz365.project.R;
import com.bz365.project.widgets.EventImageView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds NewLoginActivity's views by id, hands every click to its single onClick, and undoes both
 * in unbind so the activity is no longer reachable from those views.
 */
public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields and click handler are wired. unbind clears it to null, which is how
   * a second unbind is detected.
   */
  private NewLoginActivity target;

  /**
   * Each view field below keeps a view that got a click listener, ten in all. They exist only so
   * unbind can remove those listeners again; nothing else reads them.
   */
  private View view7f0d0186;

  private View view7f0d0301;

  private View view7f0d02f9;

  private View view7f0d02ff;

  private View view7f0d0302;

  private View view7f0d0182;

  private View view7f0d0303;

  private View view7f0d0304;

  private View view7f0d02fe;

  private View view7f0d0305;

  /**
   * Runs on the main thread. Lookups run in the listed order, and each raises an exception naming
   * the quoted field or method when source lacks the id; castView and findRequiredViewAsType also
   * raise one when the view has another class. The first failure leaves every later field unset,
   * while listeners attached before it stay in place.
   */
  @UiThread
  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // The two text inputs are bound as fields only, with no listener, so unbind just nulls them.
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", EditText.class);
    // A view bound both as a field and for clicks is looked up once as a plain View. It is then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onClick'");
    target.txtSure = Utils.castView(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
    view7f0d0186 = view;
    // Every listener forwards the tapped view to the same target.onClick. The
    // DebouncingOnClickListener base drops further clicks that arrive before it re-enables itself.
    // The anonymous listeners capture target, so each view keeps the activity reachable until
    // unbind removes them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onkey_login, "field 'tvOnkeyLogin' and method 'onClick'");
    target.tvOnkeyLogin = Utils.castView(view, R.id.tv_onkey_login, "field 'tvOnkeyLogin'", TextView.class);
    view7f0d0301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deletePhone, "field 'deletePhone' and method 'onClick'");
    target.deletePhone = Utils.castView(view, R.id.deletePhone, "field 'deletePhone'", ImageButton.class);
    view7f0d02f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteVerify, "field 'deleteVerify' and method 'onClick'");
    target.deleteVerify = Utils.castView(view, R.id.deleteVerify, "field 'deleteVerify'", ImageButton.class);
    view7f0d02ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_visbile, "field 'imgVisbile' and method 'onClick'");
    target.imgVisbile = Utils.castView(view, R.id.img_visbile, "field 'imgVisbile'", EventImageView.class);
    view7f0d0302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onClick'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    view7f0d0182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last four views get only the click listener; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.txt_action_quick, "method 'onClick'");
    view7f0d0303 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_action_register, "method 'onClick'");
    view7f0d0304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_action_findpwd, "method 'onClick'");
    view7f0d02fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wx_login, "method 'onClick'");
    view7f0d0305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local lets the field be cleared at once. A second call finds null and
    // throws IllegalStateException.
    NewLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's eight bound fields are null, so code that uses them after unbind
    // gets a NullPointerException.
    target.edtMobile = null;
    target.edtPassword = null;
    target.txtSure = null;
    target.tvOnkeyLogin = null;
    target.deletePhone = null;
    target.deleteVerify = null;
    target.imgVisbile = null;
    target.leftImg = null;

    // Each listener is removed before its field is nulled, which breaks the path from the view,
    // through the anonymous listener, back to the activity.
    view7f0d0186.setOnClickListener(null);
    view7f0d0186 = null;
    view7f0d0301.setOnClickListener(null);
    view7f0d0301 = null;
    view7f0d02f9.setOnClickListener(null);
    view7f0d02f9 = null;
    view7f0d02ff.setOnClickListener(null);
    view7f0d02ff = null;
    view7f0d0302.setOnClickListener(null);
    view7f0d0302 = null;
    view7f0d0182.setOnClickListener(null);
    view7f0d0182 = null;
    view7f0d0303.setOnClickListener(null);
    view7f0d0303 = null;
    view7f0d0304.setOnClickListener(null);
    view7f0d0304 = null;
    view7f0d02fe.setOnClickListener(null);
    view7f0d02fe = null;
    view7f0d0305.setOnClickListener(null);
    view7f0d0305 = null;
  }
}
