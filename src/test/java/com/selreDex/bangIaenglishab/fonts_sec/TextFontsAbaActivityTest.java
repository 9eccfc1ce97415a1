/*
 * Types "Abc 1" into the activity's input, checks three of the styled rows, then clicks row 4 and
 * checks that the clipboard and the latest toast hold the expected values. In row 1 the digit
 * stays plain while rows 0 and 4 restyle it too.
 */
package com.selreDex.bangIaenglishab.fonts_sec;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TextFontsAbaActivityTest {

    @Test
    public void showsTypedTextInStylesAndCopiesARow() {
        TextFontsAbaActivity activity = Robolectric.buildActivity(TextFontsAbaActivity.class).setup().get();
        // The rows are read without draining the looper, so they must update while setText runs.
        activity.input.setText("Abc 1");
        assertEquals("𝐀𝐛𝐜 𝟏", activity.rows[0].getText().toString());
        assertEquals("𝑨𝒃𝒄 1", activity.rows[1].getText().toString());
        assertEquals("𝙰𝚋𝚌 𝟷", activity.rows[4].getText().toString());

        // The click must copy exactly the row's shown text, which the next lines compare with the
        // clipboard's first item.
        activity.rows[4].performClick();
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        assertEquals("𝙰𝚋𝚌 𝟷", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());
    }
}
