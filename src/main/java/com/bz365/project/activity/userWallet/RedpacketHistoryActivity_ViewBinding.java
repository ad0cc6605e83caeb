/*
 * Binds RedpacketHistoryActivity's list and empty image to required views and routes taps on
 * img_back to its no-argument onClick. unbind clears those fields and the listener, and throws if
 * it is called a second time.
 */
package com.bz365.project.activity.userWallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class RedpacketHistoryActivity_ViewBinding implements Unbinder {
  private RedpacketHistoryActivity target;

  private View imgBackView;

  public RedpacketHistoryActivity_ViewBinding(RedpacketHistoryActivity target) {
    // Searches from the decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public RedpacketHistoryActivity_ViewBinding(final RedpacketHistoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.his_lv = Utils.findRequiredViewAsType(source, R.id.lv_redpacket, "field 'his_lv'", ListView.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no view, so the tapped view is dropped.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RedpacketHistoryActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.his_lv = null;
    target.empty = null;

    // Detaching the listener drops its captured reference to the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
