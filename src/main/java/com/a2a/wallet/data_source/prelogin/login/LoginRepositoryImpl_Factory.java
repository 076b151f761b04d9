/*
 * Creates LoginRepositoryImpl instances through its constructor, feeding it an HttpClient and a
 * RequestFactory taken from providers. get() resolves both providers, then newInstance builds the
 * object, so a new LoginRepositoryImpl results from every call. create() just stores the
 * providers.
 */
package com.a2a.wallet.data_source.prelogin.login;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginRepositoryImpl_Factory implements Provider<LoginRepositoryImpl> {
  private final Provider<HttpClient> clientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public LoginRepositoryImpl_Factory(Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.clientProvider = clientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Both providers are called anew each time. Sharing of the client depends on what those
    // providers return.
    return newInstance(clientProvider.get(), requestFactoryProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    return new LoginRepositoryImpl_Factory(clientProvider, requestFactoryProvider);
  }

  public static LoginRepositoryImpl newInstance(HttpClient client, RequestFactory requestFactory) {
    // Plain constructor call. It cannot produce null, so it has no requireNonNull.
    return new LoginRepositoryImpl(client, requestFactory);
  }
}
