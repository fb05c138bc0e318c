package net.jaltemex.simplestudiomanager;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final boolean LOG_DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "net.jaltemex.simplestudiomanager";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "Yun";
  public static final int VERSION_CODE = 66;
  public static final String VERSION_NAME = "1.9.0";

  public static final String API_SERVER_URL = "https://api.studio.example/";
  public static final String ENDPOINT = "index.php?g=Cgapiz";
}
