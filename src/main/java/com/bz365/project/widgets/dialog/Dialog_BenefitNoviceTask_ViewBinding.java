// Generated code from Butter Knife. Do not modify!
package com.bz365.project.widgets.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bz365.project.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the dialog's views by id into the target's fields and wires four click handlers; unbind
 * undoes both.
 */
public class Dialog_BenefitNoviceTask_ViewBinding implements Unbinder {
  private Dialog_BenefitNoviceTask target;

  /**
   * The four clicked views are kept so that unbind can take their listeners off.
   */
  private View view7f0d0450;

  private View view7f0d0453;

  private View view7f0d0454;

  private View view7f0d0455;

  /**
   * Each findRequired call throws if the id is missing from source or the view is of another type;
   * the quoted text names the field in that error.
   */
  @UiThread
  public Dialog_BenefitNoviceTask_ViewBinding(final Dialog_BenefitNoviceTask target, View source) {
    this.target = target;

    View view;
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDescNext = Utils.findRequiredViewAsType(source, R.id.tv_desc_next, "field 'tvDescNext'", TextView.class);
    target.tvDescLess = Utils.findRequiredViewAsType(source, R.id.tv_desc_less, "field 'tvDescLess'", TextView.class);
    // The view is found once and used both for the field and for the listener.
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onClick'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    view7f0d0450 = view;
    // DebouncingOnClickListener filters out taps that come in quick succession, so onClick is not
    // run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivLess = Utils.findRequiredViewAsType(source, R.id.iv_less, "field 'ivLess'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleLess = Utils.findRequiredViewAsType(source, R.id.tv_title_less, "field 'tvTitleLess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose', method 'onClick', and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    view7f0d0453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Tapping tv_close runs both handlers, the one without arguments first.
        target.onClick();
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_less, "field 'tvCloseLess' and method 'onClick'");
    target.tvCloseLess = Utils.castView(view, R.id.tv_close_less, "field 'tvCloseLess'", TextView.class);
    view7f0d0454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_less, "field 'tvCheckLess' and method 'onClick'");
    target.tvCheckLess = Utils.castView(view, R.id.tv_check_less, "field 'tvCheckLess'", TextView.class);
    view7f0d0455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gl = Utils.findRequiredViewAsType(source, R.id.gl, "field 'gl'", Guideline.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.groupLess = Utils.findRequiredViewAsType(source, R.id.group_less, "field 'groupLess'", Group.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Dialog_BenefitNoviceTask target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the dialog holding none of these views.
    target.tvDesc = null;
    target.tvDescNext = null;
    target.tvDescLess = null;
    target.tvCheck = null;
    target.ivLess = null;
    target.tvTitle = null;
    target.tvTitleLess = null;
    target.tvClose = null;
    target.tvCloseLess = null;
    target.tvCheckLess = null;
    target.gl = null;
    target.group = null;
    target.iv = null;
    target.groupLess = null;

    // Removing the listeners drops the views' references to target through the anonymous handlers.
    view7f0d0450.setOnClickListener(null);
    view7f0d0450 = null;
    view7f0d0453.setOnClickListener(null);
    view7f0d0453 = null;
    view7f0d0454.setOnClickListener(null);
    view7f0d0454 = null;
    view7f0d0455.setOnClickListener(null);
    view7f0d0455 = null;
  }
}
