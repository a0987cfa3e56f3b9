// Stand-in for an ad SDK.
package com.applovin.mediation;

public interface MaxAd { }
