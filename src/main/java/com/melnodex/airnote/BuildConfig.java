package com.melnodex.airnote;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.melnodex.airnote";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "default";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "v1.3.2-default";
}
