/*
 * Declares the notification cache: a flow of stored notifications, suspend insert, emptiness check
 * and clear, plus a factory that builds the database-backed implementation for a given dispatcher.
 */
package com.a2a.wallet.data_source.home.cache.notification

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.Notification
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

interface NotificationCache {

    val flow: Flow<List<Notification>>

    suspend fun insert(notification: Notification)

    suspend fun isEmpty(): Boolean

    suspend fun clear()

    companion object Factory {
        fun build(database: UserDatabase, dispatcher: CoroutineDispatcher): NotificationCacheImpl {
            return NotificationCacheImpl(database, dispatcher)
        }
    }

}
