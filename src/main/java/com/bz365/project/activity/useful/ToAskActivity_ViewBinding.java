/*
 * Connects a ToAskActivity to its layout: the constructor finds the name field, checkbox and
 * action text in the source view and stores them on the activity. It also sends debounced clicks
 * on the action text to toAsk() and on the back image to back(). unbind() reverses all of this and
 * may run only once per binding.
 */
package com.bz365.project.activity.useful;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class ToAskActivity_ViewBinding implements Unbinder {
  private ToAskActivity target;

  /**
   * Kept so unbind() can detach the click listener from the action text.
   */
  private View txtActionInsuredView;

  /**
   * The activity has no field for the back image, so this is the only reference unbind() can use
   * to detach its listener.
   */
  private View imgBackView;

  public ToAskActivity_ViewBinding(ToAskActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must already be
    // set, or findRequiredView throws for the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  public ToAskActivity_ViewBinding(final ToAskActivity target, View source) {
    this.target = target;

    View view;
    target.edt_name = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edt_name'", EditText.class);
    target.to_ask_checkbox = Utils.findRequiredViewAsType(source, R.id.to_ask_checkbox, "field 'to_ask_checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.txt_action_insured, "field 'txt_action_insured' and method 'toAsk'");
    target.txt_action_insured = Utils.castView(view, R.id.txt_action_insured, "field 'txt_action_insured'", TextView.class);
    txtActionInsuredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAsk();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    ToAskActivity target = this.target;
    // target is nulled by the first unbind(), so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_name = null;
    target.to_ask_checkbox = null;
    target.txt_action_insured = null;

    txtActionInsuredView.setOnClickListener(null);
    txtActionInsuredView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
