/*
 * Supplies TransferRepository instances on demand by delegating to a TransferModule. get() pulls
 * an HttpClient and a RequestFactory from the two injected providers and hands them, with the
 * module, to the static provideTransferRepository. That method calls the module's own provider
 * method and rejects a null result, so a caller either receives a repository or sees a
 * NullPointerException.
 */
package com.a2a.wallet.data_source.transfer;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import java.util.Objects;

import javax.inject.Provider;

public final class TransferModule_ProvideTransferRepositoryFactory implements Provider<TransferRepository> {
  /**
   * The module's provideTransferRepository decides which repository object is actually built.
   */
  private final TransferModule module;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public TransferModule_ProvideTransferRepositoryFactory(TransferModule module,
      Provider<HttpClient> httpClientProvider, Provider<RequestFactory> requestFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public TransferRepository get() {
    // Both dependencies are resolved on every call rather than once at construction.
    return provideTransferRepository(module, httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static TransferModule_ProvideTransferRepositoryFactory create(TransferModule module,
      Provider<HttpClient> httpClientProvider, Provider<RequestFactory> requestFactoryProvider) {
    return new TransferModule_ProvideTransferRepositoryFactory(module, httpClientProvider, requestFactoryProvider);
  }

  public static TransferRepository provideTransferRepository(TransferModule instance,
      HttpClient httpClient, RequestFactory requestFactory) {
    TransferRepository repository = instance.provideTransferRepository(httpClient, requestFactory);
    // A null from the module fails here instead of reaching code that expects a repository.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
