/*
 * Turns incoming push data messages into a system notification that opens MainActivity, and stores
 * each new messaging token through UserPersist. Token writes run on a coroutine scope tied to one
 * Job, which onDestroy cancels, so a write still running when the service is destroyed is cut
 * short.
 */
package com.a2a.wallet

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import app.di.MessagingServiceBase
import com.a2a.bso_wallet.R
import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.ui.MainActivity
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MFirebaseMessagingService : MessagingServiceBase() {
    @Inject
    lateinit var userPersist: UserPersist
    /**
     * Parent of every coroutine launched from scope; cancelling it cancels them all.
     */
    private val job: CompletableJob = Job()
    private val scope = CoroutineScope(Dispatchers.Default + job)
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Read from the data payload; a missing key yields null and the notification then shows no
        // title or text.
        val title = remoteMessage.data["title"]
        val messageBody = remoteMessage.data["message"]
        val intent = Intent(this, MainActivity::class.java).apply {
            // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already at the top of the stack
            // instead of stacking a new one.
            flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_MUTABLE is used
        // there; older versions use FLAG_ONE_SHOT.
        var flag: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.FLAG_MUTABLE
        } else {
            PendingIntent.FLAG_ONE_SHOT
        }
        val pendingIntent: PendingIntent = PendingIntent.getActivity(this, 0, intent, flag)

        val channelId = getString(R.string.default_notification_channel_id)
        val defaultSoundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setContentTitle(title)
            .setContentText(messageBody)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_launcher_foreground)

        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android 8; creating a channel whose id already exists keeps the
        // user's settings for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )

        // The fixed id 1 makes each message replace the previous notification.
        notificationManager.notify(1, notificationBuilder.build())
    }

    override fun onNewToken(token: String) {
        scope.launch {
            userPersist.setFirebaseToken(token)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

}
