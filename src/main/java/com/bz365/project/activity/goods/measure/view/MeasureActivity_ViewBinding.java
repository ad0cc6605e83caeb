/*
 * Uses ButterKnife to link MeasureActivity to its layout. The constructor fills the activity's
 * linlayBody and txtPrice fields and attaches debounced click listeners that send taps on the
 * back, insure and phone-support views to onViewClicked. It keeps those three views so unbind can
 * detach their listeners and clear the activity fields. unbind may run only once. A second call
 * throws IllegalStateException because target is already null.
 */
package com.bz365.project.activity.goods.measure.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class MeasureActivity_ViewBinding implements Unbinder {
  private MeasureActivity target;

  private View imgBrackView;
  private View txtActionInsuredView;
  private View relayTellView;

  public MeasureActivity_ViewBinding(MeasureActivity target) {
    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MeasureActivity_ViewBinding(final MeasureActivity target, View source) {
    this.target = target;

    View view;
    // findRequired lookups fail with the quoted field or method name if the layout lacks the id,
    // rather than leaving a null.
    target.linlayBody = Utils.findRequiredViewAsType(source, R.id.linlay_body, "field 'linlayBody'", LinearLayout.class);
    target.txtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'txtPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_brack, "method 'onViewClicked'");
    imgBrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_action_insured, "method 'onViewClicked'");
    txtActionInsuredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relay_tell, "method 'onViewClicked'");
    relayTellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeasureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail fast instead of nulling fields twice.
    this.target = null;

    target.linlayBody = null;
    target.txtPrice = null;

    imgBrackView.setOnClickListener(null);
    imgBrackView = null;
    txtActionInsuredView.setOnClickListener(null);
    txtActionInsuredView = null;
    relayTellView.setOnClickListener(null);
    relayTellView = null;
  }
}
