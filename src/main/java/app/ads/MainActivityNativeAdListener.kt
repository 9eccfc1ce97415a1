package app.ads

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import com.azerbaijani.englishlanguageke.azerbaijanird.keyboardkeypad.R
import com.selreDex.bangIaenglishab.MainActivity_02
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdListener

/**
 * Binds the activity's native ad into its layout once that ad loads; the other callbacks do
 * nothing.
 */
class MainActivityNativeAdListener
    (
    private val activity: MainActivity_02
) :NativeAdListener
{

    override fun onError(ad: Ad, adError: AdError)
    {

    }

    override fun onAdLoaded(ad: Ad)
    {

        val nativeAd = activity.nativeAd

        // Only the activity's own native ad is shown
        if(nativeAd == null || nativeAd !== ad)
        {
            return
        }

        // Drops any earlier view registration before this ad is bound to the freshly inflated
        // views.
        nativeAd.unregisterView()

        activity.nativeAdLayout = activity.findViewById(R.id.native_container)

        // Not attached on inflate (false), because the next step adds it; attaching here as well
        // would make addView fail, since the view would already have a parent.
        activity.adContainer = (LayoutInflater.from(activity)
            .inflate(R.layout.native_fbads_layout, activity.nativeAdLayout, false) as LinearLayout)

        activity.nativeAdLayout!!.addView(activity.adContainer)

        val adChoicesContainer =
            activity.findViewById<LinearLayout>(R.id.ad_choices_container)

        //Puts the ad options view into the ad choices container
        val adOptionsView = AdOptionsView(activity, nativeAd, activity.nativeAdLayout)

        // Clears the container so repeated loads do not stack several ad options views.
        adChoicesContainer.removeAllViews()

        adChoicesContainer.addView(adOptionsView, 0)

        // Look up the ad views.
        val nativeAdIcon = activity.adContainer!!.findViewById<MediaView>(R.id.native_ad_icon)
        val nativeAdTitle = activity.adContainer!!.findViewById<TextView>(R.id.native_ad_title)
        val nativeAdMedia = activity.adContainer!!.findViewById<MediaView>(R.id.native_ad_media)
        val nativeAdSocialContext = activity.adContainer!!.findViewById<TextView>(R.id.native_ad_social_context)
        val nativeAdBody = activity.adContainer!!.findViewById<TextView>(R.id.native_ad_body)
        val sponsoredLabel = activity.adContainer!!.findViewById<TextView>(R.id.native_ad_sponsored_label)
        val nativeAdCallToAction = activity.adContainer!!.findViewById<Button>(R.id.native_ad_call_to_action)

        nativeAdTitle.text = nativeAd.advertiserName
        nativeAdBody.text = nativeAd.adBodyText
        nativeAdSocialContext.text = nativeAd.adSocialContext
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift.
        nativeAdCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE
        nativeAdCallToAction.text = nativeAd.adCallToAction
        sponsoredLabel.text = nativeAd.sponsoredTranslation

        //The title and the call to action are the clickable views

        val clickables = ArrayList<View>()
        clickables.add(nativeAdTitle)
        clickables.add(nativeAdCallToAction)

        //Register the View and the nativeAd

        nativeAd.registerViewForInteraction(
            activity.adContainer!!, nativeAdMedia, nativeAdIcon, clickables
        )

    }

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
