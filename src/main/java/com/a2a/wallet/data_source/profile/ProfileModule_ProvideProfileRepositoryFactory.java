/*
 * Supplies ProfileRepository instances on demand by delegating to a ProfileModule. get() pulls an
 * HttpClient and a RequestFactory from the two injected providers and hands them, with the module,
 * to the static provideProfileRepository. That method calls the module's own provider method and
 * rejects a null result, so a caller either receives a repository or sees a NullPointerException.
 */
package com.a2a.wallet.data_source.profile;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import java.util.Objects;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileRepositoryFactory implements Provider<ProfileRepository> {
  /**
   * The module's provideProfileRepository decides which repository object is actually built.
   */
  private final ProfileModule module;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public ProfileModule_ProvideProfileRepositoryFactory(ProfileModule module,
      Provider<HttpClient> httpClientProvider, Provider<RequestFactory> requestFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public ProfileRepository get() {
    // Both dependencies are resolved on every call rather than once at construction.
    return provideProfileRepository(module, httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static ProfileModule_ProvideProfileRepositoryFactory create(ProfileModule module,
      Provider<HttpClient> httpClientProvider, Provider<RequestFactory> requestFactoryProvider) {
    return new ProfileModule_ProvideProfileRepositoryFactory(module, httpClientProvider, requestFactoryProvider);
  }

  public static ProfileRepository provideProfileRepository(ProfileModule instance,
      HttpClient httpClient, RequestFactory requestFactory) {
    ProfileRepository repository = instance.provideProfileRepository(httpClient, requestFactory);
    // A null from the module fails here instead of reaching code that expects a repository.
    Objects.requireNonNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
