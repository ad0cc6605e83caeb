/*
 * Binds ExchangeActivity's annotated fields and click handler to views under a given root, and
 * undoes this in unbind. The constructor looks up each required view, assigns amountEdt and
 * txtWithdraw, and routes clicks on four views to target.onClick. It keeps references to those
 * views so unbind can remove their listeners. unbind clears every field and rejects a second call.
 */
package com.bz365.project.activity.userWallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class ExchangeActivity_ViewBinding implements Unbinder {
  private ExchangeActivity target;

  private View txtWithdrawView;

  private View leftImgView;

  private View txtFqaView;

  private View txtGetIncomeView;

  public ExchangeActivity_ViewBinding(ExchangeActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeActivity_ViewBinding(final ExchangeActivity target, View source) {
    this.target = target;

    View view;
    target.amountEdt = Utils.findRequiredViewAsType(source, R.id.amount_edt, "field 'amountEdt'", EditText.class);
    // The description string names the field and method in the error raised when the id is not
    // found in the layout.
    view = Utils.findRequiredView(source, R.id.txt_withdraw, "field 'txtWithdraw' and method 'onClick'");
    target.txtWithdraw = Utils.castView(view, R.id.txt_withdraw, "field 'txtWithdraw'", TextView.class);
    txtWithdrawView = view;
    // DebouncingOnClickListener drops a rapid repeat click before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onClick'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_fqa, "method 'onClick'");
    txtFqaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_get_income, "method 'onClick'");
    txtGetIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeActivity target = this.target;
    // target is nulled first, so a second unbind call fails here instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amountEdt = null;
    target.txtWithdraw = null;

    txtWithdrawView.setOnClickListener(null);
    txtWithdrawView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    txtFqaView.setOnClickListener(null);
    txtFqaView = null;
    txtGetIncomeView.setOnClickListener(null);
    txtGetIncomeView = null;
  }
}
