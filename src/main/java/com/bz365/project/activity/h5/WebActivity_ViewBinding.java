/*
 * Connects WebActivity's view fields to the views in its layout and forwards clicks to the
 * activity. The constructor looks up each id under a source view, casts it to the field's type,
 * and attaches debouncing click listeners to five clickable views. unbind undoes all of this, and
 * only once. A lookup fails with the quoted field description when an id is missing, so layout ids
 * and these field types must stay in step. Clicks on submitBtn call the no-argument onClick, while
 * tv_has, tv_no, iv_persnol and zanNum share onViewClicked, which receives the view so it can tell
 * them apart.
 */
package com.bz365.project.activity.h5;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.custom.PkShareLayout;
import com.bz365.project.widgets.vedio.CustomHorizontalScrollView;
import com.bz365.project.widgets.vedio.PreViewGSYVideoPlayer;
import com.bz365.project.widgets.vedio.VedioScrolleWebview;
import com.facebook.drawee.view.SimpleDraweeView;

public class WebActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private WebActivity target;

  /**
   * Clickable views kept here so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View submitBtnView;
  private View tvHasView;
  private View tvNoView;
  private View ivPersnolView;
  private View zanNumView;

  /**
   * Binds against the window's decor view, so the activity's layout must already be set or the
   * required lookups fail.
   */
  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // Views without listeners are found and cast in one step. Views with listeners are found first
    // and then cast, so the raw view can be kept.
    target.rel_top = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'rel_top'", RelativeLayout.class);
    target.linEdit = Utils.findRequiredViewAsType(source, R.id.lin_edit, "field 'linEdit'", LinearLayout.class);
    target.inputTxt = Utils.findRequiredViewAsType(source, R.id.inputTxt, "field 'inputTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // submitBtn alone routes to the parameterless onClick.
        target.onClick();
      }
    });
    target.img_share = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'img_share'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_has, "field 'tvHas' and method 'onViewClicked'");
    target.tvHas = Utils.castView(view, R.id.tv_has, "field 'tvHas'", TextView.class);
    tvHasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no, "field 'tvNo' and method 'onViewClicked'");
    target.tvNo = Utils.castView(view, R.id.tv_no, "field 'tvNo'", TextView.class);
    tvNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relHealth = Utils.findRequiredViewAsType(source, R.id.rel_health, "field 'relHealth'", RelativeLayout.class);
    target.relBotttem = Utils.findRequiredViewAsType(source, R.id.rel_botttem, "field 'relBotttem'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_persnol, "field 'ivPersnol' and method 'onViewClicked'");
    target.ivPersnol = Utils.castView(view, R.id.iv_persnol, "field 'ivPersnol'", ImageView.class);
    ivPersnolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", PkShareLayout.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llSex = Utils.findRequiredViewAsType(source, R.id.ll_sex, "field 'llSex'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    // pkShare is bound as a plain View, with no type cast.
    target.pkShare = Utils.findRequiredView(source, R.id.cstl_pk_share, "field 'pkShare'");
    target.tvPkShareTile = Utils.findRequiredViewAsType(source, R.id.tv_pk_share_tile, "field 'tvPkShareTile'", TextView.class);
    // The layout id webView maps to the vedioScrolleWebview field, just as imgv_right below maps
    // to ivVedioRight.
    target.vedioScrolleWebview = Utils.findRequiredViewAsType(source, R.id.webView, "field 'vedioScrolleWebview'", VedioScrolleWebview.class);
    view = Utils.findRequiredView(source, R.id.zanNum, "field 'zanNum' and method 'onViewClicked'");
    target.zanNum = Utils.castView(view, R.id.zanNum, "field 'zanNum'", TextView.class);
    zanNumView = view;
    // zanNum joins the shared onViewClicked handler like tv_has, tv_no and iv_persnol.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'pbLoading'", ProgressBar.class);
    target.ivVedioRight = Utils.findRequiredViewAsType(source, R.id.imgv_right, "field 'ivVedioRight'", SimpleDraweeView.class);
    target.webPlayer = Utils.findRequiredViewAsType(source, R.id.web_player, "field 'webPlayer'", PreViewGSYVideoPlayer.class);
    target.scrollVideo = Utils.findRequiredViewAsType(source, R.id.scroll_video, "field 'scrollVideo'", CustomHorizontalScrollView.class);
    target.tvBgMove = Utils.findRequiredViewAsType(source, R.id.tv_bg_move, "field 'tvBgMove'", TextView.class);
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", TextView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.relaButton = Utils.findRequiredViewAsType(source, R.id.rela_button, "field 'relaButton'", RelativeLayout.class);
    target.webTopLayoutVideo = Utils.findRequiredViewAsType(source, R.id.web_top_layout_video, "field 'webTopLayoutVideo'", RelativeLayout.class);
    target.fl_video = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'fl_video'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared first, so a second call throws instead of clearing twice.
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.rel_top = null;
    target.linEdit = null;
    target.inputTxt = null;
    target.submitBtn = null;
    target.img_share = null;
    target.tvHas = null;
    target.tvNo = null;
    target.relHealth = null;
    target.relBotttem = null;
    target.ivPersnol = null;
    target.ll = null;
    target.ivSex = null;
    target.tvSex = null;
    target.tvAge = null;
    target.llSex = null;
    target.ivArrow = null;
    target.tvContent = null;
    target.ivBottom = null;
    target.ivQrCode = null;
    target.pkShare = null;
    target.tvPkShareTile = null;
    target.vedioScrolleWebview = null;
    target.zanNum = null;
    target.pbLoading = null;
    target.ivVedioRight = null;
    target.webPlayer = null;
    target.scrollVideo = null;
    target.tvBgMove = null;
    target.tvVideo = null;
    target.tvPic = null;
    target.relaButton = null;
    target.webTopLayoutVideo = null;
    target.fl_video = null;

    // Listeners are removed last, through the stored views rather than the now-null target fields;
    // each listener had captured the target.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    tvHasView.setOnClickListener(null);
    tvHasView = null;
    tvNoView.setOnClickListener(null);
    tvNoView = null;
    ivPersnolView.setOnClickListener(null);
    ivPersnolView = null;
    zanNumView.setOnClickListener(null);
    zanNumView = null;
  }
}
