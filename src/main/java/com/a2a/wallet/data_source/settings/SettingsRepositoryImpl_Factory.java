/*
 * Builds SettingsRepositoryImpl objects straight from an HttpClient and a RequestFactory, with no
 * module involved. get() resolves both providers on each call and forwards the results to the
 * static newInstance.
 */
package com.a2a.wallet.data_source.settings;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class SettingsRepositoryImpl_Factory implements Provider<SettingsRepositoryImpl> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public SettingsRepositoryImpl_Factory(Provider<HttpClient> httpClientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    return newInstance(httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    return new SettingsRepositoryImpl_Factory(httpClientProvider, requestFactoryProvider);
  }

  public static SettingsRepositoryImpl newInstance(HttpClient httpClient,
      RequestFactory requestFactory) {
    // Each call constructs a new object, so nothing is shared between callers unless the providers
    // themselves return shared dependencies.
    return new SettingsRepositoryImpl(httpClient, requestFactory);
  }
}
