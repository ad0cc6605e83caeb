/*
 * Connects an InsuredInformationActivity to its layout in a single pass over the views. Plain
 * fields are looked up and type-checked in one call. A view that is both a field and a click
 * target is found once with findRequiredView, cast with castView, and then given a debounced
 * listener that forwards to the activity's onClick. Two further views, tv_save and relationship,
 * receive clicks but are not stored in the activity. The nine clickable views are kept in this
 * class so that unbind can clear all nineteen activity fields and all nine listeners. A second
 * unbind throws IllegalStateException.
 */
package com.bz365.project.activity.userInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.SwitchView;

public class InsuredInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null here to detect a repeated call.
   */
  private InsuredInformationActivity target;

  /**
   * Nine retained click targets; each one is assigned in the constructor and cleared in unbind.
   */
  private View view2131296919;

  private View view2131296905;

  private View view2131296877;

  private View view2131296854;

  private View view2131296760;

  private View view2131296756;

  private View view2131296814;

  private View view2131296960;

  private View view2131296759;

  public InsuredInformationActivity_ViewBinding(InsuredInformationActivity target) {
    // Looks up views under the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public InsuredInformationActivity_ViewBinding(final InsuredInformationActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener: findRequiredView throws if the id is
    // absent, and the description names both the field and the method for that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    // castView throws if the found view is not an ImageButton, so the layout's view type has to
    // match the field.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    view2131296919 = view;
    // Every listener in this constructor forwards to the same onClick, which must branch on the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display and input fields that take no clicks are found and cast in one call.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    // selectStartDate is stored as a TextView field and also receives clicks through onClick.
    view = Utils.findRequiredView(source, R.id.select_start_date, "field 'selectStartDate' and method 'onClick'");
    target.selectStartDate = Utils.castView(view, R.id.select_start_date, "field 'selectStartDate'", TextView.class);
    view2131296877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.switch_view, "field 'switchView' and method 'onClick'");
    // The cast succeeds only if the layout holds the project's SwitchView or a subclass of it.
    target.switchView = Utils.castView(view, R.id.switch_view, "field 'switchView'", SwitchView.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLongShort = Utils.findRequiredViewAsType(source, R.id.tv_long_short, "field 'tvLongShort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_end_date, "field 'selectEndDate' and method 'onClick'");
    target.selectEndDate = Utils.castView(view, R.id.select_end_date, "field 'selectEndDate'", TextView.class);
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    // etBankNumber is an EditText that also forwards clicks to onClick, so onClick receives this
    // view as well as the buttons.
    view = Utils.findRequiredView(source, R.id.et_bank_number, "field 'etBankNumber' and method 'onClick'");
    target.etBankNumber = Utils.castView(view, R.id.et_bank_number, "field 'etBankNumber'", EditText.class);
    view2131296756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The layout's view must be a RelativeLayout, or the cast fails.
    target.rlBankParent = Utils.findRequiredViewAsType(source, R.id.rl_bank_parent, "field 'rlBankParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_relationship, "field 'tvRelationship' and method 'onClick'");
    target.tvRelationship = Utils.castView(view, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    view2131296814 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with no cast: findRequiredView returns a View, so any view type with this id is
    // accepted.
    target.rlRelationship = Utils.findRequiredView(source, R.id.rl_relationship, "field 'rlRelationship'");
    view = Utils.findRequiredView(source, R.id.tv_to_test, "field 'tvToTest' and method 'onClick'");
    target.tvToTest = Utils.castView(view, R.id.tv_to_test, "field 'tvToTest'", TextView.class);
    view2131296960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_save and relationship are click-only; relationship is a different id from
    // tv_relationship, although both reach onClick.
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onClick'");
    view2131296759 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relationship, "method 'onClick'");
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InsuredInformationActivity target = this.target;
    // A second unbind fails here instead of dereferencing null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nineteen bound fields so the activity no longer holds its views after unbind.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.etIdcard = null;
    target.selectStartDate = null;
    target.switchView = null;
    target.tvLongShort = null;
    target.selectEndDate = null;
    target.etEmail = null;
    target.etHeight = null;
    target.etWeight = null;
    target.etAddress = null;
    target.tvBankName = null;
    target.etBankNumber = null;
    target.rlBankParent = null;
    target.tvRelationship = null;
    target.rlRelationship = null;
    target.tvToTest = null;

    // Each of the nine retained views loses its listener, and with it the listener's reference to
    // the activity.
    view2131296919.setOnClickListener(null);
    view2131296919 = null;
    view2131296877.setOnClickListener(null);
    view2131296877 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296756.setOnClickListener(null);
    view2131296756 = null;
    view2131296814.setOnClickListener(null);
    view2131296814 = null;
    view2131296960.setOnClickListener(null);
    view2131296960 = null;
    view2131296759.setOnClickListener(null);
    view2131296759 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
  }
}
