// Stand-in for androidx.work:work-multiprocess (not served on Maven Central): the service class
// whose name the app hands to WorkManager; it binds nothing.
package androidx.work.multiprocess

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class RemoteWorkerService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
