/*
 * Holds the host state that the tests set up. setKeyboard takes the first service that answers the
 * input method interface, writes either its id or another id as the default keyboard, and sets the
 * shadow InputMethodManager's enabled list to that one keyboard or to none. idle drains the main
 * looper. PickerShadow counts calls to showInputMethodPicker in a static counter instead of
 * showing a picker.
 */
package com.selreDex.bangIaenglishab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.util.List;

/**
 * The host's part in the tests: the keyboard state that Android holds, and a record of the input
 * method picker.
 */
public final class TestHost {

    public static void setKeyboard(boolean isDefault, boolean enabled) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // get(0) throws if no input method service resolves for the app.
        ResolveInfo service = app.getPackageManager().queryIntentServices(
                new Intent(InputMethod.SERVICE_INTERFACE), PackageManager.GET_META_DATA).get(0);
        InputMethodInfo info = new InputMethodInfo(app, service);
        // The other id is never in the enabled list, so "not default" also means "the default is
        // some keyboard this app cannot see".
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                isDefault ? info.getId() : "com.example.keyboard/.OtherKeyboard");
        shadowOf(app.getSystemService(InputMethodManager.class))
                .setEnabledInputMethodInfoList(enabled ? List.of(info) : List.of());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * It replaces the manager only in tests whose Robolectric config lists it among the shadows.
     */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * The count is static and only ever incremented here, so a test should zero it first or
         * compare the values before and after.
         */
        public static int shown;

        @Implementation
        protected void showInputMethodPicker() {
            shown++;
        }
    }
}
