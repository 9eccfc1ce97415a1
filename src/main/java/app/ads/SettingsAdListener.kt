/*
 * Binds KeyAbaSettingsActivity's own native ad, then stores the ad layout and the container in
 * that activity's fields.
 */
package app.ads

import com.selreDex.bangIaenglishab.KeyAbaSettingsActivity

class SettingsAdListener(activity: KeyAbaSettingsActivity) : NativeAdBinder(activity, { activity.nativeAd },
    { nativeAdLayout, adContainer ->
        activity.nativeAdLayout = nativeAdLayout
        activity.adContainer = adContainer
    })
