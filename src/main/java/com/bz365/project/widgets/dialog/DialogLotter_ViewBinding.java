/*
 * ButterKnife binding for DialogLotter. The constructor looks up each bound id in the dialog's
 * window, assigns the view to the matching field, and wires the close button to onViewClicked.
 * unbind reverses this by nulling the fields and removing the close listener, and it may run only
 * once.
 */
package com.bz365.project.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.custom.CustomRecycleview;

public class DialogLotter_ViewBinding implements Unbinder {
  private DialogLotter target;

  private View imgCloseThView;

  public DialogLotter_ViewBinding(DialogLotter target) {
    // The single-argument form searches the window's decor view, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogLotter_ViewBinding(final DialogLotter target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivDefaut = Utils.findRequiredViewAsType(source, R.id.iv_defaut, "field 'ivDefaut'", ImageView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.recycleviewCode = Utils.findRequiredViewAsType(source, R.id.recycleviewCode, "field 'recycleviewCode'", CustomRecycleview.class);
    target.relLotteryCode = Utils.findRequiredViewAsType(source, R.id.rel_lottery_code, "field 'relLotteryCode'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close_th, "field 'imgCloseTh' and method 'onViewClicked'");
    target.imgCloseTh = Utils.castView(view, R.id.img_close_th, "field 'imgCloseTh'", ImageView.class);
    imgCloseThView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap closes
    // the dialog only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.llLotteryCode = Utils.findRequiredView(source, R.id.ll_lottery_code, "field 'llLotteryCode'");
  }

  @Override
  public void unbind() {
    DialogLotter target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.ivDefaut = null;
    target.ivTop = null;
    target.recycleviewCode = null;
    target.relLotteryCode = null;
    target.imgCloseTh = null;
    target.llLotteryCode = null;

    // The view reference kept at bind time lets the listener be removed after target.imgCloseTh
    // has been nulled.
    imgCloseThView.setOnClickListener(null);
    imgCloseThView = null;
  }
}
