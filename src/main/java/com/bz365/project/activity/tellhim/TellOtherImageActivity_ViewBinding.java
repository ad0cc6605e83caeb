/*
 * Connects TellOtherImageActivity's bound fields and onViewClicked to its layout. The constructor
 * looks up each view by id, casts it into the matching field, and gives the four clickable views a
 * debouncing listener that forwards to onViewClicked. unbind nulls every field and detaches the
 * listeners; calling it a second time throws IllegalStateException.
 */
package com.bz365.project.activity.tellhim;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.fillview.RecyclerScrollview;
import com.facebook.drawee.view.SimpleDraweeView;

public class TellOtherImageActivity_ViewBinding implements Unbinder {
  private TellOtherImageActivity target;

  private View imgTellCloseView;

  private View txtSaveView;

  private View txtShareView;

  private View relayBodyView;

  @UiThread
  public TellOtherImageActivity_ViewBinding(TellOtherImageActivity target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TellOtherImageActivity_ViewBinding(final TellOtherImageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into the error message.
    target.imgTellBottom = Utils.findRequiredViewAsType(source, R.id.img_tell_bottom, "field 'imgTellBottom'", ImageView.class);
    target.imgPro = Utils.findRequiredViewAsType(source, R.id.img_pro, "field 'imgPro'", SimpleDraweeView.class);
    View view;
    // Views that are both fields and click targets are found first as plain Views and then cast,
    // so the raw View can be kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_tell_close, "field 'imgTellClose' and method 'onViewClicked'");
    target.imgTellClose = Utils.castView(view, R.id.img_tell_close, "field 'imgTellClose'", ImageView.class);
    imgTellCloseView = view;
    // DebouncingOnClickListener drops taps that follow too closely, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", SimpleDraweeView.class);
    target.recyview = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyview'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", RecyclerScrollview.class);
    target.imgQrcode2 = Utils.findRequiredViewAsType(source, R.id.img_qrcode2, "field 'imgQrcode2'", ImageView.class);
    target.dzLogo = Utils.findRequiredViewAsType(source, R.id.dz_logo, "field 'dzLogo'", ImageView.class);
    target.txtCustom = Utils.findRequiredViewAsType(source, R.id.txt_custom, "field 'txtCustom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'txtSave' and method 'onViewClicked'");
    target.txtSave = Utils.castView(view, R.id.txt_save, "field 'txtSave'", TextView.class);
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_share, "field 'txtShare' and method 'onViewClicked'");
    target.txtShare = Utils.castView(view, R.id.txt_share, "field 'txtShare'", TextView.class);
    txtShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relayImg = Utils.findRequiredViewAsType(source, R.id.relay_img, "field 'relayImg'", RelativeLayout.class);
    target.relayBtnBottom = Utils.findRequiredViewAsType(source, R.id.relay_btn_bottom, "field 'relayBtnBottom'", RelativeLayout.class);
    target.imgCream = Utils.findRequiredViewAsType(source, R.id.img_cream, "field 'imgCream'", SimpleDraweeView.class);
    // relay_body has a click handler but no field, so only its View is kept, for clearing its
    // listener.
    view = Utils.findRequiredView(source, R.id.relay_body, "method 'onViewClicked'");
    relayBodyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TellOtherImageActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTellBottom = null;
    target.imgPro = null;
    target.imgTellClose = null;
    target.imgHead = null;
    target.recyview = null;
    target.scrollView = null;
    target.imgQrcode2 = null;
    target.dzLogo = null;
    target.txtCustom = null;
    target.txtSave = null;
    target.txtShare = null;
    target.relayImg = null;
    target.relayBtnBottom = null;
    target.imgCream = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous click handlers.
    imgTellCloseView.setOnClickListener(null);
    imgTellCloseView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    txtShareView.setOnClickListener(null);
    txtShareView = null;
    relayBodyView.setOnClickListener(null);
    relayBodyView = null;
  }
}
