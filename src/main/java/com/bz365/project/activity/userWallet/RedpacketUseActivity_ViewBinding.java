/*
 * Binds RedpacketUseActivity's coupon display views and product list to required views in its
 * layout, and routes img_back taps to the activity's no-argument onClick. Every field is looked up
 * through Utils, which fails immediately if an id is missing or has the wrong type. unbind nulls
 * those fields and the listener, and throws if the bindings were already cleared.
 */
package com.bz365.project.activity.userWallet;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class RedpacketUseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the bindings as gone.
   */
  private RedpacketUseActivity target;

  private View imgBackView;

  public RedpacketUseActivity_ViewBinding(RedpacketUseActivity target) {
    // Uses the decor view as root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public RedpacketUseActivity_ViewBinding(final RedpacketUseActivity target, View source) {
    this.target = target;

    View view;
    target.r1 = Utils.findRequiredViewAsType(source, R.id.r1, "field 'r1'", RelativeLayout.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", TextView.class);
    target.text3 = Utils.findRequiredViewAsType(source, R.id.text3, "field 'text3'", TextView.class);
    target.r2 = Utils.findRequiredViewAsType(source, R.id.r2, "field 'r2'", RelativeLayout.class);
    // txt_amountmoney is required like the other views, so while bound it is never null.
    target.txt_amountmoney = Utils.findRequiredViewAsType(source, R.id.txt_amountmoney, "field 'txt_amountmoney'", TextView.class);
    target.text_tiaojiao = Utils.findRequiredViewAsType(source, R.id.text_tiaojiao, "field 'text_tiaojiao'", TextView.class);
    target.textview_Name = Utils.findRequiredViewAsType(source, R.id.textview_Name, "field 'textview_Name'", TextView.class);
    target.textview_ClosingDate = Utils.findRequiredViewAsType(source, R.id.textview_ClosingDate, "field 'textview_ClosingDate'", TextView.class);
    target.list_product = Utils.findRequiredViewAsType(source, R.id.list_product, "field 'list_product'", ListView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not forwarded, since the activity's onClick takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RedpacketUseActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.r1 = null;
    target.text2 = null;
    target.text3 = null;
    target.r2 = null;
    target.txt_amountmoney = null;
    target.text_tiaojiao = null;
    target.textview_Name = null;
    target.textview_ClosingDate = null;
    target.list_product = null;

    // Removing the listener releases the captured activity reference.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
