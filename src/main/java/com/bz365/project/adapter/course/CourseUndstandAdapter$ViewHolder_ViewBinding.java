/*
 * Binds the seven views of a CourseUndstandAdapter.ViewHolder from a course card and releases
 * them. The constructor resolves the banner and the teacher photo as SimpleDraweeView, the title,
 * description, learner count and goal texts, and the play icon. unbind clears every field and
 * refuses a second call.
 */
package com.bz365.project.adapter.course;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bz365.project.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CourseUndstandAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseUndstandAdapter.ViewHolder target;

  public CourseUndstandAdapter$ViewHolder_ViewBinding(CourseUndstandAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both images are looked up as SimpleDraweeView, so both card layouts must use that view type
    // for these ids or the type check throws.
    target.courseItemBg = Utils.findRequiredViewAsType(source, R.id.course_item_bg, "field 'courseItemBg'", SimpleDraweeView.class);
    target.coursePhoto = Utils.findRequiredViewAsType(source, R.id.course_photo, "field 'coursePhoto'", SimpleDraweeView.class);
    target.courseTitle = Utils.findRequiredViewAsType(source, R.id.course_title, "field 'courseTitle'", TextView.class);
    target.courseDecs = Utils.findRequiredViewAsType(source, R.id.course_decs, "field 'courseDecs'", TextView.class);
    target.coursePlay = Utils.findRequiredViewAsType(source, R.id.course_play, "field 'coursePlay'", ImageView.class);
    target.courseTotalPeople = Utils.findRequiredViewAsType(source, R.id.course_total_people, "field 'courseTotalPeople'", TextView.class);
    target.courseText = Utils.findRequiredViewAsType(source, R.id.course_text, "field 'courseText'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseUndstandAdapter.ViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.courseItemBg = null;
    target.coursePhoto = null;
    target.courseTitle = null;
    target.courseDecs = null;
    target.coursePlay = null;
    target.courseTotalPeople = null;
    target.courseText = null;
  }
}
