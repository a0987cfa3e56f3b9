// Stand-in for an ad SDK.
package com.applovin.mediation.nativeAds.adPlacer;

public class MaxAdPlacerSettings {
    final String adUnitId;
    int fixedPosition = -1, repeatingInterval;

    public MaxAdPlacerSettings(String adUnitId) { this.adUnitId = adUnitId; }

    /**
     * Overwrites any earlier position; the real settings keep them all.
     */
    public void addFixedPosition(int position) { fixedPosition = position; }

    public void setRepeatingInterval(int interval) { repeatingInterval = interval; }
}
