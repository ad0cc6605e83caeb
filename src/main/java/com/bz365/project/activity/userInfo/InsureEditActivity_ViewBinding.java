/*
 * Connects an InsureEditActivity to its views. The constructor finds six required EditText views
 * and assigns them straight into the activity's fields. It then finds three clickable views and
 * routes each click to the activity's single onClick through a DebouncingOnClickListener. Each
 * clickable view is kept in a field of its own so that unbind can detach its listener later.
 * unbind clears everything once, and a second call throws IllegalStateException.
 */
package com.bz365.project.activity.userInfo;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class InsureEditActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; unbind sets it to null, and that null is what
   * marks the bindings as already cleared.
   */
  private InsureEditActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners without
   * searching the layout again.
   */
  private View view2131296898;

  private View view2131296918;

  private View view2131296740;

  public InsureEditActivity_ViewBinding(InsureEditActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below will not find their ids.
    this(target, target.getWindow().getDecorView());
  }

  public InsureEditActivity_ViewBinding(final InsureEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the quoted field name in its message if the id is missing
    // or the view is not an EditText, so renaming an id in the layout fails here at bind time.
    target.mEditTextName = Utils.findRequiredViewAsType(source, R.id.edittext_Name_editinsured, "field 'mEditTextName'", EditText.class);
    target.mEditTextIDNumber = Utils.findRequiredViewAsType(source, R.id.edittext_IDNumber_editinsured, "field 'mEditTextIDNumber'", EditText.class);
    target.mEditTextPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edittext_phoneNumber_editinsured, "field 'mEditTextPhoneNumber'", EditText.class);
    target.etInputAddress = Utils.findRequiredViewAsType(source, R.id.et_input_address, "field 'etInputAddress'", EditText.class);
    target.etInputHeight = Utils.findRequiredViewAsType(source, R.id.et_input_height, "field 'etInputHeight'", EditText.class);
    target.etInputWeight = Utils.findRequiredViewAsType(source, R.id.et_input_weight, "field 'etInputWeight'", EditText.class);
    // These three views are only click targets, not activity fields; all three call the same
    // onClick, which has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.imageview_left_back_editinsured, "method 'onClick'");
    view2131296898 = view;
    // The debouncing listener ignores a second click that arrives before the main thread has
    // handled the first, so a double tap cannot run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_right_ok_editinsured, "method 'onClick'");
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textview_Delet_editinsured, "method 'onClick'");
    view2131296740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InsureEditActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so that any later unbind call fails at the guard above.
    this.target = null;

    target.mEditTextName = null;
    target.mEditTextIDNumber = null;
    target.mEditTextPhoneNumber = null;
    target.etInputAddress = null;
    target.etInputHeight = null;
    target.etInputWeight = null;

    // Removing the listeners drops each view's reference to the anonymous listener, which in turn
    // holds the activity.
    view2131296898.setOnClickListener(null);
    view2131296898 = null;
    view2131296918.setOnClickListener(null);
    view2131296918 = null;
    view2131296740.setOnClickListener(null);
    view2131296740 = null;
  }
}
