/*
 * Connects a lesson detail screen's views to the fields of an AppSectionDetailActivity and sends
 * clicks on seven of them to its single onClick method. The constructor looks up each view by
 * resource id inside a source view and stores it in the activity's field. For each clickable view
 * it also attaches a debouncing listener and keeps its own reference to that view. unbind undoes
 * this: it clears the activity's fields, detaches every listener it attached, and may run only
 * once per binding.
 */
package com.bz365.project.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.bz365.project.audio.widgets.CourseZanView;
import com.facebook.drawee.view.SimpleDraweeView;

public class AppSectionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; a null value marks the binding as already
   * cleared.
   */
  private AppSectionDetailActivity target;

  /**
   * Clickable views are kept here as well as in the target, so unbind can still reach them after
   * the target's fields have been set to null.
   */
  private View toolbarBackView;

  private View toolbarRightImg3View;

  private View tvLookCourseView;

  private View ivPlayView;

  private View imgvPopLongView;

  private View imgvPopSmallView;

  private View viewShadowView;

  @UiThread
  public AppSectionDetailActivity_ViewBinding(AppSectionDetailActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppSectionDetailActivity_ViewBinding(final AppSectionDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming this field and method when the id is missing
    // from the layout. The cast to the field's type is a separate step because the same view also
    // receives a listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
    target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", ImageButton.class);
    toolbarBackView = view;
    // The debouncing listener ignores repeated clicks that arrive in quick succession, then passes
    // the view to target.onClick. That method must tell the seven click sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are found and cast in one call, and the binding does not keep
    // its own reference to them.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.sdvTopBg = Utils.findRequiredViewAsType(source, R.id.sdv_top_bg, "field 'sdvTopBg'", SimpleDraweeView.class);
    target.tvLessonTitle = Utils.findRequiredViewAsType(source, R.id.tv_lessonTitle, "field 'tvLessonTitle'", TextView.class);
    target.tvTeacher = Utils.findRequiredViewAsType(source, R.id.tv_teacher, "field 'tvTeacher'", TextView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.mLlWeb = Utils.findRequiredViewAsType(source, R.id.ll_web, "field 'mLlWeb'", LinearLayout.class);
    target.zanView = Utils.findRequiredViewAsType(source, R.id.zan_view, "field 'zanView'", CourseZanView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_img3, "field 'toolbarRightImg3' and method 'onClick'");
    target.toolbarRightImg3 = Utils.castView(view, R.id.toolbar_right_img3, "field 'toolbarRightImg3'", ImageButton.class);
    toolbarRightImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look_course, "field 'tvLookCourse' and method 'onClick'");
    target.tvLookCourse = Utils.castView(view, R.id.tv_look_course, "field 'tvLookCourse'", TextView.class);
    tvLookCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sbProgress = Utils.findRequiredViewAsType(source, R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.imgv_pop_long, "field 'imgv_pop_long' and method 'onClick'");
    target.imgv_pop_long = Utils.castView(view, R.id.imgv_pop_long, "field 'imgv_pop_long'", ImageView.class);
    imgvPopLongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgv_pop_small, "field 'imgv_pop_small' and method 'onClick'");
    target.imgv_pop_small = Utils.castView(view, R.id.imgv_pop_small, "field 'imgv_pop_small'", ImageView.class);
    imgvPopSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_shadow, "field 'view_shadow' and method 'onClick'");
    // The shadow is stored as a plain View, so no cast is needed.
    target.view_shadow = view;
    viewShadowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.designBottomSheet1 = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet1, "field 'designBottomSheet1'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    AppSectionDetailActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call clears the target
    // reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of the torn-down layout.
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.sdvTopBg = null;
    target.tvLessonTitle = null;
    target.tvTeacher = null;
    target.tvPlayTime = null;
    target.tvEndTime = null;
    target.mLlWeb = null;
    target.zanView = null;
    target.toolbarRightImg3 = null;
    target.tvLookCourse = null;
    target.ivPlay = null;
    target.sbProgress = null;
    target.imgv_pop_long = null;
    target.imgv_pop_small = null;
    target.view_shadow = null;
    target.designBottomSheet1 = null;
    target.scrollView = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // anonymous listener, which captured the final target parameter.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    toolbarRightImg3View.setOnClickListener(null);
    toolbarRightImg3View = null;
    tvLookCourseView.setOnClickListener(null);
    tvLookCourseView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    imgvPopLongView.setOnClickListener(null);
    imgvPopLongView = null;
    imgvPopSmallView.setOnClickListener(null);
    imgvPopSmallView = null;
    viewShadowView.setOnClickListener(null);
    viewShadowView = null;
  }
}
