/*
 * Connects SelfUploadActivity's bound fields and click handler to views under a root view. The
 * constructor finds each required view by id, casts it to the field's type and assigns it, and
 * routes clicks on the submit and back views to onViewClicked through debouncing listeners. unbind
 * clears those fields and listeners and can run only once; a second call throws
 * IllegalStateException.
 */
package com.bz365.project.activity.claim;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.MyGridView;
import com.facebook.drawee.view.SimpleDraweeView;

public class SelfUploadActivity_ViewBinding implements Unbinder {
  private SelfUploadActivity target;

  private View txtSubmitView;
  private View imgBackView;

  /**
   * Uses the window's decor view as the root, so it works only after setContentView, which
   * initView calls before ButterKnife.bind.
   */
  public SelfUploadActivity_ViewBinding(SelfUploadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfUploadActivity_ViewBinding(final SelfUploadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onViewClicked'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    txtSubmitView = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.gridview = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyGridView.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", SimpleDraweeView.class);
    target.txtNumber = Utils.findRequiredViewAsType(source, R.id.txt_number, "field 'txtNumber'", TextView.class);
    target.txtInsurancenumber = Utils.findRequiredViewAsType(source, R.id.txt_insurancenumber, "field 'txtInsurancenumber'", TextView.class);
    target.txtInsuredname = Utils.findRequiredViewAsType(source, R.id.txt_insuredname, "field 'txtInsuredname'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'txtTime'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.txt_tip = Utils.findRequiredViewAsType(source, R.id.txt_tip, "field 'txt_tip'", TextView.class);
    // The back view has no field; only its click listener is bound, and the view is kept so unbind
    // can clear it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelfUploadActivity target = this.target;
    // target is nulled right after this check, which is what makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSubmit = null;
    target.gridview = null;
    target.imgGoods = null;
    target.txtNumber = null;
    target.txtInsurancenumber = null;
    target.txtInsuredname = null;
    target.txtTime = null;
    target.imgStatus = null;
    target.txt_tip = null;

    // Listeners are cleared on the stored views so they no longer hold the activity through
    // target.
    txtSubmitView.setOnClickListener(null);
    txtSubmitView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
