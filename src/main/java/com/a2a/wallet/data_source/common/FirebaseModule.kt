/*
 * Configures Firebase Remote Config with a one-second minimum fetch interval and defaults from an
 * XML resource.
 */
package com.a2a.wallet.data_source.common

import com.a2a.bso_wallet.R
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

/**
 * Firebase Module
 *
 * ~ Firebase Remote Config
 * */
class FirebaseModule {

        fun firebaseConfigProvide(): FirebaseRemoteConfig {

            val remoteConfig = Firebase.remoteConfig

            val configSettings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = 1
            }
            // Both setters are asynchronous and not awaited, so the returned instance may not yet
            // have these settings or defaults applied.
            remoteConfig.setConfigSettingsAsync(configSettings)

            remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

            return remoteConfig
        }
}
