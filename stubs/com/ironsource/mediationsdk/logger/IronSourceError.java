// Stand-in for an ad SDK.
package com.ironsource.mediationsdk.logger;

public class IronSourceError { }
