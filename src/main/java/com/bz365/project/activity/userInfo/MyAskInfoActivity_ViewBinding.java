/*
 * Binds MyAskInfoActivity's two TextView fields from the layout and sends debounced clicks on the
 * back image to back(). The clicked view is kept so that unbind can remove its listener. unbind
 * clears both fields and the listener, and throws IllegalStateException if it is called twice.
 */
package com.bz365.project.activity.userInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class MyAskInfoActivity_ViewBinding implements Unbinder {
  private MyAskInfoActivity target;

  private View view2131296918;

  public MyAskInfoActivity_ViewBinding(MyAskInfoActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyAskInfoActivity_ViewBinding(final MyAskInfoActivity target, View source) {
    this.target = target;

    View view;
    target.my_ask_info_question = Utils.findRequiredViewAsType(source, R.id.my_ask_info_question, "field 'my_ask_info_question'", TextView.class);
    target.my_ask_info_answer = Utils.findRequiredViewAsType(source, R.id.my_ask_info_answer, "field 'my_ask_info_answer'", TextView.class);
    // The back image is click-only, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    view2131296918 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    MyAskInfoActivity target = this.target;
    // Stops a repeated unbind before it reaches the already-cleared view field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.my_ask_info_question = null;
    target.my_ask_info_answer = null;

    view2131296918.setOnClickListener(null);
    view2131296918 = null;
  }
}
