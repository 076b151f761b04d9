/*
 * Application entry point that builds WorkManager's configuration on demand, so workers are
 * created by the Hilt-injected factory and can receive injected dependencies; logging is limited
 * to INFO and above.
 */
package com.a2a.wallet

import android.util.Log
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import app.di.WalletApplicationBase
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

@HiltAndroidApp
class WalletBaseApp: WalletApplicationBase(), Configuration.Provider {
    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setDefaultProcessName("com.a2a.bso_wallet")
            .setWorkerFactory(workerFactory)
            .setMinimumLoggingLevel(Log.INFO)
            .build()
}
