/*
 * Binds AskQuestionDetailActivity's views: it stores the toolbar, recycler and empty-state views
 * in the activity's fields. It also routes taps on three views (back, the third right-hand image
 * and the input text) to a single onViewClicked(View). The handler receives the tapped view, so it
 * can tell the sources apart by id. unbind clears the fields, then detaches all three listeners,
 * and may be called only once.
 */
package com.bz365.project.activity.askquestion;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class AskQuestionDetailActivity_ViewBinding implements Unbinder {
  private AskQuestionDetailActivity target;

  private View toolbarBackView;

  /**
   * Saved, like the other two clickable views, only so unbind can detach its listener.
   */
  private View toolbarRightImg3View;

  /**
   * inputTxt has no field on the activity; this reference is the only handle unbind has to it.
   */
  private View inputTxtView;

  public AskQuestionDetailActivity_ViewBinding(AskQuestionDetailActivity target) {
    // Searches the whole decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AskQuestionDetailActivity_ViewBinding(final AskQuestionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes p0, the tapped view, so the shared handler can switch on its id; all three
        // listeners do the same.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_img3, "field 'toolbarRightImg3' and method 'onViewClicked'");
    target.toolbarRightImg3 = Utils.castView(view, R.id.toolbar_right_img3, "field 'toolbarRightImg3'", ImageButton.class);
    toolbarRightImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    // The description names only the method because inputTxt is not bound to a field. For that
    // reason it is not cast to a type.
    view = Utils.findRequiredView(source, R.id.inputTxt, "method 'onViewClicked'");
    inputTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AskQuestionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Five fields are nulled; inputTxt has no field to clear.
    target.toolbarBack = null;
    target.toolbarRightImg3 = null;
    target.toolbarTitle = null;
    target.mRecycleView = null;
    target.llEmpty = null;

    // Each saved view holds an anonymous listener that captures the activity, so every listener is
    // removed as well as the view reference.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightImg3View.setOnClickListener(null);
    toolbarRightImg3View = null;
    inputTxtView.setOnClickListener(null);
    inputTxtView = null;
  }
}
