/*
 * Hub screen of the keyboard app: it loads an Audience Network native ad and two interstitials in
 * onCreate, routes taps on six cards to the single onClick, and releases all three ads in
 * onDestroy. Taps on the themes or fonts card show the interstitial if one is loaded, and
 * otherwise open the target screen at once. The settings card opens another screen, and the
 * privacy and rate cards pass a link to LinkUtils. A back press opens a three-button confirmation
 * dialog instead of closing the screen.
 */
package com.selreDex.bangIaenglishab;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import app.ads.DialogCancelListener;
import app.ads.DialogShowListener;
import app.ads.ExitConfirmClickListener;
import app.ads.MainActivityNativeAdListener;
import app.ads.NoClickListener;
import app.ads.RateUsClickListener;

import app.util.LinkUtils;

import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R;
import com.selreDex.bangIaenglishab.fonts_sec.TextFontsAbaActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

public final class MainActivity_02 extends AppCompatActivity implements View.OnClickListener {

	public static final int REQUEST_CODE = 0;
	public NativeAdLayout nativeAdLayout;
	public LinearLayout adContainer;
	/**
	 * Kept as a field so that onDestroy can release the ad loaded in onCreate.
	 */
	public NativeAd nativeAd;
	/**
	 * Shared by the themes card and the fonts card, so showing it from one card uses up the loaded
	 * ad for both until a reload finishes.
	 */
	public InterstitialAd interstitialAd;
	public InterstitialAd themesInterstitialAd;

	/**
	 * super.onBackPressed is never called, so whether the screen closes depends on the listeners
	 * attached to the dialog buttons.
	 */
	@Override
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Exit");
		builder.setMessage("Are you sure you want to exit?");
		// إضافة مستمع "نعم"
		builder.setPositiveButton("Yes", new ExitConfirmClickListener(this));

		// إضافة زر "لا"
		builder.setNegativeButton("No", NoClickListener.INSTANCE);

		// إضافة زر "تقييم"
		builder.setNeutralButton("Rate Us", new RateUsClickListener(this));

