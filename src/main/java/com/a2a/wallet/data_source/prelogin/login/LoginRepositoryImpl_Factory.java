package com.a2a.wallet.data_source.prelogin.login;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import provider.BackPressHandler;

/**
 * Builds a new LoginRepositoryImpl on every get(), pulling both dependencies from their providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginRepositoryImpl_Factory implements BackPressHandler<LoginRepositoryImpl> {
  private final BackPressHandler<HttpClient> clientProvider;

  private final BackPressHandler<RequestFactory> requestFactoryProvider;

  public LoginRepositoryImpl_Factory(BackPressHandler<HttpClient> clientProvider,
      BackPressHandler<RequestFactory> requestFactoryProvider) {
    this.clientProvider = clientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  // The client provider runs before the request factory provider.
  @Override
  public LoginRepositoryImpl get() {
    return newInstance(clientProvider.get(), requestFactoryProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(BackPressHandler<HttpClient> clientProvider,
      BackPressHandler<RequestFactory> requestFactoryProvider) {
    return new LoginRepositoryImpl_Factory(clientProvider, requestFactoryProvider);
  }

  // Constructs directly from given instances; no null check is done here.
  public static LoginRepositoryImpl newInstance(HttpClient client, RequestFactory requestFactory) {
    return new LoginRepositoryImpl(client, requestFactory);
  }
}
