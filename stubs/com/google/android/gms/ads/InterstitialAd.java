// Stand-in for the Google Mobile Ads interstitial: imported by the route screen, never called.
package com.google.android.gms.ads;

public class InterstitialAd {
}
