/*
 * Binds AskQuestionListActivity's views. It fills the toolbar, tab layout and pager fields, and
 * routes taps on back, the right text and ivToAsk to the activity's onViewClicked(View). The three
 * listeners are debounced and all pass the tapped view through. unbind clears the five fields,
 * then detaches the three listeners, and may be called only once.
 */
package com.bz365.project.activity.askquestion;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.flyco.tablayout.SlidingTabLayout;

public class AskQuestionListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private AskQuestionListActivity target;

  private View toolbarBackView;

  private View toolbarRightText4View;

  /**
   * ivToAsk has no activity field, so this reference exists only to detach its listener.
   */
  private View ivToAskView;

  public AskQuestionListActivity_ViewBinding(AskQuestionListActivity target) {
    // Uses the decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AskQuestionListActivity_ViewBinding(final AskQuestionListActivity target, View source) {
    // Lookups run in order, and each required view throws if it is absent. A failure leaves the
    // earlier fields assigned and the later ones unset.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The description lists both the field and the method, so a missing id reports which binding
    // needs it.
    view = Utils.findRequiredView(source, R.id.toolbar_right_text4, "field 'toolbarRightText4' and method 'onViewClicked'");
    target.toolbarRightText4 = Utils.castView(view, R.id.toolbar_right_text4, "field 'toolbarRightText4'", TextView.class);
    toolbarRightText4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_body, "field 'mViewPager'", ViewPager.class);
    // Looked up as a plain View with no cast, because only the click handler needs it.
    view = Utils.findRequiredView(source, R.id.ivToAsk, "method 'onViewClicked'");
    ivToAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AskQuestionListActivity target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarBack = null;
    target.toolbarRightText4 = null;
    target.toolbarTitle = null;
    target.tablayout = null;
    target.mViewPager = null;

    // Removing each listener releases its captured reference to the activity along with the saved
    // view.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightText4View.setOnClickListener(null);
    toolbarRightText4View = null;
    ivToAskView.setOnClickListener(null);
    ivToAskView = null;
  }
}
