/*
 * Connects a PolicyDetailsFragment to the views of its inflated layout, using the ButterKnife
 * runtime. The constructor looks up each view by resource id inside a given root, stores it in a
 * field of the fragment, and attaches one click listener to each clickable view. Every one of
 * those listeners calls the fragment's single onClick method. Each clickable view is also kept in
 * a private field here, so that unbind can later detach its listener. Call unbind exactly once,
 * after binding, when the fragment's views go away: it clears the fragment's view fields and
 * detaches every listener.
 */
package com.bz365.project.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * One instance serves one bind: the constructor fills the fragment, and unbind undoes that work
 * and leaves the instance unusable.
 */
public class PolicyDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is set to null by unbind, and unbind uses that null to detect a second
   * call.
   */
  private PolicyDetailsFragment target;

  /**
   * This and the following View fields hold the views that received click listeners. unbind reads
   * them because the matching fragment fields are already null by the time listeners are detached.
   */
  private View copyPolicyNumView;

  private View contactsView;

  private View policyDetailsStaticView;

  private View guaranteeRangeView;

  private View payView;

  private View callheDownView;

  private View callheTxtView;

  private View goodsDetailView;

  private View toEvaluatView;

  private View sendView;

  private View hotlineView;

  private View insuranceClausesView;

  private View claimView;

  private View emailLookView;

  private View ivEmailLookView;

  /**
   * Binding happens in this one pass and has no partial mode. If any id is missing from source, or
   * a view has an unexpected class, the library throws an exception that quotes the description
   * string. Fields bound before that point stay set, and their listeners stay attached.
   */
  public PolicyDetailsFragment_ViewBinding(PolicyDetailsFragment target, View source) {
    this.target = target;

    // Reused local that holds each clickable view between its lookup, its cast into the fragment
    // field and its save into a private field here.
    View view;
    // The third argument only labels the field in the library's error message when the view is
    // absent or of the wrong class. Changing it does not change which view is found.
    target.imgInsuranceIcon = Utils.findRequiredViewAsType(source, R.id.img_insuranceIcon, "field 'imgInsuranceIcon'", SimpleDraweeView.class);
    target.txtInsuranceName = Utils.findRequiredViewAsType(source, R.id.txt_insuranceName, "field 'txtInsuranceName'", TextView.class);
    target.txtPolicyNumber = Utils.findRequiredViewAsType(source, R.id.txt_PolicyNumber, "field 'txtPolicyNumber'", TextView.class);
    // Clickable views are looked up as plain View first. The same object is then cast for the
    // fragment field and stored here untyped for listener removal.
    view = Utils.findRequiredView(source, R.id.tv_copy_policy_num, "field 'tvCopyPolicyNum' and method 'onClick'");
    target.tvCopyPolicyNum = Utils.castView(view, R.id.tv_copy_policy_num, "field 'tvCopyPolicyNum'", TextView.class);
    // Saved here so unbind can still reach the view after target.tvCopyPolicyNum has been cleared.
    copyPolicyNumView = view;
    // The library's debouncing listener drops a click that arrives while an earlier click is still
    // being handled, which limits repeated taps to one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped. Every clickable view in this class calls this same
        // method, so the fragment has to tell them apart from the view it receives.
        target.onClick(p0);
      }
    });
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    // No type is requested here, so the fragment field gets the view with its declared class
    // unchanged and no cast check takes place.
    target.relayGoodsTitle = Utils.findRequiredView(source, R.id.relay_goods_title, "field 'relayGoodsTitle'");
    target.imgContactsDown = Utils.findRequiredViewAsType(source, R.id.img_contacts_down, "field 'imgContactsDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.relay_contacts, "field 'relayContacts' and method 'onClick'");
    target.relayContacts = Utils.castView(view, R.id.relay_contacts, "field 'relayContacts'", RelativeLayout.class);
    contactsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The RecyclerView is only bound here. Its adapter and layout manager are not set in this
    // class.
    target.rcContacts = Utils.findRequiredViewAsType(source, R.id.rc_contacts, "field 'rcContacts'", RecyclerView.class);
    target.linlayContacts = Utils.findRequiredViewAsType(source, R.id.linlay_contacts, "field 'linlayContacts'", LinearLayout.class);
    target.imgPolicyholderDown = Utils.findRequiredViewAsType(source, R.id.img_policyholder_down, "field 'imgPolicyholderDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_policyDetails_static, "field 'llPolicyDetailsStatic' and method 'onClick'");
    target.llPolicyDetailsStatic = Utils.castView(view, R.id.ll_policyDetails_static, "field 'llPolicyDetailsStatic'", LinearLayout.class);
    policyDetailsStaticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtPolicyDetailsStatic = Utils.findRequiredViewAsType(source, R.id.txt_policyDetails_static, "field 'txtPolicyDetailsStatic'", TextView.class);
    target.txtPolicyholder = Utils.findRequiredViewAsType(source, R.id.txt_policyholder, "field 'txtPolicyholder'", TextView.class);
    target.txtGuaranteeFromeTime = Utils.findRequiredViewAsType(source, R.id.txt_guaranteeFromeTime, "field 'txtGuaranteeFromeTime'", TextView.class);
    target.txtGuaranteeToTime = Utils.findRequiredViewAsType(source, R.id.txt_guaranteeToTime, "field 'txtGuaranteeToTime'", TextView.class);
    target.txtGuaranteeRange = Utils.findRequiredViewAsType(source, R.id.txt_guaranteeRange, "field 'txtGuaranteeRange'", TextView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    // Same pattern as the other clickable rows: look up, cast into the fragment field, save the
    // view, attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.relay_guaranteeRange, "field 'relayGuaranteeRange' and method 'onClick'");
    target.relayGuaranteeRange = Utils.castView(view, R.id.relay_guaranteeRange, "field 'relayGuaranteeRange'", RelativeLayout.class);
    guaranteeRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rcGuaranteeRange = Utils.findRequiredViewAsType(source, R.id.rc_guaranteeRange, "field 'rcGuaranteeRange'", RecyclerView.class);
    target.linlayGuaranteeRange = Utils.findRequiredViewAsType(source, R.id.linlay_guaranteeRange, "field 'linlayGuaranteeRange'", LinearLayout.class);
    target.ivPayDown = Utils.findRequiredViewAsType(source, R.id.iv_pay_down, "field 'ivPayDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay, "field 'llPay' and method 'onClick'");
    target.llPay = Utils.castView(view, R.id.ll_pay, "field 'llPay'", LinearLayout.class);
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPayment = Utils.findRequiredViewAsType(source, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    target.txtPaymentAmount = Utils.findRequiredViewAsType(source, R.id.txt_paymentAmount, "field 'txtPaymentAmount'", TextView.class);
    // The id is rl_ (with a trailing underscore) and the field is rl. The field name is not taken
    // from the id, so renaming one does not rename the other.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl_, "field 'rl'", RelativeLayout.class);
    target.txtPaymentTime = Utils.findRequiredViewAsType(source, R.id.txt_paymentTime, "field 'txtPaymentTime'", TextView.class);
    // An ImageView is made clickable here. The listener goes on the icon itself, not on a
    // containing row.
    view = Utils.findRequiredView(source, R.id.iv_callhe_down, "field 'ivCallheDown' and method 'onClick'");
    target.ivCallheDown = Utils.castView(view, R.id.iv_callhe_down, "field 'ivCallheDown'", ImageView.class);
    callheDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A second clickable view in the same area. Its taps reach the same onClick as the icon above,
    // so the fragment sees two separate views for that area.
    view = Utils.findRequiredView(source, R.id.rl_txt_callhe, "field 'rlTxtCallhe' and method 'onClick'");
    target.rlTxtCallhe = Utils.castView(view, R.id.rl_txt_callhe, "field 'rlTxtCallhe'", RelativeLayout.class);
    callheTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relay_goodsdetil, "field 'relayGoodsdetil' and method 'onClick'");
    target.relayGoodsdetil = Utils.castView(view, R.id.relay_goodsdetil, "field 'relayGoodsdetil'", RelativeLayout.class);
    goodsDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.ivToElaluatDown = Utils.findRequiredViewAsType(source, R.id.iv_to_elaluat_down, "field 'ivToElaluatDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_to_evaluat, "field 'rlToEvaluat' and method 'onClick'");
    // Stored without castView, so the fragment field receives the plain View. Any need for a
    // narrower type has to be met in the fragment.
    target.rlToEvaluat = view;
    toEvaluatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGetEmail = Utils.findRequiredViewAsType(source, R.id.tv_get_email, "field 'tvGetEmail'", TextView.class);
    // The send view's taps go to the shared onClick handler. Nothing in this class reads
    // edtEmail's text; that is left to the fragment.
    view = Utils.findRequiredView(source, R.id.txt_send, "field 'txtSend' and method 'onClick'");
    target.txtSend = Utils.castView(view, R.id.txt_send, "field 'txtSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
    target.relEmail = Utils.findRequiredViewAsType(source, R.id.rel_email, "field 'relEmail'", RelativeLayout.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'llEmail'", LinearLayout.class);
    target.txtPolicyunit = Utils.findRequiredViewAsType(source, R.id.txt_policyunit, "field 'txtPolicyunit'", TextView.class);
    target.relayPolicyunit = Utils.findRequiredViewAsType(source, R.id.relay_policyunit, "field 'relayPolicyunit'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_hotline, "field 'txtHotline' and method 'onClick'");
    target.txtHotline = Utils.castView(view, R.id.txt_hotline, "field 'txtHotline'", TextView.class);
    hotlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is bound as a RelativeLayout even though its name starts with ll. If the layout
    // element changes class, the cast in the library fails.
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", RelativeLayout.class);
    target.txtSee = Utils.findRequiredViewAsType(source, R.id.txt_see, "field 'txtSee'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_insuranceClauses, "field 'txtInsuranceClauses' and method 'onClick'");
    target.txtInsuranceClauses = Utils.castView(view, R.id.txt_insuranceClauses, "field 'txtInsuranceClauses'", TextView.class);
    insuranceClausesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.relInsuranceClauses = Utils.findRequiredViewAsType(source, R.id.rel_insuranceClauses, "field 'relInsuranceClauses'", RelativeLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
    // Bound with no type argument, like relayGoodsTitle, so any View class in the layout is
    // accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.txt_claim, "field 'txtClaim' and method 'onClick'");
    target.txtClaim = Utils.castView(view, R.id.txt_claim, "field 'txtClaim'", TextView.class);
    claimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linlayBottom = Utils.findRequiredViewAsType(source, R.id.linlay_bottom, "field 'linlayBottom'", LinearLayout.class);
    // The field name llolicyT does not match the id ll_policy_toubao. The link between them is set
    // only by this line.
    target.llolicyT = Utils.findRequiredViewAsType(source, R.id.ll_policy_toubao, "field 'llolicyT'", LinearLayout.class);
    target.tvEvaluateTitle = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_title, "field 'tvEvaluateTitle'", TextView.class);
    // The field tvEmailesc reads the view with id tv_email_desc; the two spellings differ, and
    // this line is what connects them.
    target.tvEmailesc = Utils.findRequiredViewAsType(source, R.id.tv_email_desc, "field 'tvEmailesc'", TextView.class);
    // The text view and the image that follow are separate clickable views for looking at the
    // email. Each has its own saved reference and listener, and both forward to the same onClick.
    view = Utils.findRequiredView(source, R.id.tv_email_look, "field 'tvEmailLook' and method 'onClick'");
    target.tvEmailLook = Utils.castView(view, R.id.tv_email_look, "field 'tvEmailLook'", TextView.class);
    emailLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last clickable view. With it, fifteen views have listeners, matching the fifteen private
    // View fields declared above.
    view = Utils.findRequiredView(source, R.id.iv_email_look, "field 'ivEmailLook' and method 'onClick'");
    target.ivEmailLook = Utils.castView(view, R.id.iv_email_look, "field 'ivEmailLook'", ImageView.class);
    ivEmailLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound untyped, so the fragment receives a plain View for this container.
    target.llSendPolicy = Utils.findRequiredView(source, R.id.ll_send_policy, "field 'llSendPolicy'");
    target.llOnlineReturnVisit = Utils.findRequiredViewAsType(source, R.id.ll_online_return_visit, "field 'llOnlineReturnVisit'", LinearLayout.class);
  }

  /**
   * Clears everything the constructor set so that the fragment and its views do not keep
   * references to each other after the view hierarchy is discarded.
   */
  @Override
  public void unbind() {
    // Copied to a local first, because the field is cleared before the fragment's fields are.
    PolicyDetailsFragment target = this.target;
    // A second call, or a call after the field is otherwise null, throws here before anything is
    // cleared again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other step means a repeat call fails at the check above
    // instead of running the clearing again.
    this.target = null;

    // Every fragment field set in the constructor is set back to null, including the untyped ones.
    // After this, code in the fragment that uses them needs null checks.
    target.imgInsuranceIcon = null;
    target.txtInsuranceName = null;
    target.txtPolicyNumber = null;
    target.tvCopyPolicyNum = null;
    target.imgStatus = null;
    target.relayGoodsTitle = null;
    target.imgContactsDown = null;
    target.relayContacts = null;
    target.rcContacts = null;
    target.linlayContacts = null;
    target.imgPolicyholderDown = null;
    target.llPolicyDetailsStatic = null;
    target.txtPolicyDetailsStatic = null;
    target.txtPolicyholder = null;
    target.txtGuaranteeFromeTime = null;
    target.txtGuaranteeToTime = null;
    target.txtGuaranteeRange = null;
    target.imgDown = null;
    target.relayGuaranteeRange = null;
    target.rcGuaranteeRange = null;
    target.linlayGuaranteeRange = null;
    target.ivPayDown = null;
    target.llPay = null;
    target.llPayment = null;
    target.txtPaymentAmount = null;
    target.rl = null;
    target.txtPaymentTime = null;
    target.ivCallheDown = null;
    target.rlTxtCallhe = null;
    target.tvMore = null;
    target.relayGoodsdetil = null;
    target.ratingBar = null;
    target.ivToElaluatDown = null;
    target.rlToEvaluat = null;
    target.tvGetEmail = null;
    target.txtSend = null;
    target.edtEmail = null;
    target.relEmail = null;
    target.llEmail = null;
    target.txtPolicyunit = null;
    target.relayPolicyunit = null;
    target.txtHotline = null;
    target.llService = null;
    target.txtSee = null;
    target.txtInsuranceClauses = null;
    target.relInsuranceClauses = null;
    target.scrollview = null;
    target.view1 = null;
    target.txtClaim = null;
    target.linlayBottom = null;
    target.llolicyT = null;
    target.tvEvaluateTitle = null;
    target.tvEmailesc = null;
    target.tvEmailLook = null;
    target.ivEmailLook = null;
    target.llSendPolicy = null;
    target.llOnlineReturnVisit = null;

    // Each listener captured the fragment, so detaching listeners stops the views from holding the
    // fragment. This uses the saved views, since the fragment's own references were cleared just
    // above.
    copyPolicyNumView.setOnClickListener(null);
    copyPolicyNumView = null;
    contactsView.setOnClickListener(null);
    contactsView = null;
    policyDetailsStaticView.setOnClickListener(null);
    policyDetailsStaticView = null;
    guaranteeRangeView.setOnClickListener(null);
    guaranteeRangeView = null;
    payView.setOnClickListener(null);
    payView = null;
    callheDownView.setOnClickListener(null);
    callheDownView = null;
    callheTxtView.setOnClickListener(null);
    callheTxtView = null;
    goodsDetailView.setOnClickListener(null);
    goodsDetailView = null;
    // The evaluation row is detached through its saved plain View, the same way as the views that
    // were cast.
    toEvaluatView.setOnClickListener(null);
    toEvaluatView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    hotlineView.setOnClickListener(null);
    hotlineView = null;
    insuranceClausesView.setOnClickListener(null);
    insuranceClausesView = null;
    claimView.setOnClickListener(null);
    claimView = null;
    emailLookView.setOnClickListener(null);
    emailLookView = null;
    // After this last pair, the binder holds no views and no fragment, and any later unbind call
    // throws at the null check.
    ivEmailLookView.setOnClickListener(null);
    ivEmailLookView = null;
  }
}
