/*
 * Supplies SettingsRepository instances on demand by delegating to a SettingsModule. get() pulls
 * an HttpClient and a RequestFactory from the two injected providers and hands them, with the
 * module, to the static provideSettingsRepository. That method calls the module's own provider
 * method and rejects a null result, so a caller either receives a repository or sees a
 * NullPointerException.
 */
package com.a2a.wallet.data_source.settings;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import java.util.Objects;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsRepositoryFactory implements Provider<SettingsRepository> {
  /**
   * The module's provideSettingsRepository decides which repository object is actually built.
   */
  private final SettingsModule module;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public SettingsModule_ProvideSettingsRepositoryFactory(SettingsModule module,
      Provider<HttpClient> httpClientProvider, Provider<RequestFactory> requestFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public SettingsRepository get() {
    // Both dependencies are resolved on every call rather than once at construction.
    return provideSettingsRepository(module, httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static SettingsModule_ProvideSettingsRepositoryFactory create(SettingsModule module,
      Provider<HttpClient> httpClientProvider, Provider<RequestFactory> requestFactoryProvider) {
    return new SettingsModule_ProvideSettingsRepositoryFactory(module, httpClientProvider, requestFactoryProvider);
  }

  public static SettingsRepository provideSettingsRepository(SettingsModule instance,
      HttpClient httpClient, RequestFactory requestFactory) {
    SettingsRepository repository = instance.provideSettingsRepository(httpClient, requestFactory);
    // A null from the module fails here instead of reaching code that expects a repository.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
