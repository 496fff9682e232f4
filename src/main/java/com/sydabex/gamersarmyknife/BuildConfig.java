package com.sydabex.gamersarmyknife;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.sydabex.gamersarmyknife.hourglass";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "hourglass";
  public static final int VERSION_CODE = 221;
  public static final String VERSION_NAME = "2.2.1";
}
