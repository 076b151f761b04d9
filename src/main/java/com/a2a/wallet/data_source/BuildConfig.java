package com.a2a.wallet.data_source;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.a2a.wallet.data_source";

  public static final Integer versionCode = 1;

  public static final String REMOTE_CONFIG = "BSO";

  public static final String BASE_URL = "https://eaccount.partnerbank.example/Global.eWalletAPI/api/base/A2AProcess";

  public static final String multiPartUrl = "https://eaccount.partnerbank.example/A2A.eWalletAPI/api/base/userProfile";

  public static final String FLAVOR = "partnerbank";

  public static final String BUILD_TYPE = "release";
}
