/*
 * Supplies ApiServices objects through the javax.inject Provider interface by delegating to
 * RetrofitClient.INSTANCE.create(). create() hands out one shared factory object, while get() asks
 * RetrofitClient for a value on each call and caches nothing itself.
 */
package com.a2a.wallet.data_source.common.multiPart;

import java.util.Objects;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetrofitClient_CreateFactory implements Provider<ApiServices> {
  @Override
  public ApiServices get() {
    return proxyCreate();
  }

  public static RetrofitClient_CreateFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApiServices proxyCreate() {
    // If RetrofitClient returns null, this throws NullPointerException with this message rather
    // than passing null to the caller.
    return Objects.requireNonNull(RetrofitClient.INSTANCE.create(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    private static final RetrofitClient_CreateFactory INSTANCE = new RetrofitClient_CreateFactory();

    private InstanceHolder() {}
  }
}
