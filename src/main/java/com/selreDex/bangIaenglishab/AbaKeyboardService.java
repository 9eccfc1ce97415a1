/*
 * Runs the keyboard as an input method. onCreateInputView reads the default preferences, inflates
 * the view and attaches the qwerty key layout. onStartInputView applies the saved theme and popup
 * preview each time input starts. Key presses arrive in onKey, which commits characters to the
 * current input connection and handles delete, shift, hide and the input method picker.
 * onCreateInputView must run before the other methods, since it sets prefs, keyboard and
 * keyboardView.
 */
package com.selreDex.bangIaenglishab;

import android.content.Context;
import android.content.SharedPreferences;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

import app.ads.AbaKeyboard;

import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R;

/**
 * The English keyboard. Its view takes the theme and the sound and popup settings saved by the
 * companion app each time it is shown.
 */
public class AbaKeyboardService extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    public AbaKeyboardView keyboardView;
    public AbaKeyboard keyboard;
    public SharedPreferences prefs;
    /**
     * Toggled by the shift key and kept until shift is pressed again, so it applies to every later
     * letter, not just the next one.
     */
    public boolean caps;

    @Override
    public View onCreateInputView() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        keyboardView = (AbaKeyboardView) getLayoutInflater().inflate(R.layout.keyboard_view, null);
        keyboard = new AbaKeyboard(this, R.xml.qwerty);
        keyboardView.setKeyboard(keyboard);
        keyboardView.setOnKeyboardActionListener(this);
        return keyboardView;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        int theme = prefs.getInt(getString(R.string.theme_pref), 0);
        // The saved index must fall inside themeDrawables; 0 is used when nothing is saved.
        keyboardView.setBackgroundResource(KeyThemesActivity.themeDrawables[theme]);
        keyboardView.setPreviewEnabled(prefs.getBoolean("popup", true));
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        // Null when no editor is bound, and then the key and its sound are both skipped.
        if (ic == null) {
            return;
        }
        // Plays the click unless the "sound" setting is off.
        if (prefs.getBoolean("sound", true)) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).playSoundEffect(AudioManager.FX_KEYPRESS_STANDARD);
        }
        switch (primaryCode) {
            case Keyboard.KEYCODE_DELETE:
                // Removes one character before the cursor.
                ic.deleteSurroundingText(1, 0);
                break;
            case Keyboard.KEYCODE_SHIFT:
                caps = !caps;
                keyboard.setShifted(caps);
                keyboardView.invalidateAllKeys();
                break;
            case Keyboard.KEYCODE_CANCEL:
                requestHideSelf(0);
                break;
            case -100:
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
                break;
            default:
                // Each key commits one character, upper-cased while caps is on: key code 97 gives
                // "a", or "A" after shift.
                char code = (char) primaryCode;
                ic.commitText(String.valueOf(caps ? Character.toUpperCase(code) : code), 1);
        }
    }

    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            ic.commitText(text, 1);
        }
    }

    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
