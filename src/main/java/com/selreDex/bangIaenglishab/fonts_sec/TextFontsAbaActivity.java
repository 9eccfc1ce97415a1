/*
 * Builds one tappable row per entry of STYLES under the input field. On every edit it rewrites all
 * rows with the whole input converted by styled. A tap copies that row's current text to the
 * clipboard and shows a toast. STYLES and rows share indexes, so rows[i] always shows STYLES[i].
 */
package com.selreDex.bangIaenglishab.fonts_sec;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R;

/**
 * Shows the typed text in Unicode letter styles, one row each; a tap copies a row.
 */
public class TextFontsAbaActivity extends AppCompatActivity {

    /**
     * First code points of each style's capital letters, small letters and digits, from the
     * Mathematical Alphanumeric Symbols block; 0 where the style has no digits.
     */
    public static final int[][] STYLES = {
            {0x1D400, 0x1D41A, 0x1D7CE}, // bold
            {0x1D468, 0x1D482, 0},       // bold italic
            {0x1D4D0, 0x1D4EA, 0},       // bold script
            {0x1D5D4, 0x1D5EE, 0x1D7EC}, // sans-serif bold
            {0x1D670, 0x1D68A, 0x1D7F6}, // monospace
    };

    public EditText input;
    /**
     * Filled in onCreate; each row stays empty until the first edit.
     */
    public TextView[] rows = new TextView[STYLES.length];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_fonts);
        input = findViewById(R.id.fontsInput);
        LinearLayout rowsLayout = findViewById(R.id.fontsRows);
        for (int i = 0; i < STYLES.length; i++) {
            TextView row = new TextView(this);
            // Padding is in pixels and text size in scaled pixels.
            row.setPadding(16, 24, 16, 24);
            row.setTextSize(20);
            row.setOnClickListener(v -> {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the text as shown, which already holds the styled characters.
                clipboard.setPrimaryClip(ClipData.newPlainText("text", ((TextView) v).getText()));
                Toast.makeText(this, R.string.copied, Toast.LENGTH_SHORT).show();
            });
            rows[i] = row;
            rowsLayout.addView(row);
        }
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < STYLES.length; i++) {
                    // Each edit restyles the whole text, not just the changed part.
                    rows[i].setText(styled(s.toString(), STYLES[i]));
                }
            }
        });
    }

    /**
     * Maps ASCII letters, and digits where the style has them, to the style; keeps the rest.
     */
    public static String styled(String text, int[] style) {
        // Each input char is handled on its own; the mapped letters lie outside the Basic
        // Multilingual Plane, so appendCodePoint adds two chars for each.
        StringBuilder out = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (c >= 'A' && c <= 'Z') {
                // Offset from the style's first capital: 'C' in bold gives 0x1D400 + 2 = 0x1D402.
                out.appendCodePoint(style[0] + c - 'A');
            } else if (c >= 'a' && c <= 'z') {
                out.appendCodePoint(style[1] + c - 'a');
            } else if (c >= '0' && c <= '9' && style[2] != 0) {
                out.appendCodePoint(style[2] + c - '0');
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }
}
