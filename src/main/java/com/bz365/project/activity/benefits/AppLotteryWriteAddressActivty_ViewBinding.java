/*
 * Binds AppLotteryWriteAddressActivty's annotated view fields and click handler through
 * ButterKnife, with instances created by ButterKnife.bind in initView. The constructor looks up
 * each id under a root view, casts the view to its field's type and stores it on the activity. It
 * also attaches listeners that forward clicks to the activity's single onClick. The five clicked
 * views are kept so that unbind can detach their listeners and clear every field.
 */
package com.bz365.project.activity.benefits;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

public class AppLotteryWriteAddressActivty_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AppLotteryWriteAddressActivty target;

  /**
   * Held only so unbind can remove the listener from this view; the other four click fields serve
   * the same purpose.
   */
  private View imgBackClick;
  private View etLocationClick;
  private View tvCommitClick;
  private View tvBackLotteryClick;
  private View tvPhoneNumberClick;

  public AppLotteryWriteAddressActivty_ViewBinding(AppLotteryWriteAddressActivty target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public AppLotteryWriteAddressActivty_ViewBinding(final AppLotteryWriteAddressActivty target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    // castView throws if the view found is not an ImageView.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackClick = view;
    // DebouncingOnClickListener filters out rapid repeat clicks; each click that passes reaches
    // onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields without a click handler are found and cast in one step.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    // etLocation is bound as a TextView, not an EditText; in the activity its click opens the
    // region picker.
    view = Utils.findRequiredView(source, R.id.et_location, "field 'etLocation' and method 'onClick'");
    target.etLocation = Utils.castView(view, R.id.et_location, "field 'etLocation'", TextView.class);
    etLocationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddressInfo = Utils.findRequiredViewAsType(source, R.id.et_address_info, "field 'etAddressInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_back_lottery, "field 'tvBackLottery' and method 'onClick'");
    target.tvBackLottery = Utils.castView(view, R.id.tv_back_lottery, "field 'tvBackLottery'", TextView.class);
    tvBackLotteryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone_number, "field 'tvPhoneNumber' and method 'onClick'");
    target.tvPhoneNumber = Utils.castView(view, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    tvPhoneNumberClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.llBackToLottery = Utils.findRequiredViewAsType(source, R.id.ll_back_to_lottery, "field 'llBackToLottery'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AppLotteryWriteAddressActivty target = this.target;
    // A second unbind throws IllegalStateException instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's bound fields are null, so activity code that touches them after
    // unbind would throw a NullPointerException.
    target.imgBack = null;
    target.etName = null;
    target.etPhoneNumber = null;
    target.etLocation = null;
    target.etAddressInfo = null;
    target.tvCommit = null;
    target.llCommit = null;
    target.tvBackLottery = null;
    target.tvPhoneNumber = null;
    target.tvDes = null;
    target.llBackToLottery = null;

    // Removing the listeners drops the anonymous listener objects that hold a reference to the
    // activity.
    imgBackClick.setOnClickListener(null);
    imgBackClick = null;
    etLocationClick.setOnClickListener(null);
    etLocationClick = null;
    tvCommitClick.setOnClickListener(null);
    tvCommitClick = null;
    tvBackLotteryClick.setOnClickListener(null);
    tvBackLotteryClick = null;
    tvPhoneNumberClick.setOnClickListener(null);
    tvPhoneNumberClick = null;
  }
}
