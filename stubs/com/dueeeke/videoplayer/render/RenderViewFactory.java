// Stand-in for com.dueeeke.videoplayer.render.RenderViewFactory (DKVideoPlayer, not served).
package com.dueeeke.videoplayer.render;

import android.content.Context;
import android.widget.VideoView;

/**
 * Makes the view a {@link com.dueeeke.videoplayer.player.VideoView} shows its video in. In this
 * stand-in that is an android.widget.VideoView, which also drives the MediaPlayer; a subclass may
 * measure or scale it differently.
 */
public abstract class RenderViewFactory {
    public abstract VideoView createRenderView(Context context);
}
