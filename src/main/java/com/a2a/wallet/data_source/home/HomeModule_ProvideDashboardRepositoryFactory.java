/*
 * Builds a HomeRepository by passing an HttpClient and a RequestFactory, taken from two injected
 * providers, to HomeModule.provideDashboardRepository. The instance path through get() and the
 * static path through provideDashboardRepository share one null check. A module that returns null
 * therefore fails with NullPointerException and never hands null onward.
 */
package com.a2a.wallet.data_source.home;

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
public final class HomeModule_ProvideDashboardRepositoryFactory implements Provider<HomeRepository> {
  // The module whose provideDashboardRepository method decides which HomeRepository is built.
  private final HomeModule module;

  private final Provider<HttpClient> clientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public HomeModule_ProvideDashboardRepositoryFactory(HomeModule module,
      Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public HomeRepository get() {
    // Both providers are queried on every call, the client first and then the request factory,
    // because Java evaluates arguments left to right. Nothing is cached here.
    return provideDashboardRepository(module, clientProvider.get(), requestFactoryProvider.get());
  }

  public static HomeModule_ProvideDashboardRepositoryFactory create(HomeModule module,
      Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    // Only wraps the three arguments. No provider is called until get() runs.
    return new HomeModule_ProvideDashboardRepositoryFactory(module, clientProvider, requestFactoryProvider);
  }

  public static HomeRepository provideDashboardRepository(HomeModule instance,
      HttpClient client, RequestFactory requestFactory) {
    return Objects.requireNonNull(instance.provideDashboardRepository(client, requestFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
