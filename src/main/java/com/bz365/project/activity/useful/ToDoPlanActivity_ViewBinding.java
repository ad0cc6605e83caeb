package com.bz365.project.activity.useful;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class ToDoPlanActivity_ViewBinding implements Unbinder {
  private ToDoPlanActivity target;

  private View txtBottomLineView;

  private View tvBookTimeView;

  private View txtCreateOrderView;

  private View imgShareView;

  private View imgBackView;

  public ToDoPlanActivity_ViewBinding(ToDoPlanActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ToDoPlanActivity_ViewBinding(final ToDoPlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source view, so every id bound here
    // must exist in the layout.
    view = Utils.findRequiredView(source, R.id.txt_bottom_line, "field 'txt_bottom_line' and method 'onViewClicked'");
    target.txt_bottom_line = Utils.castView(view, R.id.txt_bottom_line, "field 'txt_bottom_line'", TextView.class);
    txtBottomLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onViewClicked can pick its branch from the view id.
        target.onViewClicked(p0);
      }
    });
    target.edt_mobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field 'edt_mobile'", EditText.class);
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", EditText.class);
    target.doPlanCheck = Utils.findRequiredViewAsType(source, R.id.doPlanCheck, "field 'doPlanCheck'", CheckBox.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.originalPrice, "field 'originalPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_book_time, "field 'tvBookTime' and method 'onViewClicked'");
    target.tvBookTime = Utils.castView(view, R.id.tv_book_time, "field 'tvBookTime'", TextView.class);
    tvBookTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rbAm = Utils.findRequiredViewAsType(source, R.id.rb_am, "field 'rbAm'", RadioButton.class);
    target.rbPm = Utils.findRequiredViewAsType(source, R.id.rb_pm, "field 'rbPm'", RadioButton.class);
    target.radiogroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radiogroup'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.txt_create_order, "field 'txt_create_order' and method 'onViewClicked'");
    target.txt_create_order = Utils.castView(view, R.id.txt_create_order, "field 'txt_create_order'", TextView.class);
    txtCreateOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "field 'img_share' and method 'onViewClicked'");
    target.img_share = Utils.castView(view, R.id.img_share, "field 'img_share'", ImageButton.class);
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back image is bound only for its click: the activity keeps no field for it, so
    // imgBackView is the only reference used to detach the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ToDoPlanActivity target = this.target;
    // target is nulled by the first unbind(), so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field set in the constructor, so the activity stops referencing its views.
    target.txt_bottom_line = null;
    target.edt_mobile = null;
    target.edt_email = null;
    target.doPlanCheck = null;
    target.originalPrice = null;
    target.price = null;
    target.tvBookTime = null;
    target.rbAm = null;
    target.rbPm = null;
    target.radiogroup = null;
    target.txt_create_order = null;
    target.img_share = null;

    // Clearing each listener drops the anonymous listeners, which hold the activity through the
    // captured target.
    txtBottomLineView.setOnClickListener(null);
    txtBottomLineView = null;
    tvBookTimeView.setOnClickListener(null);
    tvBookTimeView = null;
    txtCreateOrderView.setOnClickListener(null);
    txtCreateOrderView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
