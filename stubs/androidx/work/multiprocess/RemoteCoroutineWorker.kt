// Stand-in for androidx.work:work-multiprocess (not served on Maven Central): only the members the
// app uses. The work runs in the app's own process; doWork() hands over to doRemoteWork().
package androidx.work.multiprocess

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

abstract class RemoteCoroutineWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    abstract suspend fun doRemoteWork(): Result

    override suspend fun doWork(): Result = doRemoteWork()
}
