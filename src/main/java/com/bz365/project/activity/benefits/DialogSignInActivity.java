/*
 * Shows the sign-in result as a full-window screen with the points earned and a gift animation
 * played from the app's assets. start passes the points as an int extra, and initValues reads it.
 * initView sizes the window, sets the text and attaches a Fresco controller whose listener limits
 * the animation to one run. A tap on the sign_parent view closes the screen.
 */
package com.bz365.project.activity.benefits;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bz365.bzbase.BZBaseActivity;
import com.bz365.project.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * @describe 签到结果
 */
public class DialogSignInActivity extends BZBaseActivity {

    @BindView(R.id.integral)
    TextView tvIntegral;
    @BindView(R.id.iv_gif)
    SimpleDraweeView ivGif;
    /**
     * Stays 0 when no extras arrive, and the text then ends in +0.
     */
    private int mIntegral;
    //加载动画控制器
    private AbstractDraweeController mController;
    //动画播放一次停止播放
    private boolean isPlay = false;

    public static void start(Context context, int integral) {
        Intent intent = new Intent(context, DialogSignInActivity.class);
        intent.putExtra("integral", integral);
        context.startActivity(intent);
    }

    @Override
    public void initValues(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIntegral = bundle.getInt("integral");
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The window is stretched to match its parent in both directions, and the decor view's
        // padding is set to zero, so the layout is not inset inside the window.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;//设置宽
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;//设置长
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setAttributes(lp);
        setContentView(R.layout.dialog_activity_sign);
        ButterKnife.bind(this);

        tvIntegral.setText("恭喜积分+" + mIntegral);

        // isPlay stays true for the activity's lifetime. The first final-image callback with an
        // animatable starts it, and any later callback stops it rather than restarting it.
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                if (animatable != null) {
                    if (isPlay) {
                        animatable.stop();//控制动画只播放一次
                    } else {
                        isPlay = true;
                        animatable.start();
                    }
                }
            }
        };
        mController = Fresco.newDraweeControllerBuilder()
                .setAutoPlayAnimations(true)
                .setUri(Uri.parse("asset:///dialog_gift.gif"))
                .setControllerListener(controllerListener)
                .build();
        ivGif.setController(mController);

    }

    @Override
    public void loadData() {

    }

    @OnClick(R.id.sign_parent)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_parent:
                finish();
                break;
        }
    }
}
