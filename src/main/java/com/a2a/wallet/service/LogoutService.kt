/*
 * A Hilt-injected worker that performs the logout use case inside the remote worker process.
 * WorkManager's factory supplies the context and parameters, and Hilt supplies Logout. The worker
 * reports success or failure from the use case's Boolean result.
 */
package com.a2a.wallet.service

import android.content.Context
import androidx.annotation.Keep
import androidx.hilt.work.HiltWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteCoroutineWorker
import com.a2a.wallet.interactors.use_case.cache.profile.Logout
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Keeping the class stops shrinking from renaming it, since WorkManager creates workers by class
 * name.
 */
@Keep
@HiltWorker
internal open class LogoutService @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val logout: Logout,
) : RemoteCoroutineWorker(appContext, workerParams) {

    override suspend fun doRemoteWork(): ListenableWorker.Result {

        // Returning failure rather than retry ends this work request when logout returns false.
        return if (logout.execute()) ListenableWorker.Result.success() else ListenableWorker.Result.failure()
    }

    companion object {
        const val KEY = "LogoutServiceKey"
        /**
         * Used by LocalWorkManager as the unique work name.
         */
        const val NAME = "LogoutService"
        const val MAX_TRIES = 2
    }
}
