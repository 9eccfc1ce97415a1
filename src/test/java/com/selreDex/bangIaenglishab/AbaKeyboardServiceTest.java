/*
 * Drives AbaKeyboardService against a real EditText. Setup saves theme 5 with popups off, starts
 * input on the EditText's connection, then creates and starts the input view in the framework's
 * order. Keys are found by label in the loaded keyboard, and their first code goes to onKey or to
 * the view's long press.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.Keyboard;
import android.preference.PreferenceManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestHost.PickerShadow.class)
public class AbaKeyboardServiceTest {
    private AbaKeyboardService ime;
    private EditText editText;

    @Before
    public void startInput() {
        // commit writes synchronously, so the service sees these values when it starts.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putInt("backgrounds", 5).putBoolean("popup", false).commit();
        ime = Robolectric.setupService(AbaKeyboardService.class);
        editText = new EditText(RuntimeEnvironment.getApplication());
        EditorInfo info = new EditorInfo();
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(editText.onCreateInputConnection(info), info);
        ime.onCreateInputView();
        ime.onStartInputView(info, false);
    }

    private Keyboard.Key key(String label) {
        for (Keyboard.Key key : ime.keyboard.getKeys()) {
            if (label.contentEquals(key.label)) {
                return key;
            }
        }
        // The missing label becomes the failure message.
        throw new AssertionError(label);
    }

    @Test
    public void typesShiftsAndDeletes() {
        // Shift is pressed before "a" only, so just "A" is upper-case; delete then removes that
        // one character.
        for (String label : new String[] {"h", "i", "⇧", "a"}) {
            ime.onKey(key(label).codes[0], null);
        }
        assertEquals("hiA", editText.getText().toString());
        ime.onKey(key("⌫").codes[0], null);
        assertEquals("hi", editText.getText().toString());
    }

    @Test
    public void longPresses() {
        ime.keyboardView.onLongPress(key("q"));
        assertEquals("1", editText.getText().toString());

        // Compared with the value before the press, since the counter is a static field shared by
        // all tests.
        int shown = TestHost.PickerShadow.shown;
        ime.keyboardView.onLongPress(key("▼"));
        assertEquals(shown + 1, TestHost.PickerShadow.shown);
    }

    @Test
    public void savedThemeAndPopupSettingApply() {
        assertEquals(KeyThemesActivity.themeDrawables[5], shadowOf(ime.keyboardView.getBackground()).getCreatedFromResId());
        assertFalse(ime.keyboardView.isPreviewEnabled());
    }
}
