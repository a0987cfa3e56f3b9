package com.FenroNex.Helper;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.FenroNex.Helper";
  public static final String BUILD_TYPE = "release";
  public static final String JSONURL = System.getProperty("JSONURL", "https://config.example/ads/FenroNex.json");
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}
