/*
 * Builds OtpRepositoryImpl objects by calling its constructor with an HttpClient and a
 * RequestFactory resolved from two providers. get() resolves both providers and passes them to
 * newInstance, so each call returns a separate repository. create() only stores the providers.
 */
package com.a2a.wallet.data_source.otp;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpRepositoryImpl_Factory implements Provider<OtpRepositoryImpl> {
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public OtpRepositoryImpl_Factory(Provider<HttpClient> httpClientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public OtpRepositoryImpl get() {
    // Dependencies are fetched fresh from the providers on each call. This factory keeps no state
    // beyond the two providers.
    return newInstance(httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static OtpRepositoryImpl_Factory create(Provider<HttpClient> httpClientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    return new OtpRepositoryImpl_Factory(httpClientProvider, requestFactoryProvider);
  }

  public static OtpRepositoryImpl newInstance(HttpClient httpClient, RequestFactory requestFactory) {
    // A constructor never returns null, so unlike module-based providers this needs no
    // requireNonNull guard.
    return new OtpRepositoryImpl(httpClient, requestFactory);
  }
}
