/*
 * Provides a RequestFactory through NetworkModule, fetching a UserPersist from its provider on
 * each get() and passing it to provideRequestFactory. The static create wires the module and
 * provider together, and the static provideRequestFactory can be called with a ready UserPersist
 * and throws a NullPointerException if the module returns null.
 */
package com.a2a.wallet.data_source.common;

import com.a2a.wallet.data_source.persist.UserPersist;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvideRequestFactoryFactory implements Provider<RequestFactory> {
  private final NetworkModule module;

  private final Provider<UserPersist> userPersistProvider;

  public NetworkModule_ProvideRequestFactoryFactory(NetworkModule module,
      Provider<UserPersist> userPersistProvider) {
    this.module = module;
    this.userPersistProvider = userPersistProvider;
  }

  @Override
  public RequestFactory get() {
    // UserPersist is requested at this point, not when the provider is constructed.
    return provideRequestFactory(module, userPersistProvider.get());
  }

  public static NetworkModule_ProvideRequestFactoryFactory create(NetworkModule module,
      Provider<UserPersist> userPersistProvider) {
    return new NetworkModule_ProvideRequestFactoryFactory(module, userPersistProvider);
  }

  public static RequestFactory provideRequestFactory(NetworkModule instance,
      UserPersist userPersist) {
    return Objects.requireNonNull(instance.provideRequestFactory(userPersist),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
