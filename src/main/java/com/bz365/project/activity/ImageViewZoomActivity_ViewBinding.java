/*
 * Binds ImageViewZoomActivity's photo view field and wires the save button to saveImage, keeping
 * the button so unbind can remove its listener. The one-argument constructor searches the window's
 * decor view, so the layout must already be set. unbind throws if it is called twice.
 */
package com.bz365.project.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bz365.project.R;

import me.relex.photodraweeview.PhotoDraweeView;

public class ImageViewZoomActivity_ViewBinding implements Unbinder {
  private ImageViewZoomActivity target;

  private View view1324;

  public ImageViewZoomActivity_ViewBinding(ImageViewZoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImageViewZoomActivity_ViewBinding(final ImageViewZoomActivity target, View source) {
    this.target = target;

    View view;
    target.mPhotoDraweeView = Utils.findRequiredViewAsType(source, R.id.photoView, "field 'mPhotoDraweeView'", PhotoDraweeView.class);
    // The save button has no field; only its click is bound, through a listener that ignores rapid
    // repeat clicks.
    view = Utils.findRequiredView(source, R.id.saveImageview, "method 'saveImage'");
    view1324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveImage();
      }
    });
  }

  @Override
  public void unbind() {
    ImageViewZoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's load listener checks this field for null, so clearing it here is safe for a
    // late image callback.
    target.mPhotoDraweeView = null;

    view1324.setOnClickListener(null);
    view1324 = null;
  }
}
