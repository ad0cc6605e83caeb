/*
 * Ties ConsultingServicesActivity's @BindView fields to views looked up in a source view, and
 * routes clicks on five views to the activity's onClick. Each clickable view is kept in a field so
 * unbind can remove its listener. unbind also clears the target's view fields and throws if it
 * runs a second time.
 */
package com.bz365.project.activity.operation;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.MyGridView;

public class ConsultingServicesActivity_ViewBinding implements Unbinder {
  private ConsultingServicesActivity target;

  private View view7f0900e4;

  private View view7f090914;

  private View view7f090296;

  private View view7f090214;

  private View view7f090423;

  public ConsultingServicesActivity_ViewBinding(ConsultingServicesActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ConsultingServicesActivity_ViewBinding(final ConsultingServicesActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing, and castView checks the
    // view's type. The view is then kept in view7f0900e4 for unbind.
    view = Utils.findRequiredView(source, R.id.call_us, "field 'callUs' and method 'onClick'");
    target.callUs = Utils.castView(view, R.id.call_us, "field 'callUs'", TextView.class);
    view7f0900e4 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtQuestion = Utils.findRequiredViewAsType(source, R.id.edt_question, "field 'edtQuestion'", EditText.class);
    target.contact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'contact'", EditText.class);
    target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.submit_btn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submit_btn, "field 'submitBtn'", TextView.class);
    view7f090914 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview_onlineclaims, "field 'mGridView'", MyGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    // img_back, fqa and linearlayout_t only get click listeners, not fields.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view7f090296 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fqa, "method 'onClick'");
    view7f090214 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearlayout_t, "method 'onClick'");
    view7f090423 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ConsultingServicesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a second unbind throw.
    this.target = null;

    target.callUs = null;
    target.edtQuestion = null;
    target.contact = null;
    target.topview = null;
    target.submitBtn = null;
    target.mGridView = null;
    target.scrollView = null;

    // Removing the listeners stops the retained views from holding the activity through their
    // callbacks.
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f090914.setOnClickListener(null);
    view7f090914 = null;
    view7f090296.setOnClickListener(null);
    view7f090296 = null;
    view7f090214.setOnClickListener(null);
    view7f090214 = null;
    view7f090423.setOnClickListener(null);
    view7f090423 = null;
  }
}
