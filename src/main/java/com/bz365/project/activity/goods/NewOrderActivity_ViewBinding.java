/*
 * Binds a NewOrderActivity's views to its fields and sends taps on four of them to its
 * onViewClicked handler, then undoes both in unbind. The constructor looks up each id inside the
 * source view and casts the result to the field's type. A missing id or a wrong type makes Utils
 * throw, and the quoted field description names the culprit. The four clickable views are also
 * kept in private fields so unbind can detach their listeners. unbind may run only once, because
 * it clears target and a second call throws IllegalStateException.
 */
package com.bz365.project.activity.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class NewOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private NewOrderActivity target;

  /**
   * Kept only so unbind can remove the listener set on relay_tell; the three fields below serve
   * their views the same way.
   */
  private View relayTellView;

  private View tvSavePolicyView;

  private View imgBackView;

  private View txtActionInsuredView;

  @UiThread
  public NewOrderActivity_ViewBinding(NewOrderActivity target) {
    // Searches from the window's decor view, so every id must be found somewhere in the activity's
    // own view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewOrderActivity_ViewBinding(final NewOrderActivity target, View source) {
    this.target = target;

    View view;
    target.txtPriceRmb = Utils.findRequiredViewAsType(source, R.id.txt_price_rmb, "field 'txtPriceRmb'", TextView.class);
    target.tvOldePrice = Utils.findRequiredViewAsType(source, R.id.tv_olde_price, "field 'tvOldePrice'", TextView.class);
    // The description string names both the field and the handler, so a lookup failure reports
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.relay_tell, "field 'relayTell' and method 'onViewClicked'");
    target.relayTell = Utils.castView(view, R.id.relay_tell, "field 'relayTell'", LinearLayout.class);
    relayTellView = view;
    // The debouncing listener passes the tapped view to onViewClicked, which is shared by all four
    // clickable views below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", RelativeLayout.class);
    target.ivSaveGuide = Utils.findRequiredViewAsType(source, R.id.iv_save_guide, "field 'ivSaveGuide'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    target.txtricePUnit = Utils.findRequiredViewAsType(source, R.id.txt_price_unit, "field 'txtricePUnit'", TextView.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_savePolicy, "field 'tvSavePolicy' and method 'onViewClicked'");
    target.tvSavePolicy = Utils.castView(view, R.id.tv_savePolicy, "field 'tvSavePolicy'", TextView.class);
    tvSavePolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field keeps the underscore name txt_action_insured, and the error text quotes it
    // exactly.
    view = Utils.findRequiredView(source, R.id.txt_action_insured, "field 'txt_action_insured' and method 'onViewClicked'");
    target.txt_action_insured = Utils.castView(view, R.id.txt_action_insured, "field 'txt_action_insured'", TextView.class);
    txtActionInsuredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewOrderActivity target = this.target;
    // Guards against a second unbind, which would otherwise run into the listener references
    // nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the view tree once it is torn down.
    target.txtPriceRmb = null;
    target.tvOldePrice = null;
    target.relayTell = null;
    target.bottom = null;
    target.ivSaveGuide = null;
    target.recyclerView = null;
    target.txtTitle = null;
    target.txtricePUnit = null;
    target.txtPrice = null;
    target.tvSavePolicy = null;
    target.imgBack = null;
    target.txt_action_insured = null;

    // The anonymous listeners capture target, so each one is removed before the view reference is
    // dropped; otherwise a view could still reach the activity.
    relayTellView.setOnClickListener(null);
    relayTellView = null;
    tvSavePolicyView.setOnClickListener(null);
    tvSavePolicyView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    txtActionInsuredView.setOnClickListener(null);
    txtActionInsuredView = null;
  }
}
