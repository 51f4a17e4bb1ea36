package com.belnozo.vestamobile.views.activities;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.solvetia.vestamobile";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.7.9";
  public static final int VERSION_CODE = 91;
}
