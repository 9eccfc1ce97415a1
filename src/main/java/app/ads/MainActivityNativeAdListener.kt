/*
 * Connects NativeAdBinder to MainActivity_02, reading the activity's nativeAd on each call and
 * storing back the layout and container the binder passes in.
 */
package app.ads

import com.selreDex.bangIaenglishab.MainActivity_02

class MainActivityNativeAdListener(activity: MainActivity_02) : NativeAdBinder(activity, { activity.nativeAd },
    { nativeAdLayout, adContainer ->
        activity.nativeAdLayout = nativeAdLayout
        activity.adContainer = adContainer
    })
