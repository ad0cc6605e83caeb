// Stand-in for com.cib.gsyvideoplayer.listener.LockClickListener (a GSYVideoPlayer fork, not
// served).
package com.cib.gsyvideoplayer.listener;

import android.view.View;

/** Told that the full-screen lock button was tapped, and whether the player is now locked. */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
