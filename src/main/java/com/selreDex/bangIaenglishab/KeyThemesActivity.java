/*
 * Theme picker that lays out theme previews in a two-column grid, with two full-width items placed
 * among them. onCreate reads the saved theme index from preferences and fills the item list from
 * themeDrawables. It then inserts the two wide items and only after that attaches the adapter and
 * the grid layout, whose span lookup must agree with where those items were inserted.
 */
package com.selreDex.bangIaenglishab;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.ThemeAdapter;
import app.ads.ThemeItem;

import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R;

import java.util.ArrayList;

public class KeyThemesActivity extends AppCompatActivity {
    public ArrayList<ThemeItem> themeItems;
    public RecyclerView themeRecycler;
    public ThemeItem themeItem;
    public ThemeAdapter themeAdapter;
    public SharedPreferences prefs;
    public int savedThemeIndex;
    /**
     * 18 entries, one grid item each.
     */
    public static int themeDrawables[] = {R.drawable.themeac_1, R.drawable.themeac_4, R.drawable.themeac_6, R.drawable.themeac_10,
            R.drawable.themeac_13, R.drawable.themeac_16, R.drawable.themeac_21, R.drawable.themeac_22, R.drawable.themeac_24,
            R.drawable.themeac_25, R.drawable.themeac_27, R.drawable.themeac_28, R.drawable.themeac_29, R.drawable.themeac_30,
            R.drawable.themeac_31, R.drawable.themeac_32, R.drawable.themeac_33, R.drawable.themeac_36};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aba_activity_themes);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Drawable arrowDrawable = ContextCompat.getDrawable(this, R.drawable.ic_bc_backarrow);
        toolbar.setNavigationIcon(arrowDrawable);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow opens MainActivity_02 and finishes this screen instead of popping
                // the back stack.
                Intent intent = new Intent(KeyThemesActivity.this, MainActivity_02.class);
                startActivity(intent);
                finish();
            }
        });
        themeItems = new ArrayList<>();

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The "backgrounds" preference holds the saved theme index, which is 0 when nothing has
        // been saved; it is handed to the adapter along with the list.
        savedThemeIndex = prefs.getInt("backgrounds", 0);
        // The adapter receives the list before it is filled, but it is attached to the recycler
        // only after filling.
        themeAdapter = new ThemeAdapter(themeItems, savedThemeIndex, KeyThemesActivity.this);

        themeRecycler = findViewById(R.id.themeseBg);

        for (int i = 0; i < themeDrawables.length; i++) {
            themeItem = new ThemeItem(themeDrawables[i]);
            themeItem.type = 1;
            themeItems.add(themeItem);
        }

        // full-width item shown at positions 8 and 17
        themeItem = new ThemeItem();
        // Type 2 marks the wide item and theme cells are type 1; this same object is inserted
        // twice.
        themeItem.type = 2;
        // Inserting at 8 shifts themes 8-17 to positions 9-18, so the insert at 17 lands after
        // theme 15. The result is 8 themes, a wide item, 8 themes, a wide item and 2 themes, 20
        // items in all.
        themeItems.add(8, themeItem);
        themeItems.add(17, themeItem);
        themeRecycler.setAdapter(themeAdapter);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 8 and 17 take both columns; they must match the insert indices above,
                // or a theme cell would span the whole row.
                return (position == 8 || position == 17) ? 2 : 1;
            }
        });
        themeRecycler.setLayoutManager(gridLayoutManager);

    }
}
