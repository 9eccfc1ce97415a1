// Stand-in for the Audience Network SDK's NativeAdListener; the real SDK is not served here.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
