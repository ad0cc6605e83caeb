/*
 * Walks the claim flows over StandIn's backend store: the claims entry and its policy pick, the
 * online claim form for policy 9003, the claims record and detail for claim 6001, the papers
 * upload for that claim, and a claim case page. claimForm and papersUpload bring a screen to the
 * state a test needs. pickPhotos feeds a picker result back to the activity as an activity result.
 * confirmAndWait submits, confirms, and waits until the screen starts an activity or shows a
 * toast. Two tests hold the backend's monitor so that replies are held back while taps or closes
 * happen.
 */
package com.bz365.project.insurance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.StandIn;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.AppClaimApplicationSuccessActivity;
import com.bz365.project.activity.ClaimsExampleActivity;
import com.bz365.project.activity.claim.AppClaimNoPolicyActivity;
import com.bz365.project.activity.claim.ClaimDetailsActivity;
import com.bz365.project.activity.claim.ClaimsRecordActivity;
import com.bz365.project.activity.claim.ClaimsapplicationActivity;
import com.bz365.project.activity.claim.OnlineClaimsActivity;
import com.bz365.project.activity.claim.SelectClaimActivity;
import com.bz365.project.activity.claim.SelfUploadActivity;
import com.bz365.project.beans.LevelBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Claiming: entry, policy pick, the claim form with photos, claims and their documents, cases. */
@Config(qualifiers = "w360dp-h2400dp")
public class ClaimJobsTest extends Screens {

    private static ClaimsapplicationActivity entry() {
        // Does not sign in; the callers that need a signed-in user do so before calling it.
        Intent intent = new Intent(host(), ClaimsapplicationActivity.class);
        return open(ClaimsapplicationActivity.class, intent);
    }

