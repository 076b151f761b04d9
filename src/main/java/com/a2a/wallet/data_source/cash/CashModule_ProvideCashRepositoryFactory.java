/*
 * Provides a CashRepository via CashModule. get() obtains an HttpClient and a RequestFactory from
 * their providers and hands them to the module's provideCashRepository. The static create
 * assembles the provider, and the static provideCashRepository lets callers reach the module
 * directly while enforcing a non-null result.
 */
package com.a2a.wallet.data_source.cash;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import java.util.Objects;

import javax.inject.Provider;

public final class CashModule_ProvideCashRepositoryFactory implements Provider<CashRepository> {
  /**
   * The module instance is kept for the life of this provider and receives every
   * provideCashRepository call.
   */
  private final CashModule module;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public CashModule_ProvideCashRepositoryFactory(CashModule module,
      Provider<HttpClient> httpClientProvider, Provider<RequestFactory> requestFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public CashRepository get() {
    return provideCashRepository(module, httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static CashModule_ProvideCashRepositoryFactory create(CashModule module,
      Provider<HttpClient> httpClientProvider, Provider<RequestFactory> requestFactoryProvider) {
    return new CashModule_ProvideCashRepositoryFactory(module, httpClientProvider, requestFactoryProvider);
  }

  public static CashRepository provideCashRepository(CashModule instance, HttpClient httpClient,
      RequestFactory requestFactory) {
    // If CashModule returns null, requireNonNull throws a NullPointerException carrying this
    // message, so get() never returns null.
    return Objects.requireNonNull(instance.provideCashRepository(httpClient, requestFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
