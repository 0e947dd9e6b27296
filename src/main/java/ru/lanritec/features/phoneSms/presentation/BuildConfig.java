package ru.lanritec.features.phoneSms.presentation;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ru.lanritec.features.phoneSms.presentation";
  public static final String BUILD_TYPE = "release";
  public static final String CAPTCHA_API_KEY = "YOUR_CAPTCHA_API_KEY";
  public static final boolean IS_PROD = true;
}
