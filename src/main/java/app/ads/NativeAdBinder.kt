/*
 * Turns a loaded native ad into views. On load it checks that the ad is the activity's current
 * one, then inflates native_fbads_layout into the activity's native_container. It fills in the
 * texts and the call-to-action button and registers the views for taps. DashAdListener and
 * SettingsAdListener supply the ad getter and the callback that stores the layout and container.
 * The activity must have set a content view holding native_container and ad_choices_container
 * before the ad loads, since both are found through the activity.
 */
package app.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener

/**
 * Binds the activity's native ad into its layout once that ad loads; the other callbacks do
 * nothing. The activity's own ad is read through nativeAdOf, and onBound hands the activity the
 * views that the ad is bound into.
 */
open class NativeAdBinder
    (
    private val activity: AppCompatActivity,
    private val nativeAdOf: () -> NativeAd?,
    private val onBound: (NativeAdLayout, LinearLayout) -> Unit
) :NativeAdListener
{

    // A failed load adds nothing, so native_container keeps whatever it held.
    override fun onError(ad: Ad, adError: AdError)
    {

    }

    override fun onAdLoaded(ad: Ad)
    {

        // Read when the callback fires, so a load from an ad the activity has since replaced is
        // compared with the newer ad and skipped.
        val nativeAd = nativeAdOf()

        // Only the activity's own native ad is shown
        if(nativeAd == null || nativeAd !== ad)
        {
            return
        }

        // Drops any earlier view registration before this ad is bound to the freshly inflated
        // views.
        nativeAd.unregisterView()

        // Searched in the activity's whole view tree; if the layout lacks native_container, the
        // addView below fails.
        val nativeAdLayout = activity.findViewById<NativeAdLayout>(R.id.native_container)

        // Not attached on inflate (false), because the next step adds it; attaching here as well
        // would make addView fail, since the view would already have a parent.
        val adContainer = (LayoutInflater.from(activity)
            .inflate(R.layout.native_fbads_layout, nativeAdLayout, false) as LinearLayout)

        nativeAdLayout.addView(adContainer)
        // Runs after attaching, so the activity stores a container that is already in the layout.
        onBound(nativeAdLayout, adContainer)

        // Searched after adContainer is attached, so this id is found whether it sits in the
        // activity layout or in the inflated ad layout.
        val adChoicesContainer =
            activity.findViewById<LinearLayout>(R.id.ad_choices_container)

        //Puts the ad options view into the ad choices container
        val adOptionsView = AdOptionsView(activity, nativeAd, nativeAdLayout)

        // Clears the container so repeated loads do not stack several ad options views.
        adChoicesContainer.removeAllViews()

        adChoicesContainer.addView(adOptionsView, 0)

        // Look up the ad views.
        val nativeAdIcon = adContainer.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = adContainer.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = adContainer.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdSocialContext = adContainer.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = adContainer.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = adContainer.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = adContainer.findViewById<Button>(R.id.native_ad_call_to_action)

        // Texts come straight from the ad; a null value shows as empty text.
        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        //The title and the call to action are the clickable views

        val clickables = ArrayList<View>()
        // Handed to registerViewForInteraction as the views that open the ad when tapped; the rest
        // of adContainer is not in the list.
        clickables.add(nativeAdTitle)
        clickables.add(nativeAdCallToAction)

        //Register the View and the nativeAd

        nativeAd.registerViewForInteraction(
            adContainer, nativeAdMedia, nativeAdIcon, clickables
        )

    }

    // Clicks, impressions and media downloads need no handling in this class.
    override fun onAdClicked(ad: Ad)
    {

    }

    override fun onLoggingImpression(ad: Ad)
    {

    }

    override fun onMediaDownloaded(ad: Ad)
    {

    }

}
