package com.valrarex.scmyflb;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valrarex.scmyflb";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "jiaozhuzhijia";
  public static final int VERSION_CODE = 4;
  public static final String VERSION_NAME = "1.0.3";
}