    /** The claim form of the seeded paid policy 9003, as the policy pick opens it. */
    static OnlineClaimsActivity claimForm() {
        signIn();
        Bundle bundle = new Bundle();
        bundle.putString("bzId", "9003");
        bundle.putString("informant", "0");
        bundle.putString("goodsId", "3001");
        Intent intent = new Intent(host(), OnlineClaimsActivity.class);
        intent.putExtras(bundle);
        OnlineClaimsActivity form = open(OnlineClaimsActivity.class, intent);
        ((TextView) form.findViewById(R.id.et_dange_address_detail)).setText("东京成田机场");
        ((TextView) form.findViewById(R.id.et_detailed_description)).setText("行李箱在机场被撞坏");
        LevelBean place = new LevelBean();
        place.farstName = "北京市";
        place.parentName = "北京市";
        place.name = "朝阳区";
        // The address tap starts a place picker; its started intent is answered with RESULT_OK and
        // the LevelBean, which fills the place without running the picker.
        click(form, R.id.et_dange_address);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("mLevelBean", place));
        return form;
    }

    /** Picks photos (count of them, at once) through the app's photo window and the picker's answer. */
    private static List<File> pickPhotos(Activity activity, GridView grid, int count) throws Exception {
        // The grid's last cell is built and its image clicked, since that cell opens the photo
        // window whose pick button starts the picker.
        grid.getAdapter().getView(grid.getAdapter().getCount() - 1, null, grid).findViewById(R.id.imageview_onlineclaims_gridview_item).performClick();
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        window.getContentView().findViewById(R.id.btn_pick_photo).performClick();
        List<File> photos = new ArrayList<>();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Each photo is a small real temp file, so code that reads the path finds a file there;
        // the same path is set as both the plain path and the Android Q path.
        for (int i = 0; i < count; i++) {
            File photo = File.createTempFile("claim", ".png");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G'});
            }
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setAndroidQToPath(photo.getPath());
            picked.add(media);
            photos.add(photo);
        }
        // The picker's answer is delivered as the result of the activity just started, carrying
        // all picked media in one intent.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                PictureSelector.putIntentResult(picked));
        return photos;
    }

    static void confirmAndWait(Activity activity, int submit) {
        click(activity, submit);
        confirm();
        // Success starts the next screen while failure only toasts, so waiting for either covers
        // both outcomes.
        until(() -> shadowOf(activity).peekNextStartedActivity() != null
                || org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void claimsEntryLeadsToThePoliciesToClaimOn() {
        signIn();
        ClaimsapplicationActivity entry = entry();
        click(entry, R.id.btn_claim);
        SelectClaimActivity pick = next(entry, SelectClaimActivity.class);
        RecyclerView list = pick.findViewById(R.id.rv_list);
        // The pick list for the signed-in user must hold exactly one policy.
        assertEquals(1, ((BaseQuickAdapter) list.getAdapter()).getData().size());
    }

    /** Taps on "change" before the claim guides arrive (4 seeded) leave the first guide to show. */
    @Test
    public void guidesChangedBeforeTheyArriveShowTheFirst() {
        Intent intent = new Intent(host(), ClaimsapplicationActivity.class);
        ActivityController<ClaimsapplicationActivity> entry = Robolectric.buildActivity(ClaimsapplicationActivity.class, intent);
        // Holding the backend's monitor keeps the guides' reply from completing, so all four taps
        // land before any guide exists.
        synchronized (StandIn.backend()) { // the guides' reply held
            started.add(entry.setup());
            for (int i = 0; i < 4; i++) {
                entry.get().findViewById(R.id.tv_change_people_look).performClick();
                shadowOf(Looper.getMainLooper()).idle(); // taps are taken one a frame
            }
        }
        // Awaited only after the synchronized block is left, because the held reply can complete
        // only then; the first guide's title must then be shown.
        StandIn.await();
        assertEquals("百万医疗险怎么选", text(entry.get(), R.id.tv_magazine_title));
    }

    @Test
    public void userWithoutPoliciesSeesClaimStories() {
        signIn();
        // Every stored order is marked removed, so the user has no policy and the claim tap must
        // lead to the no-policy screen.
        for (Map<String, Object> order : StandIn.backend().store().list("orders")) {
            order.put("removed", true);
        }
        ClaimsapplicationActivity entry = entry();
        click(entry, R.id.btn_claim);
        next(entry, AppClaimNoPolicyActivity.class);
    }

    @Test
    public void claimIsFiledWithItsPhotos() throws Exception {
        OnlineClaimsActivity form = claimForm();
        assertEquals("环球旅行险", ((TextView) form.findViewById(R.id.txt_insurancename)).getText().toString());
        pickPhotos(form, form.findViewById(R.id.gridview_onlineclaims), 1);
        confirmAndWait(form, R.id.txt_submit);
        AppClaimApplicationSuccessActivity done = next(form, AppClaimApplicationSuccessActivity.class);
        Map<String, Object> claim = find("claims", "policyBzId", "9003");
        // The success screen's data extra must equal the stored claim's id, and the claim must
        // carry a non-empty pictures value.
        assertEquals(done.getIntent().getStringExtra("data"), claim.get("claimId"));
        assertTrue(String.valueOf(claim.get("pictures")).length() > 0);
    }

    /** A claim of which a photo fails to upload (gone from the phone) is not filed without it. */
    @Test
    public void claimWithAFailedUploadIsNotFiled() throws Exception {
        OnlineClaimsActivity form = claimForm();
        // Deleting the second photo after it is picked makes its upload fail while the first photo
        // is still present.
        pickPhotos(form, form.findViewById(R.id.gridview_onlineclaims), 2).get(1).delete();
        click(form, R.id.txt_submit);
        confirm();
        // Submit is enabled again once the failed upload has been handled; the network toast must
        // show and no claim may be stored for 9003.
        until(() -> form.findViewById(R.id.txt_submit).isEnabled());
        assertEquals("网络连接失败，请稍后重试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(find("claims", "policyBzId", "9003"));
    }

    @Test
    public void myClaimsAndTheirProgress() {
        signIn();
        Activity host = host();
        ClaimsRecordActivity.startAction(host);
        ClaimsRecordActivity records = next(host, ClaimsRecordActivity.class);
        ListView list = records.findViewById(R.id.listview_claimsrecord);
        // Header and footer views are left out of the count, so exactly one real record is
        // expected, and the first real row sits at index getHeaderViewsCount().
        assertEquals(1, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        int first = list.getHeaderViewsCount();
        // performItemClick needs a row view, so the adapter builds the view for the first real
        // position.
        list.performItemClick(list.getAdapter().getView(first, null, list), first, 0);
        ClaimDetailsActivity detail = next(records, ClaimDetailsActivity.class);
        assertEquals("6001", detail.getIntent().getStringExtra("claimId"));
        assertNotNull(((ListView) detail.findViewById(R.id.listview)).getAdapter());
    }

    /** The papers upload of claim 6001, which lacks them. */
    private static SelfUploadActivity papersUpload() throws Exception {
        signIn();
        Intent intent = new Intent(host(), ClaimDetailsActivity.class).putExtra("claimId", "6001");
        ClaimDetailsActivity detail = open(ClaimDetailsActivity.class, intent);
        ListView log = detail.findViewById(R.id.listview);
        int first = log.getHeaderViewsCount();
        // The txt_self link in the first log row opens the papers upload for claim 6001.
        log.getAdapter().getView(first, null, log).findViewById(R.id.txt_self).performClick();
        return next(detail, SelfUploadActivity.class);
    }

    @Test
    public void papersAreAddedToAClaimThatLacksThem() throws Exception {
        SelfUploadActivity upload = papersUpload();
        pickPhotos(upload, upload.findViewById(R.id.gridview), 1);
        click(upload, R.id.txt_submit);
        synchronized (StandIn.backend()) { // uploads held while a late reply (the claim's) closes the wait
            confirm();
            upload.closeProgress();
        }
        // Success must start an activity and toast, and the stored claim 6001 must then hold
        // pictures.
        until(() -> shadowOf(upload).peekNextStartedActivity() != null);
        assertEquals("提交成功", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        next(upload, ClaimDetailsActivity.class);
        assertTrue(String.valueOf(find("claims", "claimId", "6001").get("pictures")).length() > 0);
    }

    /** Papers of which a photo fails to upload (gone from the phone) are not submitted without it. */
    @Test
    public void papersWithAFailedUploadAreNotSubmitted() throws Exception {
        SelfUploadActivity upload = papersUpload();
        pickPhotos(upload, upload.findViewById(R.id.gridview), 2).get(1).delete();
        click(upload, R.id.txt_submit);
        confirm();
        // Failure enables submit again; the claim's pictures must stay unset.
        until(() -> upload.findViewById(R.id.txt_submit).isEnabled());
        assertEquals("提交失败，请稍后重试", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertNull(find("claims", "claimId", "6001").get("pictures"));
    }

    @Test
    public void claimCaseIsShown() {
        Activity host = host();
        // Case 71 is opened through startAction from the host, with no sign-in.
        ClaimsExampleActivity.startAction(host, "71");
        ClaimsExampleActivity example = next(host, ClaimsExampleActivity.class);
        assertEquals("姓名：刘女士", ((TextView) example.findViewById(R.id.tv_name_toubao_example)).getText().toString());
    }
}
