/*
 * Checks which setup card DashBrdActivity enables for each keyboard state set through
 * TestHost.setKeyboard, as each test's name states, and what a tap on that card starts. When the
 * keyboard is already the default, the activity finishes and opens MainActivity_02 at launch. The
 * last test waits for the native ad to load and checks its title and call-to-action texts in
 * native_container.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestHost.PickerShadow.class)
public class DashBrdActivityTest {

    @Test
    public void notEnabledOffersOnlyTheSettingsCard() throws Exception {
        TestHost.setKeyboard(false, false);
        DashBrdActivity activity = Robolectric.buildActivity(DashBrdActivity.class).setup().get();
        assertTrue(activity.enableKeyboardCard.isEnabled());
        assertFalse(activity.chooseKeyboardCard.isEnabled());

        activity.enableKeyboardCard.performClick();
        // The settings card starts the system input method settings screen.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void enabledOffersThePicker() throws Exception {
        TestHost.setKeyboard(false, true);
        DashBrdActivity activity = Robolectric.buildActivity(DashBrdActivity.class).setup().get();
        assertFalse(activity.enableKeyboardCard.isEnabled());
        assertTrue(activity.chooseKeyboardCard.isEnabled());

        // Compared with the count before the click, since the counter is a static field shared by
        // all tests.
        int shown = TestHost.PickerShadow.shown;
        activity.chooseKeyboardCard.performClick();
        assertEquals(shown + 1, TestHost.PickerShadow.shown);
    }

    @Test
    public void enabledWithNoDefaultKeyboardOffersThePicker() throws Exception {
        TestHost.setKeyboard(false, true);
        // Clears the default input method, so the picker card must stay enabled without one.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, null);
        DashBrdActivity activity = Robolectric.buildActivity(DashBrdActivity.class).setup().get();
        assertTrue(activity.chooseKeyboardCard.isEnabled());
    }

    @Test
    public void defaultKeyboardMovesOnToHomeScreen() throws Exception {
        TestHost.setKeyboard(true, true);
        DashBrdActivity activity = Robolectric.buildActivity(DashBrdActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity_02.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Losing window focus afterwards starts no further activity.
        activity.onWindowFocusChanged(false);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void nativeAdIsBound() throws Exception {
        TestHost.setKeyboard(false, false);
        DashBrdActivity activity = Robolectric.buildActivity(DashBrdActivity.class).setup().get();
        // Runs pending main-looper work so the ad's load callback has bound the views.
        TestHost.idle();
        View ad = activity.findViewById(R.id.native_container);
        // The bound title is the advertiser name, as NativeAdBinder sets it.
        assertEquals(activity.nativeAd.getAdvertiserName(),
                ((TextView) ad.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals(activity.nativeAd.getAdCallToAction(),
                ((TextView) ad.findViewById(R.id.native_ad_call_to_action)).getText().toString());
    }
}
