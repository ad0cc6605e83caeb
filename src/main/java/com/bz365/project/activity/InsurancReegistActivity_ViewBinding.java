/*
 * Binds the activity's annotated view fields to views found by id, and wires the four clickable
 * views to its onViewClicked method. unbind reverses both. The constructor fills each field
 * through findRequiredView or findRequiredViewAsType, which fail when an id is absent or has the
 * wrong type. It also keeps the clickable views in private fields so their listeners can be
 * removed later. Construction must come before unbind, and unbind may run only once.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class InsurancReegistActivity_ViewBinding implements Unbinder {
  private InsurancReegistActivity target;

  private View imgBrackView;

  private View txtActionVerifyView;

  private View txtSureMsgView;

  private View txtSureView;

  public InsurancReegistActivity_ViewBinding(InsurancReegistActivity target) {
    // Looks the views up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InsurancReegistActivity_ViewBinding(final InsurancReegistActivity target, View source) {
    this.target = target;

    View view;
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", SimpleDraweeView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // The view is found once, cast into the activity field, and also kept locally so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.img_brack, "field 'imgBrack' and method 'onViewClicked'");
    target.imgBrack = Utils.castView(view, R.id.img_brack, "field 'imgBrack'", ImageView.class);
    imgBrackView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks before forwarding one to
    // onViewClicked. The same pattern is repeated for each of the four clickable ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relayTop = Utils.findRequiredViewAsType(source, R.id.relay_top, "field 'relayTop'", RelativeLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.relContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", RelativeLayout.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edtMobile'", EditText.class);
    target.edtVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify, "field 'edtVerify'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_action_verify, "field 'txtActionVerify' and method 'onViewClicked'");
    target.txtActionVerify = Utils.castView(view, R.id.txt_action_verify, "field 'txtActionVerify'", TextView.class);
    txtActionVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlVerify = Utils.findRequiredViewAsType(source, R.id.rl_verify, "field 'rlVerify'", RelativeLayout.class);
    target.relBottem = Utils.findRequiredViewAsType(source, R.id.rel_bottem, "field 'relBottem'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_sure_msg, "field 'txtSureMsg' and method 'onViewClicked'");
    target.txtSureMsg = Utils.castView(view, R.id.txt_sure_msg, "field 'txtSureMsg'", TextView.class);
    txtSureMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onViewClicked'");
    target.txtSure = Utils.castView(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
    txtSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InsurancReegistActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the guard above.
    this.target = null;

    target.imgTop = null;
    target.txtTitle = null;
    target.imgBrack = null;
    target.relayTop = null;
    target.tvContent = null;
    target.relContent = null;
    target.edtMobile = null;
    target.edtVerify = null;
    target.txtActionVerify = null;
    target.rlVerify = null;
    target.relBottem = null;
    target.txtSureMsg = null;
    target.txtSure = null;

    // Removing the listeners drops the views' references to the activity held through the click
    // handlers.
    imgBrackView.setOnClickListener(null);
    imgBrackView = null;
    txtActionVerifyView.setOnClickListener(null);
    txtActionVerifyView = null;
    txtSureMsgView.setOnClickListener(null);
    txtSureMsgView = null;
    txtSureView.setOnClickListener(null);
    txtSureView = null;
  }
}
