/*
 * Builds SplashRepositoryImpl objects directly through the constructor, using an HttpClient and a
 * RequestFactory resolved from providers. get() calls both providers and then newInstance, so
 * every call yields a new repository instance. create() only stores the providers for later use.
 */
package com.a2a.wallet.data_source.prelogin.splash;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashRepositoryImpl_Factory implements Provider<SplashRepositoryImpl> {
  private final Provider<HttpClient> clientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public SplashRepositoryImpl_Factory(Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.clientProvider = clientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public SplashRepositoryImpl get() {
    // Both providers are invoked on every call, and no previous repository is reused.
    return newInstance(clientProvider.get(), requestFactoryProvider.get());
  }

  public static SplashRepositoryImpl_Factory create(Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    return new SplashRepositoryImpl_Factory(clientProvider, requestFactoryProvider);
  }

  public static SplashRepositoryImpl newInstance(HttpClient client, RequestFactory requestFactory) {
    // A constructor result is never null, so this skips the requireNonNull guard used by the
    // module-based factories.
    return new SplashRepositoryImpl(client, requestFactory);
  }
}
