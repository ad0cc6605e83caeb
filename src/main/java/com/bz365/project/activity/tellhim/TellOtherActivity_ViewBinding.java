/*
 * Connects TellOtherActivity's view fields and click handler to the views of its layout. The
 * constructor finds each required view in source and casts it into the matching field. For eight
 * views it also attaches a DebouncingOnClickListener that forwards the click to onViewClicked, and
 * it keeps those views so the listeners can be removed later. unbind clears the fields and
 * listeners and may be called only once; a second call throws. img_camera and left_img get a
 * listener but no field.
 */
package com.bz365.project.activity.tellhim;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class TellOtherActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private TellOtherActivity target;

  /**
   * Views that carry a click listener, kept only so unbind can remove it.
   */
  private View imgSelect1Bound;
  private View imgSelect2Bound;
  private View imgSelect3Bound;
  private View imgSelect4Bound;
  private View edtTellOtherBound;
  private View txtImgBound;
  private View imgCameraBound;
  private View leftImgBound;

  public TellOtherActivity_ViewBinding(TellOtherActivity target) {
    // With no source given, views are searched under the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public TellOtherActivity_ViewBinding(final TellOtherActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener.
    View view;
    // Lookup fails with an error quoting the description text if the id is absent or the view has
    // another type.
    target.imgPro = Utils.findRequiredViewAsType(source, R.id.img_pro, "field 'imgPro'", SimpleDraweeView.class);
    view = Utils.findRequiredView(source, R.id.img_select_1, "field 'imgSelect1' and method 'onViewClicked'");
    target.imgSelect1 = Utils.castView(view, R.id.img_select_1, "field 'imgSelect1'", ImageView.class);
    imgSelect1Bound = view;
    // The debouncing listener filters rapid repeat clicks before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSelect1 = Utils.findRequiredViewAsType(source, R.id.txt_select_1, "field 'txtSelect1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_select_2, "field 'imgSelect2' and method 'onViewClicked'");
    target.imgSelect2 = Utils.castView(view, R.id.img_select_2, "field 'imgSelect2'", ImageView.class);
    imgSelect2Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSelect2 = Utils.findRequiredViewAsType(source, R.id.txt_select_2, "field 'txtSelect2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_select_3, "field 'imgSelect3' and method 'onViewClicked'");
    target.imgSelect3 = Utils.castView(view, R.id.img_select_3, "field 'imgSelect3'", ImageView.class);
    imgSelect3Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtSelect3 = Utils.findRequiredViewAsType(source, R.id.txt_select_3, "field 'txtSelect3'", TextView.class);
    target.relay3 = Utils.findRequiredViewAsType(source, R.id.relay_3, "field 'relay3'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_select_4, "field 'imgSelect4' and method 'onViewClicked'");
    target.imgSelect4 = Utils.castView(view, R.id.img_select_4, "field 'imgSelect4'", ImageView.class);
    imgSelect4Bound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_tell_other, "field 'edtTellOther' and method 'onViewClicked'");
    target.edtTellOther = Utils.castView(view, R.id.edt_tell_other, "field 'edtTellOther'", EditText.class);
    edtTellOtherBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_img, "field 'txtImg' and method 'onViewClicked'");
    target.txtImg = Utils.castView(view, R.id.txt_img, "field 'txtImg'", TextView.class);
    txtImgBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.main, "field 'rootView'", RelativeLayout.class);
    // img_camera and left_img are looked up only to attach their click listeners.
    view = Utils.findRequiredView(source, R.id.img_camera, "method 'onViewClicked'");
    imgCameraBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_img, "method 'onViewClicked'");
    leftImgBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TellOtherActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so every later call hits the guard.
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.imgPro = null;
    target.imgSelect1 = null;
    target.txtSelect1 = null;
    target.imgSelect2 = null;
    target.txtSelect2 = null;
    target.imgSelect3 = null;
    target.txtSelect3 = null;
    target.relay3 = null;
    target.imgSelect4 = null;
    target.edtTellOther = null;
    target.txtImg = null;
    target.scrollView = null;
    target.title = null;
    target.rootView = null;

    // Removing each listener ends the link from the view back to the activity.
    imgSelect1Bound.setOnClickListener(null);
    imgSelect1Bound = null;
    imgSelect2Bound.setOnClickListener(null);
    imgSelect2Bound = null;
    imgSelect3Bound.setOnClickListener(null);
    imgSelect3Bound = null;
    imgSelect4Bound.setOnClickListener(null);
    imgSelect4Bound = null;
    edtTellOtherBound.setOnClickListener(null);
    edtTellOtherBound = null;
    txtImgBound.setOnClickListener(null);
    txtImgBound = null;
    imgCameraBound.setOnClickListener(null);
    imgCameraBound = null;
    leftImgBound.setOnClickListener(null);
    leftImgBound = null;
  }
}
