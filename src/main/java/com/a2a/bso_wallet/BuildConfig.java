package com.a2a.bso_wallet;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
