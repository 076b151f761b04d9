/*
 * Builds a RequestFactory directly through its constructor, taking one UserPersist from the
 * provider per get(). create wraps the provider, and newInstance performs the construction.
 */
package com.a2a.wallet.data_source.common;

import com.a2a.wallet.data_source.persist.UserPersist;

import javax.inject.Provider;

public final class RequestFactory_Factory implements Provider<RequestFactory> {
  private final Provider<UserPersist> userPersistProvider;

  public RequestFactory_Factory(Provider<UserPersist> userPersistProvider) {
    this.userPersistProvider = userPersistProvider;
  }

  @Override
  public RequestFactory get() {
    return newInstance(userPersistProvider.get());
  }

  public static RequestFactory_Factory create(Provider<UserPersist> userPersistProvider) {
    return new RequestFactory_Factory(userPersistProvider);
  }

  public static RequestFactory newInstance(UserPersist userPersist) {
    // Unlike the NetworkModule path, no null check is applied, because a new expression never
    // yields null.
    return new RequestFactory(userPersist);
  }
}
