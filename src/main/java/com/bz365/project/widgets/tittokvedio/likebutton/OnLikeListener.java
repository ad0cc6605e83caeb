package com.bz365.project.widgets.tittokvedio.likebutton;

/**
 * Hears a {@link DYLikeView} being tapped on or off.
 */
public interface OnLikeListener {
    /** The view was tapped while not liked and is liked now. */
    void liked(DYLikeView likeButton);

    /** The view was tapped while liked and is not liked now. */
    void unLiked(DYLikeView likeButton);
}
