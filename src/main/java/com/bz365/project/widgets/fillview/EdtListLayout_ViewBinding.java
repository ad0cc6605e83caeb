/*
 * Binds EdtListLayout's annotated fields to child views by id and sends taps on the content text,
 * the "more" link and the description icon to onViewClicked. Each of the three click views gets a
 * DebouncingOnClickListener, so close repeated taps across them are collapsed. unbind nulls every
 * bound field, detaches the three listeners and may run only once.
 */
package com.bz365.project.widgets.fillview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.InsureRecyclerView;

public class EdtListLayout_ViewBinding implements Unbinder {
  private EdtListLayout target;

  /**
   * Kept so unbind can detach the click listeners it set.
   */
  private View txtMoreView;
  private View textContentView;

  private View ivDescriptionView;

  public EdtListLayout_ViewBinding(EdtListLayout target) {
    // The layout itself is searched for the child views, since it is the inflation parent.
    this(target, target);
  }

  public EdtListLayout_ViewBinding(final EdtListLayout target, View source) {
    this.target = target;
    View view;
    // findRequiredViewAsType throws if the id is missing or of another type, naming the field in
    // the message.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    // One lookup serves both the field and the click binding.
    view = Utils.findRequiredView(source, R.id.text_content, "field 'textContent' and method 'onViewClicked'");
    target.textContent = Utils.castView(view, R.id.text_content, "field 'textContent'", TextView.class);
    textContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.txt_delet = Utils.findRequiredViewAsType(source, R.id.txt_delet, "field 'txt_delet'", TextView.class);
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", InsureRecyclerView.class);
    target.txtRemid = Utils.findRequiredViewAsType(source, R.id.txt_remid, "field 'txtRemid'", TextView.class);
    target.linearRemind = Utils.findRequiredViewAsType(source, R.id.linear_remind, "field 'linearRemind'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_more, "field 'txtMore' and method 'onViewClicked'");
    target.txtMore = Utils.castView(view, R.id.txt_more, "field 'txtMore'", TextView.class);
    txtMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_description, "field 'iv_description' and method 'onViewClicked'");
    target.iv_description = Utils.castView(view, R.id.iv_description, "field 'iv_description'", ImageView.class);
    ivDescriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    EdtListLayout target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.textContent = null;
    target.txt_delet = null;
    target.recycle = null;
    target.txtRemid = null;
    target.linearRemind = null;
    target.txtMore = null;
    target.iv_description = null;

    // Detaching the listeners stops them from calling into a layout whose fields are now null.
    textContentView.setOnClickListener(null);
    textContentView = null;
    txtMoreView.setOnClickListener(null);
    txtMoreView = null;
    ivDescriptionView.setOnClickListener(null);
    ivDescriptionView = null;
  }
}
