/*
 * Returns a LoginRepository by calling LoginModule.provideSplashRepository with an HttpClient and
 * a RequestFactory drawn from two providers. Despite the method name, the result type here is
 * LoginRepository. get() delegates to the static helper, so both entry points share the same null
 * check.
 */
package com.a2a.wallet.data_source.prelogin.login;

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
public final class LoginModule_ProvideSplashRepositoryFactory implements Provider<LoginRepository> {
  // Its provideSplashRepository method is what actually builds the returned LoginRepository.
  private final LoginModule module;

  private final Provider<HttpClient> clientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public LoginModule_ProvideSplashRepositoryFactory(LoginModule module,
      Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public LoginRepository get() {
    // Resolves the client provider and then the request factory provider on each call. Nothing is
    // memoised.
    return provideSplashRepository(module, clientProvider.get(), requestFactoryProvider.get());
  }

  public static LoginModule_ProvideSplashRepositoryFactory create(LoginModule module,
      Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    return new LoginModule_ProvideSplashRepositoryFactory(module, clientProvider, requestFactoryProvider);
  }

  public static LoginRepository provideSplashRepository(LoginModule instance, HttpClient client,
      RequestFactory requestFactory) {
    // A null from the module triggers NullPointerException with this message rather than returning
    // null.
    return Objects.requireNonNull(instance.provideSplashRepository(client, requestFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
