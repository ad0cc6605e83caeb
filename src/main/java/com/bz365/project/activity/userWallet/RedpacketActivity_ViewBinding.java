/*
 * Wires a RedpacketActivity's layout to its fields and click handler, and undoes that wiring in
 * unbind. The constructor looks up each id under source through Utils, which fails at once if a
 * required view is missing or has the wrong type, and assigns the view to the activity's field.
 * Four views get DebouncingOnClickListener instances that all forward the tapped view to
 * target.onClick. Those four views are also kept here so unbind can detach their listeners. unbind
 * may run only once, and it nulls the activity's fields as well as the listeners.
 */
package com.bz365.project.activity.userWallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class RedpacketActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null is the marker that the bindings are already
   * cleared.
   */
  private RedpacketActivity target;

  private View imgMoreView;

  private View imgBackView;

  private View linDaijinView;

  private View linZigeView;

  public RedpacketActivity_ViewBinding(RedpacketActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RedpacketActivity_ViewBinding(final RedpacketActivity target, View source) {
    this.target = target;

    View view;
    target.txtNumberD = Utils.findRequiredViewAsType(source, R.id.txt_number_d, "field 'txtNumberD'", TextView.class);
    target.txtNumberZ = Utils.findRequiredViewAsType(source, R.id.txt_number_z, "field 'txtNumberZ'", TextView.class);
    // img_more is both a field and a click target, so one lookup yields the view, which is then
    // cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.img_more, "field 'img_more' and method 'onClick'");
    target.img_more = Utils.castView(view, R.id.img_more, "field 'img_more'", ImageView.class);
    imgMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here calls the same onClick with the tapped view, so one handler receives
        // taps from img_more, img_back, lin_daijin and lin_zige, and the view is its only way to
        // tell them apart.
        target.onClick(p0);
      }
    });
    target.topview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'topview'", RelativeLayout.class);
    target.txt_daijin = Utils.findRequiredViewAsType(source, R.id.txt_daijin, "field 'txt_daijin'", TextView.class);
    target.txt_zige = Utils.findRequiredViewAsType(source, R.id.txt_zige, "field 'txt_zige'", TextView.class);
    target.lv_redpacket = Utils.findRequiredViewAsType(source, R.id.lv_redpacket, "field 'lv_redpacket'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
    target.v_1 = Utils.findRequiredView(source, R.id.v_1, "field 'v_1'");
    target.v_2 = Utils.findRequiredView(source, R.id.v_2, "field 'v_2'");
    // img_back, lin_daijin and lin_zige are click targets only; no activity field holds them, so
    // the view is kept here just for unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_daijin, "method 'onClick'");
    linDaijinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_zige, "method 'onClick'");
    linZigeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RedpacketActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.txtNumberD = null;
    target.txtNumberZ = null;
    target.img_more = null;
    target.topview = null;
    target.txt_daijin = null;
    target.txt_zige = null;
    target.lv_redpacket = null;
    target.empty = null;
    target.v_1 = null;
    target.v_2 = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity after unbinding.
    imgMoreView.setOnClickListener(null);
    imgMoreView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    linDaijinView.setOnClickListener(null);
    linDaijinView = null;
    linZigeView.setOnClickListener(null);
    linZigeView = null;
  }
}
