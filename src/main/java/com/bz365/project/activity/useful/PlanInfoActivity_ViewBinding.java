/*
 * Connects the plan-info screen's views to the fields of the activity and sends their clicks to
 * it. The two-argument constructor looks up each view by id in a source view, casts it, and stores
 * it in the activity's field. Seven views (txt_action_insured, tv_pdf, ll_arrow1 to ll_arrow3,
 * img_back and getPlan) get a debouncing listener, and every one of those listeners calls the same
 * target.onViewClicked, which must tell them apart by view id. unbind reverses the work: it clears
 * the activity's fields and removes the listeners, and it may run only once per binding.
 */
package com.bz365.project.activity.useful;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.custom.CustomRecycleview;
import com.bz365.project.widgets.fillview.RecyclerScrollview;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Keeps the activity and the seven clickable views so that unbind can detach the listeners later;
 * target becomes null once unbind has run.
 */
public class PlanInfoActivity_ViewBinding implements Unbinder {
  private PlanInfoActivity target;

  /**
   * The views below are kept apart from the activity's fields because img_back and getPlan get a
   * listener but have no field of their own.
   */
  private View txtActionInsuredView;

  private View tvPdfView;

  private View llArrow1View;

  private View llArrow2View;

  private View llArrow3View;

  private View imgBackView;

  private View getPlanView;

  /**
   * Binds against the window's decor view, so every id below must exist somewhere in the
   * activity's content hierarchy. Call this only after setContentView.
   */
  public PlanInfoActivity_ViewBinding(PlanInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView or findRequiredViewAsType call throws IllegalStateException when the id
   * is missing or the view has the wrong type, so a layout change that drops one of these ids
   * fails here, at bind time. The quoted text names the field or method in that error message.
   */
  public PlanInfoActivity_ViewBinding(final PlanInfoActivity target, View source) {
    this.target = target;

    target.planTitle = Utils.findRequiredViewAsType(source, R.id.planTitle, "field 'planTitle'", TextView.class);
    View view;
    // The view is found once and used twice: it is cast into the activity's field, and it is kept
    // in txtActionInsuredView so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.txt_action_insured, "field 'txt_action_insured' and method 'onViewClicked'");
    target.txt_action_insured = Utils.castView(view, R.id.txt_action_insured, "field 'txt_action_insured'", TextView.class);
    txtActionInsuredView = view;
    // DebouncingOnClickListener ignores a rapid second click before it passes the event to
    // onViewClicked, which receives the clicked view p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // scrollView and the other views bound with findRequiredViewAsType only fill fields and get no
    // listener, so unbind just sets them to null.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", RecyclerScrollview.class);
    view = Utils.findRequiredView(source, R.id.tv_pdf, "field 'tvPdf' and method 'onViewClicked'");
    target.tvPdf = Utils.castView(view, R.id.tv_pdf, "field 'tvPdf'", TextView.class);
    tvPdfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.plan_info_email = Utils.findRequiredViewAsType(source, R.id.plan_info_email, "field 'plan_info_email'", EditText.class);
    target.groupTop = Utils.findRequiredViewAsType(source, R.id.group_top, "field 'groupTop'", Group.class);
    target.sdvTopImg = Utils.findRequiredViewAsType(source, R.id.sdv_topImg, "field 'sdvTopImg'", SimpleDraweeView.class);
    target.plan_info_txt1 = Utils.findRequiredViewAsType(source, R.id.plan_info_txt1, "field 'plan_info_txt1'", TextView.class);
    target.rvHeader = Utils.findRequiredViewAsType(source, R.id.rv_header, "field 'rvHeader'", RecyclerView.class);
    target.plan_info_txt2 = Utils.findRequiredViewAsType(source, R.id.plan_info_txt2, "field 'plan_info_txt2'", TextView.class);
    target.plan_info_txt3 = Utils.findRequiredViewAsType(source, R.id.plan_info_txt3, "field 'plan_info_txt3'", TextView.class);
    target.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    target.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    target.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'ivArrow3'", ImageView.class);
    // Clicks on the three arrow rows go through the same onViewClicked as every other click; each
    // row's LinearLayout is the clicked view, not its ImageView arrow.
    view = Utils.findRequiredView(source, R.id.ll_arrow1, "field 'll_arrow1' and method 'onViewClicked'");
    target.ll_arrow1 = Utils.castView(view, R.id.ll_arrow1, "field 'll_arrow1'", LinearLayout.class);
    llArrow1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_arrow2, "field 'll_arrow2' and method 'onViewClicked'");
    target.ll_arrow2 = Utils.castView(view, R.id.ll_arrow2, "field 'll_arrow2'", LinearLayout.class);
    llArrow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_arrow3, "field 'll_arrow3' and method 'onViewClicked'");
    target.ll_arrow3 = Utils.castView(view, R.id.ll_arrow3, "field 'll_arrow3'", LinearLayout.class);
    llArrow3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.include_plan_info_txt1 = Utils.findRequiredViewAsType(source, R.id.include_plan_info_txt1, "field 'include_plan_info_txt1'", LinearLayout.class);
    target.include_plan_info_txt2 = Utils.findRequiredViewAsType(source, R.id.include_plan_info_txt2, "field 'include_plan_info_txt2'", LinearLayout.class);
    target.include_plan_info_txt3 = Utils.findRequiredViewAsType(source, R.id.include_plan_info_txt3, "field 'include_plan_info_txt3'", LinearLayout.class);
    // This id comes from the platform's android.R rather than the app's R, so the layout must
    // declare its TabHost with the framework tabhost id.
    target.tabHost = Utils.findRequiredViewAsType(source, android.R.id.tabhost, "field 'tabHost'", TabHost.class);
    target.mRecycleview = Utils.findRequiredViewAsType(source, R.id.planInfoRecyclerView, "field 'mRecycleview'", CustomRecycleview.class);
    // img_back and getPlan are bound for clicks only, so the activity has no field for them, and
    // their views live only in imgBackView and getPlanView.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.getPlan, "method 'onViewClicked'");
    getPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling unbind a second time throws, because target is already null.
   */
  @Override
  public void unbind() {
    PlanInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so if any step below fails, a later unbind still
    // reports that the bindings were already cleared.
    this.target = null;

    target.planTitle = null;
    target.txt_action_insured = null;
    target.scrollView = null;
    target.tvPdf = null;
    target.plan_info_email = null;
    target.groupTop = null;
    target.sdvTopImg = null;
    target.plan_info_txt1 = null;
    target.rvHeader = null;
    target.plan_info_txt2 = null;
    target.plan_info_txt3 = null;
    target.ivArrow1 = null;
    target.ivArrow2 = null;
    target.ivArrow3 = null;
    target.ll_arrow1 = null;
    target.ll_arrow2 = null;
    target.ll_arrow3 = null;
    target.include_plan_info_txt1 = null;
    target.include_plan_info_txt2 = null;
    target.include_plan_info_txt3 = null;
    target.tabHost = null;
    target.mRecycleview = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and nulling
    // the stored view lets the view tree be freed.
    txtActionInsuredView.setOnClickListener(null);
    txtActionInsuredView = null;
    tvPdfView.setOnClickListener(null);
    tvPdfView = null;
    llArrow1View.setOnClickListener(null);
    llArrow1View = null;
    llArrow2View.setOnClickListener(null);
    llArrow2View = null;
    llArrow3View.setOnClickListener(null);
    llArrow3View = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    getPlanView.setOnClickListener(null);
    getPlanView = null;
  }
}
