/*
 * Binds the appointment dialog's views, found under its window's decor view, into its fields.
 * Clicks on the appointment-time text and on the confirm text are routed to onViewClicked. Both
 * clickable views are kept so unbind can detach their listeners. unbind nulls every bound field
 * and may run once; a second call throws IllegalStateException.
 */
package com.bz365.project.widgets.dialog;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class MyPlanAlertAppointmentTimeDialog_ViewBinding implements Unbinder {
  private MyPlanAlertAppointmentTimeDialog target;

  private View tvAppointmentTimeView;

  private View tvSureView;

  public MyPlanAlertAppointmentTimeDialog_ViewBinding(MyPlanAlertAppointmentTimeDialog target) {
    // Looks views up from the dialog's decor view, so the content view must already be set or the
    // required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public MyPlanAlertAppointmentTimeDialog_ViewBinding(
        final MyPlanAlertAppointmentTimeDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.appointmentTime = Utils.findRequiredViewAsType(source, R.id.appointment_time, "field 'appointmentTime'", TextView.class);
    // Fetched once, then cast separately, so the same instance fills tvAppointmentTime and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_appointment_time, "field 'tvAppointmentTime' and method 'onViewClicked'");
    target.tvAppointmentTime = Utils.castView(view, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    tvAppointmentTimeView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before clicks are re-enabled
    // on the main thread, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.callTime = Utils.findRequiredViewAsType(source, R.id.call_time, "field 'callTime'", TextView.class);
    target.rbAm = Utils.findRequiredViewAsType(source, R.id.rb_am, "field 'rbAm'", RadioButton.class);
    target.rbPm = Utils.findRequiredViewAsType(source, R.id.rb_pm, "field 'rbPm'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type carrying this id is accepted.
    target.cl = Utils.findRequiredView(source, R.id.cl, "field 'cl'");
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be nulled after this.target is cleared, which marks the
    // binding as used up.
    MyPlanAlertAppointmentTimeDialog target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.title = null;
    target.appointmentTime = null;
    target.tvAppointmentTime = null;
    target.callTime = null;
    target.rbAm = null;
    target.rbPm = null;
    target.radiogroup = null;
    target.tvSure = null;
    target.cl = null;

    // Removing the listeners drops their hold on the dialog, so no click can call onViewClicked
    // after unbinding.
    tvAppointmentTimeView.setOnClickListener(null);
    tvAppointmentTimeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
