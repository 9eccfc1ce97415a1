// Stand-in for the Audience Network SDK's AudienceNetworkAds; it serves test ads and needs no setup.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    /**
     * Does nothing, unlike the SDK's initialization.
     */
    public static void initialize(Context context) {
    }
}
