// Stand-in for the Audience Network SDK's NativeAd: it loads a test ad with plain texts and
// reports clicks on the views registered for interaction.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativeAd implements Ad {
    private NativeAdListener listener;
    private final List<View> clickables = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        listener = config.listener;
        // Always reports onAdLoaded on the next main-looper run and never onError or
        // onMediaDownloaded, unlike the SDK, which fetches the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public String getAdvertiserName() {
        return "Test advertiser";
    }

    public String getAdBodyText() {
        return "Test ad body";
    }

    public String getAdSocialContext() {
        return "Test social context";
    }

    public boolean hasCallToAction() {
        return true;
    }

    public String getAdCallToAction() {
        return "Install";
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    /**
     * Ignores view, media and icon, whereas the SDK fills the media views.
     */
    public void registerViewForInteraction(View view, MediaView media, MediaView icon, List<View> views) {
        for (View clickable : views) {
            clickable.setOnClickListener(v -> listener.onAdClicked(this));
            clickables.add(clickable);
        }
    }

    public void unregisterView() {
        for (View clickable : clickables) {
            clickable.setOnClickListener(null);
        }
        clickables.clear();
    }

    public void destroy() {
        unregisterView();
        listener = null;
    }
}
