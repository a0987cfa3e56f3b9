// Stand-in for an ad SDK.
package com.google.android.gms.ads;

public class LoadAdError { }
