package com.a2a.wallet.data_source.otp;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import java.util.Objects;

import provider.BackPressHandler;

/**
 * Builds an OtpRepository through the module on every get(); sharing of the client or request
 * factory depends on the providers given.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OtpModule_ProvideOtpRepositoryFactory implements BackPressHandler<OtpRepository> {
  private final OtpModule module;

  private final BackPressHandler<HttpClient> httpClientProvider;

  private final BackPressHandler<RequestFactory> requestFactoryProvider;

  public OtpModule_ProvideOtpRepositoryFactory(OtpModule module,
      BackPressHandler<HttpClient> httpClientProvider,
      BackPressHandler<RequestFactory> requestFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  // Calls the HttpClient provider first, then the RequestFactory provider, each time.
  @Override
  public OtpRepository get() {
    return provideOtpRepository(module, httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static OtpModule_ProvideOtpRepositoryFactory create(OtpModule module,
      BackPressHandler<HttpClient> httpClientProvider,
      BackPressHandler<RequestFactory> requestFactoryProvider) {
    return new OtpModule_ProvideOtpRepositoryFactory(module, httpClientProvider, requestFactoryProvider);
  }

  // A null from the module method throws NullPointerException, so the returned repository is never
  // null.
  public static OtpRepository provideOtpRepository(OtpModule instance, HttpClient httpClient,
      RequestFactory requestFactory) {
    return Objects.requireNonNull(instance.provideOtpRepository(httpClient, requestFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
