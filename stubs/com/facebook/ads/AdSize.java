// Stand-in for the Audience Network SDK's AdSize; the real SDK is not served here.
package com.facebook.ads;

public enum AdSize {
    /**
     * Only one size, unlike the SDK's several banner sizes.
     */
    BANNER_HEIGHT_50
}
