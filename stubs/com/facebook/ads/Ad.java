// Stand-in for an ad SDK.
package com.facebook.ads;

public interface Ad { }
