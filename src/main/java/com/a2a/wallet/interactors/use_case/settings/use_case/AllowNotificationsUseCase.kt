/*
 * Wraps the notification switch in a cold flow. Nothing runs until a collector subscribes; then
 * AllowNotificationExecute gets this use case (for its repository, user cache and persistence),
 * the user id and the flag.
 */
package com.a2a.wallet.interactors.use_case.settings.use_case

import com.a2a.wallet.data_source.persist.UserPersist
import com.a2a.wallet.data_source.settings.SettingsRepository
import com.a2a.wallet.data_source.settings.cache.user.UserCache
import app.model2.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Allows or stops notifications for this device's token (AllowNotificationExecute).
 */
class AllowNotificationsUseCase(
    val repository: SettingsRepository,
    val userCache: UserCache,
    val userPersist: UserPersist,
) {
    /**
     * Each collection starts a new run. The executor takes userId before allow, the reverse of
     * this method's order.
     */
    fun execute(allow: Boolean, userId: String): Flow<Resource<Any?>> = flow {
        // The flow's collector is passed in, so the executor emits the Resource values itself.
        AllowNotificationExecute(this@AllowNotificationsUseCase, userId, allow)(this)
    }
}
