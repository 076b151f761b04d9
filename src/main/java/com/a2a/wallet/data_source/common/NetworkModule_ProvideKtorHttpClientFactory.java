/*
 * Supplies the Ktor HttpClient by calling NetworkModule.provideKtorHttpClient on every get().
 * create wraps the module, and the static method guards against a null client.
 */
package com.a2a.wallet.data_source.common;

import io.ktor.client.HttpClient;

import java.util.Objects;

import javax.inject.Provider;

public final class NetworkModule_ProvideKtorHttpClientFactory implements Provider<HttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideKtorHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public HttpClient get() {
    return provideKtorHttpClient(module);
  }

  public static NetworkModule_ProvideKtorHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideKtorHttpClientFactory(module);
  }

  public static HttpClient provideKtorHttpClient(NetworkModule instance) {
    // A null client from the module fails here with a NullPointerException and this message rather
    // than being handed to consumers.
    return Objects.requireNonNull(instance.provideKtorHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
