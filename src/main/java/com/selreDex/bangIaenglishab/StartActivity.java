/*
 * Launch screen: it initialises Audience Network, shows a banner, preloads an interstitial, and
 * waits for a tap on startText. The tap opens MainActivity_02 when this app is both the default
 * and an enabled input method, or DashBrdActivity when it is not the default, and it finishes this
 * screen in both cases. When an interstitial is loaded, that routing runs only after the ad is
 * dismissed. isDefaultKeyboard and isKeyboardEnabled choose the route by substring checks on
 * system input-method data.
 */
package com.selreDex.bangIaenglishab;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class StartActivity extends AppCompatActivity {
    public TextView startText;
    public InterstitialAd interstitialAd;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        // The SDK is initialised before any ad object on this screen is created or loaded.
        AudienceNetworkAds.initialize(this);
        adView = new AdView(this, getString(R.string.fb_ad_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.bannerfb_container);
        // The container is cleared first so that only this banner sits in it.
        adContainer.removeAllViews();
        adContainer.addView(adView);
        adView.loadAd();
        // The light status bar flag asks for dark status bar icons, which suit a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        TextView privacy= findViewById(R.id.textPrivacy);
        // LinkMovementMethod makes the links inside the privacy text respond to taps.
        privacy.setMovementMethod(LinkMovementMethod.getInstance());
        startText = findViewById(R.id.textView3);
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_statad_interstitia));
        interstitialAd.loadAd();
        startText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a loaded ad, the ad is shown, a reload starts with a listener, and the
                // routing waits for onInterstitialDismissed.
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                            .withAdListener(
                                    new InterstitialAdListener() {
                                        @Override
                                        public void onInterstitialDismissed(Ad ad) {
                                            interstitialAd.loadAd();
                                         // If the keyboard is the default and enabled, the hub
                                         // opens; if it is not the default, the dashboard opens.
                                         // If it is the default but not in the enabled list,
                                         // nothing starts and the user stays here.
                                         if(isDefaultKeyboard()){
                                             if(isKeyboardEnabled()){
                                                 startActivity(new Intent(StartActivity.this, MainActivity_02.class));
                                                 finish();
                                             }
                                         }else{
                                             startActivity(new Intent(StartActivity.this, DashBrdActivity.class));
                                             finish();
                                         }

                                        }

                                        @Override
                                        public void onError(Ad ad, AdError adError) {
                                            interstitialAd.loadAd();
                                        }

                                        @Override
                                        public void onAdLoaded(Ad ad) {

                                        }

                                        @Override
                                        public void onAdClicked(Ad ad) {

                                        }

                                        @Override
                                        public void onLoggingImpression(Ad ad) {

                                        }

                                        @Override
                                        public void onInterstitialDisplayed(Ad ad) {

                                        }
                                    })
                            .build());
                } else  if (isDefaultKeyboard()) {
                    if (isKeyboardEnabled()) {
                        startActivity(new Intent(StartActivity.this, MainActivity_02.class));
                        finish();
                    }
                } else {
                    startActivity(new Intent(StartActivity.this, DashBrdActivity.class));
                    finish();
                }

            }
        });

    }

    @Override
    public void onDestroy() {
        // The banner and interstitial are released before super.onDestroy.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }

    public boolean isDefaultKeyboard() {
        // DEFAULT_INPUT_METHOD holds an id in the form package/service, or null when no default is
        // set, and null returns false. An id that contains "com.selreDex.bangIaenglishab" passes,
        // while one that contains only "selreDex" fails.
        final String id = android.provider.Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
        return id != null && id.contains("bangIaenglishab") && id.contains("selreDex");
    }

    public boolean isKeyboardEnabled() {
        // toString flattens every enabled InputMethodInfo into one string, so the check passes
        // when each fragment appears anywhere in it, even if the two fragments come from different
        // entries.
        String enabledServices = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).getEnabledInputMethodList().toString();
        return enabledServices.contains("selreDex") && enabledServices.contains("bangIaenglishab");
    }
 }
