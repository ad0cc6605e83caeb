/*
 * Shows a small floating panel at the right edge of the screen after a screenshot. It holds a
 * thumbnail of the image, a share button and a feedback button. Builder fields fill the image
 * path, activity and feedback listener. onCreateView loads the thumbnail, wires the buttons and
 * schedules an automatic dismiss after eight seconds. Share opens ShareShotView with the same
 * image path, and feedback dismisses the panel before calling the listener. getImageContentUri
 * separately resolves a file path to a MediaStore content URI.
 */
package com.bz365.bzbase.snapShot;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bz365.bzbase.R;
import com.bz365.bzbehavior.growingio.GrowingIOUtils;
import com.bz365.bzutils.ScreenUtils;

import java.io.File;

public class ShotViewDialog extends DialogFragment {
    private Activity activity;
    private ImageView imageView;
    private TextView tv_share;
    private TextView tv_feedback;

    /**
     * Time of the last key event the dialog acted on, for the one-second key debounce in onStart.
     */
    private long lastTime = 0;
    private OnFeedbackListener listener;
    private String imgPath;
    private String realPath;

    @Override
    public void onStart() {
        super.onStart();
        //调整dialog背景大小
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        //获取屏幕的尺寸信息
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams params = window.getAttributes();
        int screenW = ScreenUtils.getScreenW(activity);
        // The panel is 122/320 of the screen width, for example 1080 px giving 411 px, with height
        // following its content.
        int W = screenW * 122 / 320;
        params.width = W;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        // A dim amount of 0 leaves the screen behind the panel undimmed, so the app stays fully
        // visible around it.
        params.dimAmount = 0f;
        window.setAttributes(params);

        window.setWindowAnimations(R.style.shot_view_anim);


        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                long curTime = System.currentTimeMillis();
                // Key events less than 1000 ms after the last handled one are consumed. This
                // swallows the up event that follows a back press which already dismissed the
                // dialog.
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
        // When the framework creates the dialog through the no-argument constructor, no builder
        // ran, so the hosting activity is used instead.
        if (activity == null) {
            activity = getActivity();
        }
        View rootView = LayoutInflater.from(activity).inflate(R.layout.snap_shot_pop, null);

        imageView = rootView.findViewById(R.id.imgv_snap_shot_pop);
        tv_share = rootView.findViewById(R.id.tv_share_snap_shot_pop);
        tv_feedback = rootView.findViewById(R.id.tv_return_snap_shot_pop);

        //根据屏幕宽度按比例计算缩略图大小

        int screenW = ScreenUtils.getScreenW(activity);
        // The thumbnail is 104/320 of the screen width and keeps a 104:130 aspect ratio. For a
        // 1080 px screen, w = 351 and h = 351 * 130 / 104 = 438.
        int w = screenW * 104 / 320;
        int h = w * 130 / 104;
        RelativeLayout.LayoutParams parentParam = new RelativeLayout.LayoutParams(w, h);
        parentParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Margins are in pixels, not dp.
        parentParam.setMargins(18, 30, 18, 0);
        imageView.setLayoutParams(parentParam);
        Glide.with(activity).asBitmap().load(imgPath).into(imageView);
        initListener();
        // The Handler is created on the main thread in onCreateView, so the auto-dismiss runs
        // there 8000 ms after the view is built.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 8000);//单位是毫秒

        return rootView;
    }

    /**
     * Returns false for null or empty input, and otherwise checks only for the content scheme
     * prefix.
     */
    public boolean isContent(String str) {
        if (TextUtils.isEmpty(str))
            return false;
        return str.startsWith("content://");
    }

    /**
     * Looks up the image row whose DATA column equals the given file path. If a row is found, it
     * builds a content URI from its _ID under the external images base. If not, and the file
     * exists, it inserts a new row with just that path and returns the URI from insert. If there
     * is no row and no file, it returns null.
     */
    public Uri getImageContentUri(Context context, String imageFilePath) {
        Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=? ", new String[]{imageFilePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            // The cursor is closed in both branches before returning, since the cursor is not
            // needed once the id is read.
            cursor.close();
            Uri baseUri = Uri.parse("content://media/external/images/media");
            return Uri.withAppendedPath(baseUri, "" + id);
        } else {
            if (cursor != null) {
                cursor.close();
            }
            if (new File(imageFilePath).exists()) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DATA, imageFilePath);
                return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } else {
                return null;
            }
        }
    }


    private void initListener() {
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GrowingIOUtils.publicClick("screenshotShare");
                // The share sheet is shown on the activity's fragment manager before this panel
                // dismisses itself. This keeps it independent of this dialog's lifecycle.
                new ShareShotView.Builder().setShareActivity(activity).setImgUrl(imgPath).build()
                        .show(activity.getFragmentManager());
                dismiss();
            }
        });

        tv_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GrowingIOUtils.publicClick("screenshotFeedback");
                // The panel dismisses before the listener runs, and a null listener leaves the
                // click as dismiss plus the analytics event.
                dismiss();
                if (listener != null) {
                    listener.onFeedbackListener();
                }
            }
        });
    }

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

    /**
     * Public no-argument constructor for framework re-creation; all builder-supplied fields stay
     * null in that case.
     */
    public ShotViewDialog() {
    }

    public ShotViewDialog(Builder builder) {
        this.imgPath = builder.imgPath;
        this.realPath = builder.realPath;
        this.activity = builder.activity;
        this.listener = builder.listener;
    }

    public static class Builder {
        private Activity activity;
        private String imgPath;
        private String realPath;
        private OnFeedbackListener listener;

        public Builder setImgPath(String imgPath) {
            this.imgPath = imgPath;
            return this;
        }

        public Builder setRealPath(String realPath) {
            this.realPath = realPath;
            return this;
        }


        public Builder setShareActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setOnFeedbackListener(OnFeedbackListener listener) {
            this.listener = listener;
            return this;
        }

        public ShotViewDialog build() {
            return new ShotViewDialog(this);
        }
    }

    public interface OnFeedbackListener {
        void onFeedbackListener();
    }
}
