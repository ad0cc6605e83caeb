/*
 * Connects an IHaveAskActivity to its layout: it fills the toolbar back button, title, question
 * input, commit button and radio group fields. Clicks on the back and commit buttons are sent to
 * onViewClicked. The constructor does the lookups, and unbind nulls those fields and detaches both
 * listeners.
 */
package com.bz365.project.activity.askquestion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class IHaveAskActivity_ViewBinding implements Unbinder {
  private IHaveAskActivity target;

  private View toolbarBackView;

  private View tvCommitView;

  public IHaveAskActivity_ViewBinding(IHaveAskActivity target) {
    // The decor view is the search root, so all five ids must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public IHaveAskActivity_ViewBinding(final IHaveAskActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once, then cast and type-checked, because it serves as both a field
    // and a click target.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    // Kept privately so unbind can still detach the listener after the activity's field is
    // cleared.
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.edtQuestion = Utils.findRequiredViewAsType(source, R.id.edt_question, "field 'edtQuestion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    // Taps are debounced, so a fast double tap on commit normally opens the confirmation dialog
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rgView = Utils.findRequiredViewAsType(source, R.id.rg_view, "field 'rgView'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    IHaveAskActivity target = this.target;
    // A second call throws, which stops the listeners from being cleared twice.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.edtQuestion = null;
    target.tvCommit = null;
    target.rgView = null;

    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
