/*
 * Shows a full-screen share sheet for a screenshot image. The builder supplies the image URL and
 * activity, and onCreateView uses them to load the image once as a Bitmap. That bitmap is kept for
 * sharing, and a rounded copy is shown in the preview. Each share button passes the kept bitmap to
 * ShareUtils with a channel index, and every click, back press, pause or destroy dismisses the
 * sheet.
 */
package com.bz365.bzbase.snapShot;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bz365.bzbase.R;
import com.bz365.bzshare.utils.ShareUtils;
import com.bz365.bzutils.ScreenUtils;
import com.facebook.drawee.view.SimpleDraweeView;

public class ShareShotView extends DialogFragment implements View.OnClickListener {

    private Activity activity;
    /**
     * Views bound in onCreateView from the shot_share layout; the three share icons and the close
     * text all route clicks to onClick.
     */
    private SimpleDraweeView imgv_shot, image_WX, image_WX_Circle, image_save;
    private TextView txt_close;
    /**
     * Set only in the Glide callback once the image has loaded; this is the bitmap handed to
     * ShareUtils, not the rounded copy shown in the preview.
     */
    private Bitmap bitmap;
    private ShareUtils mShareUtils;

    /**
     * Time of the last key event the dialog acted on, used by the one-second key debounce in
     * onStart.
     */
    private long lastTime = 0;

    /**
     * 微信
     */
    public final int INDEX_WX = 0;
    /**
     * 微信朋友圈
     */
    public final int INDEX_WX_CIRCLE = 1;
    /**
     * QQ
     */
    public final int INDEX_QQ = 2;
    /**
     * 保存到手机
     */
    public final int INDEX_SC = 5;
    private String imgUrl;


    @Override
    public void onStart() {
        super.onStart();
        //调整dialog背景大小
        Window window = getDialog().getWindow();
        // A color value of 0 is fully transparent, so only the inflated layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(0));
        //获取屏幕的尺寸信息
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        // Full-width, full-height window pinned to the bottom, so the sheet covers the whole
        // screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM | Gravity.CENTER;
        window.setAttributes(params);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                long curTime = System.currentTimeMillis();
                // Key events less than 1000 ms after the last handled one are consumed and
                // ignored. Android sends both a down and an up event for one press, so after back
                // dismisses on the down event, the up event is swallowed here.
                if (curTime - lastTime < 1000) {
                    return true;
                } else {
                    lastTime = curTime;
                }
                if (i == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Relies on the activity set by the builder; the class has no no-argument constructor.
        mShareUtils = new ShareUtils(activity);
        View rootView = LayoutInflater.from(activity).inflate(R.layout.shot_share, null);

        imgv_shot = rootView.findViewById(R.id.imgv_shot);
        image_WX = rootView.findViewById(R.id.image_WX);
        image_WX_Circle = rootView.findViewById(R.id.image_WX_Circle);
        image_save = rootView.findViewById(R.id.image_save);
        txt_close = rootView.findViewById(R.id.txt_close);


        int screenW = ScreenUtils.getScreenW(activity);
        // Although named H, this value is used as the preview's width: 200/320 of the screen
        // width, for example 1080 px giving 675 px, with height filling the parent.
        int H = screenW * 200 / 320;
        RelativeLayout.LayoutParams parentParam = new RelativeLayout.LayoutParams(H, RelativeLayout.LayoutParams.MATCH_PARENT);
        parentParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        imgv_shot.setLayoutParams(parentParam);

        final RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(40))
                .placeholder(R.mipmap.default_640_274)
                .error(R.mipmap.default_640_274);

        // Two-stage load: the raw bitmap is fetched first so it can be kept for sharing, then
        // passed back to Glide with rounded corners (radius 40) for display.
        Glide.with(activity)
                .asBitmap()
                .load(imgUrl)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        bitmap = resource;
                        // The placeholder and error images in options apply only to this second
                        // load. If the first load fails, onResourceReady is never called and
                        // bitmap stays unset.
                        Glide.with(activity)
                                .load(resource) // 要加载的资源
                                .apply(options)  // 应用我们的RequestOption
                                .into(imgv_shot);
                    }
                });

        image_WX.setOnClickListener(this);
        image_WX_Circle.setOnClickListener(this);
        image_save.setOnClickListener(this);
        txt_close.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        // The three share targets map to the INDEX_ constants. The close text has no action of its
        // own and relies on the shared dismiss below.
        int id = v.getId();
        if (id == R.id.image_WX) {
            mShareUtils.setShareBitMap(activity, bitmap, INDEX_WX);
        } else if (id == R.id.image_WX_Circle) {
            mShareUtils.setShareBitMap(activity, bitmap, INDEX_WX_CIRCLE);
        } else if (id == R.id.image_save) {
            mShareUtils.setShareBitMap(activity, bitmap, INDEX_SC);
        } else if (id == R.id.txt_close) {

        }
        dismiss();
    }

    /**
     * Shows the dialog under a fixed tag; ShotViewDialog uses this to open the sheet on its
     * activity's fragment manager.
     */
    public void show(FragmentManager manager) {
        show(manager, "分享弹窗");
    }

    @Override
    public void onPause() {
        super.onPause();
        dismiss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismiss();
    }


    public ShareShotView(Builder builder) {
        this.imgUrl = builder.imgUrl;
        this.activity = builder.activity;
    }

    public static class Builder {
        private Activity activity;
        private String imgUrl;

        public Builder setImgUrl(String imgPath) {
            this.imgUrl = imgPath;
            return this;
        }

        public Builder setShareActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public ShareShotView build() {
            return new ShareShotView(this);
        }
    }
}
