// Stand-in for the Audience Network SDK's AdError; the real SDK is not served here.
package com.facebook.ads;

/**
 * Carries no code or message, unlike the SDK's AdError.
 */
public class AdError {
}
