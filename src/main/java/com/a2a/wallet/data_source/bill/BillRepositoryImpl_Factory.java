/*
 * Creates BillRepositoryImpl objects by constructor injection, requesting an HttpClient and a
 * RequestFactory from the stored providers each time get() runs. create pairs the two providers
 * into a factory, and newInstance performs the construction for callers that hold concrete
 * instances.
 */
package com.a2a.wallet.data_source.bill;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class BillRepositoryImpl_Factory implements Provider<BillRepositoryImpl> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public BillRepositoryImpl_Factory(Provider<HttpClient> httpClientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public BillRepositoryImpl get() {
    // Each call builds a new BillRepositoryImpl, and this class keeps no reference to earlier
    // results.
    return newInstance(httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static BillRepositoryImpl_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    return new BillRepositoryImpl_Factory(httpClientProvider, requestFactoryProvider);
  }

  public static BillRepositoryImpl newInstance(HttpClient httpClient, RequestFactory requestFactory) {
    return new BillRepositoryImpl(httpClient, requestFactory);
  }
}
