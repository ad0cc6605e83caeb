// Stand-in for PhotoDraweeView (not served): written from this app's callers.
package me.relex.photodraweeview;

import android.view.View;

/**
 * Called when the photo shown by a PhotoDraweeView is tapped.
 */
public interface OnPhotoTapListener {

    /** x and y are where the photo was tapped, as fractions (0 to 1) of its width and height. */
    void onPhotoTap(View view, float x, float y);
}
