/*
 * Binds DashBrdActivity's own native ad, then stores the ad layout and the inflated container in
 * that activity's fields.
 */
package app.ads

import com.selreDex.bangIaenglishab.DashBrdActivity

class DashAdListener(activity: DashBrdActivity) : NativeAdBinder(activity, { activity.nativeAd },
    { nativeAdLayout, adContainer ->
        activity.nativeAdLayout = nativeAdLayout
        activity.adContainer = adContainer
    })
