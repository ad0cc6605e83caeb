/*
 * Connects an IHaveAskSuccessActivity to its layout by filling the back button, share button,
 * title and share group fields. It also attaches debounced click listeners on five views, and each
 * one calls the same onViewClicked, which switches on the view id. Three of those views, the look,
 * my-ask and share text views, are used only for clicks and get no field. The constructor keeps
 * every clicked view privately so unbind can detach all five listeners after it nulls the
 * activity's four fields.
 */
package com.bz365.project.activity.askquestion;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class IHaveAskSuccessActivity_ViewBinding implements Unbinder {
  private IHaveAskSuccessActivity target;

  private View toolbarBackView;

  private View toolbarShareView;

  private View tvToLookView;

  private View tvToMyAskView;

  private View tvToShareView;

  public IHaveAskSuccessActivity_ViewBinding(IHaveAskSuccessActivity target) {
    // Searching from the decor view means every listed id must exist in the window, or
    // construction fails.
    this(target, target.getWindow().getDecorView());
  }

  public IHaveAskSuccessActivity_ViewBinding(final IHaveAskSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so one lookup feeds the cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar_right_img3 id fills the toolbarShare field, and its clicks reach the share case
    // in onViewClicked.
    view = Utils.findRequiredView(source, R.id.toolbar_right_img3, "field 'toolbarShare' and method 'onViewClicked'");
    target.toolbarShare = Utils.castView(view, R.id.toolbar_right_img3, "field 'toolbarShare'", ImageButton.class);
    toolbarShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.groupShare = Utils.findRequiredViewAsType(source, R.id.group_share, "field 'groupShare'", Group.class);
    // This view has no field in the activity, so the private reference here is its only handle for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.tv_to_look, "method 'onViewClicked'");
    tvToLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_my_ask, "method 'onViewClicked'");
    tvToMyAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_share, "method 'onViewClicked'");
    tvToShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Calling unbind a second time throws, because target has already been set to null.
    IHaveAskSuccessActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarBack = null;
    target.toolbarShare = null;
    target.toolbarTitle = null;
    target.groupShare = null;

    // Listeners are removed so the released views no longer hold references to the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarShareView.setOnClickListener(null);
    toolbarShareView = null;
    tvToLookView.setOnClickListener(null);
    tvToLookView = null;
    tvToMyAskView.setOnClickListener(null);
    tvToMyAskView = null;
    tvToShareView.setOnClickListener(null);
    tvToShareView = null;
  }
}