		AlertDialog alert = builder.create();
		// The no-title feature must be requested before show(), because a window's features can't
		// change once its content is installed.
		alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
		alert.setOnShowListener(DialogShowListener.INSTANCE);
		alert.show();
		// The dialog creates its buttons only during show(), so getButton returns null before that
		// point and the recoloring has to come after it.
		alert.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
		alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
		alert.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(this, R.color.colorAccent));
		// Cancelling the dialog with the back key or an outside tap goes to this listener rather
		// than to any of the three buttons.
		alert.setOnCancelListener(new DialogCancelListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_main_02);
		// The placement id comes from a string resource, and the load results go to a listener
		// that is given this activity.
		nativeAd = new NativeAd(this, getString(R.string.fb_ad_native));
		MainActivityNativeAdListener nativeAdListener = new MainActivityNativeAdListener(this);
		// Request an ad
		nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

		// This first load has no listener, so the first tap in onClick depends only on isAdLoaded.
		interstitialAd = new InterstitialAd(this, getString(R.string.fb_statad_interstitia));
		interstitialAd.loadAd();
		CardView disAbleKeyboard = findViewById(R.id.disAbleKeyboard);
		CardView keyboardThemes = findViewById(R.id.keyboardThemes);
		CardView keyboardFonts = findViewById(R.id.keyboardFonts);
		CardView privacyApp = findViewById(R.id.privacyApp);
		CardView rateApp = findViewById(R.id.rateApp);
		CardView keyboardSetting = findViewById(R.id.keyboardSetting);
		disAbleKeyboard.setOnClickListener(this);
		keyboardThemes.setOnClickListener(this);
		keyboardFonts.setOnClickListener(this);
		keyboardSetting.setOnClickListener(this);
		privacyApp.setOnClickListener(this);
		rateApp.setOnClickListener(this);
		Toolbar toolbar = findViewById(R.id.toolbar);
		// This has to run after setContentView, because the toolbar only exists once the layout is
		// inflated.
		setSupportActionBar(toolbar);
		themesInterstitialAd = new InterstitialAd(this, getString(R.string.fb_thmsad_interstitia));
		if (themesInterstitialAd != null) themesInterstitialAd.loadAd();
	}

	@Override
	public void onDestroy() {
		// The ads are released before super.onDestroy so that their resources go away with the
		// activity.
		nativeAd.destroy();
		interstitialAd.destroy();
		themesInterstitialAd.destroy();
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		if (v == null) return;
		int id = v.getId();
		if (id == R.id.disAbleKeyboard) {
			// Opens the system list of input methods, where the user can switch keyboards on or
			// off; REQUEST_CODE tags the launch.
			Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
			startActivityForResult(intent, REQUEST_CODE);
		} else if (id == R.id.keyboardThemes) {
			// show() uses up the loaded ad, so a reload starts right away with a listener
			// attached, and the themes screen is opened from that listener's dismiss callback.
			// When no ad is loaded, the screen opens directly.
			if (interstitialAd != null && interstitialAd.isAdLoaded()) {
				interstitialAd.show();
				interstitialAd.loadAd(
						interstitialAd.buildLoadAdConfig().withAdListener(
								new InterstitialAdListener() {
									@Override
									public void onInterstitialDisplayed(Ad ad) {
										// Interstitial displayed callback
									}

									@Override
									public void onInterstitialDismissed(Ad ad) {
										// Interstitial dismissed callback
										interstitialAd.loadAd();
										openThemesActivity();
									}

									// A failed load only calls loadAd again and opens no screen.
									@Override
									public void onError(Ad ad, AdError adError) {
										// Ad error callback
										interstitialAd.loadAd();
									}

									@Override
									public void onAdLoaded(Ad ad) {
										// Interstitial ad is loaded and ready to be displayed
									}

									@Override
									public void onAdClicked(Ad ad) {
										// Ad clicked callback
									}

									@Override
									public void onLoggingImpression(Ad ad) {
										// Ad impression logged callback
									}
								}).build()
				);
			} else openThemesActivity();
		} else if (id == R.id.keyboardFonts) {
			// This is the same show, reload and dismiss sequence as the themes card, but it ends
			// in the fonts screen.
			if (interstitialAd != null && interstitialAd.isAdLoaded()) {
				interstitialAd.show();
				interstitialAd.loadAd(
						interstitialAd.buildLoadAdConfig().withAdListener(
								new InterstitialAdListener() {
									@Override
									public void onInterstitialDisplayed(Ad ad) {
										// Interstitial displayed callback
									}

									@Override
									public void onInterstitialDismissed(Ad ad) {
										// Interstitial dismissed callback
										interstitialAd.loadAd();
										Intent abaFontsIntent = new Intent(
												getApplicationContext(),
												TextFontsAbaActivity.class
										);
										abaFontsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										startActivity(abaFontsIntent);
									}

									@Override
									public void onError(Ad ad, AdError adError) {
										// Ad error callback
										interstitialAd.loadAd();
									}

									@Override
									public void onAdLoaded(Ad ad) {
										// Interstitial ad is loaded and ready to be displayed
									}

									@Override
									public void onAdClicked(Ad ad) {
										// Ad clicked callback
									}

									@Override
									public void onLoggingImpression(Ad ad) {
										// Ad impression logged callback
									}
								}).build()
				);
			} else {
				// When no interstitial is ready, the fonts screen opens at once.
				Intent abaFontsIntent =
						new Intent(getApplicationContext(), TextFontsAbaActivity.class);
				abaFontsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(abaFontsIntent);
			}
		} else if (id == R.id.keyboardSetting) {
			Intent abaSettingsIntent = new Intent(getApplicationContext(), KeyAbaSettingsActivity.class);
			abaSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(abaSettingsIntent);
		} else if (id == R.id.privacyApp) {
			// The privacy card opens a fixed site link, and the last two arguments are passed to
			// LinkUtils unchanged.
			LinkUtils.openUrl(
					this, "https://sites.google.com/view/example-developer/home",
					false, 2
			);
		} else if (id == R.id.rateApp) {
			// The store link is built from getPackageName(), so it follows the installed package
			// id.
			LinkUtils.openUrl(this, "https://play.google.com/store/apps/details?id=" + getPackageName(), false, 2);
		}
	}

	/**
	 * This replaces the activity's own intent with one for KeyThemesActivity and then starts it,
	 * so any later getIntent() call here returns the themes intent instead of the launching one.
	 */
	public final void openThemesActivity() {
		setIntent(new Intent(getApplicationContext(), KeyThemesActivity.class));
		getIntent().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(getIntent());
	}
}
