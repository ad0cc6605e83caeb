package com.bz365.project.util.tiktokutil.render;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import com.dueeeke.videoplayer.render.RenderViewFactory;

/**
 * Render views of the video feed: a portrait video covers the whole page (cropped at the sides,
 * centred), any other video fits inside it as VideoView shows it.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public VideoView createRenderView(Context context) {
        return new TikTokRenderView(context);
    }

    private static class TikTokRenderView extends VideoView {
        private int videoWidth;
        private int videoHeight;

        TikTokRenderView(Context context) {
            super(context);
        }

        /** Learns the video size when it is prepared, then hands on to the player's listener. */
        @Override
        public void setOnPreparedListener(final MediaPlayer.OnPreparedListener listener) {
            super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    videoWidth = mp.getVideoWidth();
                    videoHeight = mp.getVideoHeight();
                    requestLayout();
                    if (listener != null) {
                        listener.onPrepared(mp);
                    }
                }
            });
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (videoWidth <= 0 || videoHeight <= videoWidth || width == 0 || height == 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                return;
            }
            float scale = Math.max(width / (float) videoWidth, height / (float) videoHeight);
            setMeasuredDimension(Math.round(videoWidth * scale), Math.round(videoHeight * scale));
        }

        /** Centres a view larger than the page on it. */
        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            View parent = (View) getParent();
            if (parent != null) {
                setTranslationX((parent.getWidth() - w) / 2f);
                setTranslationY((parent.getHeight() - h) / 2f);
            }
        }
    }
}
