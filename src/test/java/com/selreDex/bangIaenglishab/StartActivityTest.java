/*
 * Checks where tapping StartActivity's start text leads for each keyboard state.
 * TestHost.setKeyboard first writes the default-keyboard setting and the enabled-keyboard list,
 * then a fresh activity is built, its startText is clicked, the main looper is drained and the
 * next started intent is read. The outcomes are: not the default goes to DashBrdActivity, default
 * and enabled goes to MainActivity_02, default but not enabled starts nothing, and no default at
 * all goes to DashBrdActivity. A last test checks that the banner container's first child is an
 * AdView.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.LinearLayout;

import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static Intent tapStart(boolean isDefault, boolean enabled) throws Exception {
        TestHost.setKeyboard(isDefault, enabled);
        return tapStart();
    }

    private static Intent tapStart() {
        // setup() drives the activity through create, start and resume, so startText is laid out
        // and clickable.
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        activity.startText.performClick();
        // Drains the main looper, so work that the click posts runs before the started intent is
        // read.
        TestHost.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void notDefaultOpensSetupScreen() throws Exception {
        assertEquals(DashBrdActivity.class.getName(), tapStart(false, false).getComponent().getClassName());
    }

    @Test
    public void defaultAndEnabledOpensHomeScreen() throws Exception {
        assertEquals(MainActivity_02.class.getName(), tapStart(true, true).getComponent().getClassName());
    }

    @Test
    public void defaultButNotEnabledStays() throws Exception {
        // A null next intent means the click started no activity at all.
        assertNull(tapStart(true, false));
    }

    @Test
    public void noDefaultKeyboardOpensSetupScreen() throws Exception {
        TestHost.setKeyboard(false, true);
        // Writing null clears the default entry that setKeyboard just wrote, so the activity sees
        // no default keyboard.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, null);
        assertEquals(DashBrdActivity.class.getName(), tapStart().getComponent().getClassName());
    }

    @Test
    public void bannerIsShown() {
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        LinearLayout banner = activity.findViewById(R.id.bannerfb_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
    }
}
