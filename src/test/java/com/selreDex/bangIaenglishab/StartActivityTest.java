package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private static Intent tapStart(boolean isDefault, boolean enabled) throws Exception {
        TestHost.setKeyboard(isDefault, enabled);
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        activity.startText.performClick();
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
        assertNull(tapStart(true, false));
    }
}
