/*
 * Creates HomeRepositoryImpl objects straight from the constructor, using an HttpClient and a
 * RequestFactory taken from two providers. create() wraps the providers, and get() resolves them
 * and calls newInstance. Each get() therefore yields a new repository object.
 */
package com.a2a.wallet.data_source.home;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeRepositoryImpl_Factory implements Provider<HomeRepositoryImpl> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public HomeRepositoryImpl_Factory(Provider<HttpClient> httpClientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public HomeRepositoryImpl get() {
    // Each call resolves both providers anew, so this class holds no repository or dependency
    // between calls.
    return newInstance(httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static HomeRepositoryImpl_Factory create(
      Provider<HttpClient> httpClientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    return new HomeRepositoryImpl_Factory(httpClientProvider, requestFactoryProvider);
  }

  public static HomeRepositoryImpl newInstance(HttpClient httpClient,
      RequestFactory requestFactory) {
    // No null check is needed here, since a constructor call cannot yield null.
    return new HomeRepositoryImpl(httpClient, requestFactory);
  }
}
