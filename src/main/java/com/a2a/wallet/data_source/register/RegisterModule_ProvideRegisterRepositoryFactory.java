/*
 * Supplies RegisterRepository instances on demand by delegating to a RegisterModule. get() pulls
 * an HttpClient and a RequestFactory from the two injected providers and hands them, with the
 * module, to the static provideRegisterRepository. That method calls the module's own provider
 * method and rejects a null result, so a caller either receives a repository or sees a
 * NullPointerException.
 */
package com.a2a.wallet.data_source.register;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import java.util.Objects;

import javax.inject.Provider;

public final class RegisterModule_ProvideRegisterRepositoryFactory implements Provider<RegisterRepository> {
  /**
   * The module's provideRegisterRepository decides which repository object is actually built.
   */
  private final RegisterModule module;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public RegisterModule_ProvideRegisterRepositoryFactory(RegisterModule module,
      Provider<HttpClient> httpClientProvider, Provider<RequestFactory> requestFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public RegisterRepository get() {
    // Both dependencies are resolved on every call rather than once at construction.
    return provideRegisterRepository(module, httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static RegisterModule_ProvideRegisterRepositoryFactory create(RegisterModule module,
      Provider<HttpClient> httpClientProvider, Provider<RequestFactory> requestFactoryProvider) {
    return new RegisterModule_ProvideRegisterRepositoryFactory(module, httpClientProvider, requestFactoryProvider);
  }

  public static RegisterRepository provideRegisterRepository(RegisterModule instance,
      HttpClient httpClient, RequestFactory requestFactory) {
    RegisterRepository repository = instance.provideRegisterRepository(httpClient, requestFactory);
    // A null from the module fails here instead of reaching code that expects a repository.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
