/*
 * Connects StatementActivity's view fields and its onViewClick(View) handler to views in its
 * layout, and unbind releases them. The constructor finds each required view by id: some only fill
 * a field, some only get a click listener, and the payment button and title layouts 2 to 5 get
 * both from a single lookup. Every listener forwards the clicked view to onViewClick, so that
 * method must tell the click targets apart by view. Each click target is also kept in a private
 * View field so unbind can detach its listener; unbind clears the activity's fields, then these,
 * and throws if called again.
 */
package com.bz365.project.activity.goods;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class StatementActivity_ViewBinding implements Unbinder {
  private StatementActivity target;

  /**
   * Each of these View fields holds one click target found in the constructor; they exist only so
   * unbind can remove that view's listener and drop the reference.
   */
  private View paymentClickView;

  private View titleLayout2ClickView;

  private View titleLayout3ClickView;

  private View titleLayout4ClickView;

  private View titleLayout5ClickView;

  private View insuranceClausesView;

  private View noticeInsuranceView;

  private View onlineInsuranceView;

  private View titleLayout1ClickView;

  private View askBtnView;

  private View imgBrackView;

  @UiThread
  public StatementActivity_ViewBinding(StatementActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place
    // before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatementActivity_ViewBinding(final StatementActivity target, View source) {
    this.target = target;

    View view;
    // Each description string names the field or method being bound, and it appears in the error
    // thrown when the id is missing or the view has another type.
    target.body1 = Utils.findRequiredViewAsType(source, R.id.body1, "field 'body1'", LinearLayout.class);
    target.exploreBtn1 = Utils.findRequiredViewAsType(source, R.id.exploreBtn1, "field 'exploreBtn1'", TextView.class);
    target.body2 = Utils.findRequiredViewAsType(source, R.id.body2, "field 'body2'", LinearLayout.class);
    target.exploreBtn2 = Utils.findRequiredViewAsType(source, R.id.exploreBtn2, "field 'exploreBtn2'", TextView.class);
    target.body3 = Utils.findRequiredViewAsType(source, R.id.body3, "field 'body3'", LinearLayout.class);
    target.exploreBtn3 = Utils.findRequiredViewAsType(source, R.id.exploreBtn3, "field 'exploreBtn3'", TextView.class);
    target.body4 = Utils.findRequiredViewAsType(source, R.id.body4, "field 'body4'", LinearLayout.class);
    target.exploreBtn4 = Utils.findRequiredViewAsType(source, R.id.exploreBtn4, "field 'exploreBtn4'", TextView.class);
    target.body5 = Utils.findRequiredViewAsType(source, R.id.body5, "field 'body5'", LinearLayout.class);
    target.exploreBtn5 = Utils.findRequiredViewAsType(source, R.id.exploreBtn5, "field 'exploreBtn5'", TextView.class);
    // The payment button is both a field and a click target, so it is looked up once here and the
    // same view is cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.txt_action_insured, "field 'mTextView_Payment' and method 'onViewClick'");
    // castView checks that the view really is a TextView before assigning it to the field.
    target.mTextView_Payment = Utils.castView(view, R.id.txt_action_insured, "field 'mTextView_Payment'", TextView.class);
    paymentClickView = view;
    // Every listener in this constructor forwards the clicked view to onViewClick, so that one
    // method has to decide what to do by looking at which view was passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Field-only lookups: these views take no clicks, so no reference is kept in this class for
    // them.
    target.mTextView_AmountMoney = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTextView_AmountMoney'", TextView.class);
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.bodyParent2 = Utils.findRequiredViewAsType(source, R.id.bodyParent2, "field 'bodyParent2'", LinearLayout.class);
    target.bodyParent3 = Utils.findRequiredViewAsType(source, R.id.bodyParent3, "field 'bodyParent3'", LinearLayout.class);
    target.bodyParent4 = Utils.findRequiredViewAsType(source, R.id.bodyParent4, "field 'bodyParent4'", LinearLayout.class);
    target.bodyParent5 = Utils.findRequiredViewAsType(source, R.id.bodyParent5, "field 'bodyParent5'", LinearLayout.class);
    // Title layouts 2 to 5 follow the same single-lookup pattern as the payment button, filling a
    // field and getting a listener.
    view = Utils.findRequiredView(source, R.id.titleLayout2, "field 'titleLayout2' and method 'onViewClick'");
    target.titleLayout2 = Utils.castView(view, R.id.titleLayout2, "field 'titleLayout2'", LinearLayout.class);
    titleLayout2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleLayout3, "field 'titleLayout3' and method 'onViewClick'");
    target.titleLayout3 = Utils.castView(view, R.id.titleLayout3, "field 'titleLayout3'", LinearLayout.class);
    titleLayout3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleLayout4, "field 'titleLayout4' and method 'onViewClick'");
    target.titleLayout4 = Utils.castView(view, R.id.titleLayout4, "field 'titleLayout4'", LinearLayout.class);
    titleLayout4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.titleLayout5, "field 'titleLayout5' and method 'onViewClick'");
    target.titleLayout5 = Utils.castView(view, R.id.titleLayout5, "field 'titleLayout5'", LinearLayout.class);
    titleLayout5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The three link views from here on get only a click listener; the activity has no field for
    // them, so the kept View reference is the only one held here.
    view = Utils.findRequiredView(source, R.id.text_Insuranceclauses, "method 'onViewClick'");
    insuranceClausesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_Noticeinsurance, "method 'onViewClick'");
    noticeInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_InformedStatement_onlineinsurance, "method 'onViewClick'");
    onlineInsuranceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // Title layout 1 is a click target only, unlike layouts 2 to 5, so the activity has no
    // titleLayout1 field for unbind to clear.
    view = Utils.findRequiredView(source, R.id.titleLayout1, "method 'onViewClick'");
    titleLayout1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // The ask button and, after it, the back image follow the same listener-only pattern.
    view = Utils.findRequiredView(source, R.id.askBtn, "method 'onViewClick'");
    askBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_brack, "method 'onViewClick'");
    imgBrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the guard and the field clearing work on one value while
    // this.target is set to null.
    StatementActivity target = this.target;
    // A second unbind throws here, before anything is cleared, so nothing is released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned on the activity, so it no longer holds views from
    // this layout.
    target.body1 = null;
    target.exploreBtn1 = null;
    target.body2 = null;
    target.exploreBtn2 = null;
    target.body3 = null;
    target.exploreBtn3 = null;
    target.body4 = null;
    target.exploreBtn4 = null;
    target.body5 = null;
    target.exploreBtn5 = null;
    target.mTextView_Payment = null;
    target.mTextView_AmountMoney = null;
    target.txt_title = null;
    target.bodyParent2 = null;
    target.bodyParent3 = null;
    target.bodyParent4 = null;
    target.bodyParent5 = null;
    target.titleLayout2 = null;
    target.titleLayout3 = null;
    target.titleLayout4 = null;
    target.titleLayout5 = null;

    // Removing each listener comes before dropping the reference, since afterwards this class
    // could no longer reach the view; without it a view would keep calling into the activity after
    // unbind.
    paymentClickView.setOnClickListener(null);
    paymentClickView = null;
    titleLayout2ClickView.setOnClickListener(null);
    titleLayout2ClickView = null;
    titleLayout3ClickView.setOnClickListener(null);
    titleLayout3ClickView = null;
    titleLayout4ClickView.setOnClickListener(null);
    titleLayout4ClickView = null;
    titleLayout5ClickView.setOnClickListener(null);
    titleLayout5ClickView = null;
    insuranceClausesView.setOnClickListener(null);
    insuranceClausesView = null;
    noticeInsuranceView.setOnClickListener(null);
    noticeInsuranceView = null;
    onlineInsuranceView.setOnClickListener(null);
    onlineInsuranceView = null;
    // Title layout 1 is cleared only here because it was kept solely for its listener, not
    // assigned to the activity.
    titleLayout1ClickView.setOnClickListener(null);
    titleLayout1ClickView = null;
    askBtnView.setOnClickListener(null);
    askBtnView = null;
    imgBrackView.setOnClickListener(null);
    imgBrackView = null;
  }
}
