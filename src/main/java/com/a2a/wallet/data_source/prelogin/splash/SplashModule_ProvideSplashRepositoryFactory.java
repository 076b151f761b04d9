/*
 * Supplies a SplashRepository by passing an HttpClient and a RequestFactory, each resolved from
 * its own provider, to SplashModule.provideSplashRepository. The constructor and create() only
 * store the module and providers. Resolution happens inside get(), which delegates to the static
 * method, so the same null check guards both paths.
 */
package com.a2a.wallet.data_source.prelogin.splash;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashModule_ProvideSplashRepositoryFactory implements Provider<SplashRepository> {
  // Owns provideSplashRepository, which decides which SplashRepository implementation is returned.
  private final SplashModule module;

  private final Provider<HttpClient> clientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public SplashModule_ProvideSplashRepositoryFactory(SplashModule module,
      Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public SplashRepository get() {
    // The client is resolved before the request factory, and both are resolved again for every
    // call. Nothing is cached.
    return provideSplashRepository(module, clientProvider.get(), requestFactoryProvider.get());
  }

  public static SplashModule_ProvideSplashRepositoryFactory create(SplashModule module,
      Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    return new SplashModule_ProvideSplashRepositoryFactory(module, clientProvider, requestFactoryProvider);
  }

  public static SplashRepository provideSplashRepository(SplashModule instance, HttpClient client,
      RequestFactory requestFactory) {
    // requireNonNull converts a null module result into a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideSplashRepository(client, requestFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
