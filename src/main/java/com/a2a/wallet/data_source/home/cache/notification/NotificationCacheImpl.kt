/*
 * Stores notifications through generated database queries. Insert, isEmpty and clear run on the
 * injected dispatcher. Each read of flow builds a new flow that re-runs getAll whenever the query
 * is notified of changes and emits the rows mapped to domain notifications.
 */
package com.a2a.wallet.data_source.home.cache.notification

import com.a2a.wallet.data_source.cache.UserDatabase
import com.a2a.wallet.domain.Notification
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotificationCacheImpl(
    database: UserDatabase,
    private val dispatcher: CoroutineDispatcher
) : NotificationCache {

    private val queries by lazy {
        database.notificationEntityQueries
    }

    override val flow: Flow<List<Notification>>
        get() = queries.getAll().asFlow().mapToList().map {
            it.map { entity -> entity.toDomain() }
        }

    override suspend fun insert(notification: Notification) = withContext(dispatcher) {
        queries.insert(
            notification.id,
            notification.date,
            if (notification.readFlag) 1L else 0L,
            notification.title,
            notification.text
        )
    }

    /**
     * Empty means the query returned no row; executeAsOneOrNull throws if it returns more than
     * one.
     */
    override suspend fun isEmpty(): Boolean = withContext(dispatcher) {
        queries.isEmpty().executeAsOneOrNull() == null
    }

    override suspend fun clear() = withContext(dispatcher) {
        queries.clear()
    }
}
