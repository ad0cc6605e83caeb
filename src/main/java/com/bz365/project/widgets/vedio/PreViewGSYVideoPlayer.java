/*
 * Both constructors only pass their arguments on to NormalGSYVideoPlayer, so this class behaves
 * exactly as that player does.
 */
package com.bz365.project.widgets.vedio;

import android.content.Context;
import android.util.AttributeSet;

import com.cib.gsyvideoplayer.video.NormalGSYVideoPlayer;

/**
 * Video player of the web page's video preview.
 */
public class PreViewGSYVideoPlayer extends NormalGSYVideoPlayer {

    public PreViewGSYVideoPlayer(Context context) {
        super(context);
    }

    public PreViewGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
