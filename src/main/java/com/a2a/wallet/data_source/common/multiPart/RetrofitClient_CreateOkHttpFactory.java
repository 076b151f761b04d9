/*
 * Supplies OkHttpClient objects through the javax.inject Provider interface by delegating to
 * RetrofitClient.INSTANCE.createOkHttp(). create() always returns the same factory object, and
 * get() asks RetrofitClient for a client on every call without keeping it.
 */
package com.a2a.wallet.data_source.common.multiPart;

import java.util.Objects;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RetrofitClient_CreateOkHttpFactory implements Provider<OkHttpClient> {
  @Override
  public OkHttpClient get() {
    return createOkHttp();
  }

  public static RetrofitClient_CreateOkHttpFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OkHttpClient createOkHttp() {
    // A null client from RetrofitClient throws NullPointerException with this message instead of
    // being returned.
    return Objects.requireNonNull(RetrofitClient.INSTANCE.createOkHttp(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this only when InstanceHolder is first touched, and only once, so every
     * create() call returns this same object.
     */
    private static final RetrofitClient_CreateOkHttpFactory INSTANCE = new RetrofitClient_CreateOkHttpFactory();

    private InstanceHolder() {}
  }
}
