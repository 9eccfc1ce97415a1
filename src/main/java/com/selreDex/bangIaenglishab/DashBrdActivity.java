/*
 * Setup screen that walks the user through enabling this keyboard in system settings and then
 * choosing it as the current input method. onCreate starts loading an interstitial and a native
 * ad, points the two cards at the settings page and the input method picker, and sets the cards'
 * state once. refreshKeyboardState runs again each time the window regains focus, so returning
 * from either system screen updates the cards. Once the keyboard is both enabled and the default,
 * the screen opens MainActivity_02 and closes itself.
 */
package com.selreDex.bangIaenglishab;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import app.ads.DashAdListener;

import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R;
import com.facebook.ads.NativeAdLayout;

public class DashBrdActivity extends AppCompatActivity implements View.OnClickListener {

    public com.facebook.ads.InterstitialAd interstitialAd;
    public com.facebook.ads.NativeAd nativeAd;
    public LinearLayout adContainer;
    public NativeAdLayout nativeAdLayout;

    public CardView enableKeyboardCard;
    public CardView chooseKeyboardCard;
    public Context host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_brd);

        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_fntad_interstitia));
        interstitialAd.loadAd();

        nativeAd = new com.facebook.ads.NativeAd(this, getString(R.string.fb_ad_native));
        // The native ad's load result is handled by DashAdListener, which is given this activity.
        nativeAd.loadAd(
                nativeAd.buildLoadAdConfig().withAdListener(new DashAdListener(this))
                        .build());

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The light status bar flag makes the status bar icons dark, and it replaces any other
        // system UI flags set on the decor view.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        host = this;
        // enable keyboard button
        enableKeyboardCard = findViewById(R.id.disAbleKeyboard);
        // choose keyboard button
        chooseKeyboardCard = findViewById(R.id.keyboardFonts);
        chooseKeyboardCard.setEnabled(true);

        // show the input method picker
        chooseKeyboardCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showInputMethodPicker();
            }
        });

        enableKeyboardCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no result handling here; the cards are refreshed by
                // onWindowFocusChanged when this screen regains focus.
                startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
            }
        });

        refreshKeyboardState();
    }

    @Override
    public void onDestroy() {
        // Both ads are created in onCreate, so they exist here and are released before the
        // activity goes.
        interstitialAd.destroy();
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Updates UI elements according to current state of the keyboard (enables/disables keyboard buttons).
     */
    public final void refreshKeyboardState() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // The enabled list's toString is searched as plain text, so the check passes when that
        // text contains both package fragments anywhere.
        String enabledInputMethods = imm.getEnabledInputMethodList().toString();

        if (enabledInputMethods.contains("selreDex") && enabledInputMethods.contains("bangIaenglishab")) {
            // When the keyboard is enabled, the enable card is tinted and disabled so only the
            // choose card responds.
            enableKeyboardCard.getBackground().setColorFilter(Color.argb(245, 255, 240, 180), PorterDuff.Mode.MULTIPLY);
            enableKeyboardCard.setEnabled(false);
            chooseKeyboardCard.setEnabled(true);

            // DEFAULT_INPUT_METHOD holds the current keyboard's id as a string; a null value
            // counts as not default.
            String defaultInputMethod = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            boolean isDefaultKeyboard = (defaultInputMethod != null && defaultInputMethod.contains("bangIaenglishab") && defaultInputMethod.contains("selreDex"));
            Drawable d = chooseKeyboardCard.getBackground();

            if (isDefaultKeyboard) {
                d.setColorFilter(Color.argb(245, 255, 240, 170), PorterDuff.Mode.MULTIPLY);
                chooseKeyboardCard.setEnabled(false);

                // Setup is complete here, and finish removes this screen from the back stack so
                // back does not return to it.
                startActivity(new Intent(this, MainActivity_02.class));
                finish();
            } else {
                d.clearColorFilter();
            }
        } else {
            // Not enabled yet: only the enable card accepts clicks, and both tints are cleared.
            chooseKeyboardCard.setEnabled(false);
            enableKeyboardCard.setEnabled(true);
            chooseKeyboardCard.getBackground().clearColorFilter();
            enableKeyboardCard.getBackground().clearColorFilter();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Only gaining focus triggers a refresh; losing it, for example when the picker dialog
        // opens, does nothing.
        if (hasFocus) refreshKeyboardState();
    }
}
