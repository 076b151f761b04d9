/*
 * Builds RegisterRepositoryImpl objects straight from an HttpClient and a RequestFactory, with no
 * module involved. get() resolves both providers on each call and forwards the results to the
 * static newInstance.
 */
package com.a2a.wallet.data_source.register;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class RegisterRepositoryImpl_Factory implements Provider<RegisterRepositoryImpl> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public RegisterRepositoryImpl_Factory(Provider<HttpClient> httpClientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public RegisterRepositoryImpl get() {
    return newInstance(httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static RegisterRepositoryImpl_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    return new RegisterRepositoryImpl_Factory(httpClientProvider, requestFactoryProvider);
  }

  public static RegisterRepositoryImpl newInstance(HttpClient httpClient,
      RequestFactory requestFactory) {
    // Each call constructs a new object, so nothing is shared between callers unless the providers
    // themselves return shared dependencies.
    return new RegisterRepositoryImpl(httpClient, requestFactory);
  }
}
