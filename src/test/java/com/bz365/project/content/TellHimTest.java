/*
 * Drives the tell-him flow through Robolectric. Each test signs in, opens the template screen with
 * bzIds 9001 in its intent, and taps through to the text screen and then the card screen, each
 * step returning the next activity by its class. The first two tests check which preset text the
 * card shows and which policy its list holds. The third grants storage write permission and
 * registers ScreenshotTest.MediaStoreWithShot under the media-store authority before it taps save,
 * then reads the toast after time has passed.
 */
package com.bz365.project.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import com.bz365.project.R;
import com.bz365.project.Screens;
import com.bz365.project.activity.tellhim.TellOtherActivity;
import com.bz365.project.activity.tellhim.TellOtherImageActivity;
import com.bz365.project.activity.tellhim.TellTemplateActivity;
import com.bz365.project.adapter.TellRecycleAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The tell-him card: the policies picked (PolicyTellActivity hands their bzIds on), a template, a text. */
public class TellHimTest extends Screens {

    @Test
    public void cardShowsThePolicyWithTheTextPicked() {
        signIn();
        TellTemplateActivity template = open(TellTemplateActivity.class, new Intent().putExtra("bzIds", "9001"));
        TellOtherActivity text = tap(template, R.id.tell_template_people, TellOtherActivity.class);
        // The second preset is selected before the card opens, so the card's custom text must
        // equal txt_tell_people_2.
        text.findViewById(R.id.img_select_2).performClick();
        TellOtherImageActivity card = tap(text, R.id.txt_img, TellOtherImageActivity.class);
        assertEquals(text.getString(R.string.txt_tell_people_2), card.<android.widget.TextView>findViewById(R.id.txt_custom).getText().toString());
        TellRecycleAdapter policies = (TellRecycleAdapter) card.<RecyclerView>findViewById(R.id.recyview).getAdapter();
        // Policy 9001 must come back as the first row of the card adapter's data, carrying the
        // goods name compared here.
        assertEquals("安心百万医疗险", policies.getData().get(0).goodsName);
    }

    @Test
    public void presetTextCanBePickedAfterClearingOwnText() {
        signIn();
        TellTemplateActivity template = open(TellTemplateActivity.class, new Intent().putExtra("bzIds", "9001"));
        TellOtherActivity text = tap(template, R.id.tell_template_people, TellOtherActivity.class);
        click(text, R.id.edt_tell_other);
        type(text, R.id.edt_tell_other, "保障很全");
        // Own text is typed and then cleared before a preset is picked, so this checks that an
        // emptied field no longer blocks the preset; the card must then show txt_tell_people_1.
        type(text, R.id.edt_tell_other, "");
        click(text, R.id.img_select_1);
        TellOtherImageActivity card = tap(text, R.id.txt_img, TellOtherImageActivity.class);
        assertEquals(text.getString(R.string.txt_tell_people_1), card.<android.widget.TextView>findViewById(R.id.txt_custom).getText().toString());
    }

    /** A card that the media store takes no entry for is reported as not saved. */
    @Test
    public void cardTheMediaStoreRefusesIsNotReportedSaved() {
        signIn();
        TellTemplateActivity template = open(TellTemplateActivity.class, new Intent().putExtra("bzIds", "9001"));
        TellOtherActivity text = tap(template, R.id.tell_template_people, TellOtherActivity.class);
        TellOtherImageActivity card = tap(text, R.id.txt_img, TellOtherImageActivity.class);
        shadowOf(card.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The provider is registered before the save tap so that the save, made under
        // MediaStore.AUTHORITY, reaches it.
        Robolectric.setupContentProvider(ScreenshotTest.MediaStoreWithShot.class, MediaStore.AUTHORITY);
        click(card, R.id.txt_save);
        // A second of virtual time passes so the save's outcome has shown its toast before toast()
        // reads it.
        later(1000);
        assertEquals("保存失败", toast());
    }
}
