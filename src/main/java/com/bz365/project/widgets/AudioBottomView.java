/*
 * Compound bottom bar for audio playback that inflates one layout and drives its title, state
 * text, length text, buttons and two animated GIFs. Callers switch it between play, pause and
 * replay looks, and show or hide a loading GIF in place of the play button and a playing GIF in
 * place of a still pause image. Clicks on the play and close buttons go to one AudioClickListener,
 * which tells them apart by the view it receives.
 */
package com.bz365.project.widgets;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bz365.project.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

public class AudioBottomView extends LinearLayout {


    /**
     * Callback for both buttons; the view passed in is either the play button or the close button.
     */
    public interface AudioClickListener extends OnClickListener {
        public void onClick(View v);
    }

    private TextView audioTitle;//标题
    private TextView playState;//播放状态
    private TextView audioLength;//音频时长

    private ImageButton play;
    private ImageButton playClose;

    private ImageView gifPause;
    private SimpleDraweeView playStateGif;//播放转圈
    private SimpleDraweeView indexPlayGif;

    private AudioClickListener audioClickListener;

    public AudioBottomView(Context context) {
        super(context);
        initView();
    }

    public AudioBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void play() {
        // The icon shows the next action: while playing, the button shows pause and the label
        // reads "暂停".
        play.setImageResource(R.mipmap.audio_pause_white);
        playState.setText("暂停");
    }

    public void pause() {
        play.setImageResource(R.mipmap.audio_play_white);
        playState.setText("播放");
    }

    public void rePlay() {
        play.setImageResource(R.mipmap.audio_replay_white);
        // Resets the shown length to "0:00" along with the replay icon and label.
        audioLength.setText("0:00");
        playState.setText("重播");
    }

    public void setAudioTitle(String audioTitleText) {
        this.audioTitle.setText(audioTitleText);
    }

    public void setAudioLength(String audioLengthText) {
        this.audioLength.setText(audioLengthText);
    }

    public void setAudioClickListener(AudioClickListener audioClickListener) {
        // A null listener is ignored, so any listener set earlier stays in place.
        if (null == audioClickListener) {
            return;
        }
        this.audioClickListener = audioClickListener;
    }

    public void startPlayStateGif() {
        // The GIF controller does not start the animation by itself here; the listener starts it
        // once the final image has been set, if the image is animated.
        BaseControllerListener gifControllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    @Nullable ImageInfo imageInfo,
                    @Nullable Animatable anim) {
                if (anim != null) {
                    anim.start();
                }
            }
        };
        // Each call builds a new controller for the asset GIF and replaces the one on
        // playStateGif.
        AbstractDraweeController gifController = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("asset:///bottom_play_state.gif"))
                .setControllerListener(gifControllerListener)
                .build();
        playStateGif.setController(gifController);
        playStateGif.setVisibility(View.VISIBLE);
        // The still gifPause image and the animated playStateGif take turns: this shows the
        // animation and removes the still image, and stopPlayStateGif does the reverse.
        gifPause.setVisibility(View.GONE);
    }

    public void startLoadingGif() {
        BaseControllerListener gifControllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    @Nullable ImageInfo imageInfo,
                    @Nullable Animatable anim) {
                if (anim != null) {
                    anim.start();
                }
            }
        };
        AbstractDraweeController gifController = Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("asset:///audio_loading.gif"))
                .setControllerListener(gifControllerListener)
                .build();
        indexPlayGif.setController(gifController);
        indexPlayGif.setVisibility(View.VISIBLE);
        // INVISIBLE hides the play button but keeps its space in the layout while the loading GIF
        // shows.
        play.setVisibility(View.INVISIBLE);
    }

    public void stopLoadingGif() {
        indexPlayGif.setVisibility(View.GONE);
        play.setVisibility(View.VISIBLE);
    }

    public void stopPlayStateGif() {
        playStateGif.setVisibility(View.GONE);
        gifPause.setVisibility(View.VISIBLE);
    }

    private void initView() {
        // Inflated with no parent and then added below, so the layout's root becomes the single
        // child of this LinearLayout.
        View audioContainer = View.inflate(getContext(), R.layout.view_aduio_bottom_layout, null);

        audioTitle = audioContainer.findViewById(R.id.audioTitle);
        playState = audioContainer.findViewById(R.id.playState);
        audioLength = audioContainer.findViewById(R.id.audioLength);

        play = audioContainer.findViewById(R.id.play);
        playClose = audioContainer.findViewById(R.id.playClose);
        // Both buttons forward their click to the same audioClickListener field, which is read at
        // click time, so a listener set after initView still receives clicks.
        playClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                audioClickListener.onClick(view);
            }
        });
        play.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                audioClickListener.onClick(view);
            }
        });

        gifPause = audioContainer.findViewById(R.id.gifPause);
        playStateGif = audioContainer.findViewById(R.id.playStateGif);
        indexPlayGif = audioContainer.findViewById(R.id.indexPlayGif);

        this.addView(audioContainer);
    }
}
