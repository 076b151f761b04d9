/*
 * Builds BeneficiaryRepositoryImpl instances straight from its constructor, drawing an HttpClient
 * and a RequestFactory from their providers on every get(). The static create wraps the two
 * providers, and the static newInstance skips them for callers that already hold both objects.
 */
package com.a2a.wallet.data_source.beneficiary;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

public final class BeneficiaryRepositoryImpl_Factory implements Provider<BeneficiaryRepositoryImpl> {
  private final Provider<HttpClient> clientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public BeneficiaryRepositoryImpl_Factory(Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.clientProvider = clientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public BeneficiaryRepositoryImpl get() {
    return newInstance(clientProvider.get(), requestFactoryProvider.get());
  }

  public static BeneficiaryRepositoryImpl_Factory create(Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    return new BeneficiaryRepositoryImpl_Factory(clientProvider, requestFactoryProvider);
  }

  /**
   * No null check is needed here because a constructor call cannot yield null, unlike the
   * module-based provider.
   */
  public static BeneficiaryRepositoryImpl newInstance(HttpClient client,
      RequestFactory requestFactory) {
    return new BeneficiaryRepositoryImpl(client, requestFactory);
  }
}
