/*
 * Launches MainActivity_02 and checks that each home card starts its target and that the native ad
 * is bound into native_container. It also checks that the three buttons of the exit dialog shown
 * on back press leave, stay, or open the store page.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R;
import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivity02Test {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    private MainActivity_02 activity;

    @Before
    public void launch() {
        // Idling after setup lets the ad load and other posted work finish before each test.
        activity = Robolectric.buildActivity(MainActivity_02.class).setup().get();
        TestHost.idle();
    }

    /**
     * Returns the intent the tap started, or null if it started none; idling first lets queued
     * work run.
     */
    private Intent tap(int card) {
        activity.findViewById(card).performClick();
        TestHost.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void cardsOpenTheirTargets() {
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, tap(R.id.disAbleKeyboard).getAction());
        assertEquals(KeyThemesActivity.class.getName(), tap(R.id.keyboardThemes).getComponent().getClassName());
        assertEquals(TextFontsAbaActivity.class.getName(), tap(R.id.keyboardFonts).getComponent().getClassName());
        assertEquals(KeyAbaSettingsActivity.class.getName(), tap(R.id.keyboardSetting).getComponent().getClassName());
        Intent privacy = tap(R.id.privacyApp);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // The privacy card opens a fixed web page as a plain ACTION_VIEW intent.
        assertEquals("https://sites.google.com/view/example-developer/home", privacy.getDataString());
        // The rate card goes to the same store page as the exit dialog's rate button.
        assertEquals(STORE + activity.getPackageName(), tap(R.id.rateApp).getDataString());
    }

    @Test
    public void nativeAdIsBound() {
        View ad = activity.findViewById(R.id.native_container);
        assertEquals(activity.nativeAd.getAdvertiserName(),
                ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(activity.nativeAd.getAdCallToAction(),
                ((TextView) ad.findViewById(R.id.native_ad_call_to_action)).getText().toString());
    }

    /**
     * Back shows the exit dialog instead of leaving, so the dialog is taken as the latest one
     * shown.
     */
    private AlertDialog pressInExitDialog(int which) {
        activity.onBackPressed();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        TestHost.idle();
        return dialog;
    }

    @Test
    public void exitDialogYesLeaves() {
        // The positive button finishes the activity.
        pressInExitDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogNoStays() {
        // The negative button only dismisses the dialog.
        AlertDialog dialog = pressInExitDialog(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void exitDialogRateUsOpensStorePage() {
        // The neutral button opens the store page for this package.
        pressInExitDialog(DialogInterface.BUTTON_NEUTRAL);
        assertEquals(STORE + activity.getPackageName(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
