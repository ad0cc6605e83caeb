// Generated code from Butter Knife. Do not modify!
package com.bz365.project.activity.tiktokvedio;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.bz365.project.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of a VideoActivity's layout to its fields and sends clicks on six of them to
 * target.onClick. unbind undoes both steps and may run only once.
 */
public class VideoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private VideoActivity target;

  /**
   * Each viewXXX field holds a view that got a click listener, so unbind can detach it later. This
   * one holds the commentRelativeLayout view.
   */
  private View view7f0d025e;

  private View view7f0d025f;

  private View view7f0d0260;

  private View view7f0d0261;

  private View view7f0d0264;

  private View view7f0d0265;

  @UiThread
  public VideoActivity_ViewBinding(final VideoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception that findRequiredViewAsType throws
    // when the id is missing from the layout, so a layout change fails here by name.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp2, "field 'mViewPager'", ViewPager2.class);
    target.commentRecyclerView = Utils.findRequiredViewAsType(source, R.id.commentRecyclerView, "field 'commentRecyclerView'", RecyclerView.class);
    target.commentLinearLayout = Utils.findRequiredViewAsType(source, R.id.commentLinearLayout, "field 'commentLinearLayout'", LinearLayoutCompat.class);
    // commentRelativeLayout is typed as a plain View, so no cast is needed. The same view object
    // is also kept for unbind.
    view = Utils.findRequiredView(source, R.id.commentRelativeLayout, "field 'commentRelativeLayout' and method 'onClick'");
    target.commentRelativeLayout = view;
    view7f0d025e = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
    // reaches onClick once. All six listeners pass the clicked view to the single target.onClick,
    // which must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view is looked up once as a View for the listener, then cast for the typed field. Both
    // references point to the same object.
    view = Utils.findRequiredView(source, R.id.commentTextView, "field 'commentTextView' and method 'onClick'");
    target.commentTextView = Utils.castView(view, R.id.commentTextView, "field 'commentTextView'", AppCompatTextView.class);
    view7f0d025f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sendTextView, "field 'sendTextView' and method 'onClick'");
    target.sendTextView = Utils.castView(view, R.id.sendTextView, "field 'sendTextView'", AppCompatTextView.class);
    view7f0d0260 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", AppCompatTextView.class);
    view7f0d0261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // commentNumberTextView and commentView get no listener, so unbind only clears their fields.
    target.commentNumberTextView = Utils.findRequiredViewAsType(source, R.id.commentNumberTextView, "field 'commentNumberTextView'", AppCompatTextView.class);
    target.commentView = Utils.findRequiredView(source, R.id.commentView, "field 'commentView'");
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0d0264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_tiktok_vedio, "field 'ivCloseTiktokVedio' and method 'onClick'");
    target.ivCloseTiktokVedio = Utils.castView(view, R.id.iv_close_tiktok_vedio, "field 'ivCloseTiktokVedio'", AppCompatImageView.class);
    view7f0d0265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to views of its old layout.
    target.mViewPager = null;
    target.commentRecyclerView = null;
    target.commentLinearLayout = null;
    target.commentRelativeLayout = null;
    target.commentTextView = null;
    target.sendTextView = null;
    target.tvComment = null;
    target.commentNumberTextView = null;
    target.commentView = null;
    target.ivBack = null;
    target.ivCloseTiktokVedio = null;

    // Listeners are removed before the held views are dropped, so no view keeps an anonymous
    // listener that still references target.
    view7f0d025e.setOnClickListener(null);
    view7f0d025e = null;
    view7f0d025f.setOnClickListener(null);
    view7f0d025f = null;
    view7f0d0260.setOnClickListener(null);
    view7f0d0260 = null;
    view7f0d0261.setOnClickListener(null);
    view7f0d0261 = null;
    view7f0d0264.setOnClickListener(null);
    view7f0d0264 = null;
    view7f0d0265.setOnClickListener(null);
    view7f0d0265 = null;
  }
}
