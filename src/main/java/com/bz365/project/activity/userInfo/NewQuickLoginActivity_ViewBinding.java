// Generated code from Butter Knife. Do not modify!
package com.bz365.project.activity.userInfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bz365.project.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds NewQuickLoginActivity's views by id, sends their clicks to its single onClick, and
 * releases fields and listeners again in unbind.
 */
public class NewQuickLoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields and click handler this binding sets. unbind clears it, and a null
   * here means the bindings were already released.
   */
  private NewQuickLoginActivity target;

  /**
   * One field per view that got a click listener, thirteen in all. They are held only so unbind
   * can remove each listener again.
   */
  private View view7f0d02f9;

  private View view7f0d0185;

  private View view7f0d02ff;

  private View view7f0d0300;

  private View view7f0d0186;

  private View view7f0d0305;

  private View view7f0d0182;

  private View view7f0d0301;

  private View view7f0d033c;

  private View view7f0d0304;

  private View view7f0d033d;

  private View view7f0d033e;

  private View view7f0d033f;

  /**
   * Runs on the main thread, and source must contain all seventeen ids looked up. Each lookup
   * raises an exception naming the quoted field or method when an id is missing, or when the view
   * has another class than the one asked for. The first failure stops the constructor: fields
   * after it stay unset, while listeners attached before it remain.
   */
  @UiThread
  public NewQuickLoginActivity_ViewBinding(final NewQuickLoginActivity target, View source) {
    this.target = target;

    View view;
    // A view bound both as a field and for clicks is found once as a plain View. It is then cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.deletePhone, "field 'deletePhone' and method 'onClick'");
    target.deletePhone = Utils.castView(view, R.id.deletePhone, "field 'deletePhone'", ImageButton.class);
    view7f0d02f9 = view;
    // Every listener hands the tapped view to the same target.onClick. The debouncing base ignores
    // further clicks until it re-enables itself. The anonymous listeners hold target, so each view
    // keeps the activity reachable until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Four views are fields only, with no listener: the two text inputs, the login layout and the
    // check box. unbind just nulls them.
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_action_verify, "field 'txtActionVerify' and method 'onClick'");
    target.txtActionVerify = Utils.castView(view, R.id.txt_action_verify, "field 'txtActionVerify'", TextView.class);
    view7f0d0185 = view;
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
    // The verification code input is bound as a plain field; its clear button above and the
    // send-code text get listeners of their own.
    target.edtVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify, "field 'edtVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_sure_msg, "field 'txtSureMsg' and method 'onClick'");
    target.txtSureMsg = Utils.castView(view, R.id.txt_sure_msg, "field 'txtSureMsg'", TextView.class);
    view7f0d0300 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onClick'");
    target.txtSure = Utils.castView(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
    view7f0d0186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relLogin = Utils.findRequiredViewAsType(source, R.id.rel_login, "field 'relLogin'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.wx_login, "field 'wxLogin' and method 'onClick'");
    target.wxLogin = Utils.castView(view, R.id.wx_login, "field 'wxLogin'", ImageView.class);
    view7f0d0305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The check box is bound as a field only; the fl_checkbox view further down is the one given a
    // click listener.
    target.cbox = Utils.findRequiredViewAsType(source, R.id.cbox, "field 'cbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.left_img, "field 'leftImg' and method 'onClick'");
    target.leftImg = Utils.castView(view, R.id.left_img, "field 'leftImg'", ImageView.class);
    view7f0d0182 = view;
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
    // The last five views get only the click listener; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.txt_niming_static, "method 'onClick'");
    view7f0d033c = view;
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
    view = Utils.findRequiredView(source, R.id.txt_action_pwd, "method 'onClick'");
    view7f0d033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pretice, "method 'onClick'");
    view7f0d033e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_checkbox, "method 'onClick'");
    view7f0d033f = view;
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
    // The local copy lets the field be cleared at once. A second call finds null and throws
    // IllegalStateException.
    NewQuickLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve bound fields are nulled, so the activity can no longer reach these views through
    // them after unbind.
    target.deletePhone = null;
    target.edtMobile = null;
    target.txtActionVerify = null;
    target.deleteVerify = null;
    target.edtVerify = null;
    target.txtSureMsg = null;
    target.txtSure = null;
    target.relLogin = null;
    target.wxLogin = null;
    target.cbox = null;
    target.leftImg = null;
    target.tvOnkeyLogin = null;

    // Listeners are removed before their fields are nulled, which breaks the path from each view
    // through its listener back to the activity.
    view7f0d02f9.setOnClickListener(null);
    view7f0d02f9 = null;
    view7f0d0185.setOnClickListener(null);
    view7f0d0185 = null;
    view7f0d02ff.setOnClickListener(null);
    view7f0d02ff = null;
    view7f0d0300.setOnClickListener(null);
    view7f0d0300 = null;
    view7f0d0186.setOnClickListener(null);
    view7f0d0186 = null;
    view7f0d0305.setOnClickListener(null);
    view7f0d0305 = null;
    view7f0d0182.setOnClickListener(null);
    view7f0d0182 = null;
    view7f0d0301.setOnClickListener(null);
    view7f0d0301 = null;
    view7f0d033c.setOnClickListener(null);
    view7f0d033c = null;
    view7f0d0304.setOnClickListener(null);
    view7f0d0304 = null;
    view7f0d033d.setOnClickListener(null);
    view7f0d033d = null;
    view7f0d033e.setOnClickListener(null);
    view7f0d033e = null;
    view7f0d033f.setOnClickListener(null);
    view7f0d033f = null;
  }
}
