/*
 * Connects the activity's annotated fields and its click handler to the layout. The constructor
 * looks up each view by id and casts it to the field's type. For the six clickable views it sets a
 * debouncing listener that forwards to target.onClick. Those views are kept in fields so unbind
 * can detach their listeners, and unbind also nulls the target's view fields; it may be called
 * only once.
 */
package com.bz365.project.activity.userInfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.EventImageView;

public class RegisterCompleteMaterialActivity_ViewBinding implements Unbinder {
  private RegisterCompleteMaterialActivity target;

  private View view2131296615;

  private View view2131299546;

  private View view2131296963;

  private View view2131296616;

  private View view2131296964;

  private View view2131299028;

  /**
   * Searches from the window's decor view, so the activity's content must already be set when this
   * runs.
   */
  public RegisterCompleteMaterialActivity_ViewBinding(RegisterCompleteMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterCompleteMaterialActivity_ViewBinding(final RegisterCompleteMaterialActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is absent or the view has
    // another type.
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    // This view both fills a field and gets a listener, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.delete_pwd, "field 'deletePwd' and method 'onClick'");
    target.deletePwd = Utils.castView(view, R.id.delete_pwd, "field 'deletePwd'", ImageButton.class);
    view2131296615 = view;
    // DebouncingOnClickListener ignores a further click that arrives before the first one has been
    // processed, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtPwdAgain = Utils.findRequiredViewAsType(source, R.id.edt_pwd_again, "field 'edtPwdAgain'", EditText.class);
    target.edtNickname = Utils.findRequiredViewAsType(source, R.id.edt_nickname, "field 'edtNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_sure, "field 'txtSure' and method 'onClick'");
    target.txtSure = Utils.castView(view, R.id.txt_sure, "field 'txtSure'", TextView.class);
    view2131299546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pwd_visbile, "field 'imgPwdVisbile' and method 'onClick'");
    target.imgPwdVisbile = Utils.castView(view, R.id.img_pwd_visbile, "field 'imgPwdVisbile'", EventImageView.class);
    view2131296963 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_pwd_again, "field 'deletePwdAgain' and method 'onClick'");
    target.deletePwdAgain = Utils.castView(view, R.id.delete_pwd_again, "field 'deletePwdAgain'", ImageButton.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pwdagain_visbile, "field 'imgPwdagainVisbile' and method 'onClick'");
    target.imgPwdagainVisbile = Utils.castView(view, R.id.img_pwdagain_visbile, "field 'imgPwdagainVisbile'", EventImageView.class);
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_jump has only a click binding and no field, so this reference exists just for unbind.
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onClick'");
    view2131299028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first so that a second call throws. Then it nulls every bound field and removes
   * each stored listener, so the views no longer reach the activity.
   */
  @Override
  public void unbind() {
    RegisterCompleteMaterialActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPwd = null;
    target.deletePwd = null;
    target.edtPwdAgain = null;
    target.edtNickname = null;
    target.txtSure = null;
    target.imgPwdVisbile = null;
    target.deletePwdAgain = null;
    target.imgPwdagainVisbile = null;

    view2131296615.setOnClickListener(null);
    view2131296615 = null;
    view2131299546.setOnClickListener(null);
    view2131299546 = null;
    view2131296963.setOnClickListener(null);
    view2131296963 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131299028.setOnClickListener(null);
    view2131299028 = null;
  }
}
