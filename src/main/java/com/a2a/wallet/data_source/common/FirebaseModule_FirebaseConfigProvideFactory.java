/*
 * Exposes FirebaseRemoteConfig as a javax.inject Provider by calling
 * FirebaseModule.firebaseConfigProvide on each get(). It takes no other dependencies: create wraps
 * the module, and the static method rejects a null config with a NullPointerException.
 */
package com.a2a.wallet.data_source.common;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Objects;

import javax.inject.Provider;

public final class FirebaseModule_FirebaseConfigProvideFactory implements Provider<FirebaseRemoteConfig> {
  private final FirebaseModule module;

  public FirebaseModule_FirebaseConfigProvideFactory(FirebaseModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Each call goes back to the module, and this class stores no config instance.
    return firebaseConfigProvide(module);
  }

  public static FirebaseModule_FirebaseConfigProvideFactory create(FirebaseModule module) {
    return new FirebaseModule_FirebaseConfigProvideFactory(module);
  }

  public static FirebaseRemoteConfig firebaseConfigProvide(FirebaseModule instance) {
    return Objects.requireNonNull(instance.firebaseConfigProvide(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
