/*
 * Tests the screenshot path. A MediaStore provider registered for the test reports one newly added
 * image. A content change on the images URI then makes the Mine screen offer feedback through
 * ShotViewDialog, and the feedback sent from there must carry the picture. The static shot is set
 * by the first test before the provider is registered, because query reads it. The second test
 * calls ScreenshotUtil.saveBitmap against the same provider, whose insert returns null, and
 * expects the failure toast.
 */
package com.bz365.project.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.bz365.bzbase.snapShot.ShotViewDialog;
import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.operation.ConsultingServicesActivity;
import com.bz365.project.util.ScreenshotUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import backend.StandIn;

/** A screenshot offers feedback, which goes out with the screenshot attached. */
public class ScreenshotTest extends Screens {

    /**
     * Written by screenshotFeedbackSendsThePicture. query throws NullPointerException if this is
     * still null when it runs.
     */
    private static File shot;

    /** The media store of a phone that has just saved a screenshot. */
    public static class MediaStoreWithShot extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Every query, whatever its selection, returns one row: id 7, the path of shot, and the
         * current time in seconds, the unit of DATE_ADDED. This makes the image look just added.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media._ID,
                    MediaStore.Images.Media.DATA, MediaStore.Images.Media.DATE_ADDED});
            cursor.addRow(new Object[] {7L, shot.getPath(), System.currentTimeMillis() / 1000});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Returning null gives a caller no entry for a new image.
         * pictureTheMediaStoreRefusesIsNotReportedSaved depends on this.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void screenshotFeedbackSendsThePicture() throws Exception {
        shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Screenshot_20240701.png");
        // A few bytes are written so that the file exists and has content to upload.
        try (FileOutputStream out = new FileOutputStream(shot)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // Registers the provider under MediaStore's authority, so that media URIs resolve to it.
        Robolectric.setupContentProvider(MediaStoreWithShot.class, MediaStore.AUTHORITY);
        signIn();
        Activity mine = main(R.id.ll_mine);
        // The change on the external images URI is sent directly. The offer dialog is then looked
        // up by its fragment tag.
        mine.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        StandIn.await();
        ShotViewDialog offer = (ShotViewDialog) mine.getFragmentManager().findFragmentByTag("分享弹窗");
        // Taps the dialog's feedback entry, which must open ConsultingServicesActivity.
        offer.getView().findViewById(R.id.tv_return_snap_shot_pop).performClick();
        StandIn.await();
        ConsultingServicesActivity feedback = next(mine, ConsultingServicesActivity.class);
        ((EditText) feedback.findViewById(R.id.edt_question)).setText("这里显示不全");
        ((EditText) feedback.findViewById(R.id.contact)).setText("13800138000");
        feedback.findViewById(R.id.submit_btn).performClick();
        List<Map<String, Object>> kept = StandIn.backend().store().list("feedbacks");
        until(() -> !kept.isEmpty());
        // The stored images value must print as non-empty text, and the first upload must carry
        // the screenshot's file name.
        assertFalse(String.valueOf(kept.get(0).get("images")).isEmpty());
        Map<String, Object> upload = StandIn.backend().store().list("uploads").get(0);
        assertEquals(shot.getName(), upload.get("fileName"));
    }

    /** A picture that the media store takes no entry for is reported as not saved. */
    @Test
    public void pictureTheMediaStoreRefusesIsNotReportedSaved() {
        Robolectric.setupContentProvider(MediaStoreWithShot.class, MediaStore.AUTHORITY);
        // An 8 by 8 bitmap is enough here. The toast read last must be the failure text.
        ScreenshotUtil.saveBitmap(host(), Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888), true);
        assertEquals("保存失败", toast());
    }
}
