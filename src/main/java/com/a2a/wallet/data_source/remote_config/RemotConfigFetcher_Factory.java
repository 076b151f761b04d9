/*
 * Produces RemotConfigFetcher objects that wrap a FirebaseRemoteConfig. get() asks the injected
 * provider for the config on each call and passes it to the static newInstance, which callers can
 * also use directly when they already hold a config.
 */
package com.a2a.wallet.data_source.remote_config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Provider;

public final class RemotConfigFetcher_Factory implements Provider<RemotConfigFetcher> {
  private final Provider<FirebaseRemoteConfig> firebaseConfigProvider;

  public RemotConfigFetcher_Factory(Provider<FirebaseRemoteConfig> firebaseConfigProvider) {
    this.firebaseConfigProvider = firebaseConfigProvider;
  }

  @Override
  public RemotConfigFetcher get() {
    return newInstance(firebaseConfigProvider.get());
  }

  public static RemotConfigFetcher_Factory create(Provider<FirebaseRemoteConfig> firebaseConfigProvider) {
    return new RemotConfigFetcher_Factory(firebaseConfigProvider);
  }

  public static RemotConfigFetcher newInstance(FirebaseRemoteConfig firebaseConfig) {
    // A new fetcher is built on each call.
    return new RemotConfigFetcher(firebaseConfig);
  }
}
