// Stand-in for an ad SDK.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacer {
    public void setAdSize(int width, int height) { }
}
