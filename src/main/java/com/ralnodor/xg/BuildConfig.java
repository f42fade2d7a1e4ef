package com.ralnodor.xg;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.ralnodor.xg";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tstc";
  public static final int VERSION_CODE = 106;
  public static final String VERSION_NAME = "1.0.6";
  public static final boolean isDebug = Boolean.parseBoolean("true");
  public static final String APP_TYPE = "JINGQU";
  public static final String MAIN_DOMAIN_URL = "http://sso.portal.example/jk/";
  public static final String PERMISSONS_DOMAIN_URL = "http://sso.portal.example/jk/permissions-api/permissions/";
  public static final String SUB_DOMAIN = "http://sso.portal.example/";
}
