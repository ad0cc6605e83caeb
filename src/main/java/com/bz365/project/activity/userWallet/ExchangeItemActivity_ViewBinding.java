/*
 * Binds ExchangeItemActivity's four annotated views and its click handler to views under a given
 * root, and undoes this in unbind. The constructor finds each required view, assigns imgBack,
 * listview, txt_withdraw and txt_withdraw_bottom, and routes clicks on the back view and both
 * submit views to target.onClick. Those three views are kept so unbind can remove their listeners.
 * unbind clears all references and rejects a second call.
 */
package com.bz365.project.activity.userWallet;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class ExchangeItemActivity_ViewBinding implements Unbinder {
  private ExchangeItemActivity target;

  private View imgBackView;

  private View txtWithdrawView;

  private View txtWithdrawBottomView;

  public ExchangeItemActivity_ViewBinding(ExchangeItemActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public ExchangeItemActivity_ViewBinding(final ExchangeItemActivity target, View source) {
    this.target = target;

    View view;
    // A missing id raises an error whose message uses this description.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageButton.class);
    imgBackView = view;
    // Debouncing drops a rapid repeat tap before it reaches onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list only gets a field and no click listener, so it is not kept for unbind.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = Utils.findRequiredView(source, R.id.txt_withdraw, "field 'txt_withdraw' and method 'onClick'");
    target.txt_withdraw = Utils.castView(view, R.id.txt_withdraw, "field 'txt_withdraw'", TextView.class);
    txtWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_withdraw_bottom, "field 'txt_withdraw_bottom' and method 'onClick'");
    target.txt_withdraw_bottom = Utils.castView(view, R.id.txt_withdraw_bottom, "field 'txt_withdraw_bottom'", TextView.class);
    txtWithdrawBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExchangeItemActivity target = this.target;
    // Nulling target before clearing makes a second unbind fail fast instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.listview = null;
    target.txt_withdraw = null;
    target.txt_withdraw_bottom = null;

    // Listeners are removed so the views no longer hold the activity through the click callbacks.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtWithdrawView.setOnClickListener(null);
    txtWithdrawView = null;
    txtWithdrawBottomView.setOnClickListener(null);
    txtWithdrawBottomView = null;
  }
}
