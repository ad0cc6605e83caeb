/*
 * Looks up the register screen's views in a source view, stores nine of them in the activity's
 * fields, and sends clicks on nine views to the activity's single onClick(View) through debouncing
 * listeners. The constructor does all of the binding. unbind must then be called exactly once to
 * clear those fields and detach each listener, using the view references kept in this object's
 * private fields.
 */
package com.bz365.project.activity.userInfo;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class NewRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, so a null value means the bindings have already been released.
   */
  private NewRegisterActivity target;

  /**
   * Each view that got a click listener is kept here, including the three with no activity field,
   * so unbind can remove its listener later.
   */
  private View deletePhoneView;
  private View txtActionVerifyView;
  private View deleteVerifyView;
  private View txtSureMsgView;
  private View txtSureView;
  private View txtPreticeView;
  private View leftImgView;
  private View txtNimingStaticView;
  private View flCheckboxView;

  /**
   * Binds against the window's decor view, so the activity's content must already be set;
   * otherwise the required lookups below fail.
   */
  public NewRegisterActivity_ViewBinding(NewRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding order does not matter between views, but every id must exist in source, since each
   * lookup is required.
   */
  public NewRegisterActivity_ViewBinding(final NewRegisterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view has another
    // type; the quoted text names the field in that error.
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.deletePhone, "field 'deletePhone' and method 'onClick'");
    target.deletePhone = Utils.castView(view, R.id.deletePhone, "field 'deletePhone'", ImageButton.class);
    deletePhoneView = view;
    // Every listener forwards the clicked view to target.onClick, which must tell the views apart
    // by id; the debouncing base class drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify, "field 'edtVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_action_verify, "field 'txtActionVerify' and method 'onClick'");
    target.txtActionVerify = Utils.castView(view, R.id.txt_action_verify, "field 'txtActionVerify'", TextView.class);
    txtActionVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.deleteVerify, "field 'deleteVerify' and method 'onClick'");
    target.deleteVerify = Utils.castView(view, R.id.deleteVerify, "field 'deleteVerify'", ImageButton.class);
    deleteVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sure_msg, "field 'txtSureMsg' and method 'onClick'");
    target.txtSureMsg = Utils.castView(view, R.id.txt_sure_msg, "field 'txtSureMsg'", TextView.class);
    txtSureMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onClick'");
    target.txtSure = Utils.castView(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
    txtSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_pretice, "field 'txtPretice' and method 'onClick'");
    target.txtPretice = Utils.castView(view, R.id.txt_pretice, "field 'txtPretice'", TextView.class);
    txtPreticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // cbox gets a field but no listener here.
    target.cbox = Utils.findRequiredViewAsType(source, R.id.cbox, "field 'cbox'", CheckBox.class);
    // The next three views get only a listener and no activity field, so afterwards they are
    // reachable only through the View fields kept here.
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onClick'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_niming_static, "method 'onClick'");
    txtNimingStaticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_checkbox, "method 'onClick'");
    flCheckboxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewRegisterActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field clearing and listener removal both rely on the references captured in the constructor,
    // which are non-null after a successful bind.
    target.edtMobile = null;
    target.deletePhone = null;
    target.edtVerify = null;
    target.txtActionVerify = null;
    target.deleteVerify = null;
    target.txtSureMsg = null;
    target.txtSure = null;
    target.txtPretice = null;
    target.cbox = null;

    // Removing each listener drops the anonymous class's reference to the activity held by the
    // view.
    deletePhoneView.setOnClickListener(null);
    deletePhoneView = null;
    txtActionVerifyView.setOnClickListener(null);
    txtActionVerifyView = null;
    deleteVerifyView.setOnClickListener(null);
    deleteVerifyView = null;
    txtSureMsgView.setOnClickListener(null);
    txtSureMsgView = null;
    txtSureView.setOnClickListener(null);
    txtSureView = null;
    txtPreticeView.setOnClickListener(null);
    txtPreticeView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    txtNimingStaticView.setOnClickListener(null);
    txtNimingStaticView = null;
    flCheckboxView.setOnClickListener(null);
    flCheckboxView = null;
  }
}
