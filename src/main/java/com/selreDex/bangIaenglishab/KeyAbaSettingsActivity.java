/*
 * Settings screen that hosts a preference fragment under a toolbar, with rate and share links and
 * a native ad. onCreate loads the ad, sets up the toolbar and its back arrow, wires the two text
 * links to store and share intents, then puts SettingPreferenceActivityAs.SettingsFragment into
 * the settings_content container. onDestroy releases the native ad created in onCreate.
 */
package com.selreDex.bangIaenglishab;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ads.SettingsAdListener;

import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R;
import com.facebook.ads.NativeAdLayout;

public class KeyAbaSettingsActivity extends AppCompatActivity {
    public com.facebook.ads.NativeAd nativeAd;
    public LinearLayout adContainer;
    public NativeAdLayout nativeAdLayout;
    public TextView rateAppView;
    public TextView shareAppView;
    public static final int defaultCode = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        nativeAd = new com.facebook.ads.NativeAd(this, getString(R.string.fb_ad_native));
        nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new SettingsAdListener(this)).build());


        rateAppView = findViewById(R.id.rateApp);
        shareAppView = findViewById(R.id.shareApp);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Drawable arrowDrawable = ContextCompat.getDrawable(this, R.drawable.ic_bc_backarrow);
        toolbar.setNavigationIcon(arrowDrawable);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The arrow goes through the back dispatcher so registered back callbacks run
               // before the activity is finished.
               getOnBackPressedDispatcher().onBackPressed();
            }
        });

        rateAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens this app's store page, built from its own package name, with ACTION_VIEW.
                final String storeLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
            }
        });
        shareAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the rate link, this one names a fixed package id rather than
                // getPackageName().
                String playStoreLink = "https://play.google.com/store/apps/details?id=" + "com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad";
                String shareBody = "\n Try this amazing Keybaord \n \n" + playStoreLink;
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_TEXT, shareBody);
                    // A chooser with no title lets the user pick the target app; any exception
                    // from launching it is caught and ignored.
                    startActivity(Intent.createChooser(i, null));
                } catch (Exception e) {

                }
            }
        });
        // The action bar was set from the toolbar above, so this holds after setSupportActionBar.
        // getFragmentManager is the framework fragment manager, not the support one.
        if (getSupportActionBar() != null) {
            getFragmentManager().beginTransaction()
                    .replace(R.id.settings_content, new SettingPreferenceActivityAs.SettingsFragment())
                    .commit();
        }
    }

    @Override
    public void onDestroy() {
        nativeAd.destroy();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Returning false means no options menu is shown, so the toolbar carries only the back
        // arrow.
        return false;
    }
}
