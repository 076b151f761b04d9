package com.a2a.wallet.data_source.remote_config;

import ja.e_2;

import javax.inject.Provider;

/**
 * Builds a new fetcher on each get() from whatever value the single provider returns at that
 * moment.
 */
public final class RemotConfigFetcher_Factory implements Provider<RemotConfigFetcher> {
  private final Provider<e_2> firebaseConfigProvider;

  public RemotConfigFetcher_Factory(Provider<e_2> firebaseConfigProvider) {
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  @Override
  public RemotConfigFetcher get() {
    return newInstance(firebaseConfigProvider.get());
  }

  public static RemotConfigFetcher_Factory create(Provider<e_2> firebaseConfigProvider) {
    return new RemotConfigFetcher_Factory(firebaseConfigProvider);
  }

  /**
   * Static entry for callers that already hold the config value; no null check is done here.
   */
  public static RemotConfigFetcher newInstance(e_2 firebaseConfig) {
    return new RemotConfigFetcher(firebaseConfig);
  }
}
