/*
 * Schedules a delayed logout as unique background work. Each request is routed through
 * WorkManager's multiprocess remote worker service, so LogoutService runs in the component named
 * by the input data. A new start replaces any pending logout, and the work waits for network
 * connectivity.
 */
package com.a2a.wallet.service

import android.content.ComponentName
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.multiprocess.RemoteWorkerService
import app.model2.LogoutState
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

internal class LocalWorkManager(
    private val workManager: WorkManager,
) : ViewModel() {

    fun start(s: LogoutState) {
        viewModelScope.launch {
            // With REPLACE, calling start again cancels the pending logout and restarts the delay
            // from the new call.
            val workPolicy = ExistingWorkPolicy.REPLACE
            val className = RemoteWorkerService::class.java.name
            // The worker is run through the multiprocess remote worker service
            val remoteWorkerComponent = ComponentName("com.a2a.bso_wallet", className)
            // The value is read in seconds below, so a delay of 300 means the logout runs no
            // earlier than 300 seconds after enqueueing.
            val nextLogoutTime = when (s) {
                is LogoutState.Logout2 -> s.delay
                else -> s.delay
            }

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The remote listenable worker reads these two keys to find which package and service
            // class to bind before running the work.
            val inputData = Data.Builder()
                .putString(
                    "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_PACKAGE_NAME",
                    remoteWorkerComponent.packageName
                )
                .putString(
                    "androidx.work.impl.workers.RemoteListenableWorker.ARGUMENT_CLASS_NAME",
                    remoteWorkerComponent.className
                )
                .build()

            val workRequest = OneTimeWorkRequest.Builder(LogoutService::class.java)
                .setInputData(inputData)
                .setInitialDelay(nextLogoutTime.toLong(), TimeUnit.SECONDS)
                .setConstraints(constraints)
                .build()

            // The unique name ties every request to a single slot, so at most one logout is queued
            // at a time.
            workManager.enqueueUniqueWork(LogoutService.NAME, workPolicy, workRequest)
        }
    }
}
