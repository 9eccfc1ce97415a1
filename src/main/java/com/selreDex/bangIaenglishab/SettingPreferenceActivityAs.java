/*
 * A preference fragment whose own onCreate and change callback do nothing; the nested
 * SettingsFragment is the part that fills a screen with preferences, which it inflates from an XML
 * resource.
 */
package com.selreDex.bangIaenglishab;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceFragment;

import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R;

public class SettingPreferenceActivityAs extends PreferenceFragment
		implements SharedPreferences.OnSharedPreferenceChangeListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
	}

	@SuppressLint("validFragment")
	public static class SettingsFragment extends PreferenceFragment {
		@SuppressLint("NewApi")
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The preference entries come from this XML resource, not from code.
			addPreferencesFromResource(R.xml.afg_ab_setting);
		}

	}
}
