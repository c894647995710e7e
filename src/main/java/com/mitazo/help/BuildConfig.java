package com.mitazo.help;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mitazo.help";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 10302;
  public static final String VERSION_NAME = "3.0.2";
}
