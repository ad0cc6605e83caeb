/*
 * Reacts to a screenshot by showing ShotViewDialog on the given activity. On feedback, it opens
 * the consulting screen through an ARouter route with both paths as extras.
 */
package com.bz365.bzbase.snapShot;

import android.app.Activity;
import android.os.Build;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 触发了截屏
 *
 */
public class SnapShotTakeCallBack implements ISnapShotCallBack {

    private Activity context;

    public SnapShotTakeCallBack(Activity context) {
        this.context = context;
    }

    @Override
    public void snapShotTaken(String uri, String path) {
        // Below Android Q, the uri replaces path, so display and feedback use the uri. From Q
        // onward, path is shown while the uri is passed as realPath.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            path = uri;
        }
        // A final copy is needed because path is reassigned above, so the anonymous listener
        // cannot capture it directly.
        final String imgPath = path;
        new ShotViewDialog.Builder().setImgPath(path).setRealPath(uri).setShareActivity(context).setOnFeedbackListener(new ShotViewDialog.OnFeedbackListener() {
            @Override
            public void onFeedbackListener() {
                ARouter.getInstance().build("/app/ConsultingServicesActivity")
                        .withString("imgPath", imgPath)
                        .withString("realPath", uri)
                        .navigation();
            }
        }).build().show(context.getFragmentManager());
    }
}
