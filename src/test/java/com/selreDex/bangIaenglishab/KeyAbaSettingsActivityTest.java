/*
 * Walks through KeyAbaSettingsActivity in one test. The rate view opens the store page, and the
 * share view opens a chooser around a text intent carrying the same link. The preference fragment
 * holds the sound and popup settings, and the toolbar's navigation button finishes the activity.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;

import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyAbaSettingsActivityTest {
    private static final String STORE = "https://play.google.com/store/apps/details?id=";

    @Test
    public void rateSharePreferencesAndBack() {
        KeyAbaSettingsActivity activity = Robolectric.buildActivity(KeyAbaSettingsActivity.class).setup().get();

        activity.rateAppView.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE + activity.getPackageName(), rate.getDataString());

        activity.shareAppView.performClick();
        // The share intent is wrapped in a chooser and read back out of EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(STORE + activity.getPackageName()));

        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(R.id.settings_content);
        // Titles are compared with the default English strings.
        assertEquals("Sound on keypress", fragment.findPreference("sound").getTitle());
        assertEquals("Popup on keypress", fragment.findPreference("popup").getTitle());

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Clicks every ImageButton in the toolbar, which reaches the navigation button without
        // knowing its id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
