/*
 * Constructs CashRepositoryImpl with an HttpClient and a RequestFactory taken from its two
 * providers whenever get() is called. The static create wraps the providers, and newInstance holds
 * the single constructor call, so both paths build the repository the same way.
 */
package com.a2a.wallet.data_source.cash;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class CashRepositoryImpl_Factory implements Provider<CashRepositoryImpl> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public CashRepositoryImpl_Factory(Provider<HttpClient> httpClientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public CashRepositoryImpl get() {
    // A new repository is created on every get(), and no instance is cached here.
    return newInstance(httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static CashRepositoryImpl_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    return new CashRepositoryImpl_Factory(httpClientProvider, requestFactoryProvider);
  }

  public static CashRepositoryImpl newInstance(HttpClient httpClient,
      RequestFactory requestFactory) {
    return new CashRepositoryImpl(httpClient, requestFactory);
  }
}
