package com.a2a.wallet.data_source.settings;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import td.a_2;

/**
 * Resolves both providers on every get() and passes them to the constructor, returning a new
 * instance each time.
 */
public final class SettingsRepositoryImpl_Factory implements a_2<SettingsRepositoryImpl> {
  private final a_2<HttpClient> httpClientProvider;

  private final a_2<RequestFactory> requestFactoryProvider;

  public SettingsRepositoryImpl_Factory(a_2<HttpClient> httpClientProvider,
      a_2<RequestFactory> requestFactoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public SettingsRepositoryImpl get() {
    // Argument order must match the constructor: client first, request factory second.
    return newInstance(httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static SettingsRepositoryImpl_Factory create(a_2<HttpClient> httpClientProvider,
      a_2<RequestFactory> requestFactoryProvider) {
    return new SettingsRepositoryImpl_Factory(httpClientProvider, requestFactoryProvider);
  }

  /**
   * Static entry for callers that already hold the client and request factory.
   */
  public static SettingsRepositoryImpl newInstance(HttpClient httpClient,
      RequestFactory requestFactory) {
    return new SettingsRepositoryImpl(httpClient, requestFactory);
  }
}
