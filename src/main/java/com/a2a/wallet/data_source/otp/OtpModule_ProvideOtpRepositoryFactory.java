/*
 * Produces an OtpRepository by resolving an HttpClient and a RequestFactory from their providers
 * and handing them to OtpModule.provideOtpRepository. get() is the instance entry point and
 * delegates to the static method, so both routes apply the same non-null rule. A null from the
 * module becomes a NullPointerException carrying the message below.
 */
package com.a2a.wallet.data_source.otp;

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
public final class OtpModule_ProvideOtpRepositoryFactory implements Provider<OtpRepository> {
  // The module whose provideOtpRepository method chooses which OtpRepository is built.
  private final OtpModule module;

  private final Provider<HttpClient> httpClientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public OtpModule_ProvideOtpRepositoryFactory(OtpModule module,
      Provider<HttpClient> httpClientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public OtpRepository get() {
    // The client provider is called before the request factory provider, and both are called again
    // on every get().
    return provideOtpRepository(module, httpClientProvider.get(), requestFactoryProvider.get());
  }

  public static OtpModule_ProvideOtpRepositoryFactory create(OtpModule module,
      Provider<HttpClient> httpClientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    // Builds a new factory on each call. Providers are only stored here, not invoked.
    return new OtpModule_ProvideOtpRepositoryFactory(module, httpClientProvider, requestFactoryProvider);
  }

  public static OtpRepository provideOtpRepository(OtpModule instance, HttpClient httpClient,
      RequestFactory requestFactory) {
    return Objects.requireNonNull(instance.provideOtpRepository(httpClient, requestFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
