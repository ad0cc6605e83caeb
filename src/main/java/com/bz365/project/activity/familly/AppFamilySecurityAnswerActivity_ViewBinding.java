/*
 * Binds views from an inflated layout into fields of AppFamilySecurityAnswerActivity, sends clicks
 * on thirteen of them to the activity's single onClick(View) method, and undoes all of this in
 * unbind. The constructor looks up each id under a root view and casts it to the field's type. For
 * every clickable view it also keeps the raw View in a private field here, so unbind can detach
 * that listener later. The target reference is the shared state: while it is non-null the bindings
 * are live, and unbind clears it first, so a second unbind fails.
 */
package com.bz365.project.activity.familly;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.ruler.ScaleRulerView;
import com.facebook.drawee.view.SimpleDraweeView;

public class AppFamilySecurityAnswerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; non-null exactly between construction and unbind, and
   * checked by unbind to catch a repeated call.
   */
  private AppFamilySecurityAnswerActivity target;

  /**
   * Each of these thirteen fields holds one view that got a click listener in the constructor,
   * kept only so unbind can remove that listener; views without listeners are not kept here.
   */
  private View toolbarBackView;
  private View svHeaderView;
  private View tvChangeHeaderView;
  private View tvIncomeView;
  private View tvExpenditureView;
  private View tvAddressView;
  private View tvLookResultView;
  private View tvNotSmokeView;
  private View tvSmokeView;
  private View tvNotSocisalSecurityView;
  private View tvSocisalSecurityView;
  private View viewShadowView;
  private View tvCompliteView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window; the
   * activity's content view must already be set, or the required lookups below throw.
   */
  public AppFamilySecurityAnswerActivity_ViewBinding(AppFamilySecurityAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if its id is absent under source, and the quoted description
   * naming the field appears in the error. A layout missing any of these ids therefore fails here
   * at bind time, not later as a null field.
   */
  public AppFamilySecurityAnswerActivity_ViewBinding(final AppFamilySecurityAnswerActivity target,
      View source) {
    this.target = target;

    // Reused local: each clickable view passes through it from lookup to cast to listener
    // attachment before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    // castView throws if the view at this id is not an ImageButton, so the field's declared type
    // and the layout must agree.
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every handler in this constructor forwards the clicked view to the same onClick, which
        // has to tell the sources apart by the view itself.
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does lookup and cast in one
    // step and keeps no extra reference here.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sv_header, "field 'svHeader' and method 'onClick'");
    target.svHeader = Utils.castView(view, R.id.sv_header, "field 'svHeader'", SimpleDraweeView.class);
    svHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_header, "field 'tvChangeHeader' and method 'onClick'");
    target.tvChangeHeader = Utils.castView(view, R.id.tv_change_header, "field 'tvChangeHeader'", TextView.class);
    tvChangeHeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcTags = Utils.findRequiredViewAsType(source, R.id.rc_tags, "field 'rcTags'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_income, "field 'tvIncome' and method 'onClick'");
    target.tvIncome = Utils.castView(view, R.id.tv_income, "field 'tvIncome'", TextView.class);
    tvIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_expenditure, "field 'tvExpenditure' and method 'onClick'");
    target.tvExpenditure = Utils.castView(view, R.id.tv_expenditure, "field 'tvExpenditure'", TextView.class);
    tvExpenditureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llIncomeExpenditure = Utils.findRequiredViewAsType(source, R.id.ll_income_expenditure, "field 'llIncomeExpenditure'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSmoke = Utils.findRequiredViewAsType(source, R.id.ll_smoke, "field 'llSmoke'", LinearLayout.class);
    // The field llSmoking is bound from id ll_smokine; renaming either the field or the id needs
    // the other side updated too.
    target.llSmoking = Utils.findRequiredViewAsType(source, R.id.ll_smokine, "field 'llSmoking'", LinearLayout.class);
    target.llSocisalSecurity = Utils.findRequiredViewAsType(source, R.id.ll_socisal_security, "field 'llSocisalSecurity'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_look_result, "field 'tvLookResult' and method 'onClick'");
    target.tvLookResult = Utils.castView(view, R.id.tv_look_result, "field 'tvLookResult'", TextView.class);
    tvLookResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_smoke, "field 'tvNotSmoke' and method 'onClick'");
    target.tvNotSmoke = Utils.castView(view, R.id.tv_not_smoke, "field 'tvNotSmoke'", TextView.class);
    tvNotSmokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_smoke, "field 'tvSmoke' and method 'onClick'");
    target.tvSmoke = Utils.castView(view, R.id.tv_smoke, "field 'tvSmoke'", TextView.class);
    tvSmokeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_not_socisal_security, "field 'tvNotSocisalSecurity' and method 'onClick'");
    target.tvNotSocisalSecurity = Utils.castView(view, R.id.tv_not_socisal_security, "field 'tvNotSocisalSecurity'", TextView.class);
    tvNotSocisalSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_socisal_security, "field 'tvSocisalSecurity' and method 'onClick'");
    target.tvSocisalSecurity = Utils.castView(view, R.id.tv_socisal_security, "field 'tvSocisalSecurity'", TextView.class);
    tvSocisalSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field ll_bottom_sheet comes from id design_bottom_sheet1, so the names on the two sides
    // do not match.
    target.ll_bottom_sheet = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet1, "field 'll_bottom_sheet'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.view_shadow, "field 'view_shadow' and method 'onClick'");
    // Stored as a plain View with no cast, so any view type at view_shadow is accepted, unlike the
    // typed fields above.
    target.view_shadow = view;
    viewShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each plain-View field in this run is followed by a ScaleRulerView and a TextView from
    // related ids; the plain ones need no cast because they are held only as View.
    target.incomeYear = Utils.findRequiredView(source, R.id.income_year, "field 'incomeYear'");
    target.rulerYear = Utils.findRequiredViewAsType(source, R.id.ruler_year, "field 'rulerYear'", ScaleRulerView.class);
    target.tvYearontent = Utils.findRequiredViewAsType(source, R.id.tv_year_content, "field 'tvYearontent'", TextView.class);
    target.incomeearPercent = Utils.findRequiredView(source, R.id.income_year_percent, "field 'incomeearPercent'");
    target.rulerYearPecent = Utils.findRequiredViewAsType(source, R.id.ruler_year_percent, "field 'rulerYearPecent'", ScaleRulerView.class);
    target.tvYearContentPercent = Utils.findRequiredViewAsType(source, R.id.tv_year_content_percent, "field 'tvYearContentPercent'", TextView.class);
    target.livingxpenses = Utils.findRequiredView(source, R.id.living_expenses, "field 'livingxpenses'");
    target.rulerLivingExpenses = Utils.findRequiredViewAsType(source, R.id.ruler_living_expenses, "field 'rulerLivingExpenses'", ScaleRulerView.class);
    target.tvLivingExpenses = Utils.findRequiredViewAsType(source, R.id.tv_living_expenses_content, "field 'tvLivingExpenses'", TextView.class);
    target.elderly = Utils.findRequiredView(source, R.id.elderly, "field 'elderly'");
    target.rulerElderly = Utils.findRequiredViewAsType(source, R.id.ruler_elderly, "field 'rulerElderly'", ScaleRulerView.class);
    target.tvElderlyContent = Utils.findRequiredViewAsType(source, R.id.tv_elderly_content, "field 'tvElderlyContent'", TextView.class);
    target.raising_children = Utils.findRequiredView(source, R.id.raising_children, "field 'raising_children'");
    target.rulerRaisingChildren = Utils.findRequiredViewAsType(source, R.id.ruler_raising_children, "field 'rulerRaisingChildren'", ScaleRulerView.class);
    target.tvRaisingChildrencontent = Utils.findRequiredViewAsType(source, R.id.tv_raising_children_content, "field 'tvRaisingChildrencontent'", TextView.class);
    target.repayLoan = Utils.findRequiredView(source, R.id.repay_loan, "field 'repayLoan'");
    target.rulerRepayLoan = Utils.findRequiredViewAsType(source, R.id.ruler_repay_loan, "field 'rulerRepayLoan'", ScaleRulerView.class);
    target.tvRepayLoanContent = Utils.findRequiredViewAsType(source, R.id.tv_repay_loan_content, "field 'tvRepayLoanContent'", TextView.class);
    target.repayLoanTime = Utils.findRequiredView(source, R.id.repay_loan_time, "field 'repayLoanTime'");
    target.rulerRepayLoanTime = Utils.findRequiredViewAsType(source, R.id.ruler_repay_loan_time, "field 'rulerRepayLoanTime'", ScaleRulerView.class);
    target.tvRepayLoanTimeContent = Utils.findRequiredViewAsType(source, R.id.tv_repay_loan_time_content, "field 'tvRepayLoanTimeContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complite, "field 'tvComplite' and method 'onClick'");
    // tvComplite is the last clickable view, the thirteenth listener and the thirteenth kept view
    // field.
    target.tvComplite = Utils.castView(view, R.id.tv_complite, "field 'tvComplite'", TextView.class);
    tvCompliteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lookup order does not change what gets bound; it only decides which missing id is
    // reported first when the layout lacks several.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is nulled, so the steps below can still
    // reach the activity's fields after the guard state changes.
    AppFamilySecurityAnswerActivity target = this.target;
    // A second call finds target already null and throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so this binding counts as unbound from this point on.
    this.target = null;

    // Nulling the activity's view fields lets the old view hierarchy be garbage collected;
    // activity code that reads these fields after unbind gets null.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.svHeader = null;
    target.tvChangeHeader = null;
    target.rcTags = null;
    target.tvIncome = null;
    target.tvExpenditure = null;
    target.llIncomeExpenditure = null;
    target.tvAddress = null;
    target.llSmoke = null;
    target.llSmoking = null;
    target.llSocisalSecurity = null;
    target.tvLookResult = null;
    target.tvNotSmoke = null;
    target.tvSmoke = null;
    target.tvNotSocisalSecurity = null;
    target.tvSocisalSecurity = null;
    target.ll_bottom_sheet = null;
    target.view_shadow = null;
    target.incomeYear = null;
    target.rulerYear = null;
    target.tvYearontent = null;
    target.incomeearPercent = null;
    target.rulerYearPecent = null;
    target.tvYearContentPercent = null;
    target.livingxpenses = null;
    target.rulerLivingExpenses = null;
    target.tvLivingExpenses = null;
    target.elderly = null;
    target.rulerElderly = null;
    target.tvElderlyContent = null;
    target.raising_children = null;
    target.rulerRaisingChildren = null;
    target.tvRaisingChildrencontent = null;
    target.repayLoan = null;
    target.rulerRepayLoan = null;
    target.tvRepayLoanContent = null;
    target.repayLoanTime = null;
    target.rulerRepayLoanTime = null;
    target.tvRepayLoanTimeContent = null;
    target.tvComplite = null;
    target.title = null;

    // Removing each listener drops the anonymous DebouncingOnClickListener, which holds the
    // activity through the captured target. Nulling the kept view afterwards releases this
    // object's own reference. The thirteen pairs match the thirteen setOnClickListener calls in
    // the constructor.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    svHeaderView.setOnClickListener(null);
    svHeaderView = null;
    tvChangeHeaderView.setOnClickListener(null);
    tvChangeHeaderView = null;
    tvIncomeView.setOnClickListener(null);
    tvIncomeView = null;
    tvExpenditureView.setOnClickListener(null);
    tvExpenditureView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvLookResultView.setOnClickListener(null);
    tvLookResultView = null;
    tvNotSmokeView.setOnClickListener(null);
    tvNotSmokeView = null;
    tvSmokeView.setOnClickListener(null);
    tvSmokeView = null;
    tvNotSocisalSecurityView.setOnClickListener(null);
    tvNotSocisalSecurityView = null;
    tvSocisalSecurityView.setOnClickListener(null);
    tvSocisalSecurityView = null;
    viewShadowView.setOnClickListener(null);
    viewShadowView = null;
    tvCompliteView.setOnClickListener(null);
    tvCompliteView = null;
  }
}
