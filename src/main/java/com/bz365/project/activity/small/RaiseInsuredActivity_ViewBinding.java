/*
 * Connects RaiseInsuredActivity to its layout through ButterKnife. The constructor finds five
 * views by resource id and stores them in the activity's fields. It then gives four more views
 * debouncing click listeners that call back, find, receive and info on the activity. Those four
 * views are kept in fields here so that unbind can detach their listeners. unbind can run only
 * once; it clears the activity's fields first and the listeners after.
 */
package com.bz365.project.activity.small;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.UserCenterProgressbar;

public class RaiseInsuredActivity_ViewBinding implements Unbinder {
  private RaiseInsuredActivity target;

  private View viewImgBack;

  private View viewToFind;

  private View viewReceiveList;

  private View viewRaiseInstruction;

  /**
   * The window's decor view is the search root, so the activity's content view must already be set
   * when this runs.
   */
  public RaiseInsuredActivity_ViewBinding(RaiseInsuredActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RaiseInsuredActivity_ViewBinding(final RaiseInsuredActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.raiseInsuredRecyclerView = Utils.findRequiredViewAsType(source, R.id.raiseInsuredRecyclerView, "field 'raiseInsuredRecyclerView'", RecyclerView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", RelativeLayout.class);
    target.raise_progress_value = Utils.findRequiredViewAsType(source, R.id.raise_progress_value, "field 'raise_progress_value'", TextView.class);
    target.usercenter_progressbar = Utils.findRequiredViewAsType(source, R.id.usercenter_progressbar, "field 'usercenter_progressbar'", UserCenterProgressbar.class);
    target.mostInsuredView = Utils.findRequiredViewAsType(source, R.id.mostInsuredView, "field 'mostInsuredView'", LinearLayout.class);
    // img_back has no field in the activity; it is held here only so its listener can be removed
    // in unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    viewImgBack = view;
    // ButterKnife's debouncing listener collapses rapid repeated taps into one call of doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.toFind, "method 'find'");
    viewToFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.find();
      }
    });
    view = Utils.findRequiredView(source, R.id.receiveList, "method 'receive'");
    viewReceiveList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.receive();
      }
    });
    view = Utils.findRequiredView(source, R.id.raise_instruction, "method 'info'");
    viewRaiseInstruction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.info();
      }
    });
  }

  @Override
  public void unbind() {
    RaiseInsuredActivity target = this.target;
    // Clearing target before anything else makes a second unbind call fail with this exception
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.raiseInsuredRecyclerView = null;
    target.group = null;
    target.raise_progress_value = null;
    target.usercenter_progressbar = null;
    target.mostInsuredView = null;

    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewToFind.setOnClickListener(null);
    viewToFind = null;
    viewReceiveList.setOnClickListener(null);
    viewReceiveList = null;
    viewRaiseInstruction.setOnClickListener(null);
    viewRaiseInstruction = null;
  }
}
