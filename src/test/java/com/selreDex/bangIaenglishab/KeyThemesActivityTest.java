/*
 * Checks the themes grid: 20 rows with full-width ad rows at 8 and 17, and the mark on the saved
 * theme. It then checks that tapping the theme at position 9 saves index 8 and moves the mark
 * there.
 */
package com.selreDex.bangIaenglishab;

import static org.junit.Assert.assertEquals;

import android.preference.PreferenceManager;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class KeyThemesActivityTest {

    private static int mark(KeyThemesActivity activity, int position) {
        return activity.themeRecycler.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.themeCheck).getVisibility();
    }

    @Test
    public void tapSavesThemeIndexAndMovesMark() {
        KeyThemesActivity activity = Robolectric.buildActivity(KeyThemesActivity.class).setup().get();
        assertEquals(20, activity.themeAdapter.getItemCount());
        GridLayoutManager layout = (GridLayoutManager) activity.themeRecycler.getLayoutManager();
        assertEquals(2, layout.getSpanSizeLookup().getSpanSize(8));
        assertEquals(2, layout.getSpanSizeLookup().getSpanSize(17));
        assertEquals(View.VISIBLE, mark(activity, 0));

        // Position 9 comes after the ad row at 8, so its theme index is 8.
        activity.themeRecycler.findViewHolderForAdapterPosition(9).itemView.performClick();
        // Lets the rebind from notifyDataSetChanged run before the marks are read.
        TestHost.idle();
        assertEquals(8, PreferenceManager.getDefaultSharedPreferences(activity).getInt("backgrounds", -1));
        assertEquals(View.VISIBLE, mark(activity, 9));
        assertEquals(View.GONE, mark(activity, 0));
    }
}
