package com.a2a.wallet.data_source.otp;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import provider.BackPressHandler;

/**
 * Builds a new OtpRepositoryImpl on every get(), with both dependencies taken from the providers
 * at call time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpRepositoryImpl_Factory implements BackPressHandler<OtpRepositoryImpl> {
  private final BackPressHandler<HttpClient> httpClientProvider;

  private final BackPressHandler<RequestFactory> requestFactoryProvider;

  public OtpRepositoryImpl_Factory(BackPressHandler<HttpClient> httpClientProvider,
      BackPressHandler<RequestFactory> requestFactoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  // The HttpClient provider is asked before the RequestFactory provider.
  @Override
  public OtpRepositoryImpl get() {
    return newInstance(httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static OtpRepositoryImpl_Factory create(BackPressHandler<HttpClient> httpClientProvider,
      BackPressHandler<RequestFactory> requestFactoryProvider) {
    return new OtpRepositoryImpl_Factory(httpClientProvider, requestFactoryProvider);
  }

  // Direct construction with no null check; arguments go straight to the constructor.
  public static OtpRepositoryImpl newInstance(HttpClient httpClient, RequestFactory requestFactory) {
    return new OtpRepositoryImpl(httpClient, requestFactory);
  }
}
