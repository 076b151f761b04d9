/*
 * Yields a ForgotPasswordRepository by taking an HttpClient and a RequestFactory from two
 * providers and passing them to ForgotPasswordModule.provideForgotPasswordRepository. create()
 * only stores the module and providers, and the providers are first called inside get(). get()
 * routes through the static method, so the null check applies whichever entry point a caller uses.
 */
package com.a2a.wallet.data_source.prelogin.forgot_password;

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
public final class ForgotPasswordModule_ProvideForgotPasswordRepositoryFactory implements Provider<ForgotPasswordRepository> {
  // Supplies provideForgotPasswordRepository, which picks the concrete ForgotPasswordRepository.
  private final ForgotPasswordModule module;

  private final Provider<HttpClient> clientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public ForgotPasswordModule_ProvideForgotPasswordRepositoryFactory(
      ForgotPasswordModule module, Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public ForgotPasswordRepository get() {
    // Every call asks both providers again, the client first, and passes the results straight to
    // the module. This class caches none of them.
    return provideForgotPasswordRepository(module, clientProvider.get(), requestFactoryProvider.get());
  }

  public static ForgotPasswordModule_ProvideForgotPasswordRepositoryFactory create(
      ForgotPasswordModule module, Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    return new ForgotPasswordModule_ProvideForgotPasswordRepositoryFactory(module, clientProvider, requestFactoryProvider);
  }

  public static ForgotPasswordRepository provideForgotPasswordRepository(
      ForgotPasswordModule instance, HttpClient client, RequestFactory requestFactory) {
    // If the module returns null, requireNonNull throws NullPointerException with this message, so
    // callers never receive a null repository.
    return Objects.requireNonNull(instance.provideForgotPasswordRepository(client, requestFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
