/*
 * Supplies a BillRepository by delegating to BillModule. get() pulls one HttpClient and one
 * RequestFactory from the injected providers and forwards them to provideBillRepository. create
 * builds the provider from the module and the two providers, and the static provideBillRepository
 * is the one place the module is invoked and its result checked.
 */
package com.a2a.wallet.data_source.bill;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import java.util.Objects;

import javax.inject.Provider;

public final class BillModule_ProvideBillRepositoryFactory implements Provider<BillRepository> {
  private final BillModule module;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public BillModule_ProvideBillRepositoryFactory(BillModule module,
      Provider<HttpClient> httpClientProvider, Provider<RequestFactory> requestFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public BillRepository get() {
    // Nothing is cached here, so each get() triggers a fresh module call with freshly requested
    // dependencies.
    return provideBillRepository(module, httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static BillModule_ProvideBillRepositoryFactory create(BillModule module,
      Provider<HttpClient> httpClientProvider, Provider<RequestFactory> requestFactoryProvider) {
    return new BillModule_ProvideBillRepositoryFactory(module, httpClientProvider, requestFactoryProvider);
  }

  public static BillRepository provideBillRepository(BillModule instance, HttpClient httpClient,
      RequestFactory requestFactory) {
    // Objects.requireNonNull throws a NullPointerException with the given message when the module
    // returns null.
    return Objects.requireNonNull(instance.provideBillRepository(httpClient, requestFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
