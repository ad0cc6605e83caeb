/*
 * Connects each view of the online claims screen to a field of an OnlineClaimsActivity and sends
 * taps on ten views to that activity's onClick. The constructor looks up every view in the given
 * root and stores it in the activity. Each clickable view gets a debouncing listener and is also
 * kept in a view… field of this binder. unbind reverses the work: it clears the activity's fields,
 * removes the listeners and drops the stored views, so it can be called only once.
 */
package com.bz365.project.activity.claim;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.widgets.MyGridView;

public class OnlineClaimsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; it is set to null on unbind, which marks the binder as
   * used up.
   */
  private OnlineClaimsActivity target;

  /**
   * Each view… field keeps a view that got a click listener, so unbind can remove that listener
   * later. The activity itself gets no field for the img_back view, so these fields are the only
   * way to reach all of them.
   */
  private View view2131296742;

  private View view2131296607;

  private View view2131296605;

  private View view2131296645;

  private View view2131296606;

  private View view2131296770;

  private View view2131297087;

  private View view2131296967;

  private View view2131296668;

  /**
   * Searches the window's decor view, so setContentView must already have run or the required
   * lookups fail.
   */
  public OnlineClaimsActivity_ViewBinding(OnlineClaimsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing view, or one of the wrong class, throws
   * IllegalStateException, and the quoted text names the field or method in that error. Fields set
   * before the failing lookup stay assigned.
   */
  public OnlineClaimsActivity_ViewBinding(final OnlineClaimsActivity target, View source) {
    this.target = target;

    View view;
    target.txtInsurancename = Utils.findRequiredViewAsType(source, R.id.txt_insurancename, "field 'txtInsurancename'", TextView.class);
    target.txtInumbre = Utils.findRequiredViewAsType(source, R.id.txt_inumbre, "field 'txtInumbre'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rc_sku, "field 'recyclerView'", RecyclerView.class);
    target.tvInsuredName = Utils.findRequiredViewAsType(source, R.id.tv_insured_name, "field 'tvInsuredName'", TextView.class);
    target.tidCard = Utils.findRequiredViewAsType(source, R.id.tidCard, "field 'tidCard'", TextView.class);
    target.tvTidCard = Utils.findRequiredViewAsType(source, R.id.tv_tidCard, "field 'tvTidCard'", TextView.class);
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llBeibao = Utils.findRequiredViewAsType(source, R.id.ll_beibao, "field 'llBeibao'", LinearLayout.class);
    target.etReportName = Utils.findRequiredViewAsType(source, R.id.et_report_name, "field 'etReportName'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, and then
    // wired to a listener.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onClick'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    view2131296742 = view;
    // The debouncing listener ignores repeat taps that come before it has re-armed on the main
    // thread, which guards against double submits. Every wired view calls the same onClick and
    // passes itself, so onClick must tell them apart by the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etReportPhone = Utils.findRequiredViewAsType(source, R.id.et_report_phone, "field 'etReportPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_danger_time, "field 'etDangerTime' and method 'onClick'");
    target.etDangerTime = Utils.castView(view, R.id.et_danger_time, "field 'etDangerTime'", TextView.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_dange_address, "field 'etDangeAddress' and method 'onClick'");
    target.etDangeAddress = Utils.castView(view, R.id.et_dange_address, "field 'etDangeAddress'", TextView.class);
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDangeAddressDetail = Utils.findRequiredViewAsType(source, R.id.et_dange_address_detail, "field 'etDangeAddressDetail'", EditText.class);
    target.etDetailedDescription = Utils.findRequiredViewAsType(source, R.id.et_detailed_description, "field 'etDetailedDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_see, "field 'txtSee' and method 'onClick'");
    target.txtSee = Utils.castView(view, R.id.txt_see, "field 'txtSee'", TextView.class);
    view2131296770 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridview_onlineclaims, "field 'mGridView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.tv_ranger_type, "field 'tvRangerType' and method 'onClick'");
    target.tvRangerType = Utils.castView(view, R.id.tv_ranger_type, "field 'tvRangerType'", TextView.class);
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // No class is given for these two lookups, so they are stored as plain views with no cast
    // check.
    target.rlRangeType = Utils.findRequiredView(source, R.id.rl_range_type, "field 'rlRangeType'");
    target.rlDangerReason = Utils.findRequiredView(source, R.id.rl_danger_reason, "field 'rlDangerReason'");
    view = Utils.findRequiredView(source, R.id.tv_danger_reason, "field 'tvDangerReason' and method 'onClick'");
    target.tvDangerReason = Utils.castView(view, R.id.tv_danger_reason, "field 'tvDangerReason'", TextView.class);
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow' and method 'onClick'");
    target.ivArrow = Utils.castView(view, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvArrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tvArrow'", TextView.class);
    target.report = Utils.findRequiredViewAsType(source, R.id.report, "field 'report'", TextView.class);
    target.danger = Utils.findRequiredViewAsType(source, R.id.danger, "field 'danger'", TextView.class);
    target.detailedDescription = Utils.findRequiredViewAsType(source, R.id.detailed_description, "field 'detailedDescription'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_open_close, "field 'llOpenClose' and method 'onClick'");
    target.llOpenClose = Utils.castView(view, R.id.ll_open_close, "field 'llOpenClose'", LinearLayout.class);
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // img_back is found only to get a click listener; the activity has no field for it, so unbind
    // only detaches it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    view2131296668 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copy the target to a local and null the field first, so a second unbind call fails at the
    // check instead of clearing things twice.
    OnlineClaimsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree after unbind.
    target.txtInsurancename = null;
    target.txtInumbre = null;
    target.recyclerView = null;
    target.tvInsuredName = null;
    target.tidCard = null;
    target.tvTidCard = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.tvPrice = null;
    target.llBeibao = null;
    target.etReportName = null;
    target.txtSubmit = null;
    target.etReportPhone = null;
    target.etDangerTime = null;
    target.etDangeAddress = null;
    target.etDangeAddressDetail = null;
    target.etDetailedDescription = null;
    target.txtSee = null;
    target.mGridView = null;
    target.tvRangerType = null;
    target.rlRangeType = null;
    target.rlDangerReason = null;
    target.tvDangerReason = null;
    target.ivArrow = null;
    target.tvArrow = null;
    target.report = null;
    target.danger = null;
    target.detailedDescription = null;
    target.llOpenClose = null;

    // Removing the listeners matters because each anonymous listener holds the activity. The nine
    // views cleared here are the same nine that got listeners in the constructor.
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296770.setOnClickListener(null);
    view2131296770 = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131296668.setOnClickListener(null);
    view2131296668 = null;
  }
}
