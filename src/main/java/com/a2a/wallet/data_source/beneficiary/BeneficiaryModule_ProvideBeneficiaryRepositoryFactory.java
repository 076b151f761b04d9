/*
 * Hands out a BeneficiaryRepository through the javax.inject Provider interface. Each get() asks
 * the client and request-factory providers for one instance apiece and passes both to
 * BeneficiaryModule.provideBeneficiaryRepository. The static create wraps the three dependencies
 * into a provider, while the static provideBeneficiaryRepository can be called with instances
 * already in hand.
 */
package com.a2a.wallet.data_source.beneficiary;

import com.a2a.wallet.data_source.common.RequestFactory;

import io.ktor.client.HttpClient;

import java.util.Objects;

import javax.inject.Provider;

public final class BeneficiaryModule_ProvideBeneficiaryRepositoryFactory implements Provider<BeneficiaryRepository> {
  private final BeneficiaryModule module;

  private final Provider<HttpClient> clientProvider;

  private final Provider<RequestFactory> requestFactoryProvider;

  public BeneficiaryModule_ProvideBeneficiaryRepositoryFactory(BeneficiaryModule module,
      Provider<HttpClient> clientProvider, Provider<RequestFactory> requestFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.requestFactoryProvider = requestFactoryProvider;
  }

  @Override
  public BeneficiaryRepository get() {
    // Dependencies are fetched on each call rather than stored, so every get() uses whatever the
    // two providers return at that moment.
    return provideBeneficiaryRepository(module, clientProvider.get(), requestFactoryProvider.get());
  }

  public static BeneficiaryModule_ProvideBeneficiaryRepositoryFactory create(
      BeneficiaryModule module, Provider<HttpClient> clientProvider,
      Provider<RequestFactory> requestFactoryProvider) {
    return new BeneficiaryModule_ProvideBeneficiaryRepositoryFactory(module, clientProvider, requestFactoryProvider);
  }

  public static BeneficiaryRepository provideBeneficiaryRepository(BeneficiaryModule instance,
      HttpClient client, RequestFactory requestFactory) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // passing on to consumers.
    return Objects.requireNonNull(instance.provideBeneficiaryRepository(client, requestFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
