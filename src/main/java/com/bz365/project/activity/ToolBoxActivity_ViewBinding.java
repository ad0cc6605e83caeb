/*
 * Connects ToolBoxActivity's back button, title and list fields to views by id and routes back
 * clicks to onClick. unbind clears all of them and the listener, and throws if called twice.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class ToolBoxActivity_ViewBinding implements Unbinder {
  private ToolBoxActivity target;

  private View toolbarBackView;

  @UiThread
  public ToolBoxActivity_ViewBinding(ToolBoxActivity target) {
    // The decor-view lookup requires that setContentView has already run, as it does in initView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ToolBoxActivity_ViewBinding(final ToolBoxActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws an IllegalStateException that quotes the field and method description
    // given here.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view passed to doClick is dropped because onClick takes no arguments.
        target.onClick();
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rcToolBox = Utils.findRequiredViewAsType(source, R.id.rc_tool_box, "field 'rcToolBox'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ToolBoxActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.rcToolBox = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
